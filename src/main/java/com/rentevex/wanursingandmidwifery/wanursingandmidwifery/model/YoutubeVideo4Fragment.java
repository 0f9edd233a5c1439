package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

/**
 * Row 3 of the video menu.
 */
public class YoutubeVideo4Fragment extends YoutubeVideoFragment {

    public YoutubeVideo4Fragment() {
        super("Meet Jamie Parker");
    }
}
