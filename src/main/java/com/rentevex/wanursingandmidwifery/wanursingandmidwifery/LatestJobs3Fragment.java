/*
 * Shows a single fixed advert for a recruitment pool in the same way as the other job screens. The
 * fragment inflates the shared text layout, sets the support action bar to the custom jobs view
 * titled CAREERS and builds a spannable copy of mBodyText. It marks six section labels bold and
 * 20dp, then sets the heading to the job title. setBoldString measures each label's position in
 * the String, and setBoldAndFontSize applies the two spans at that same position in the builder.
 * The positions match because the builder is an unmodified copy of that String.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class LatestJobs3Fragment extends Fragment {

    private Context mContext;
    private TextView mTextViewBody,mTextViewHeading;
    /**
     * Some lines separate the label from its value with a tab instead of a space. The styled
     * labels do not include those tabbed lines. Each label that is styled must still appear
     * verbatim, and its first occurrence is the one that gets the spans.
     */
    private String mBodyText = "Salary: RNM Level 1 $60,734 - $79,920\n" +
            "Location: Southern Cross\n" +
            "Unit/Division:\tWheatbelt - Eastern\n" +
            "Work Type: Permanent - Part Time, Permanent - Full Time, Fixed Term - Part Time, Fixed Term - Full Time\n" +
            "Position No: Pool Ref 00607455\n" +
            "Closing Date:\t30.06.2015 4:00 PM\n\n" +
            "This is a Recruitment Pool for Permanent Full Time, Permanent Part Time, Fixed Term Full Time and Fixed Term Part Time appointments, with the possibility of extension(s) and/or permanency for Fixed Term appointments.\n\n" +
            "We currently have 4 Permanent Full Time positions available.\n\n" +
            "WA Health is committed to eliminating all forms of discrimination in the provision of our service. We embrace diversity and strongly encourage applications from Aboriginal and Torres Strait Islander peoples, people from culturally diverse backgrounds and people with disabilities.\n\n" +
            "WA Health supports flexible working practices within the context of a quality health service. WA Health is committed to a smoke-free environment across all buildings, grounds and vehicles.\n\n" +
            "Eligibility to Apply: Preference for appointment will be given to Australian Permanent Residents.\n\n" +
            "Other Conditions: WA Health engages staff in positions of trust and responsibility. WA Health policies require applicants to undertake criminal records screening and integrity checking as part of the appointment process. Referees may also be asked to comment on an applicant’s integrity and past demonstration of ethical behaviour.\n\n" +
            "This vacancy is subject to a Working With Children (WWC) Check." +
            "This is an “open-ended” recruitment pool, and as such the following should be noted:\n\n" +
            "The panel will monitor this recruitment pool for applications, and will assess on a regular basis." +
            "Suitable applicants will be placed in a pool from which appointments may be made when similar vacancies occur." +
            "Appointments may be made from this pool until 31/10/2016.\n\n" +
            "Position Profile: We are seeking to recruit suitably qualified and motivated individuals to the role of Registered Nurse at Southern Cross Hospital. This role is responsible for the provision of competent nursing services to patients requiring emergency, general nursing and nursing home residential care in accordance with Hospital policies, professional standards and statutory requirements.\n\n" +
            "Employee Benefits: In addition to the great salary our employees enjoy an amazing range of benefits which may include 9.50% employer contributed superannuation into a fund of your choice. (in line with operational requirements)\n\n" +
            "Professional development opportunities and study leave/assistance.\n" +
            "Access to generous salary packaging arrangements.\n" +
            "Flexible working arrangements.\n" +
            "Flexible leave arrangements.\n" +
            "Other professional and location based allowances.\n\n" +
            "For further job related information contact:\n" +
            "Casey Brandt on (08) 5550 0456.\n\n" +
            "If you experience difficulties while applying online, please contact Employment Services on\n" +
            "1300 553 680.\n\n" +
            "Application Instructions: For relevant application and information forms please contact the above staff on the phone numbers provided.\n\n" +
            "Applicants are advised to write a statement addressing the selection criteria and provide a detailed curriculum vitae which summarises your experience and how you are able to meet the position requirements. These documents should be complete and ready to attach prior to applying online. Please ensure you allow sufficient time to complete the online application process as you will be required to answer various questions and attach your documentation.\n\n" +
            "Referees: It is preferable for your referee to be a current supervisor or manager.\n" +
            "Applicants must ensure that their application is recieved in full using one of the methods outlined in the applicant information package prior to the closing date and time (Please note: Emailed applications will not be accepted.)\n" +
            "Applications recieved after the closing date and time will not be accepted";


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The parent is passed only to supply layout parameters; false leaves adding the view to
        // the container to the fragment framework.
        final View rootView = inflater.inflate(R.layout.fragment_text_content_layout, container, false);

        mContext = getActivity().getApplicationContext();
        // txtBody and txtHeading must exist in fragment_text_content_layout as TextViews for the
        // casts and the later setText calls to work.
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) rootView.findViewById(R.id.txtHeading);
        configureActionBar();

        SpannableStringBuilder sb = new SpannableStringBuilder(mBodyText);
        // Each call styles an independent range and leaves the characters alone, so the order of
        // the six calls does not matter. For example, "Application Instructions:" is 25 characters
        // long, so a match at index s produces spans from s to s + 25.
        setBoldString("Eligibility to Apply:", sb);
        setBoldString("Other Conditions:", sb);
        // "Position Profile:" is 17 characters long; its span ends right after the colon, so the
        // description that follows keeps normal weight and size.
        setBoldString("Position Profile:", sb);
        setBoldString("Employee Benefits:", sb);
        setBoldString("Application Instructions:", sb);
        setBoldString("Referees:", sb);
        // The builder is handed over only after every label has its spans.
        mTextViewBody.setText(sb);

        // The job title goes into the separate heading view and is not part of the spanned body.
        mTextViewHeading.setText("Registered Nurse");

        return rootView;
    }

    private void configureActionBar(){

        // Only an ActionBarActivity host that has a support action bar works here; any other host
        // type fails at the cast.
        ActionBarActivity activity = (ActionBarActivity) getActivity();
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true); //show custom title
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_latest_jobs_main_menu);  // apply the custom view
        activity.getSupportActionBar().setTitle("CAREERS");
    }

    private void setBoldAndFontSize( Spannable sb, int iStart, int iEnd ) {

        // Text inserted at either edge would join the span under INCLUSIVE_INCLUSIVE, but this
        // text is never edited after styling.
        sb.setSpan(new StyleSpan(Typeface.BOLD), iStart, iEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Twenty is in density-independent pixels because the second argument is true.
        sb.setSpan(new AbsoluteSizeSpan(20, true), iStart, iEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    // Makes the first occurrence of the given heading bold and larger
    private void setBoldString(String s, SpannableStringBuilder sb) {

        // Searching the String works because sb started as an identical copy. A label that is
        // missing makes indexOf return -1, and setSpan then rejects the negative start, so each
        // label must be present.
        int start = mBodyText.indexOf(s);
        int length = s.length();

        // The end index is exclusive, so start plus length stops right after the last character of
        // the label.
        setBoldAndFontSize(sb, start, start + length);
    }
}
