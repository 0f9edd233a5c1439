/*
 * Builds a job-opportunities text page: onCreateView inflates a heading/body layout, styles a
 * fixed body string with spans and a link, and switches the action bar to a custom careers view.
 * The styling helpers find each phrase by index in mBodyText and apply spans to a
 * SpannableStringBuilder made from that same string. So mBodyText must be assigned before the
 * builder is created and before any helper runs. An options menu item swaps in JobInfo3Fragment
 * through the fragment manager and keeps this page on the back stack.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class JobInfo1Fragment extends Fragment {

    //region LOCALS
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    private Context mContext;
    /**
     * Plain copy of the body that the helpers search for offsets. The offsets stay valid in the
     * builder only because the builder is made from this exact string and no text is inserted or
     * removed afterwards.
     */
    private String mBodyText;
    //endregion LOCALS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBodyText = "WA Health has excellent job opportunities in nursing and midwifery. There are a large number of public hospitals and health services across WA to work in.\n\nFind out more here.\n\n" +
                "NurseWest\n\nNurseWest is the first point of contact for providing casual and temporary personnel to all WA public health facilities.\n\n" +
                "Contact NurseWest\n" +
                "Phone: (08) 6444 5302\n" +
                "nursewestrecruitment@health.wa.gov.au\n\n" +
                "Graduate Opportunities\n\nFor more information about graduate opportunities, click the \'Grad Ops\' button in the header.";

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(
                R.layout.fragment_text_content_layout, container, false);

        mContext = getActivity().getApplicationContext();

        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) rootView.findViewById(R.id.txtHeading);

        // Needs getActivity() to be an ActionBarActivity; see configureActionBar.
        configureActionBar();

        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder(mBodyText);

        // indexOf styles only the first match, so this bolds the label near the top and not its
        // later repeats; the longer contact label needs its own call below.
        setBoldString("NurseWest", spannableStringBuilder);

        setBoldString("Graduate Opportunities", spannableStringBuilder);

        setBoldString("Grad Ops", spannableStringBuilder);

        setBoldString("Contact NurseWest", spannableStringBuilder);

        setSmallFont("nursewestrecruitment@health.wa.gov.au", spannableStringBuilder);

        // Passes the plain text, the visible phrase, the builder and the activity; the trailing
        // period is part of the phrase handed over.
        LinkString.setLinkString(mBodyText, "here.", spannableStringBuilder,
                "http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/Nursing-and-midwifery-employment-opportunities",
                getActivity());

        // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());

        mTextViewBody.setText(spannableStringBuilder);

        mTextViewHeading.setText("Job Opportunities");

        // Required for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true);

        return rootView;
    }

    //region CONFIGURE ACTION BAR
    private void configureActionBar() {
        // Casts without checking, so a host that is not an ActionBarActivity throws
        // ClassCastException here.
        ActionBarActivity activity = (ActionBarActivity) getActivity();

        // The custom view set next is only shown while custom display is enabled.
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_job_opportunities);
        activity.getSupportActionBar().setTitle("CAREERS");
    }
    //endregion CONFIGURE ACTION BAR

    //region SET SPANNABLE TEXT
    private void setBoldAndFontSize(Spannable sb, int letter1, int letter2) {
        // Start is inclusive and end exclusive: for the 8-character "Grad Ops" found at index p,
        // the spans cover p to p+8. INCLUSIVE_INCLUSIVE would only matter if text were later
        // inserted at either edge, which never happens to this builder.
        sb.setSpan(new StyleSpan(Typeface.BOLD), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // true means the 20 is in density-independent pixels, so the size scales with screen
        // density.
        sb.setSpan(new AbsoluteSizeSpan(20, true), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void setBoldString(String searchString,
                               SpannableStringBuilder spannableStringBuilder) {
        // Precondition: searchString must occur in mBodyText. Otherwise indexOf returns -1, the
        // range starts negative, and setSpan throws IndexOutOfBoundsException.
        int sPos = mBodyText.indexOf(searchString);
        int len = searchString.length();
        int fPos = sPos + len;

        setBoldAndFontSize(spannableStringBuilder, sPos, fPos);
    }

    private void setFontSize(Spannable sb, int letter1, int letter2) {
        // Same span range rule as setBoldAndFontSize, but 18 dip and no bold.
        sb.setSpan(new AbsoluteSizeSpan(18, true), letter1, letter2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private void setSmallFont(String searchString,
                               SpannableStringBuilder spannableStringBuilder) {
        int sPos = mBodyText.indexOf(searchString);
        int len = searchString.length();
        int fPos = sPos + len;

        setFontSize(spannableStringBuilder, sPos, fPos);
    }
    //endregion SET SPANNABLE TEXT

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_jobops, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the grad_ops item is handled; the replacement goes on the back stack so Back
        // returns to this page.
        if (item.getItemId() == R.id.grad_ops) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, new JobInfo3Fragment())
                    .addToBackStack(null)
                    .commit();
        }
        // The superclass result is returned even after the item was handled, so the selection is
        // not reported as consumed.
        return super.onOptionsItemSelected(item);
    }
}
