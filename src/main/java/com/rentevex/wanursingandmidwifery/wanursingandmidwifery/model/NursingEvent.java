/*
 * Holds the ten text fields of one event as JSONParser.parseNursingEventsRSSFeed reads them, set
 * once through the constructor with no getters exposed.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model;

/**
 * One event of the events feed, in the order JSONParser reads its keys.
 */
public class NursingEvent {

    private String mTitle;
    private String mLocation;
    private String mOccupation;
    private String mDivision;
    private String mDescription;
    private String mPostedOn;
    private String mPostedBy;
    private String mContact;
    private String mEmail;
    private String mPhone;

    /**
     * Parameters follow the feed keys title, location, occupation, division, description,
     * posted_on, posted_by, contact, email and phone; swapping two strings still compiles.
     */
    public NursingEvent(String title, String location, String occupation, String division,
                        String description, String postedOn, String postedBy, String contact,
                        String email, String phone) {
        mTitle = title;
        mLocation = location;
        mOccupation = occupation;
        mDivision = division;
        mDescription = description;
        mPostedOn = postedOn;
        mPostedBy = postedBy;
        mContact = contact;
        mEmail = email;
        mPhone = phone;
    }
}
