package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

/**
 * Row 0 of the video menu.
 */
public class YoutubeVideo1Fragment extends YoutubeVideoFragment {

    public YoutubeVideo1Fragment() {
        super("Meet Sam Turner");
    }
}
