/*
 * Walks the app's menus under Robolectric, using Screens to tap, read and go Back. open taps a
 * grid icon and then one row on each menu that follows. assertRowsOpen taps each row of the menu
 * on screen, checks which fragment class appears, and pops back to check that the menu returns.
 * Other tests read the body text's spans through styled, fire a ClickableSpan or an action bar
 * item, and check the next started intent or the WebView's last loaded URL. Each tap pushes a
 * screen, so the number of Backs must match the depth reached before the next grid icon is opened.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.YoutubeVideo5Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts on a freshly
     * created activity at the home grid.
     */
    private final MainActivity mActivity = Screens.start();

    /** Taps the grid icon, then each row in turn, to reach a menu. */
    private void open(int icon, int... rows) {
        Screens.tapGrid(mActivity, icon);
        for (int row : rows) {
            Screens.tapRow(mActivity, row);
        }
    }

    /** Each row of the menu on screen opens its page; Back returns to the menu. */
    private void assertRowsOpen(Class<?>... pages) {
        // The menu's class is recorded before any tap, so each Back is checked against the menu
        // that was showing when this method was called.
        Class<?> menu = Screens.current(mActivity).getClass();
        for (int row = 0; row < pages.length; row++) {
            Screens.tapRow(mActivity, row);
            assertEquals(pages[row], Screens.current(mActivity).getClass());
            Screens.back(mActivity);
            assertEquals(menu, Screens.current(mActivity).getClass());
        }
    }

    @Test
    public void nursesMenuOpensEachOfItsPages() {
        open(0);
        assertEquals(Arrays.asList("Careers", "Meet Our Nurses", "Latest Jobs", "Videos", "Contact Us"), Screens.rows(mActivity));
        // The action bar title is upper case, while its custom TextView holds the same name in
        // mixed case.
        assertEquals("NURSES", mActivity.getSupportActionBar().getTitle());
        assertEquals("Nurses", ((TextView) mActivity.getSupportActionBar().getCustomView()).getText().toString());
        assertRowsOpen(Midwifery4Fragment.class, MeetNursesMenuFragment.class, LatestJobsMenuFragment.class,
                YouTubeMenuFragment.class, ContactUsFormFragment.class);
    }

    @Test
    public void everyOtherMenuOpensEachOfItsPages() {
        // open(0, 1) reaches the Meet Our Nurses menu. One Back then returns to the Nurses menu,
        // whose row 2 is Latest Jobs, and two Backs return to the grid.
        open(0, 1);
        assertRowsOpen(MeetNurses1Fragment.class, MeetNurses2Fragment.class);
        Screens.back(mActivity);
        Screens.tapRow(mActivity, 2);
        assertRowsOpen(LatestJobs1Fragment.class, LatestJobs2Fragment.class, LatestJobs3Fragment.class);
        Screens.back(mActivity);
        Screens.back(mActivity);

        // Row 0 of this menu is the jobs feed, which needs a server, so only rows 1 and 2 are
        // tapped here.
        open(2);
        Screens.tapRow(mActivity, 1);
        assertEquals(JobInfo1Fragment.class, Screens.current(mActivity).getClass());
        Screens.back(mActivity);
        Screens.tapRow(mActivity, 2);
        assertEquals(JobInfo3Fragment.class, Screens.current(mActivity).getClass());
        Screens.back(mActivity);
        Screens.back(mActivity);

        open(3);
        assertRowsOpen(Midwifery1Fragment.class, Midwifery2Fragment.class, Midwifery3Fragment.class,
                MeetMidwivesMenuFragment.class, Midwifery5Fragment.class, RegisterInterestFormFragment.class);
        // assertRowsOpen ends back on the Midwives menu, so row 3 opens the Meet Our Midwives menu
        // to check its rows; two Backs then reach the grid.
        Screens.tapRow(mActivity, 3);
        assertRowsOpen(MeetMidwives1Fragment.class, MeetMidwives2Fragment.class);
        Screens.back(mActivity);
        Screens.back(mActivity);

        open(4);
        assertEquals(Arrays.asList("About Scholarships", "Scholarship Renewal", "Emergency Care Scholarship"), Screens.rows(mActivity));
        assertRowsOpen(Scholarships1Fragment.class, Scholarships2Fragment.class, Scholarships3Fragment.class);
        Screens.back(mActivity);

        open(7);
        assertEquals(Arrays.asList("About Refreshers", "Refresher Pathway Connect"), Screens.rows(mActivity));
        assertRowsOpen(Refreshers1Fragment.class, Refreshers2Fragment.class);
        Screens.back(mActivity);
        // Grid icon 7's menu is one level deep, so a single Back shows the home grid again.
        assertTrue(Screens.current(mActivity) instanceof HomeScreenGridFragment);
    }

    @Test
    public void meetPagesShowThePhotoAndTheBoldHeadings() {
        open(0, 1, 0);
        assertNotNull(((ImageView) mActivity.findViewById(R.id.imageNurseFace)).getDrawable());
        // styled lists the texts that the StyleSpans cover, so contains passes only if this
        // heading is a whole span of its own.
        assertTrue(styled(StyleSpan.class).contains("What do you do?"));
        assertEquals("CAREERS", mActivity.getSupportActionBar().getTitle());
        Screens.back(mActivity);

        // Each row's name heads the page it opens: Meet Our Nurses, then Meet Our Midwives.
        for (int[] menu : new int[][] {{0, 1}, {3, 3}}) {
            Screens.back(mActivity);
            Screens.back(mActivity);
            open(menu[0], menu[1]);
            for (int row = 0; row < 2; row++) {
                String name = Screens.rows(mActivity).get(row);
                Screens.tapRow(mActivity, row);
                // The row name is the failure message. The body must begin with the name followed
                // by a newline, so a first line that only starts with the name fails.
                assertTrue(name, Screens.body(mActivity).toString().startsWith(name + "\n"));
                Screens.back(mActivity);
            }
        }
    }

    @Test
    public void eventsRowsOpenTheirAddressesInABrowser() {
        // Grid icon 1's rows start browser intents instead of opening fragments, so the menu stays
        // on screen and no Back is needed between taps.
        open(1);
        String[] addresses = {"http://conference.example", "http://www.awards.example", "https://m-nursing.bigredsky.com/",
                "http://us11.campaign-archive2.com/home/?u=YOUR_MAILCHIMP_USER_ID&id=YOUR_MAILCHIMP_LIST_ID",
                "http://health.us11.list-manage1.com/subscribe?u=YOUR_MAILCHIMP_USER_ID&id=YOUR_MAILCHIMP_LIST_ID"};
        for (int row = 0; row < addresses.length; row++) {
            Screens.tapRow(mActivity, row);
            Intent intent = shadowOf(mActivity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(addresses[row], intent.getDataString());
        }
    }

    @Test
    public void textLinksOpenTheirAddressesInABrowser() {
        open(5);
        // The text the first clickable span covers, including its trailing space.
        assertEquals("here. ", styled(ClickableSpan.class).get(0));
        assertLinkOpens("http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/Become-a-nurse-or-midwife/Where-can-I-get-some-advice-on-nursing-and-midwifery/Nursing-and-midwifery-contacts");
        Screens.back(mActivity);

        // The Back above leaves the grid, and open(2, 2) reaches JobInfo3Fragment, as the menu
        // test confirms.
        open(2, 2);
        assertEquals("www.gnc.health.wa.gov.au", styled(ClickableSpan.class).get(0));
        assertLinkOpens("http://www.gnc.health.wa.gov.au");
    }

    /**
     * Calls the first ClickableSpan's onClick with the body TextView, as a tap on the link would,
     * and then reads the intent that the click started.
     */
    private void assertLinkOpens(String address) {
        Spanned body = (Spanned) Screens.body(mActivity);
        body.getSpans(0, body.length(), ClickableSpan.class)[0].onClick(mActivity.findViewById(R.id.txtBody));
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }

    @Test
    public void spansLandOnTheNamedPhrases() {
        // Midwives > Get Work Experience: case-sensitive lookups, whole-line bullets.
        open(3, 2);
        assertTrue(styled(StyleSpan.class).contains("Work experience dates"));
        assertEquals(Arrays.asList("Experience the many aspects of nursing and midwifery in a real clinical setting.",
                "Observe the nursing and midwifery team in action.",
                "Decide if nursing or midwifery is the right career choice."), styled(LargerBulletSpan.class));
        Screens.back(mActivity);
        Screens.back(mActivity);

        // Job Info > Job Opportunities: the link is the "here." of "Find out more here.", not "There".
        open(2, 1);
        Spanned body = (Spanned) Screens.body(mActivity);
        ClickableSpan link = body.getSpans(0, body.length(), ClickableSpan.class)[0];
        // Starting five characters before the span reaches back over "more ". For example, a span
        // on "here." at index s gives subSequence(s - 5, end) = "more here.", while a span on
        // "There" would give other text.
        assertEquals("more here.", body.subSequence(body.getSpanStart(link) - 5, body.getSpanEnd(link)).toString());
        assertEquals("NurseWest", styled(StyleSpan.class).get(0));
    }

    @Test
    public void optionsActionsOpenTheirScreens() {
        // open(2, 1) shows JobInfo1Fragment, whose action bar holds the "Grad Ops" item.
        open(2, 1);
        clickAction("Grad Ops");
        assertEquals(JobInfo3Fragment.class, Screens.current(mActivity).getClass());
        // Three Backs pop JobInfo3, JobInfo1 and the job info menu, which leaves the grid showing
        // for open(7, 1).
        Screens.back(mActivity);
        Screens.back(mActivity);
        Screens.back(mActivity);

        open(7, 1);
        clickAction("click to Register");
        assertEquals(RegisterInterestFormFragment.class, Screens.current(mActivity).getClass());
    }

    @Test
    public void videosShowEachTitlesYouTubePage() {
        open(0, 3);
        // The row titles are read at run time, and the expected URL is the search address plus
        // Uri.encode of each title.
        assertEquals(5, Screens.rows(mActivity).size());
        for (int row = 0; row < 5; row++) {
            String title = Screens.rows(mActivity).get(row);
            Screens.tapRow(mActivity, row);
            WebView page = (WebView) mActivity.findViewById(R.id.webViewVideo);
            assertEquals("https://www.youtube.com/results?search_query=" + android.net.Uri.encode(title),
                    shadowOf(page).getLastLoadedUrl());
            Screens.back(mActivity);
        }
        // Row 4 is checked again against a literal URL to pin down the encoding: spaces become %20
        // and the ampersand becomes %26.
        Screens.tapRow(mActivity, 4);
        assertEquals(YoutubeVideo5Fragment.class, Screens.current(mActivity).getClass());
        assertEquals("https://www.youtube.com/results?search_query=2013%20WA%20Nursing%20%26%20Midwifery%20Awards",
                shadowOf((WebView) mActivity.findViewById(R.id.webViewVideo)).getLastLoadedUrl());
    }

    /** The texts that the body's spans of this type cover, in order. */
    private List<String> styled(Class<?> type) {
        Spanned body = (Spanned) Screens.body(mActivity);
        List<String> texts = new ArrayList<>();
        // getSpans with a class also returns spans of its subclasses. Each text is cut from the
        // span's start to its end, in the order of the returned array.
        for (Object span : body.getSpans(0, body.length(), type)) {
            texts.add(body.subSequence(body.getSpanStart(span), body.getSpanEnd(span)).toString());
        }
        return texts;
    }

    /** Clicks the action bar's item with this text, as a user would. */
    private void clickAction(String text) {
        // The search covers the whole decor view, so it reaches the action bar's items as well as
        // the fragment's views.
        View item = find(mActivity.getWindow().getDecorView(), text);
        assertNotNull(text, item);
        // idle after the click lets the screen change that the item starts finish before the
        // caller checks the current fragment.
        item.performClick();
        Screens.idle();
    }

    /**
     * Searches depth first. A TextView, Buttons included, matches only when its whole text equals
     * the given text. Otherwise the first match among the children in index order wins, or null if
     * none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
