/*
 * Shows one midwife's profile: a portrait image above a question-and-answer text in which the name
 * block and each question are set bold and 20dp. onCreateView inflates the profile layout, sets
 * the image and swaps the support action bar to the midwives custom view titled CAREERS. It then
 * styles the text by finding each heading in mBodyText and spanning the same range in a builder
 * copied from that string.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class MeetMidwives1Fragment extends Fragment {

    private Context mContext;
    private TextView mTextViewBody;
    /**
     * Every string passed to setBoldString must appear here exactly, and only its first occurrence
     * is styled. If an answer repeated a later question's wording, the styling would land on that
     * earlier repeat instead of the question.
     */
    private String mBodyText = "Riley Carter\n" +
            "Midwife\n" +
            "Hedland Health Campus\n\n" +
            "What do you do?\n" +
            "I am a midwife. I look after women and their family during pregnancy, labour, birth and after the baby is born. I have not always been a midwife. Prior to doing my midwifery education I was nursing on an orthopaedic ward and after that as an anaesthetic nurse in the operating theatre. Nursing and midwifery gives you so many options so you can work in many different fields until you find one you like. I have just moved to Hedland Health Campus after spending more than six years at Kalgoorlie Hospital.\n\n" +
            "What are the benefits of being a midwife?\n" +
            "I love my job, so coming to work is not a drag. You make friends for life and create a very strong bond with some colleagues, which will last forever. As a midwife you spend some very difficult and some very happy times with your colleagues and only the people you work with fully understand those times. Because you do shift work you get extra leave each year around six weeks annual leave and you get days in lieu if you work public holidays. Each shift has a different pay rate and you earn more for working out of normal hours. Shift work is a benefit for those times when you need to go to the bank and do things throughout the week that you can’t do in an office job.\n\n" +
            "Why did you choose midwifery as a career?\n" +
            "I chose this path because my auntie was a midwife and I thought she was wonderful. I really had no idea what she did I just knew I liked her stories and her passion.\n\n" +
            "What qualifications did you attain to get the job you do today?\n" +
            "After doing my initial Bachelor of Nursing and working as a nurse, I furthered my education by doing a Graduate Diploma in Midwifery. I have recently completed a Graduate Certificate in Professional Lactation Consultancy.  As a nurse or midwife there is always research going on to improve care and practice. This education keeps you up to date and current.\n\n" +
            "What do you love about your job?\n" +
            "I love being a midwife because helping women and families is so fulfilling and rewarding. There is no better feeling when you work hard with a woman to help her though her labour. When she gives birth she is so happy with herself and what she has achieved. I love hearing a baby cry for the very first time. I love watching a mother and father investigate every inch of their new baby, name them, kiss them and pretty much fall in love with them instantly.";

    private ImageView mImageNursesFace;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_meet_nurses, container, false);

        mContext = getActivity().getApplicationContext();
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);
        // The layout must supply an ImageView with id imageNurseFace; the drawable is loaded
        // through the application context's resources.
        mImageNursesFace = (ImageView) rootView.findViewById(R.id.imageNurseFace);
        mImageNursesFace.setImageDrawable(mContext.getResources().getDrawable(R.drawable.hayleytransparent));
        configureActionBar();

        // Offsets computed from mBodyText fit this builder only because it is an untouched copy of
        // that string.
        SpannableStringBuilder sb = new SpannableStringBuilder(mBodyText);
        // One span covers the whole three-line name block. That is 12 characters plus a newline, 7
        // plus a newline, then 21, so it runs from index 0 to 42 and includes the two newlines.
        setBoldString("Riley Carter\n" +
                        "Midwife\n" +
                        "Hedland Health Campus", sb);
        // Each question occurs once in the text, so its first match is the question line itself
        // and not part of an answer.
        setBoldString("What do you do?", sb);
        setBoldString("What are the benefits of being a midwife?", sb);
        setBoldString("Why did you choose midwifery as a career?", sb);
        setBoldString("What qualifications did you attain to get the job you do today?", sb);
        setBoldString("What do you love about your job?", sb);
        mTextViewBody.setText(sb);

        return rootView;
    }

    private void configureActionBar(){

        ActionBarActivity activity = (ActionBarActivity) getActivity();
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true); //show custom title
        // Unlike the job screens, this screen uses the midwives custom bar layout. The cast still
        // requires the host to be an ActionBarActivity with a support action bar.
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_meet_midwives);  // apply the custom view
        activity.getSupportActionBar().setTitle("CAREERS");
    }

    private void setBoldAndFontSize( Spannable sb, int iStart, int iEnd ) {

        // Each heading gets a bold span and a 20dp size span over the same range. For "What do you
        // do?", that range is 15 characters starting where the question begins.
        sb.setSpan(new StyleSpan(Typeface.BOLD), iStart, iEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new AbsoluteSizeSpan(20, true), iStart, iEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    // Makes the first occurrence of the given heading bold and larger
    private void setBoldString(String s, SpannableStringBuilder sb) {

        // The lookup runs on the String, which matches sb character for character. A heading that
        // is absent gives -1, and setSpan rejects that negative start, so every heading must be
        // present.
        int start = mBodyText.indexOf(s);
        int length = s.length();

        // The end index is exclusive, so adding the length places it just past the heading's last
        // character.
        setBoldAndFontSize(sb, start, start + length);
    }
}
