package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

/**
 * Row 2 of the video menu.
 */
public class YoutubeVideo3Fragment extends YoutubeVideoFragment {

    public YoutubeVideo3Fragment() {
        super("Meet Casey, one of our RNs");
    }
}
