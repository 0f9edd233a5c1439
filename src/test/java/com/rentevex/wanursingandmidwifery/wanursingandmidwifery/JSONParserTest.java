/*
 * Checks JSONParser's rules for the jobs and events feeds and StringContains' case-insensitive
 * match. The job helper builds a complete job object that lacks only the link key when link is
 * null, and EVENT has all ten event keys.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.NursingJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

    private static String job(String title, String link) {
        // For example, job("Second", null) gives an object with title, date, classification,
        // position_number, location and closing_date but no link.
        return "{\"title\":\"" + title + "\"," + (link == null ? "" : "\"link\":\"" + link + "\",")
                + "\"date\":\"d\",\"classification\":\"c\",\"position_number\":\"p\",\"location\":\"l\",\"closing_date\":\"cd\"}";
    }

    private static final String EVENT = "{\"title\":\"Conference\",\"location\":\"Perth\",\"occupation\":\"o\",\"division\":\"d\","
            + "\"description\":\"x\",\"posted_on\":\"p\",\"posted_by\":\"b\",\"contact\":\"c\",\"email\":\"e\",\"phone\":\"1\"}";

    @Test
    public void jobsFeedRules() {
        // A JSON object instead of an array gives an empty list, not an exception.
        assertTrue(JSONParser.parseNursingJobsRSSFeed("{\"title\":\"not an array\"}").isEmpty());

        // A missing "link" becomes ""; an entry missing a required key ends parsing there.
        List<NursingJob> jobs = JSONParser.parseNursingJobsRSSFeed("[" + job("First", "https://a.example/1") + ","
                + job("Second", null) + ",{\"title\":\"Third\"}," + job("Fourth", "https://a.example/4") + "]");
        // The count is two, not three: the "Third" entry has only a title and ends parsing, so
        // "Fourth" is never read even though it is complete.
        assertEquals(2, jobs.size());
        assertEquals("First", jobs.get(0).getTitle());
        assertEquals("https://a.example/1", jobs.get(0).getLink());
        assertEquals("", jobs.get(1).getLink());
    }

    @Test
    public void eventsFeedStopsAtAnEntryMissingAKey() {
        // Dropping the phone pair makes the third event incomplete; the two before it are kept and
        // the fourth is never reached.
        String incomplete = EVENT.replace(",\"phone\":\"1\"", "");
        assertEquals(2, JSONParser.parseNursingEventsRSSFeed("[" + EVENT + "," + EVENT + "," + incomplete + "," + EVENT + "]").size());
        // Text that is not JSON at all also gives an empty list.
        assertTrue(JSONParser.parseNursingEventsRSSFeed("not json").isEmpty());
    }

    @Test
    public void stringContainsIgnoresCase() {
        assertTrue(StringContains.stringContainsCaseInsensitive("Registered NURSE Level 1", "nurse"));
        assertFalse(StringContains.stringContainsCaseInsensitive("Clinical Midwife", "nurse"));
    }
}
