/*
 * Runs the jobs feed screen under Robolectric against a local HTTP server. Each setUp creates the
 * server, starts MainActivity through Screens and then points Ion's requests at the server, and
 * each tearDown stops the server. routeIon comes after start because it takes the activity as
 * Ion's context. One test serves two jobs and checks the rows, the link intent and Back; the other
 * stops the server first, so the request fails and the list must stay empty.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rentevex.wanursingandmidwifery.stubs.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JobsFeedTest {

    private StandInServer mServer;
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = new StandInServer();
        mActivity = Screens.start();
        mServer.routeIon(mActivity);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Grid icon 2 opens the job info menu, and that menu's row 0 opens the feed; Back from the
     * feed lands on JobInfoMenuFragment.
     */
    private void openFeed() {
        Screens.tapGrid(mActivity, 2);
        Screens.tapRow(mActivity, 0);
    }

    @Test
    public void feedShowsEachJobAndOpensItsLink() {
        // Only the first job carries a link. The date, classification and position number are
        // served but do not show: each expected row is the title, the location and "Closes: " plus
        // the closing date, joined by newlines.
        mServer.setJobs("[{\"title\":\"Registered Nurse\",\"link\":\"https://jobsfeed.example/jobs/7\",\"date\":\"01/12/2026\","
                + "\"classification\":\"RN Level 1\",\"position_number\":\"7\",\"location\":\"Perth\",\"closing_date\":\"15/01/2027\"},"
                + "{\"title\":\"Clinical Midwife\",\"date\":\"02/12/2026\",\"classification\":\"RNM Level 2\","
                + "\"position_number\":\"8\",\"location\":\"Broome\",\"closing_date\":\"22/01/2027\"}]");
        openFeed();

        // The feed arrives asynchronously, so waitFor keeps idling the main looper until both rows
        // exist, for up to ten seconds.
        assertTrue(Screens.waitFor(() -> Screens.rows(mActivity).size() == 2));
        assertEquals(Arrays.asList("Registered Nurse\nPerth\nCloses: 15/01/2027",
                "Clinical Midwife\nBroome\nCloses: 22/01/2027"), Screens.rows(mActivity));

        Screens.tapRow(mActivity, 0);
        // getNextStartedActivity consumes the recorded intent, so the null check after row 1 sees
        // only what that tap started.
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://jobsfeed.example/jobs/7", intent.getDataString());

        // The second job has no link: nothing opens.
        Screens.tapRow(mActivity, 1);
        assertNull(shadowOf(mActivity).getNextStartedActivity());

        Screens.back(mActivity);
        assertTrue(Screens.current(mActivity) instanceof JobInfoMenuFragment);
    }

    @Test
    public void aFailedRequestShowsNoRows() {
        // Stopping the server before the feed opens makes the request fail with a refused
        // connection instead of getting a reply.
        mServer.stop();
        openFeed();
        // The refused connection answers at once; give Ion's callback a second to arrive.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            Screens.idle();
        }
        // The failure leaves the feed fragment on screen with an empty list.
        assertTrue(Screens.current(mActivity) instanceof JobsRSSFeedFragment);
        assertTrue(Screens.rows(mActivity).isEmpty());
    }
}
