/*
 * Builds the work-experience page from its own layout, looking up only the body view. onCreateView
 * copies the fixed text into a SpannableStringBuilder and bolds and enlarges three headings. It
 * marks three list lines with LargerBulletSpan, attaches the closing link through LinkString, then
 * shows the text and sets the action bar. Every span offset comes from searching the sBodyText
 * field. That field must therefore be set first and must hold the same text the builder was made
 * from.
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

public class Midwifery3Fragment extends Fragment
{

    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    private String sBodyText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_text_content_layout_work_experience, container ,false);

        mTextViewBody= (TextView)rootView.findViewById(R.id.txtBody);


        // The first line ends with a space before its newline; the bold phrase leaves out that
        // space, so the span stops right after "Program".
        sBodyText = "GREaT Nursing and Midwifery Work Experience Program \n\n" +
                "The Get Real Experience and Try (GREaT) Nursing and Midwifery Work Experience Program is an " +
                "initiative coordinated by the WA Department of Health.\n\n" +
                "The program provides Year 10 students with first-hand experience of nursing and midwifery, " +
                "which will help participants with making study and career choices.\n\n" +
                "This exciting 5 day program for Year 10s will provide students with a unique opportunity to:\n\n" +
                "Experience the many aspects of nursing and midwifery in a real clinical setting.\n"+
                "Observe the nursing and midwifery team in action.\n" +
                "Decide if nursing or midwifery is the right career choice.\n\n" +
                "Work experience dates\n\n" +
                "The GREaT Nursing and Midwifery Work Experience Program runs between school Terms 2 to 4 each year. " +
                "The exact intake dates will vary between each hospital.\n\n" +
                "Applications for the program are open during Term 1 each year. Students can find out " +
                "more information and apply online during Term 1 here. ";

        SpannableStringBuilder sb = new SpannableStringBuilder(sBodyText);

        // This phrase appears twice: at index 0 and again in the "runs between school Terms"
        // sentence. indexOf returns the first, so only the top heading is bolded.
        setBoldString("GREaT Nursing and Midwifery Work Experience Program", sb);
        setBoldString("Work experience dates", sb );
        // The phrase includes the closing colon, so the bold span runs to the end of that line.
        setBoldString("This exciting 5 day program for Year 10s will provide students with a unique opportunity to:", sb);

        // Each list line is matched without its trailing newline, so the bullet span covers only
        // the sentence text.
        setBulletString("Experience the many aspects of nursing and midwifery in a real clinical setting.", sb);
        setBulletString("Observe the nursing and midwifery team in action.", sb);
        setBulletString("Decide if nursing or midwifery is the right career choice.", sb);

        // Without LinkMovementMethod the TextView ignores taps on clickable spans, so the link
        // would not respond.
        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());

        // The link text keeps the trailing space that ends sBodyText, so it matches the body's
        // final six characters.
        String linkText = "here. ";
        String linkURL = "http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/Become-a-nurse-or-midwife/Work-experience-nursing-and-midwifery";
        LinkString.setLinkString(sBodyText, linkText, sb, linkURL, getActivity());

        mTextViewBody.setText(sb);
        configureActionBar();
        return rootView;
    }

    /**
     * Requires the host to be an ActionBarActivity with a support action bar; otherwise the cast
     * or the action bar calls throw.
     */
    private void configureActionBar()
    {

        ActionBarActivity actionBarActivity = (ActionBarActivity)(this.getActivity());
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_work_experience);
        actionBarActivity.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Applies bold and 20 dip text over [sPos, ePos); EXCLUSIVE_INCLUSIVE lets text inserted at
     * ePos join the span.
     */
    private void setBoldAndFontSize(Spannable sb, int sPos, int ePos)
    {
        sb.setSpan(new StyleSpan(Typeface.BOLD),sPos,ePos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20,true),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Finds the first case-sensitive match in sBodyText. A missing phrase gives -1, and setSpan
     * throws IndexOutOfBoundsException on that start.
     */
    private void setBoldString(String boldString, SpannableStringBuilder sb)
    {
        int sPos = sBodyText.indexOf(boldString);
        int ePos = sPos + boldString.length();
        setBoldAndFontSize(sb,sPos,ePos);
    }

    /**
     * Wraps [sPos, ePos) in a LargerBulletSpan built with 15. EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either edge outside the span.
     */
    private void setBulletSpan(Spannable sb, int sPos, int ePos)
    {
        sb.setSpan(new LargerBulletSpan(15), sPos, ePos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    /**
     * Uses the same search as setBoldString: the first case-sensitive match in sBodyText. A
     * missing line gives -1 and an IndexOutOfBoundsException from setSpan.
     */
    private void setBulletString(String bulletString, SpannableStringBuilder sb)
    {
        int sPos = sBodyText.indexOf(bulletString);
        int ePos = sPos + bulletString.length();
        setBulletSpan(sb,sPos,ePos);
    }
}
