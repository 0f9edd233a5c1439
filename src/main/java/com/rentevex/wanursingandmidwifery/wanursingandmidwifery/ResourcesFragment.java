/*
 * Builds the Resources screen: a short fixed body text, shown under a "Resources" heading in the
 * shared text layout. Its closing "here. " phrase is passed to LinkString together with a web
 * address, to become a link. configureActionBar installs the resources custom action bar before
 * the text is set. The bold helper styles a phrase at its first exact match in mBodyText.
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

public class ResourcesFragment extends Fragment {

    private Context mContext;
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    private String mBodyText;

    public ResourcesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        mBodyText = "There are a large range of resources available for people" +
                " thinking of becoming a nurse or midwife or progressing their career.\n\n" +
                "More information can be found here. ";


        View view = inflater.inflate(R.layout.fragment_text_content_layout,
                container, false);
        mContext = getActivity().getApplicationContext();

        mTextViewBody = (TextView) view.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) view.findViewById(R.id.txtHeading);


        configureActionBar();


        // The builder copies mBodyText unchanged, so positions found in the plain string map one
        // to one onto it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBodyText);



        // The anchor "here. " is the last six characters of the body text, including the trailing
        // space.
        LinkString.setLinkString(mBodyText, "here. ", spannableStringBuilder,
                "http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/Become-a-nurse-or-midwife/Where-can-I-get-some-advice-on-nursing-and-midwifery/Nursing-and-midwifery-contacts",
                getActivity());

        // Lets the link span in the body react to taps; the styled builder is then set as the body
        // text.
        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());
        mTextViewBody.setText(spannableStringBuilder);
        mTextViewHeading.setText("Resources");


        return view;
    }

    /**
     * The cast needs an ActionBarActivity host with a support action bar; custom display is
     * switched on so that action_bar_resources appears.
     */
    private void configureActionBar() {
        ActionBarActivity activity = ((ActionBarActivity) getActivity());
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_resources);
        activity.getSupportActionBar().setTitle("CAREERS");

    }


    /**
     * Applies a bold style and a 20 dp absolute size over start to end.
     */
    private void setBoldAndFontSize(Spannable sb, int start, int end) {
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20, true),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Styles the first case-sensitive match of the phrase in mBodyText for its full length; a
     * phrase not in the text gives -1 and setSpan throws.
     */
    private void setBoldString(String boldString, SpannableStringBuilder spannableStringBuilder) {
        int sPos = mBodyText.indexOf(boldString);
        int len = boldString.length();
        setBoldAndFontSize(spannableStringBuilder, sPos, sPos + len);
    }


}
