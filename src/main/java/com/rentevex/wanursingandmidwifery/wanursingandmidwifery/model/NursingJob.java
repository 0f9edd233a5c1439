/*
 * Holds one job's seven text fields, set only in the constructor; JSONParser creates it and
 * JobsRSSFeedFragment reads it for row text and the link to open.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

/**
 * One job of the live jobs feed, as JSONParser reads it.
 */
public class NursingJob {

    private String mTitle;
    private String mLink;
    private String mDate;
    private String mClassification;
    private String mPositionNumber;
    private String mLocation;
    private String mClosingDate;

    public NursingJob(String title, String link, String date, String classification,
                      String positionNumber, String location, String closingDate) {
        mTitle = title;
        // Empty rather than null when the feed entry has no link key; the jobs list then ignores a
        // tap on that row.
        mLink = link;
        mDate = date;
        mClassification = classification;
        mPositionNumber = positionNumber;
        mLocation = location;
        mClosingDate = closingDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getLink() {
        return mLink;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getClosingDate() {
        return mClosingDate;
    }
}
