/*
 * Builds the "Become a nurse or midwife" page, which describes three nursing roles. onCreateView
 * sets sBodyText, inflates the shared text layout, sets the action bar and copies the text into a
 * SpannableStringBuilder. It then bolds the three role headings and shows the result under a fixed
 * heading. It attaches no link and sets no movement method, and its headings use 18 dip text.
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

public class Midwifery4Fragment extends Fragment
{
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    /**
     * Holds the body copy that setBoldString searches; it is assigned at the top of onCreateView
     * so every styling call can rely on it.
     */
    private String sBodyText;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paragraph breaks are written as "\n\n", and each role heading stands alone between blank
        // lines; setBoldString matches those heading lines verbatim.
        sBodyText =
                "Nurses and Midwives work as part of a multidisciplinary team that includes other Nurses, " +
        "Midwives, Doctors, Social Workers, Physiotherapists, Occupational Therapists and Dieticians" +
        " just to name a few, to ensure the health and well-being of patients in their care.\n\n" +
        "They also lead exciting lives! Not only are their jobs challenging, but they are " +
        "personally, professionally and financially rewarding.\n\nThey work in an exciting " +
        "environment that is constantly changing where no two days are ever the same.\n\n" +
        "There are different types of nurses and midwives. Each qualification requires a different" +
        " skill level, knowledge base and qualification.\n\n" +
        "Enrolled nurse (EN)\n\n" +
        "Enrolled nurses work under the supervision of a registered nurse to provide " +
        "patients from all backgrounds and ages with nursing care. " +
        "Within their scope of practice, ENs are accomplished in the practical skills" +
        " of nursing, with advanced ENs able to undertake more complex procedures.\n\n" +
        "Registered nurse (RN)\n\n" +
        "The main responsibilities of a registered nurse range from direct patient care " +
        "to coordination of care delivery, health promotion, research and education. " +
        "Registered nursing gives you the opportunity to work in a variety of dynamic " +
        "areas including emergency, cardiology, mental health, community, surgery and " +
        "intensive care, just to name a few.\n\n" +
        "Nurse practitioner (NP)\n\n" +
        "A nurse practitioner is an experienced and knowledgeable registered nurse" +
        " who has completed relevant postgraduate studies. The nurse practitioner role " +
        "includes assessment and management of clients using nursing knowledge and skills " +
        "and may include, but is not limited to, the direct referral of patients to other " +
        "health care professionals, prescribing medications and ordering diagnostic investigations.";

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_text_content_layout, container, false);

        mContext = getActivity().getApplicationContext();
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) rootView.findViewById(R.id.txtHeading);

        configureActionBar();


        // The builder starts as an exact copy of sBodyText, so offsets found in the string index
        // the same characters here.
        SpannableStringBuilder sb = new SpannableStringBuilder(sBodyText);

        // The abbreviations in parentheses make each phrase occur once. indexOf therefore lands on
        // the heading even though "Enrolled nurses" and "registered nurse" recur in the
        // paragraphs.
        setBoldString("Enrolled nurse (EN)", sb);
        setBoldString("Registered nurse (RN)", sb);
        setBoldString("Nurse practitioner (NP)",sb);

        mTextViewBody.setText(sb);


        mTextViewHeading.setText("Become a nurse or midwife");
        return rootView;

    }

    /**
     * Requires an ActionBarActivity host with a support action bar. It swaps in the nurses
     * main-menu custom view and sets the title.
     */
    private void configureActionBar()
    {

        ActionBarActivity actionBarActivity = (ActionBarActivity)(this.getActivity());
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_nurses_main_menu);
        actionBarActivity.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Applies bold and 18 dip text over [sPos, ePos); the true flag makes the size
     * density-independent. EXCLUSIVE_INCLUSIVE lets text inserted at ePos join the span.
     */
    private void setBoldAndFontSize(Spannable sb, int sPos, int ePos)
    {
        sb.setSpan(new StyleSpan(Typeface.BOLD),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(18,true),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Uses the first case-sensitive match in sBodyText. A phrase that is not found gives sPos -1,
     * and setSpan throws IndexOutOfBoundsException.
     */
    private void setBoldString(String boldString, SpannableStringBuilder sb)
    {
        int sPos = sBodyText.indexOf(boldString);
        int ePos = sPos + boldString.length();
        setBoldAndFontSize(sb,sPos,ePos);
    }
}
