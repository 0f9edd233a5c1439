/*
 * Builds the myth-busting page: a fixed list of myth and fact pairs plus a short list of practice
 * settings. onCreateView sets sBodyText, inflates the shared text layout, sets the action bar and
 * copies the text into a SpannableStringBuilder. It bolds and enlarges each of the six myth lines,
 * marks the five setting lines with LargerBulletSpan, and shows the result under a fixed heading.
 * All offsets come from searching the sBodyText field. That is why the field is assigned before
 * any styling call and why the builder starts from that same string.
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

public class Midwifery5Fragment extends Fragment
{
    private TextView mTextViewBody;
    private TextView mTextViewHeading;
    /**
     * This is the text that setBoldString and setBulletString search; both rely on it matching the
     * builder character for character.
     */
    private String sBodyText;
    private Context mContext;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The text uses typographic quotes and dashes, for example ’ in "don’t". Any phrase passed
        // to setBoldString must use the same characters, because indexOf compares code units
        // exactly.
        sBodyText = "Myth: You have to be a female to be a midwife\n" +
                "Fact: Midwife means ‘with woman’ not ‘be a woman’.\n\n" +
                "Myth: Nurses and midwives don’t earn much\n" +
                "Fact: Nurses and midwives do earn respectable salaries – with graduate " +
                "registered nurses and midwives currently starting on a base wage of $63,000 " +
                "per year. More senior staff can move into executive levels and earn in excess " +
                "of $160,000 per year. Additionally, most fulltime nurses and midwives, who do " +
                "shift work, additionally receive around $10,000 – $15,000 a year in shift " +
                "penalties as well as seven to nine weeks paid leave per year. The pay generally " +
                "increases by two to three per cent annually.\n\n" +
                "Myth: Midwives only focus on tasks such as pregnancy and birth\n" +
                "Fact: Midwives have expert knowledge and skill in caring for women from planning," +
                " conception, through pregnancy, birth, and after childbirth. Often people are not" +
                " aware that midwives also provide health care services to women in all stages of life," +
                " from the teenage years through to menopause. Midwives provide general health check-ups," +
                " screenings and vaccinations as well as gynaecologic care, contraceptive advice and treatment " +
                "of sexually transmitted infections.\n\n" +
                "Myth: Nurses and midwives cannot prescribe medications and order tests\n" +
                "Fact: Endorsed Eligible midwives and nurse practitioners have undergone additional " +
                "education and have extensive experience to be licensed to prescribe a full range of " +
                "medications and treatments. They can also order clinical tests within their scope of " +
                "practice and within State laws and practice guidelines.\n\n" +
                "Myth: Midwives only attend births at home\n" +
                "Fact: Midwives practice in many different settings which include places like:\n" +
                "Hospitals\n" +
                "Medical Centres\n" +
                "Birth Centres\n" +
                "Clinics\n" +
                "Private Settings (like home)\n" +
                "In fact, 99 per cent of women wish to have their babies in a setting supported by their midwife.\n\n" +
                "Myth: Midwives cannot practise independently (without a doctor)\n" +
                "Fact: Midwives can work as private practitioners in WA, the same way general practitioners " +
                "(GP) can. Midwives work with doctors to provide during pregnancy, birth and following birth. " +
                "Many women will not see a doctor at all during their pregnancy or birth.";



        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_text_content_layout, container, false);

        mContext = getActivity().getApplicationContext();
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        mTextViewHeading = (TextView) rootView.findViewById(R.id.txtHeading);

        configureActionBar();


        // The builder starts as a copy of sBodyText, so each index found by indexOf points at the
        // same characters in sb.
        SpannableStringBuilder sb = new SpannableStringBuilder(sBodyText);

        // Each myth line is matched without its newline, so the bold stops before the following
        // "Fact:" line. The six phrases all differ, so each indexOf finds its own line.
        setBoldString("Myth: You have to be a female to be a midwife",sb);
        setBoldString("Myth: Nurses and midwives don’t earn much",sb);
        setBoldString("Myth: Midwives only focus on tasks such as pregnancy and birth",sb);
        setBoldString("Myth: Nurses and midwives cannot prescribe medications and order tests",sb);
        setBoldString("Myth: Midwives only attend births at home",sb);
        setBoldString("Myth: Midwives cannot practise independently (without a doctor)",sb);

        // The setting names are capitalised and first appear as list lines, so case-sensitive
        // indexOf lands on those lines. For example, "Hospitals" is matched on the line right
        // after "include places like:".
        setBulletString("Hospitals",sb);
        setBulletString("Medical Centres",sb);
        setBulletString("Birth Centres",sb);
        setBulletString("Clinics",sb);
        setBulletString("Private Settings (like home)",sb);





        mTextViewBody.setText(sb);


        mTextViewHeading.setText("Myth Busting Midwives Careers");
        return rootView;

    }

    /**
     * Requires the host to be an ActionBarActivity with a support action bar; otherwise the cast
     * or the calls throw. It sets the myth-busting custom view and the title.
     */
    private void configureActionBar()
    {

        ActionBarActivity actionBarActivity = (ActionBarActivity)(this.getActivity());
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_mythbusting);
        actionBarActivity.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Applies bold and 20 dip text over [sPos, ePos); EXCLUSIVE_INCLUSIVE lets text inserted at
     * ePos join the span.
     */
    private void setBoldAndFontSize(Spannable sb, int sPos, int ePos)
    {
        sb.setSpan(new StyleSpan(Typeface.BOLD),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20,true),sPos,ePos,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Uses the first case-sensitive match only. A phrase missing from sBodyText yields -1, and
     * setSpan then throws IndexOutOfBoundsException.
     */
    private void setBoldString(String boldString, SpannableStringBuilder sb)
    {
        int sPos = sBodyText.indexOf(boldString);
        int ePos = sPos + boldString.length();
        setBoldAndFontSize(sb, sPos, ePos);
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
     * Searches sBodyText the same way as setBoldString. For example, "Clinics" gives ePos = sPos +
     * 7, covering just that word and not its newline.
     */
    private void setBulletString(String bulletString, SpannableStringBuilder sb)
    {
        int sPos = sBodyText.indexOf(bulletString);
        int ePos = sPos + bulletString.length();
        setBulletSpan(sb, sPos, ePos);
    }
}
