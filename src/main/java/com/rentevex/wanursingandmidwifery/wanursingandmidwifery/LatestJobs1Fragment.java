/*
 * Shows a single job advert as a styled text page. onCreateView fills mBodyText with the full
 * advert, inflates the shared heading/body layout, switches the action bar to a custom view, bolds
 * six labelled sections with spans and sets a fixed heading. Styling works by finding each label
 * with indexOf on mBodyText and setting spans on a builder made from that string, so the two must
 * hold identical text. The page has no links, so no movement method is installed and the body is
 * display-only.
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

public class LatestJobs1Fragment extends Fragment {

    //region LOCALS
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    private Context mContext;
    /**
     * Source of the offsets for setBoldString; it is assigned at the start of onCreateView, before
     * any helper is called.
     */
    private String mBodyText;
    //endregion LOCALS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBodyText = "Salary:  RNM Level 2 $82,433 - $87,583\n" +
                "Location:  Southern Cross\n" +
                "Unit/Division:  Wheatbelt - Eastern\n" +
                "Work Type:   Permanent - Full Time\n" +
                "Position No:  00607577\n" +
                "Closing Date:  29.06.2015 4:00 PM\n\n" +
                "WA Health is committed to eliminating all forms of discrimination in " +
                "the provision of our service. We embrace diversity and strongly encourage " +
                "applications from Aboriginal and Torres Strait Islander peoples, people from " +
                "culturally diverse backgrounds and people with disabilities.\n\n" +
                "WA Health supports flexible working practices within the context of a " +
                "quality health service. WA Health is committed to a smoke-free environment " +
                "across all buildings, grounds and vehicles.\n\n" +
                "Eligibility to Apply: Preference for appointment will be given to " +
                "Australian Permanent Residents.\n\n" +
                "Other Conditions: WA Health engages staff in positions of trust and " +
                "responsibility. WA Health policies require applicants to undertake " +
                "criminal records screening and integrity checking as part of the appointment process. " +
                "Referees may also be asked to comment on an applicant\u2019s integrity and past " +
                "demonstration of ethical behaviour.\n\n" +
                "This vacancy is subject to a Working With Children (WWC) Check.\n\n" +
                "Whilst this selection process will initially be used to fill the above vacancy, " +
                "it may also be used to fill other \"similar\" vacancies throughout the " +
                "health service. In addition to this, should the successful applicant decline " +
                "or vacate the advertised vacancy, then the next most suitable applicant may " +
                "also be selected from this process. Both of these options remain valid for a " +
                "period of six (6) months from when the authorised delegate endorses the " +
                "recruitment decision.\n\n" +
                "Position Profile: We are seeking to recruit a suitably qualified and motivated " +
                "individual to the role of Clinical Nurse at Southern Cross Hospital. This role is " +
                "responsible for the assessment and implementation of high quality customer focused " +
                "care using an outcome focused approach in the areas of Acute Nursing, Emergency " +
                "Department, Aged Care and Residential Care Services or other areas as designated.\n\n" +
                "Employee Benefits: In addition to the great salary our employees enjoy an amazing range " +
                "of benefits which may include 9.50% employer contributed superannuation into a fund of " +
                "your choice. (in line with operational requirements)\n\nProfessional development " +
                "opportunities and study leave/assistance.\nAccess to generous salary packaging " +
                "arrangements.\nFlexible working arrangements.\nFlexible leave arrangements.\nOther " +
                "professional and location based allowances.\n\nFor further job related information contact:\n" +
                "Jane Citizen on (08) 5550 1234.\n\nIf you experience difficulties while applying online, " +
                "please contact Employment Services on\n" +
                "1300 553 680.\n\nApplication Instructions: For relevant application and information forms " +
                "please contact the above staff on the phone numbers provided.\n\n" +
                "Applicants are advised to write a statement addressing the selection criteria and provide " +
                "a detailed curriculum vitae which summarises your experience and how you are able to meet " +
                "the position requirements. These documents should be complete and ready to attach prior to " +
                "applying online. Please ensure you allow sufficient time to complete the online " +
                "application process as you will be required to answer various questions and attach your " +
                "documentation.\n\nReferees:  It is preferable for your referee to be a current supervisor " +
                "or manager.\n\n" +
                "Applicants must ensure that their application is recieved in full using one of the methods " +
                "outlined in the applicant information package prior to the closing date and time (Please " +
                "note: Emailed applications will not be accepted.)\n" +
                "Applications recieved after the closing date and time will not be accepted.";


        // attachToRoot is false; the framework attaches the returned view.
        View rootView = inflater.inflate(
                R.layout.fragment_text_content_layout, container, false);

        mContext = getActivity().getApplicationContext();

        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) rootView.findViewById(R.id.txtHeading);

        // Runs before the text is set; it only changes the activity's action bar, so its order
        // relative to the spans does not matter.
        configureActionBar();

        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(mBodyText);

        // Each label includes its colon, so the match lands on the section label and not on an
        // earlier mention of the same words.
        setBoldString("Eligibility to Apply:", spannableStringBuilder);

        setBoldString("Other Conditions:", spannableStringBuilder);

        setBoldString("Position Profile:", spannableStringBuilder);

        setBoldString("Employee Benefits:", spannableStringBuilder);

        setBoldString("Application Instructions:", spannableStringBuilder);

        // "Referees" first appears without a colon in a sentence about integrity checks, so
        // searching "Referees:" skips that and finds the later section label.
        setBoldString("Referees:", spannableStringBuilder);

        // The six bolded ranges do not overlap, so each label gets exactly one bold span and one
        // size span.
        mTextViewBody.setText(spannableStringBuilder);

        // The heading is a fixed string and is not derived from mBodyText.
        mTextViewHeading.setText("Clinical Nurse");

        return rootView;
    }

    //region CONFIGURE ACTION BAR
    private void configureActionBar() {
        // Unchecked cast; a host that is not an ActionBarActivity throws ClassCastException.
        ActionBarActivity activity = (ActionBarActivity) getActivity();

        // Must be enabled for the custom view set on the next line to appear.
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Uses the latest-jobs custom layout and sets the title to CAREERS, the same title the job
        // info pages set.
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_latest_jobs_main_menu);
        activity.getSupportActionBar().setTitle("CAREERS");
    }
    //endregion CONFIGURE ACTION BAR

    //region SET SPANNABLE TEXT
    private void setBoldAndFontSize(Spannable sb, int letter1, int letter2) {
        // The range is start inclusive, end exclusive: "Referees:" is 9 characters, so if found at
        // p the span covers p to p+9, colon included. INCLUSIVE_INCLUSIVE only changes behaviour
        // if text is inserted at an edge, which never happens to this builder.
        sb.setSpan(new StyleSpan(Typeface.BOLD), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The size is 20 dip because the second argument is true.
        sb.setSpan(new AbsoluteSizeSpan(20, true), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void setBoldString(String searchString,
                               SpannableStringBuilder spannableStringBuilder) {
        // indexOf returns -1 when the label is absent, and a negative start makes setSpan throw
        // IndexOutOfBoundsException. So every label passed in must be present in mBodyText.
        int sPos = mBodyText.indexOf(searchString);
        int len = searchString.length();
        int fPos = sPos + len;

        setBoldAndFontSize(spannableStringBuilder, sPos, fPos);
    }
    //endregion SET SPANNABLE TEXT
}
