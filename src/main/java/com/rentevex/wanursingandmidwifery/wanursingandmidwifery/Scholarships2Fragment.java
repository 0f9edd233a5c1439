/*
 * Shows the scholarship renewal page as styled text. onCreateView puts the body into mBodyText,
 * inflates the shared text layout, sets up the action bar, and then layers spans over a
 * SpannableStringBuilder copy of that text before giving it to the body TextView. The span helpers
 * look each phrase up in mBodyText with indexOf and apply the result to the same offsets in the
 * builder. That only works because the builder is built from that exact string and is never edited
 * afterwards. mBodyText must therefore be assigned before any helper is called.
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

public class Scholarships2Fragment extends Fragment {

    //region Variables
    private String mBodyText;
    /**
     * Both views are looked up once in onCreateView and are written only there.
     */
    private TextView mTextViewHeading;
    private TextView mTextViewBody;
    private Context mContext;
    //endregion

    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Kept in a field rather than a local because setBoldString and setBulletString search it.
        // Every phrase passed to them below must occur here verbatim, with the same case, or its
        // span lands in the wrong place.
        mBodyText = "Renewal of Registration Scholarship\n\n" +
                "The renewal of registration scholarship assists enrolled nurses, registered nurses and midwives undertaking an accredited course that leads to renewal / restoration of registration with the Nurses and Midwives Board of Australia on successful course completion." +
                "\n\n" +
                "The Nursing and Midwifery Office will fund up to a maximum 50% of the course costs." +
                "\n\n" +
                "Application supporting documentation:\n\n" +
                "Covering letter." +
                "\n" +
                "Proof of course enrolments." +
                "\n" +
                "Proof of Australian Citizenship or permanent residency visa." +
                "\n" +
                "Name change documentation." +
                "\n" +
                "Any supporting documents from AHPRA or NMBA regarding your previous registration." +
                "\n\n" +
                "Please note: Attachments can only be uploaded in PDF, JPEG or Word formats and must be no larger than 2MB each in size" +
                "\n\n" +
                "For more information" +
                "\n\n" +
                "Contact: Alex Carter" +
                "\n" +
                "Program Officer" +
                "\n" +
                "Nursing and Midwifery Office" +
                "\n" +
                "Department of Health" +
                "\n" +
                "Telephone: (08) 5550 0100" +
                "\n" +
                "contact.office\n@department.example";



        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_text_content_layout,container,false);

        mContext = getActivity().getApplicationContext();

        //Get the views
        mTextViewBody = (TextView)view.findViewById(R.id.txtBody);
        // Both ids must exist in fragment_text_content_layout, or the setText calls below fail on
        // a null view.
        mTextViewHeading = (TextView)view.findViewById(R.id.txtHeading);


        ////////////////////////////////Settings//////////////////////////////////////

        configureActionBar();
        /////////////////////////////////////////////////////////////////////////////

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBodyText);
        // Offsets come from the first match. This heading starts at 0 and is 35 characters long,
        // so bold and size cover 0 to 35.
        setBoldString("Renewal of Registration Scholarship", spannableStringBuilder);
        setBoldString("For more information", spannableStringBuilder);
        setBoldString("Application supporting documentation:", spannableStringBuilder);
        // Bullet phrases leave out the trailing full stop, so each span stops just before the
        // period and never reaches the newline.
        setBulletString("Covering letter", spannableStringBuilder);
        setBulletString("Proof of course enrolments", spannableStringBuilder);
        setBulletString("Proof of Australian Citizenship or permanent residency visa", spannableStringBuilder);
        setBulletString("Name change documentation", spannableStringBuilder);
        setBulletString("Any supporting documents from AHPRA or NMBA regarding your previous registration", spannableStringBuilder);

        // The text is set only after all spans are in place, so the view receives the finished
        // styling in one call.
        mTextViewBody.setText(spannableStringBuilder);

        mTextViewHeading.setText("Scholarship Renewal");

        return view;
    }
    //endregion

    //region Private Methods
    private void configureActionBar(){
        //////////////////ActionBar//////////////////

        ActionBarActivity mainActivity = (ActionBarActivity)getActivity();
        // The cast requires the hosting activity to be an ActionBarActivity; any other host throws
        // ClassCastException here.
        mainActivity.getSupportActionBar().setDisplayShowCustomEnabled(true); //Enables custom looking action bar
        mainActivity.getSupportActionBar().setCustomView(R.layout.action_bar_scholarship_renewal);
        mainActivity.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Applies two spans over the same range: bold style, then a fixed size.
     */
    private void setBoldAndFontSize(Spannable sb, int start, int end)
    {
        // INCLUSIVE_INCLUSIVE would let text typed at either edge inherit the style; since the
        // builder is not edited later, it simply covers start to end.
        sb.setSpan(new StyleSpan(Typeface.BOLD),start,end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The true flag makes 20 a density-independent size, so the headings scale with screen
        // density.
        sb.setSpan(new AbsoluteSizeSpan(20, true), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * If the phrase is absent, indexOf gives -1 and the range becomes -1 to len-1, which setSpan
     * rejects with IndexOutOfBoundsException.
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
        // INCLUSIVE_EXCLUSIVE means text inserted at the end would not extend the bullet range.
        sb.setSpan(new LargerBulletSpan(15), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Uses the same lookup as setBoldString, with the same first-match and not-found behaviour.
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
