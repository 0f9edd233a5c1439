/*
 * Builds the "About Scholarships" screen. onCreateView fills a fixed body string and copies it
 * into a SpannableStringBuilder. It then finds each heading and bullet phrase in that string and
 * places bold-and-size or bullet spans at the matching range of the builder. The closing "here. "
 * phrase is handed to LinkString with a web address, and the body TextView gets a link movement
 * method so the link can be tapped. configureActionBar installs the scholarship custom action bar;
 * no options menu is set up.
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
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class Scholarships1Fragment extends Fragment {

    private Context mContext;
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    private String mBodyText;

    public Scholarships1Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        // Each heading and bullet phrase styled below, and the final "here. " anchor, must appear
        // here exactly, since the lookups are case-sensitive and use only the first match.
        mBodyText = "Scholarships and financial assistance\n\n" +
                "WA Health through the Nursing and Midwifery Office offers financial assistance through " +
                "initial registration scholarships, postgraduate scholarships, fellowships and grants.\n\n" +
                "Initial Registration Scholarship\n" +
                "These scholarships are for applicants who are studying to gain an initial qualification " +
                "as an enrolled nurse, registered nurse or midwife.\n\n" +
                "Postgraduate Scholarships\n" +
                "These scholarships are for applicants who are already nurses or midwives and want to progress their career.\n\n" +
                "Other Scholarships\n" +
                "These scholarships are for specific programs listed by the Nursing and Midwifery Office, " +
                "or to assist enrolled nurses, registered nurses and midwives undertaking an accredited course " +
                "that leads to renewal/restoration of registration with the Nursing and Midwifery Board of Australia.\n\n" +
                "Fellowships and Grants\n" +
                "Fellowships and grants offered by the Nursing and Midwifery Office for nurses and midwives employed by WA Health.\n\n" +
                "Receiving a fellowship or grant can:\n\n" +
                "Help further your career.\n" +
                "Offer opportunities to visit and learn from other healthcare sites, overseas and interstate.\n" +
                "Enable you to fund a practice improvement or small research project.\n" +
                "Support you in completing your masters or PhD thesis.\n\n" +
                "Find out more about funding here. ";


        View view = inflater.inflate(R.layout.fragment_text_content_layout,
                container, false);
        mContext = getActivity().getApplicationContext();

        mTextViewBody = (TextView) view.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) view.findViewById(R.id.txtHeading);


        configureActionBar();

        // Example: "Scholarships and financial assistance" starts at index 0 and is 37 characters
        // long, so its span covers 0 to 37 and ends before the blank line.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBodyText);

        // set headings in bold
        setBoldString("Scholarships and financial assistance", spannableStringBuilder);
        setBoldString("Initial Registration Scholarship", spannableStringBuilder);
        // The lowercase "postgraduate scholarships" in the opening paragraph does not match this
        // case-sensitive search, so the span lands on the heading line.
        setBoldString("Postgraduate Scholarships", spannableStringBuilder);
        setBoldString("Other Scholarships", spannableStringBuilder);
        setBoldString("Postgraduate Scholarships", spannableStringBuilder);
        // The earlier lowercase "fellowships and grants" does not match either, so the heading is
        // the first hit.
        setBoldString("Fellowships and Grants", spannableStringBuilder);
        setBoldString("Receiving a fellowship or grant can:", spannableStringBuilder);

        // Each bullet phrase covers its whole line up to the newline, so one bullet span sits on
        // each of the four lines.
        setBulletString("Help further your career.", spannableStringBuilder);
        setBulletString("Offer opportunities to visit and learn from other healthcare sites, overseas and interstate.", spannableStringBuilder);
        setBulletString("Enable you to fund a practice improvement or small research project.", spannableStringBuilder);
        setBulletString("Support you in completing your masters or PhD thesis.", spannableStringBuilder);


        // The body text ends with this "here. " anchor, trailing space included; LinkString gets
        // the plain text, the builder, the web address and the activity.
        LinkString.setLinkString(mBodyText, "here. ", spannableStringBuilder,
                "http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/Scholarships-and-financial-assistance",
                getActivity());

        // Without LinkMovementMethod, the link span would be drawn but would not respond to taps.
        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());
        mTextViewBody.setText(spannableStringBuilder);
        mTextViewHeading.setText("About Scholarships");


        return view;
    }

    /**
     * Needs an ActionBarActivity host with a support action bar; custom display must be on for the
     * scholarship custom view to show.
     */
    private void configureActionBar() {
        ActionBarActivity activity = ((ActionBarActivity) getActivity());
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_scholarship_main_menu);
        activity.getSupportActionBar().setTitle("CAREERS");

    }


    /**
     * Applies a bold style and a 20 dp absolute size (true makes the unit density-independent)
     * over start to end.
     */
    private void setBoldAndFontSize(Spannable sb, int start, int end) {
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20, true),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Uses the first case-sensitive match in mBodyText; a missing phrase gives -1 and setSpan
     * throws, so headings must stay in step with the body text.
     */
    private void setBoldString(String boldString, SpannableStringBuilder spannableStringBuilder) {
        int sPos = mBodyText.indexOf(boldString);
        int len = boldString.length();
        setBoldAndFontSize(spannableStringBuilder, sPos, sPos + len);
    }

    /**
     * Places a LargerBulletSpan built with 15 over the line; inclusive-exclusive covers text
     * inserted at the start but not text added at the end.
     */
    private void setBulletSpan(Spannable sb, int start, int end) {
        sb.setSpan(new LargerBulletSpan(15),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Same first-match lookup as setBoldString, with the same -1 failure when the phrase is not in
     * mBodyText.
     */
    private void setBulletString(String bulletString, SpannableStringBuilder spannableStringBuilder) {
        int sPos = mBodyText.indexOf(bulletString);
        int len = bulletString.length();
        setBulletSpan(spannableStringBuilder, sPos, sPos + len);
    }

}
