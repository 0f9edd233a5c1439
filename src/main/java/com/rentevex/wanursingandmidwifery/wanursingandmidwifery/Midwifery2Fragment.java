/*
 * Builds the "Courses to become a midwife" page. onCreateView inflates the shared layout, sets the
 * heading and copies the body text into a SpannableStringBuilder. It bolds and enlarges four
 * headings found by text search, attaches the closing link through LinkString, then shows the text
 * and sets the action bar. The styling offsets come from the sBodyText field. They fit the builder
 * only because the builder starts as a copy of that string.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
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

public class Midwifery2Fragment extends Fragment
{

    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    /**
     * Must be set before setBoldString runs, because that method searches this field rather than
     * the builder.
     */
    private String sBodyText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {


        View rootView = inflater.inflate(R.layout.fragment_text_content_layout,container,false);

        mTextViewBody = (TextView)rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView)rootView.findViewById(R.id.txtHeading);

        mTextViewHeading.setText("Courses to become a midwife");
        sBodyText =
                "To become a midwife in Western Australia you can study as a direct-entry student or as a postgraduate student.\n\n" +
                "Direct-entry\n\n" +
                "You can complete a Bachelor of Science (Midwifery) at Curtin University. This degree allows you to " +
                "work as a midwife but not a registered nurse. Edith Cowan University offers a dual degree. This qualification " +
                "will allow you to work as a registered nurse and/or a midwife on completion.\n\n" +
                "Postgraduate\n\n" +
                "Alternatively, you can study midwifery as a postgraduate qualification at university. " +
                "The pre-requisite is a registered nursing degree or equivalent.\n\n" +
                "More information\n\n" +
                "There are a number of educational pathways you can take to become a nurse or midwife." +
                " All courses involve theory units and clinical placements, otherwise known as practicums or pracs.\n\n" +
                "If you are interested in studying nursing or midwifery, contact the individual university or state" +
                " training providers for course information and entry requirements.\n\n" +
                "Alternative education pathways are also available to gain entrance into nursing and midwifery courses.\n\n" +
                "Find out more about courses offered in WA here. ";


        SpannableStringBuilder sb = new SpannableStringBuilder(sBodyText);

        // The first heading is matched without its full stop, so the period after "student" stays
        // unstyled.
        setBoldString("To become a midwife in Western Australia you can study as a direct-entry student or as a postgraduate student", sb);
        // Matching is case-sensitive, so "Direct-entry" skips the lowercase "direct-entry" in the
        // opening sentence and lands on the heading line. "Postgraduate" likewise skips
        // "postgraduate student".
        setBoldString("Direct-entry",sb);
        setBoldString("Postgraduate",sb);
        setBoldString("More information", sb);

        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());
        // The link text includes the trailing space that ends sBodyText, so it matches the last
        // six characters of the body exactly.
        String linkText = "here. ";
        String linkURL = "http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/" +
                "Become-a-nurse-or-midwife/Nursing-and-midwifery-education-pathways";
        LinkString.setLinkString(sBodyText, linkText, sb, linkURL, getActivity());

        mTextViewBody.setText(sb);

        configureActionBar();
        return rootView;
    }

    /**
     * Casts the host to ActionBarActivity and needs its support action bar. A different host type
     * throws ClassCastException, and a missing bar throws on the first call.
     */
    private void configureActionBar()
    {

        ActionBarActivity actionBarActivity = (ActionBarActivity)(this.getActivity());
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_courses);
        actionBarActivity.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Applies bold and 20 dip text over [sPos, ePos); the true argument makes the size
     * density-independent.
     */
    private void setBoldAndFontSize(Spannable sb, int sPos, int ePos)
    {
        sb.setSpan(new StyleSpan(Typeface.BOLD),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20,true),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Uses the first match only. A phrase that is not found gives sPos -1, and setSpan then throws
     * IndexOutOfBoundsException.
     */
    private void setBoldString(String boldString, SpannableStringBuilder sb)
    {
        int sPos = sBodyText.indexOf(boldString);
        int ePos = sPos + boldString.length();
        setBoldAndFontSize(sb,sPos,ePos);
    }
}
