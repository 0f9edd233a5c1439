/*
 * Shows one nurse profile in the same way as the other profile screens. onCreateView inflates the
 * shared profile layout, sets a portrait, builds the interview text and wraps it in a
 * SpannableStringBuilder. Each header or heading phrase is found by exact search in the plain
 * string, and setBoldAndFontSize makes it bold and larger before the text goes into the body
 * TextView. The plain string must exist before any phrase is styled.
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

public class MeetNurses1Fragment extends Fragment{

    //--CONTEXT--
    private Context mContext;

    //--BODY TEXT--
    private String mBodyText;

    //--VIEWS--
    private TextView mTextViewBody;
    /**
     * Portrait view, found again in each newly inflated tree.
     */
    private ImageView mImageNursesFace;
    private TextView mTextViewHeading;

    /**
     * Public and empty so the framework can re-create the fragment with its no-argument
     * constructor.
     */
    public MeetNurses1Fragment(){
    }

    /**
     * Each call builds new text and new spans, so nothing from an earlier view is reused.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_meet_nurses, container, false);

        //CONTEXT
        mContext = getActivity().getApplicationContext();

        //ASSIGN THE TEXT VIEW
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);

        //ASSIGN IMAGE FOR CONTENT
        mImageNursesFace = (ImageView) rootView.findViewById(R.id.imageNurseFace);
        // The portrait is chosen in code, so the shared layout can show a different person on each
        // profile screen.
        mImageNursesFace.setImageDrawable(mContext.getResources().getDrawable(R.drawable.suetransparent));

        //ASSGIN CONTENT BODY TEXT
        mBodyText = "Rosa Linden\n" +
                "Aboriginal Liaison Officer\n" +
                "Enrolled Nurse\n" +
                "Hedland Health Campus\n" +
                "2011 Aboriginal Health Award winner\n" +
                "\n" +
                "What do you do?\n" +
                "I am an enrolled nurse currently employed as an Aboriginal Liaison Officer. I am very proud to be" +
                " an Aboriginal woman. My mother is a Noongar woman whose family come from the Busselton area and my " +
                "father is a Yamatji man from Northampton. I identify as a Yamatji / Noongar woman raised in Port Hedland.\n" +
                "\n" +
                "My role is to help Aboriginal people feel comfortable about coming to hospital and to stay for the " +
                "appropriate time and treatment. I follow them throughout their patient journey and sometimes assist outside" +
                " of the hospital setting in partnership with other health agencies and services like the local Aboriginal " +
                "Medical Service.\n" +
                "\n" +
                "What are the benefits of being a nurse?\n" +
                "Being a nurse with experience and knowledge of the human body is an asset to me because I can help my " +
                "people understand what is happening by explaining certain illnesses, treatment and follow-up to them. " +
                "Looking after my people is a passion of mine because of the many obstacles and barriers experienced by" +
                " Aboriginal people.\n" +
                "\n" +
                "Why did you choose nursing as a career?\n" +
                "I was encouraged by my mother who was also a nurse. I’ve always had a great desire to help people" +
                " in whatever way I could.\n" +
                "\n" +
                "What qualifications do you need?\n" +
                "Some of the requirements to be an Aboriginal liaison Officer include local knowledge about the area and " +
                "the people, knowledge of the local culture, the ability to communicate well and liaise with government and " +
                "non government agencies and health services. I have completed several qualifications in Aboriginal and " +
                "Torres Strait Islander Primary Health Care and Community Management and Development. I am enrolled to " +
                "complete a Certificate IV in Aboriginal and Torres Strait Islander Primary Health Care (Practice).\n" +
                "\n" +
                "My nursing and Aboriginal health qualifications help me to share my knowledge, skills and experience. " +
                "All of these qualifications help me to empower my people, to encourage them to manage their health and" +
                " to access the appropriate health services for a better, happier and healthier life.\n" +
                "\n" +
                "What do you love about your job?\n" +
                "I love having the ability to encourage and support the ones who are in the most need. I like to help " +
                "people overcome challenging situations where there are communication, cultural and language barriers. " +
                "Also, I like being able to encourage and support people through life threatening illnesses.";

        //STYLE THE MAIN BODY TEXT
        SpannableStringBuilder textStyle = new SpannableStringBuilder(mBodyText);

        // Changes only the action bar, so calling it before the styling has no effect on the text.
        configureActionBar();

        // The header spans [0, 111): the 112-character block minus its last newline, which leaves
        // the blank line after it unstyled.
        setBoldString("Rosa Linden\n" +
                "Aboriginal Liaison Officer\n" +
                "Enrolled Nurse\n" +
                "Hedland Health Campus\n" +
                "2011 Aboriginal Health Award winner", textStyle);

        // Worked example: this heading starts at offset 113 (the 112-character header plus one
        // blank line) and is 15 long, so [113, 128) is styled.
        setBoldString("What do you do?", textStyle);
        setBoldString("Why did you choose nursing as a career?", textStyle);
        setBoldString("What qualifications do you need?", textStyle);
        setBoldString("What do you love about your job?", textStyle);
        // Each search runs over the unchanged plain string, so the order of these calls does not
        // matter and this heading can come last even though it appears earlier in the text.
        setBoldString("What are the benefits of being a nurse?", textStyle);

        // The text is handed over only after every span is in place.
        mTextViewBody.setText(textStyle);

        return rootView;
    }

    /**
     * Requires an ActionBarActivity host; the cast throws ClassCastException otherwise. Enabling
     * custom display is what lets the custom layout appear, and the title is set along with it.
     */
    private void configureActionBar(){
        ActionBarActivity actionbar = (ActionBarActivity) getActivity();
        actionbar.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionbar.getSupportActionBar().setCustomView(R.layout.action_bar_meet_nurses);
        actionbar.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Styles only the first occurrence of str. The offsets found in mBodyText line up with text
     * because the builder holds an unedited copy of that string. str must appear verbatim, since
     * indexOf gives -1 when it does not.
     */
    private void setBoldString(String str, SpannableStringBuilder text){
        int startPos = mBodyText.indexOf(str);
        int strLength = str.length();
        // Because setSpan takes an exclusive end, startPos plus the length covers the phrase
        // exactly.
        setBoldAndFontSize(text, startPos, startPos + strLength);
    }

    /**
     * Adds bold and a 20 dip size over the same range; the true flag selects dip so the size
     * follows screen density. INCLUSIVE_INCLUSIVE would also stretch both spans over text inserted
     * later at either edge.
     */
    private void setBoldAndFontSize(Spannable str, int start, int end){
        str.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // A new span instance is needed on each call, because reattaching the same instance moves
        // it instead of adding another.
        str.setSpan(
                new AbsoluteSizeSpan(20, true),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
