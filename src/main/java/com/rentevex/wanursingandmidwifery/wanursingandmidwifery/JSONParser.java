/*
 * Converts JSON array text into lists of NursingJob or NursingEvent objects, one object per array
 * element, reading fixed keys from each element. Both methods are static and keep no state. Each
 * catches JSONException itself and returns what it built before the error, so malformed input
 * yields a shorter or empty list instead of an exception.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.util.Log;

import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.NursingEvent;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.NursingJob;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

    public static final String TAG = JSONParser.class.getSimpleName();

    /**
     * Each element must have title, date, classification, position_number, location and
     * closing_date; a missing key throws from getString and stops the loop at that element.
     */
    public static List<NursingJob> parseNursingJobsRSSFeed(String jsonString) {

        List<NursingJob> nursingJobs = new ArrayList<>();

        try {
            JSONArray jobsArray = new JSONArray(jsonString);

            // Logs the whole parsed array, which can be large for long feeds.
            Log.d(TAG, jobsArray.toString());

            for (int i = 0; i < jobsArray.length(); i++) {

                JSONObject jsonObject1 = jobsArray.getJSONObject(i);

                String title = jsonObject1.getString("title");
                // optString lets an element without a "link" key still produce a job instead of
                // ending the parse.
                String link = jsonObject1.optString("link");
                String date = jsonObject1.getString("date");
                String classification = jsonObject1.getString("classification");
                String posNumber = jsonObject1.getString("position_number");
                String location = jsonObject1.getString("location");
                String closingDate = jsonObject1.getString("closing_date");

                // Arguments follow the constructor's parameter order, not the key order in the
                // JSON.
                NursingJob nursingJob = new NursingJob(title,
                        link,
                        date,
                        classification,
                        posNumber,
                        location,
                        closingDate);

                nursingJobs.add(nursingJob);
            }
        } catch (JSONException je) {
            // The exception is only printed; jobs parsed before the failing element stay in the
            // list, e.g. if element 2 lacks "date" the method returns jobs for elements 0 and 1.
            je.printStackTrace();
        }

        Log.d(TAG, "Array: " + nursingJobs.toString());

        return nursingJobs;
    }

    /**
     * All ten keys are required in every element; there is no optional field as in the jobs
     * parser.
     */
    public static List<NursingEvent> parseNursingEventsRSSFeed(String jsonString) {

        List<NursingEvent> events = new ArrayList<>();

        try {
            JSONArray eventsJSONArray = new JSONArray(jsonString);

            for (int i = 0; i < eventsJSONArray.length(); i++) {

                JSONObject jsonObject = eventsJSONArray.getJSONObject(i);

                // Values are read in the order of the constructor's parameters; any missing key
                // throws before this event is built, so it is never added.
                NursingEvent nursingEvent = new NursingEvent(
                        jsonObject.getString("title"),
                        jsonObject.getString("location"),
                        jsonObject.getString("occupation"),
                        jsonObject.getString("division"),
                        jsonObject.getString("description"),
                        jsonObject.getString("posted_on"),
                        jsonObject.getString("posted_by"),
                        jsonObject.getString("contact"),
                        jsonObject.getString("email"),
                        jsonObject.getString("phone")
                );

                events.add(nursingEvent);
            }
        } catch (JSONException je) {
            // Events built before the failing element are kept; if the text is not a JSON array at
            // all, the list is empty.
            je.printStackTrace();
        }

        return events;
    }
}
