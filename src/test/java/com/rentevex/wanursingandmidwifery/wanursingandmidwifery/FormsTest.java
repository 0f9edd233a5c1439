/*
 * Drives the three forms through the UI under Robolectric against a local server that Ion is
 * routed to: subscribe (grid icon 6), register interest (icon 8) and contact us (icon 0, then
 * nursing-menu row 4). Helpers find views by walking the tree under R.id.linearLayout in layout
 * order, fill EditTexts by index, press SUBMIT and poll for a toast. The tests check posted field
 * names, the three toast texts and that the progress dialog closes.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.rentevex.wanursingandmidwifery.R;
import com.rentevex.wanursingandmidwifery.stubs.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * Expected toast after a successful post on any of the three forms.
     */
    private static final String THANKS = "Thank you for your interest, your form has been submitted";
    private static final String MISSING = "Please complete all mandatory fields";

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

    @Test
    public void subscribePostsItsFieldsAndLabelsAndThanksTheUser() {
        Screens.tapGrid(mActivity, 6);
        fill("Ada", "Lovelace", "ada@example.org", "0400 000 000");
        // Selects item 3 of the second spinner while the other spinner keeps its default; the
        // assertions below pin both posted labels.
        views(Spinner.class).get(1).setSelection(3);

        assertEquals(THANKS, submitAndWaitForToast());
        // Returns the fields posted to that path, or null when nothing was posted, as the
        // mandatory-field test relies on.
        Map<String, String> sent = mServer.submission("/postappmembershipmailer.php");
        assertEquals("Ada", sent.get("First_Name"));
        assertEquals("Lovelace", sent.get("Surname"));
        assertEquals("ada@example.org", sent.get("Email"));
        assertEquals("0400 000 000", sent.get("Mobile"));
        assertEquals("School Student", sent.get("My_Status_Is"));
        assertEquals("Jobs", sent.get("My_Interest_Is"));
        // The progress dialog shown while sending must be closed once the reply arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contactUsFromTheNursesMenuPostsItsFields() {
        Screens.tapGrid(mActivity, 0);
        Screens.tapRow(mActivity, 4);
        fill("Grace", "grace@example.org", "0411 111 111", "When do applications open?");

        assertEquals(THANKS, submitAndWaitForToast());
        Map<String, String> sent = mServer.submission("/postcontactus.php");
        assertEquals("Grace", sent.get("Name"));
        assertEquals("grace@example.org", sent.get("Email"));
        assertEquals("0411 111 111", sent.get("Mobile"));
        assertEquals("When do applications open?", sent.get("Comment"));
    }

    @Test
    public void registerInterestPostsEveryRadioAnswer() {
        // Opened a second time, so the radio buttons are built again.
        Screens.tapGrid(mActivity, 8);
        Screens.back(mActivity);
        Screens.tapGrid(mActivity, 8);
        fillRegisterForm();
        // Sets the fourth spinner to item 1; together with the radio clicks below, this decides
        // the posted I_am_a, gender and yes/no answers.
        views(Spinner.class).get(3).setSelection(1);
        // Clicks the first button of every group, so no radio question is left unanswered.
        for (RadioGroup group : views(RadioGroup.class)) {
            ((RadioButton) group.getChildAt(0)).performClick();
        }

        assertEquals(THANKS, submitAndWaitForToast());
        Map<String, String> sent = mServer.submission("/postregisterinterestmailer.php");
        assertEquals("Mary", sent.get("First_Name"));
        assertEquals("Seacole", sent.get("Surname"));
        assertEquals("0422 222 222", sent.get("Preferred_Phone"));
        assertEquals("mary@example.org", sent.get("Email"));
        assertEquals("Registered Nurse WA Health", sent.get("I_am_a"));
        assertEquals("Male", sent.get("What_is_your_gender"));
        assertEquals("Yes", sent.get("Permission"));
        assertEquals("Yes", sent.get("RegisteredWithNBMA"));
        assertEquals("Yes", sent.get("LiveInWA"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEmptyStarredFieldAsksForTheMandatoryFields() {
        Screens.tapGrid(mActivity, 6);
        // The surname is starred and left empty here, so this submit must be refused.
        fill("Ada", "", "ada@example.org");
        assertEquals(MISSING, submitAndWaitForToast());

        ShadowToast.reset();
        Screens.back(mActivity);
        Screens.tapGrid(mActivity, 0);
        Screens.tapRow(mActivity, 4);
        fill("Grace", "grace@example.org", "", "Hello");
        assertEquals(MISSING, submitAndWaitForToast());

        ShadowToast.reset();
        Screens.back(mActivity);
        // Two Backs are needed: from the contact form to the nursing menu, then to the grid.
        Screens.back(mActivity);
        Screens.tapGrid(mActivity, 8);
        fillRegisterForm();
        // Index 6 is the email field, the seventh of the fields that fillRegisterForm lists.
        views(EditText.class).get(6).setText("");
        assertEquals(MISSING, submitAndWaitForToast());
        // A refused form must post nothing to the server.
        assertNull(mServer.submission("/postregisterinterestmailer.php"));
    }

    @Test
    public void aFailedRequestWarnsOnEveryForm() {
        // With the server stopped each request fails, so each form must show the failure toast and
        // close its dialog.
        mServer.stop();
        for (int icon : new int[] {8, 6, 0}) {
            ShadowToast.reset();
            openForm(icon);
            assertEquals("Form could not be sent, please try again", submitAndWaitForToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            leaveForm(icon);
        }
    }

    @Test
    public void aReplyAfterTheUserLeftTheFormStillAnswers() {
        for (int icon : new int[] {8, 6, 0}) {
            ShadowToast.reset();
            openForm(icon);
            submit();
            // Back cancels the progress dialog, then leaves the form before the reply is handled.
            ShadowDialog.getLatestDialog().onBackPressed();
            leaveForm(icon);
            // The toast is awaited only after leaving the form, so it can come only from the reply
            // that outlived it.
            assertTrue(Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
            assertEquals(THANKS, ShadowToast.getTextOfLatestToast());
        }
    }

    /** Opens the form behind this grid icon (Nurses: its Contact Us row) and fills it in. */
    private void openForm(int icon) {
        Screens.tapGrid(mActivity, icon);
        if (icon == 8) {
            fillRegisterForm();
        } else if (icon == 6) {
            fill("Ada", "Lovelace", "ada@example.org", "0400 000 000");
        } else {
            Screens.tapRow(mActivity, 4);
            fill("Grace", "grace@example.org", "0411 111 111", "Hello");
        }
    }

    private void leaveForm(int icon) {
        Screens.back(mActivity);
        // Contact us sits one level deeper, under the nursing menu, so it needs a second Back.
        if (icon == 0) {
            Screens.back(mActivity);
        }
    }

    private void fillRegisterForm() {
        // First, middle, surname, preferred name, preferred phone, other phone, email.
        fill("Mary", "", "Seacole", "", "0422 222 222", "", "mary@example.org");
    }

    private void fill(String... texts) {
        List<EditText> fields = views(EditText.class);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
    }

    private void submit() {
        for (Button button : views(Button.class)) {
            // RadioButton extends Button, so it is excluded; any other button whose text is
            // exactly SUBMIT is clicked.
            if (!(button instanceof RadioButton) && button.getText().toString().equals("SUBMIT")) {
                button.performClick();
            }
        }
    }

    private String submitAndWaitForToast() {
        submit();
        // Fails if no toast appears while polling; an earlier toast would satisfy this at once,
        // which is why the tests reset ShadowToast between forms.
        assertTrue(Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }

    private <T extends View> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<>();
        // Only views under R.id.linearLayout are searched, so the list indexes count from the
        // form's own first field.
        collect(mActivity.findViewById(R.id.linearLayout), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // The search is depth-first, parent before children, so list order follows the layout's
        // order.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
