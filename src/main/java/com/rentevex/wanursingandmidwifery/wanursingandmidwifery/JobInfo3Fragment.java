/*
 * Builds the graduate-employment page: onCreateView inflates the shared heading/body layout,
 * stores a fixed body text, bolds its section headings with spans, links the site address at the
 * end, and then switches the action bar to a custom view. Each helper finds a phrase with indexOf
 * on mBodyText and applies spans to a builder created from that same string, so the offsets line
 * up only while neither is edited. configureActionBar runs last here, after the body is set; that
 * order works because it touches only the activity's action bar.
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

public class JobInfo3Fragment extends Fragment {

    //region LOCALS
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    /**
     * Kept so the helpers can compute offsets; it must be assigned before the builder is made and
     * before any helper is called.
     */
    private String mBodyText;
    //endregion LOCALS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_text_content_layout, container, false);

        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) rootView.findViewById(R.id.txtHeading);

        // Section headings are separated from their paragraphs by "\n\n". Each heading searched
        // for below must appear here verbatim with the same capitalisation, because indexOf is
        // case-sensitive ("How to Apply" versus "When to apply").
        mBodyText = "Graduate programs assist nurses and midwives to transition " +
                "into the nursing and midwifery workforce in a supportive environment.\n\n" +
                "In Western Australia, one way we recruit newly qualified enrolled " +
                "nurses, registered nurses and midwives through the online " +
                "recruitment system GradConnect.\n\nWhat is GradConnect?\n\n" +
                "GradConnect is a streamlined online recruitment system that " +
                "provides a wide choice of employment opportunities for newly " +
                "qualified nurses and midwives.\n\n" +
                "Benefits of using GradConnect\n\n" +
                "If you are a newly qualified nurse or midwife looking for " +
                "employment, GradConnect offers many benefits, including " +
                "the opportunity to apply for graduate positions at more " +
                "than one public hospital or health service, or participating " +
                "private hospital, using just one application.\n\n" +
                "When to apply\n\n" +
                "The majority of graduate programs recruit annually during July " +
                "for the following year.\n\nIf vacancies exist mid-year, then an " +
                "additional recruitment process may take place in March.\n\n" +
                "A link to the online application system is only available on " +
                "each of the application opening dates. Turn on your push " +
                "notifications to make sure you are kept updated.\n\n" +
                "How to Apply\n\nA link to the online application system is only " +
                "available on each of the application opening dates at the " +
                "following site www.gnc.health.wa.gov.au";

        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(mBodyText);

        mTextViewHeading.setText("Graduate Employment");

        // Each call styles the first match only; every heading passed in here occurs once in the
        // text.
        setBoldString("What is GradConnect?", spannableStringBuilder);

        setBoldString("Benefits of using GradConnect", spannableStringBuilder);

        setBoldString("When to apply", spannableStringBuilder);

        setBoldString("What is GradConnect?", spannableStringBuilder);

        setBoldString("How to Apply", spannableStringBuilder);

        // The visible address is the last phrase of mBodyText, so it sits at the very end of the
        // builder.
        LinkString.setLinkString(mBodyText, "www.gnc.health.wa.gov.au", spannableStringBuilder,
                "http://www.gnc.health.wa.gov.au", getActivity());

        // Needed for taps on the link span to be handled by the TextView.
        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());

        mTextViewBody.setText(spannableStringBuilder);

        configureActionBar();

        return rootView;
    }

    //region CONFIGURE ACTION BAR
    private void configureActionBar() {
        // Unchecked cast; the host activity must be an ActionBarActivity or this throws
        // ClassCastException.
        ActionBarActivity activity = (ActionBarActivity) getActivity();

        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Shown only because custom display was enabled on the line above.
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_graduate_employment);
        activity.getSupportActionBar().setTitle("CAREERS");
    }
    //endregion CONFIGURE ACTION BAR

    //region SET SPANNABLE TEXT
    private void setBoldAndFontSize(Spannable sb, int letter1, int letter2) {
        // Spans run from the inclusive start to the exclusive end: the 13-character "When to
        // apply" found at index p gets p to p+13. Both spans share that range, so the text is bold
        // and 20 dip at once.
        sb.setSpan(new StyleSpan(Typeface.BOLD), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // true selects density-independent pixels for the size.
        sb.setSpan(new AbsoluteSizeSpan(20, true), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void setBoldString(String searchString,
                               SpannableStringBuilder spannableStringBuilder) {
        // If searchString is missing, indexOf gives -1 and setSpan rejects the negative start with
        // an IndexOutOfBoundsException.
        int sPos = mBodyText.indexOf(searchString);
        int len = searchString.length();
        int fPos = sPos + len;

        setBoldAndFontSize(spannableStringBuilder, sPos, fPos);
    }

    /**
     * 18 dip with no bold, smaller than the 20 dip headings.
     */
    private void setFontSize(Spannable sb, int letter1, int letter2) {
        sb.setSpan(new AbsoluteSizeSpan(18, true), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void setSmallFont(String searchString,
                              SpannableStringBuilder spannableStringBuilder) {
        // Uses the same offset lookup and has the same must-be-present precondition as
        // setBoldString.
        int sPos = mBodyText.indexOf(searchString);
        int len = searchString.length();
        int fPos = sPos + len;

        setFontSize(spannableStringBuilder, sPos, fPos);
    }
    //endregion SET SPANNABLE TEXT
}
