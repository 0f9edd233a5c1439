/*
 * Builds the "Refresher Pathway Connect" notice. onCreateView inflates the shared text layout,
 * sets a fixed body string, bolds the phrase "click to Register" inside it and shows the result
 * under a fixed heading. It turns on its options menu, so onCreateOptionsMenu adds the refreshers
 * menu. onOptionsItemSelected then opens RegisterInterestFormFragment in the container, on the
 * back stack, when the register item is chosen. The body text's mention of a header button depends
 * on that menu item being present.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class Refreshers2Fragment extends Fragment {

    private Context mContext;
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    private String mBodyText;

    public Refreshers2Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The phrase bolded below must appear in this text with the same case. The earlier quoted
        // "Register" icon does not match it, so the span lands on the mention of the "click to
        // Register" button.
        mBodyText = "Thankyou for expressing your interest in Refresher Pathway Connect.\n\n" +
                "The Nursing and Midwifery Office plan to open applications again in August 2015, " +
                "but if you would like to leave your details with us we will send you an email closer to the date.\n\n" +
                "Registering your details means you will be emailed a notification by the Nursing and " +
                "Midwifery Office with the date that Refresher Pathway Connect applications will open for " +
                "Registered Nurses, Enrolled Nurses and Midwives. While you register your contact details, " +
                "you will also be requested to answer five short questions on your recency of practice " +
                "and experience. The information you provide will inform the NMO on the nurses and " +
                "midwives seeking assistance to get back into the acute workforce.\n\n" +
                "Please note that this is not an application for a refresher program.\n\n" +
                "Notifications will be sent via email only. If you do not have an email address, then please " +
                "regularly visit our Refresher page on this App for updated information on when applications " +
                "will open. Information is updated monthly as news comes to hand.\n\n" +
                "If you change your email address, please complete a new \"registration form\" by clicking " +
                "on the \"Register\" icon on our  home page.\n\nIf you haven't registered your interest before " +
                "please click the \"click to Register\" button in the header to submit your form.";


        View view = inflater.inflate(R.layout.fragment_text_content_layout,
                container, false);
        mContext = getActivity().getApplicationContext();

        mTextViewBody = (TextView) view.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) view.findViewById(R.id.txtHeading);

        configureActionBar();
        // Must be true for the framework to call onCreateOptionsMenu and onOptionsItemSelected
        // here, which supply the register button the body text refers to.
        setHasOptionsMenu(true);

        // Offsets found in mBodyText are valid on this builder because it is a copy of that string
        // and only receives spans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBodyText);

        setBoldString("click to Register", spannableStringBuilder);

        // No movement method is set because this text carries only style spans and no links.
        mTextViewBody.setText(spannableStringBuilder);
        mTextViewHeading.setText("Refresher Pathway Connect");

        return view;
    }

    /**
     * Needs an ActionBarActivity host with a support action bar. Enabling custom display lets the
     * refreshers custom view appear, and the title text is set alongside it.
     */
    private void configureActionBar() {
        ActionBarActivity activity = ((ActionBarActivity) getActivity());
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_refreshers);
        activity.getSupportActionBar().setTitle("CAREERS");

    }


    /**
     * Applies a bold style and a 20 dp absolute size over the same start-to-end range.
     */
    private void setBoldAndFontSize(Spannable sb, int start, int end) {
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20, true),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Example: "click to Register" is 17 characters, so its span runs from its first index in
     * mBodyText to that index plus 17. A missing phrase gives -1 and setSpan throws.
     */
    private void setBoldString(String boldString, SpannableStringBuilder spannableStringBuilder) {
        int sPos = mBodyText.indexOf(boldString);
        int len = boldString.length();
        setBoldAndFontSize(spannableStringBuilder, sPos, sPos + len);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Runs after the superclass call and adds the menu_refreshers items to the activity's
        // menu.
        inflater.inflate(R.menu.menu_refreshers, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {


            // Replaces the container's fragment with a new registration form; any other item goes
            // straight to the superclass result.
            case R.id.click_to_register:
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, new RegisterInterestFormFragment())
                        .addToBackStack(null) //back pressed will return to previous fragment
                        .commit();

                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
