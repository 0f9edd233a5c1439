package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

import android.graphics.drawable.Drawable;

/**
 * One icon of the home grid: its label, its picture and the picture's file name.
 */
public class HomeScreenOption {

    private String mDisplayText;
    private Drawable mImage;
    private String mImageFileName;

    public HomeScreenOption(String displayText, Drawable image, String imageFileName) {
        mDisplayText = displayText;
        mImage = image;
        mImageFileName = imageFileName;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public Drawable getImage() {
        return mImage;
    }
}
