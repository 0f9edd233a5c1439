/*
 * Builds the "About Refreshers" screen. onCreateView inflates the shared text layout and fills a
 * fixed body string, then styles it. Each heading and bullet line is searched for in that same
 * string, and bold-and-size or bullet spans are laid over the matching range of a
 * SpannableStringBuilder. The closing "here. " phrase is handed to LinkString with a web address,
 * and the body view gets a link movement method so the link can be tapped. configureActionBar
 * swaps in the refreshers custom action bar, and the menu handler can open
 * RegisterInterestFormFragment in the container.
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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class Refreshers1Fragment extends Fragment {

    private Context mContext;
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    /**
     * The bold and bullet helpers search this field rather than the builder, so it must be set
     * before they run and must hold the same characters as the builder.
     */
    private String mBodyText;

    public Refreshers1Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Every heading and bullet passed to the helpers below, and the final "here. " anchor,
        // must appear here word for word with the same case; the helpers style only the first
        // match.
        mBodyText = "WA Health offers refresher pathways to enrolled nurses," +
                "registered nurses and midwives who have been out of the acute clinical setting for a while.\n\n" +
                "Refresher Pathways provide:\n\n" +
                "Links to employment and more flexible options for refresher nurses/midwives.\n" +
                "Option to take online learning modules.\n" +
                "The option to take full time, part time or fixed term contracts.\n"  +
                "Get paid for participating in the assesment of clinical competence.\n\n" +
                "Why do a refresher pathway?\n" +
                "The pathways provide an opportunity to brush up on your skills in a supportive environment, " +
                "allowing you a smooth transition back into the acute hospital setting with confidence and competence.\n\n" +
                "Ideal for WA nurses or midwives who:\n\n" +
                "Have not worked for two to five years.\n" +
                "Realise the need to upskill and increase knowledge in acute care.\n" +
                "Have been working outside the acute clinical area and wish to return to an acute clinical setting.\n\n" +
                "Duration\n" +
                "Successful refresher pathway applicants will be offered 3 month fixed term employment contracts.\n\n" +
                "Is it possible to do the refresher pathway part time?\n" +
                "Yes, refresher pathway applicants, in negotiation with the potential employer, will be given " +
                "the flexibility to choose a full time or part time fixed-term contract.\n\n" +
                "Cost\n" +
                "There is no cost for successful applicants. " +
                "The WA Nursing and Midwifery Office has fully funded the fees for the refresher pathway online learning modules. " +
                "Applicants may be liable to repay course fees if they do the online learning modules but do not commence " +
                "employment under the fixed term contract.\n\n" +
                "Do I get paid?\n" +
                "Yes, applicants will be offered a fixed term employment contract. " +
                "Refresher pathway nurses or midwives will undertake assessment of clinical competencies during this time.\n\n" +
                "How to apply\n" +
                "Applications are centrally coordinated by the Nursing and Midwifery Office via the online recruitment " +
                "system Refresher Pathway Connect. This allows applicants to apply for a refresher pathway opportunity " +
                "in all participating WA Health sites using one application.\n\n" +
                "More Information\n" +
                "Find out more and register your interest here. ";


        View view = inflater.inflate(R.layout.fragment_text_content_layout,
                container, false);
        mContext = getActivity().getApplicationContext();

        mTextViewBody = (TextView) view.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) view.findViewById(R.id.txtHeading);

        configureActionBar();
        // The builder starts as an exact copy of mBodyText and only ever receives spans, which is
        // what lets offsets found in mBodyText be used as span ranges on it.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBodyText);

        // set headings in bold
        setBoldString("Why do a refresher pathway?", spannableStringBuilder);
        // Example: "Duration" has length 8, so its span runs from its index to that index plus 8
        // and stops just before the newline, leaving the line under it unstyled.
        setBoldString("Duration", spannableStringBuilder);
        setBoldString("Is it possible to do the refresher pathway part time?", spannableStringBuilder);
        setBoldString("More Information", spannableStringBuilder);
        setBoldString("Ideal for WA nurses or midwives who:", spannableStringBuilder);
        setBoldString("Cost", spannableStringBuilder);
        setBoldString("Do I get paid?", spannableStringBuilder);
        setBoldString("How to apply", spannableStringBuilder);

        // Each call searches the unchanged mBodyText, so the order of the heading and bullet calls
        // does not change the result.
        setBulletString("Have not worked for two to five years.", spannableStringBuilder);
        setBulletString("Realise the need to upskill and increase knowledge in acute care.", spannableStringBuilder);
        setBulletString("Have been working outside the acute clinical area and wish to return to an acute clinical setting.", spannableStringBuilder);

        setBoldString("Refresher Pathways provide:", spannableStringBuilder);
        setBulletString("Links to employment and more flexible options for refresher nurses/midwives.", spannableStringBuilder);
        setBulletString("Option to take online learning modules", spannableStringBuilder);
        setBulletString("The option to take full time, part time or fixed term contracts", spannableStringBuilder);
        setBulletString("Get paid for participating in the assesment of clinical competence", spannableStringBuilder);

        // The body text ends with "here. ", including the trailing space, matching this anchor;
        // LinkString gets the plain text, the builder, the web address and the activity.
        LinkString.setLinkString(mBodyText, "here. ", spannableStringBuilder,
                "http://ww2.health.wa.gov.au/Careers/Occupations/Nursing-and-midwifery/Return-to-nursing-and-midwifery/Refresher-pathways-nursing-and-midwifery",
                getActivity());

        // LinkMovementMethod makes clickable spans in the body respond to taps; without it the
        // link text would show but not react.
        mTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());
        mTextViewBody.setText(spannableStringBuilder);
        mTextViewHeading.setText("About Refreshers");

        // With false, this fragment contributes no items to the options menu.
        setHasOptionsMenu(false);

        return view;
    }

    /**
     * The host activity must be an ActionBarActivity with a support action bar, otherwise the cast
     * fails or getSupportActionBar is null. Custom display is switched on because the custom view
     * only shows while that option is enabled.
     */
    private void configureActionBar() {
        ActionBarActivity activity = ((ActionBarActivity) getActivity());
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_refreshers);
        activity.getSupportActionBar().setTitle("CAREERS");

    }


    /**
     * Lays a bold style and a 20 dp absolute text size (the true flag makes the size
     * density-independent) over start to end; the inclusive flags would also cover text inserted
     * at either edge.
     */
    private void setBoldAndFontSize(Spannable sb, int start, int end) {
        sb.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20, true),
                start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Styles the first case-sensitive match of the heading in mBodyText. If the heading is absent,
     * indexOf gives -1 and setSpan throws, so headings must match the body text exactly.
     */
    private void setBoldString(String boldString, SpannableStringBuilder spannableStringBuilder) {
        int sPos = mBodyText.indexOf(boldString);
        int len = boldString.length();
        setBoldAndFontSize(spannableStringBuilder, sPos, sPos + len);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_refreshers, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {


            // The register item replaces whatever is in R.id.container with a new
            // RegisterInterestFormFragment; other items go straight to the superclass.
            case R.id.click_to_register:
                getFragmentManager()
                        .beginTransaction()
                        .replace(R.id.container, new RegisterInterestFormFragment())
                        .addToBackStack(null) //back pressed will return to previous fragment
                        .commit();

                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Attaches a LargerBulletSpan built with 15 over the line; inclusive-exclusive means text
     * inserted at the start would be covered but text appended at the end would not.
     */
    private void setBulletSpan(Spannable sb, int start, int end) {
        sb.setSpan(new LargerBulletSpan(15),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Same lookup as setBoldString: first exact match in mBodyText, with a missing phrase giving
     * -1 and an exception from setSpan. A phrase that is only the leading part of a line gets a
     * span that ends where the phrase ends.
     */
    private void setBulletString(String bulletString, SpannableStringBuilder spannableStringBuilder) {
        int sPos = mBodyText.indexOf(bulletString);
        int len = bulletString.length();
        setBulletSpan(spannableStringBuilder, sPos, sPos + len);
    }


}
