package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

/**
 * Row 1 of the video menu.
 */
public class YoutubeVideo2Fragment extends YoutubeVideoFragment {

    public YoutubeVideo2Fragment() {
        super("Meet Riley Morgan");
    }
}
