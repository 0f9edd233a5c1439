/*
 * Builds the "Become a midwife" page. onCreateView inflates the shared text layout, sets the
 * action bar and copies the fixed body text into a SpannableStringBuilder. It then bolds and
 * enlarges two phrases, hands the closing phrase and URL to LinkString, and shows the result in
 * the body view. setBoldString searches the sBodyText field, so that field must be assigned before
 * any styling call. The offsets it finds fit the builder because the builder starts as a copy of
 * that same text.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class Midwifery1Fragment extends Fragment {
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    /**
     * Holds the body copy so that setBoldString can search it; onCreateView reassigns it each time
     * it runs.
     */
    private String sBodyText;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sBodyText = "Midwife\n\n" +
                "You can become a midwife by undertaking an undergraduate Bachelor of Science (Midwifery) " +
                "course which takes 3 years full time OR you can undertake postgraduate studies (18 months " +
                "full time) after completing a Bachelor of Nursing.\n\n" +
                "Midwives do not just help women giving birth. Midwives also help women during pregnancy, " +
                "childbirth and the early parenting period. Midwives work with women to give the necessary " +
                "support, care and advice before pregnancy, during pregnancy, labour and the postpartum period.\n\n" +
                "Find out more about becoming a midwife here. ";

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_text_content_layout, container, false);

        mContext = getActivity().getApplicationContext();
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) rootView.findViewById(R.id.txtHeading);

        configureActionBar();


        SpannableStringBuilder sb = new SpannableStringBuilder(sBodyText);



        setBoldString("Midwife",sb);
        setBoldString("OR",sb);

        String linkText = "here.";
        String linkURL = "http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/Become-a-nurse-or-midwife";
        // linkText must appear in sBodyText character for character, including the period.
        LinkString.setLinkString(sBodyText, linkText, sb, linkURL, getActivity());

        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so the
        // link would show but not respond.
        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());

        mTextViewBody.setText(sb);

        mTextViewHeading.setText("Become a midwife");
        return rootView;

    }

    /**
     * Requires the host activity to be an ActionBarActivity with a support action bar; otherwise
     * the cast or the calls throw.
     */
    private void configureActionBar()
    {

        ActionBarActivity actionBarActivity = (ActionBarActivity)(this.getActivity());
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_careers);
        actionBarActivity.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Applies bold and a 20 dip size over [sPos, ePos); the true flag makes the size
     * density-independent. EXCLUSIVE_INCLUSIVE lets text inserted at ePos join the span.
     */
    private void setBoldAndFontSize(Spannable sb, int sPos, int ePos)
    {
        sb.setSpan(new StyleSpan(Typeface.BOLD),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20,true),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * indexOf is case-sensitive and returns the first match, so "Midwife" lands at 0..7 on the
     * heading line and not on the lowercase "midwife" later. A phrase absent from sBodyText gives
     * -1, and setSpan rejects the negative start with an IndexOutOfBoundsException.
     */
    private void setBoldString(String boldString, SpannableStringBuilder sb)
    {
        int sPos = sBodyText.indexOf(boldString);
        int ePos = sPos + boldString.length();
        setBoldAndFontSize(sb,sPos,ePos);
    }
}
