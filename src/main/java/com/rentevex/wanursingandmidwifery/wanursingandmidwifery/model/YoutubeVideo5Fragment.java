package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

/**
 * Row 4 of the video menu.
 */
public class YoutubeVideo5Fragment extends YoutubeVideoFragment {

    public YoutubeVideo5Fragment() {
        super("2013 WA Nursing & Midwifery Awards");
    }
}
