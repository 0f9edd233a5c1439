/*
 * Shows the emergency care scholarship page. It follows the same sequence as the renewal page: it
 * assigns the body string, inflates the shared text layout, sets the action bar, and then marks
 * headings and list items with spans. Every span position comes from finding a phrase in mBodyText
 * and reusing that index in a builder created from the same string. So the literal text and the
 * phrases passed to the helpers have to agree character for character, and any edit to one needs a
 * matching edit to the other.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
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

public class Scholarships3Fragment extends Fragment {

    //region Variables
    private String mBodyText;
    private TextView mTextViewHeading;
    /**
     * Filled from txtBody in onCreateView and given the spanned builder, not the plain string.
     */
    private TextView mTextViewBody;
    private Context mContext;
    //endregion

    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The helper calls below search this field, so it must be set before the builder is made
        // and before any helper runs.
        mBodyText = "2015 Enrolled Nurse: Principles of Emergency Care Scholarship\n\n" +
                "The Nursing and Midwifery Office values excellence and innovation in nursing and midwifery care. Competent and educated nurses and midwives, who value lifelong learning, are the key to the provision of safe, excellent and quality patient care" +
                "\n\n" +
                "WA Health through the Nursing and Midwifery Office offers financial assistance through scholarships, for Enrolled Nurses employed within WA public health sector who wish to undertake the Enrolled Nurse Principles of Emergency Care program through the Australian College of Nursing." +
                "\n\n" +
                "The Principles of Emergency Care program is designed for WA Health Enrolled Nurses working in all clinical areas across a variety of health care settings." +
                "\n\n" +
                "This course will provide the knowledge underpinning the skills needed for attending to first-line assessment and management of patients in an emergency/critical situation." +
                "\n\n" +
                "Successful scholarships recipients will be funded up to 50% of the course cost upon completion of the Enrolled Nurse Principle of Emergency program." +
                "\n\n" +
                "For the Enrolled Nurse Principle of Emergency Care Scholarship you must provide the following:" +
                "\n\n" +
                "Covering letter (max one page)." +
                "\n" +
                "Evidence of enrolment." +
                "\n" +
                "Proof of Australian Citizenship or permanent residency visa." +
                "\n" +
                "Evidence of name change documentation." +
                "\n" +
                "Proof of registration with the NMBA." +
                "\n\n" +
                "Please note: Attachments can only be uploaded in PDF, JPEG or word formats and must be no larger than 2MB in size." +
                "\n\n" +
                "For more information" +
                "\n\n" +
                "Contact: Alex Carter" +
                "\n" +
                "Nursing and Midwifery Office" +
                "\n" +
                "Department of Health" +
                "\n" +
                "contact.office\n@department.example" +
                "\n" + "Phone: (08) 5550 0100";



        // The view is built from the same layout the renewal page uses, so the txtBody and
        // txtHeading ids below must be present in it.
        View view = inflater.inflate(R.layout.fragment_text_content_layout,container,false);

        mContext = getActivity().getApplicationContext();

        //Get the views
        mTextViewBody = (TextView)view.findViewById(R.id.txtBody);
        // Both lookups return null if the ids are missing from the layout, and setText would then
        // throw.
        mTextViewHeading = (TextView)view.findViewById(R.id.txtHeading);


        ////////////////////////////////Settings//////////////////////////////////////

        configureActionBar();
        /////////////////////////////////////////////////////////////////////////////

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBodyText);
        // The page title sits at offset 0, so its bold and size spans run from 0 to the phrase
        // length.
        setBoldString("2015 Enrolled Nurse: Principles of Emergency Care Scholarship", spannableStringBuilder);
        setBoldString("For more information", spannableStringBuilder);
        // This heading differs from the title text, so indexOf finds it at its own line rather
        // than at the title.
        setBoldString("For the Enrolled Nurse Principle of Emergency Care Scholarship you must provide the following:", spannableStringBuilder);
        // Unlike the other items, this phrase includes its final full stop, so the bullet range
        // also covers the period and ends right before the newline.
        setBulletString("Covering letter (max one page).", spannableStringBuilder);
        // Matches the first occurrence. "Evidence of enrolment" appears once, ahead of "Evidence
        // of name change", so each item keeps its own range.
        setBulletString("Evidence of enrolment", spannableStringBuilder);
        setBulletString("Proof of Australian Citizenship or permanent residency visa", spannableStringBuilder);
        setBulletString("Evidence of name change documentation", spannableStringBuilder);
        setBulletString("Proof of registration with the NMBA", spannableStringBuilder);

        // The spans already on the builder travel with it into the TextView.
        mTextViewBody.setText(spannableStringBuilder);

        mTextViewHeading.setText("Emergency Care Scholarship");



        return view;
    }
    //endregion

    //region Private Methods
    private void configureActionBar(){
        //////////////////ActionBar//////////////////

        ActionBarActivity mainActivity = (ActionBarActivity)getActivity();
        // This page uses the scholarship main menu bar layout, not the renewal layout used by the
        // renewal page.
        mainActivity.getSupportActionBar().setDisplayShowCustomEnabled(true); //Enables custom looking action bar
        mainActivity.getSupportActionBar().setCustomView(R.layout.action_bar_scholarship_main_menu);
        // Requires the host to be an ActionBarActivity because of the cast above.
        mainActivity.getSupportActionBar().setTitle("CAREERS");
    }

    private void setBoldAndFontSize(Spannable sb, int start, int end)
    {
        // Bold is applied over the exact phrase range; the flag matters only if text were later
        // inserted at the edges.
        sb.setSpan(new StyleSpan(Typeface.BOLD),start,end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 20 in density-independent units because the second argument is true.
        sb.setSpan(new AbsoluteSizeSpan(20, true), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * A phrase missing from mBodyText yields a start of -1, and setSpan then throws
     * IndexOutOfBoundsException.
     */
    private void setBoldString(String boldString, SpannableStringBuilder sb)
    {
        //indexOf bold words
        int sPos = mBodyText.indexOf(boldString);
        int len = boldString.length();
        setBoldAndFontSize(sb, sPos, sPos + len);
    }

    private void setBulletSpan(Spannable sb, int start, int end)
    {
        // The argument 15 is passed straight to LargerBulletSpan; the span covers the item text
        // with an exclusive end.
        sb.setSpan(new LargerBulletSpan(15), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The length added to the match index gives the end offset. For example, a 21-character phrase
     * found at index i spans i to i+21.
     */
    private void setBulletString(String bulletString, SpannableStringBuilder sb)
    {
        //indexOf bullet words
        int sPos = mBodyText.indexOf(bulletString);
        int len = bulletString.length();
        setBulletSpan(sb, sPos, sPos + len);
    }
    //endregion
}
