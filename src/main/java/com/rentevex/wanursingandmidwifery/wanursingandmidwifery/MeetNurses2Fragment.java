/*
 * Shows a nurse profile the same way as the other profile screens. It inflates the shared layout,
 * picks a portrait and builds the interview as a plain string, then styles the header block and
 * each question heading. Each phrase is located by exact search in the plain string and given
 * bold, larger spans in a SpannableStringBuilder made from it. The result is set on the body
 * TextView. Offsets depend on the plain string, so it must be assigned before styling starts.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

public class MeetNurses2Fragment extends Fragment{

    //--CONTEXT--
    private Context mContext;

    //--BODY TEXT--
    private String mBodyText;

    //--VIEWS--
    private TextView mTextViewBody;
    /**
     * Portrait view from the newly inflated layout.
     */
    private ImageView mImageNursesFace;
    private TextView mTextViewHeading;

    /**
     * Needs to stay public with no arguments so the framework can re-create the fragment.
     */
    public MeetNurses2Fragment(){
    }

    /**
     * Builds fresh text and spans on every view creation, including a return from the back stack.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Passing container with attachToRoot false only supplies layout parameters; the fragment
        // manager attaches the view.
        View rootView = inflater.inflate(R.layout.fragment_meet_nurses, container, false);

        //CONTEXT
        mContext = getActivity().getApplicationContext();

        //ASSIGN THE TEXT VIEW
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);

        //ASSIGN IMAGE FOR CONTENT
        mImageNursesFace = (ImageView) rootView.findViewById(R.id.imageNurseFace);
        // The image is chosen here, not in the shared layout, which is what lets that layout serve
        // more than one profile.
        mImageNursesFace.setImageDrawable(mContext.getResources().getDrawable(R.drawable.danieltransparent));

        //ASSGIN CONTENT BODY TEXT
        mBodyText = "Oliver Marsh\n" +
                "Clinical Nurse\n" +
                "Royal Perth Hospital\n" +
                "Home Cancer Care Service &\n" +
                "Sir Charles Gairdner Hospital\n" +
                "Haematology Care Centre\n" +
                "2011 Consumer Appreciation Award\n" +
                "(co-recipient)\n" +
                "\n" +
                "What do you do?\n" +
                "I work in a nurse led team delivering chemotherapy and associated follow-up " +
                "to patients in their homes. This involves liaising with other health professionals from all of the public " +
                "hospitals in the metropolitan area, and it enables patients to have treatment in their homes rather than in hospital.\n" +
                "\n" +
                "I have had previous experience in mental health, operating theatres and orthopaedics. I have " +
                "been working in this area now for about eight years.\n" +
                "\n" +
                "What are the benefits of being a nurse?\n" +
                "I believe the knowledge, skills and experience I have gained from my study and work are both helpful on the " +
                "job and in everyday life. Knowledge of the human body, anatomy, psychology and pharmacology is useful to " +
                "me everyday and my friends outside of nursing often benefit from this knowledge.\n" +
                "\n" +
                "Why did you choose nursing as a career?\n" +
                "I completed a year and a half of Film and Television at university before realising it really wasn’t " +
                "what I wanted to do. I sat down and made a list of the things I wanted to learn and found that nursing " +
                "fulfilled every one of my criteria, such as interacting with people, the ability to travel with the skills " +
                "I’ve learnt and just having an all round good general knowledge. I also knew some family friends who were " +
                "nurses and I saw how resourceful and cool in a crisis they were and wanted to develop those traits in myself.\n" +
                "\n" +
                "What qualifications do you need?\n" +
                "I completed a three and a half year Bachelor of Science (Nursing) at university which also opens " +
                "the door for subsequent health based study and professions. Postgraduate courses in area specific skills " +
                "are essential to be able to deliver chemotherapy safely in the home. There are always opportunities for " +
                "professional development and education in various areas of interest that extend beyond my current specialty.\n" +
                "\n" +
                "What do you love about your job?\n" +
                "I love that I experience a huge degree of autonomy with my job whilst still remaining part of a cohesive " +
                "unit with a common goal, that of helping people and their families through their cancer treatment. I love " +
                "going into people’s homes, which is a privilege to be able to do, and interacting with the whole spectrum " +
                "of human society. Every day is entirely different and there is so much variety that I never get bored or " +
                "dread coming to work. I work with a great team and the camaraderie is wonderful.";

        //STYLE THE MAIN BODY TEXT
        SpannableStringBuilder textStyle = new SpannableStringBuilder(mBodyText);

        // Only changes the action bar, so where it sits among the text steps makes no difference.
        configureActionBar();

        // An eight-line header, including an affiliation that wraps over two lines, is styled as
        // one range, [0, 177). That is the 178-character block without its final newline.
        setBoldString("Oliver Marsh\n" +
                "Clinical Nurse\n" +
                "Royal Perth Hospital\n" +
                "Home Cancer Care Service &\n" +
                "Sir Charles Gairdner Hospital\n" +
                "Haematology Care Centre\n" +
                "2011 Consumer Appreciation Award\n" +
                "(co-recipient)", textStyle);

        // Worked example: this heading starts at 179, after the header and one blank line, and is
        // 15 long, giving the span [179, 194).
        setBoldString("What do you do?", textStyle);
        setBoldString("What are the benefits of being a nurse?", textStyle);
        setBoldString("What do you do?", textStyle);
        setBoldString("Why did you choose nursing as a career?", textStyle);
        setBoldString("What qualifications do you need?", textStyle);
        setBoldString("What do you love about your job?", textStyle);

        // The view receives the builder only after every span has been added.
        mTextViewBody.setText(textStyle);

        return rootView;
    }

    /**
     * The host must be an ActionBarActivity or the cast throws ClassCastException. Custom display
     * must be on for the custom layout to be shown.
     */
    private void configureActionBar(){
        ActionBarActivity actionbar = (ActionBarActivity) getActivity();
        actionbar.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionbar.getSupportActionBar().setCustomView(R.layout.action_bar_meet_nurses);
        actionbar.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Styles the first match of str, using offsets from mBodyText that are valid in text because
     * both hold the same characters. Passing the same str twice finds the same first match and
     * stacks a second, identical pair of spans on that range, which looks the same. str must occur
     * verbatim, since indexOf returns -1 when it is missing.
     */
    private void setBoldString(String str, SpannableStringBuilder text){
        int startPos = mBodyText.indexOf(str);
        int strLength = str.length();
        // The end offset is exclusive, so adding the length covers exactly the phrase.
        setBoldAndFontSize(text, startPos, startPos + strLength);
    }

    /**
     * Applies bold and a 20 dip size over one range; true marks the size as dip so it scales with
     * density. INCLUSIVE_INCLUSIVE would extend both spans to text inserted later at either edge.
     */
    private void setBoldAndFontSize(Spannable str, int start, int end){
        str.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Each call creates a new span, because attaching an existing instance again would only
        // move it.
        str.setSpan(
                new AbsoluteSizeSpan(20, true),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
