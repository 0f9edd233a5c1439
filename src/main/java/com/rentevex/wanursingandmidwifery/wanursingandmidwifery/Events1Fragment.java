/*
 * Shows a fixed block of event text in one TextView, with the whole text made bold and enlarged.
 * onCreateView stores the text in mBodyText, configures the action bar, then styles a
 * SpannableStringBuilder copy before setting it on the view.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

/**
 * Can only be hosted by an ActionBarActivity, because configureActionBar casts the host activity.
 */
public class Events1Fragment extends Fragment {
    private Context mContext;
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    private String mBodyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setBoldString searches this exact text, so the string passed to it must stay a substring
        // of this value.
        mBodyText = "\n\n\nNursing and Midwifery\nLeadership Conference\n26-27 November 2015\n\nIMPORTANT DATES\n\nThursday, 27 August 2015\nEarly bird registration closes\n\nThursday, 12 November 2015\nStandard registration closes";

        View view = inflater.inflate(R.layout.fragment_event_layout, container, false);
        mContext = getActivity().getApplicationContext();

        mTextViewBody = (TextView) view.findViewById(R.id.txtBody);

        configureActionBar();

        //Bolding key words of text
        SpannableStringBuilder sb = new SpannableStringBuilder(mBodyText);
        // The argument is identical to mBodyText, so indexOf returns 0 and the length is the whole
        // text: every character ends up bold and resized.
        setBoldString("\n\n\nNursing and Midwifery\nLeadership Conference\n26-27 November 2015\n\nIMPORTANT DATES\n\nThursday, 27 August 2015\nEarly bird registration closes\n\nThursday, 12 November 2015\nStandard registration closes",sb);
        mTextViewBody.setText(sb);

        return view;
    }

    private void configureActionBar() {
        //pullup the action bar
        ActionBarActivity actionBarActivity = (ActionBarActivity) getActivity();

        //Set a custom view to the ActionBar
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_events_main_menu);
        actionBarActivity.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * AbsoluteSizeSpan(20, true) means 20 density-independent pixels. SPAN_INCLUSIVE_INCLUSIVE
     * also styles text later inserted at either end of the range.
     */
    private void setBoldAndFontSize(Spannable sb, int start, int end) {
        // make the range bold and set its font size
        sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan (new AbsoluteSizeSpan(20,true), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
    //Causes the specified string to be bold in the text of the body text viewer
    private void setBoldString(String bold, SpannableStringBuilder sb) {
        // Searches mBodyText rather than sb; the positions agree because sb was built from
        // mBodyText. If the string is not found, indexOf returns -1 and setSpan would throw
        // IndexOutOfBoundsException.
        int sPos = mBodyText.indexOf(bold);
        int length = bold.length();
        setBoldAndFontSize(sb,sPos,sPos+length);
    }
}
