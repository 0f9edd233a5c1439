/*
 * Shows one midwife profile. onCreateView inflates the shared profile layout, sets the portrait
 * and builds the interview text as a plain string, then copies it into a SpannableStringBuilder.
 * setBoldString finds the name block and each question heading by exact search in the plain
 * string, and setBoldAndFontSize gives that range bold, larger type. The styled text then goes
 * into the body TextView. The plain string must be assigned before any heading is styled, because
 * every offset is taken from it.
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

public class MeetMidwives2Fragment extends Fragment{

    //--CONTEXT--
    private Context mContext;

    //--BODY TEXT--
    private String mBodyText;

    //--VIEWS--
    private TextView mTextViewBody;
    /**
     * Portrait view, looked up afresh on each onCreateView because the view tree is rebuilt each
     * time.
     */
    private ImageView mImageNursesFace;
    private TextView mTextViewHeading;

    /**
     * Kept public and empty so the framework can re-create the fragment through its no-argument
     * constructor after a restore; all setup lives in onCreateView.
     */
    public MeetMidwives2Fragment(){
    }

    /**
     * Runs every time the view is built, so the text and spans are rebuilt from nothing and no
     * styling carries over from an earlier view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container here only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.fragment_meet_nurses, container, false);

        //CONTEXT
        mContext = getActivity().getApplicationContext();

        //ASSIGN THE TEXT VIEW
        mTextViewBody = (TextView) rootView.findViewById(R.id.txtBody);

        //ASSIGN IMAGE FOR CONTENT
        mImageNursesFace = (ImageView) rootView.findViewById(R.id.imageNurseFace);
        // The portrait is set in code rather than in the layout, so the same layout can serve the
        // other profile screens with a different image.
        mImageNursesFace.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ellibushtransparent));

        //ASSGIN CONTENT BODY TEXT
        mBodyText = "Clara Wendt\n" +
                "Clinical Midwife\n" +
                "King Edward Memorial Hospital\n" +
                "Midwife of the Year 2011\n" +
                "\n" +
                "What do you do?\n" +
                "After graduating as a Registered Nurse, I worked at Royal Perth Hospital to consolidate my adult " +
                "nursing ability and understanding. Three years later I graduated as a Registered Midwife, and " +
                "have since worked in the labour and birth suite, maternity wards, antenatal clinic, visiting midwifery " +
                "service, adult special care unit and the emergency centre. In my current role as Clinical Midwife, " +
                "I provide the management and care to complex antenatal and postnatal women and their newborn infants, " +
                "and mentor midwifery students and junior midwives, as well as my colleagues.\n" +
                "\n" +
                "What are the benefits of being a midwife?\n" +
                "I love being a midwife because each day, I have the opportunity to help families welcome their baby " +
                "into their lives, to impart knowledge to support them throughout this time and to help them prepare" +
                " to take their new bundle of joy home.\n" +
                "\n" +
                "Shift work has its positives and negatives. I currently work twelve-hour shifts which gives me more " +
                "flexibility and more time off during the week for ‘me time’. I have never liked night duty but I work " +
                "on a ward that only requires me to do nights every so often. My friends and family are very proud that " +
                "I am a midwife and they can see the enjoyment I get out of it. I strive to raise awareness of " +
                "midwifery and the benefits midwives provide to the families that we care for.\n" +
                "\n" +
                "Why did you choose midwifery as a career?\n" +
                "From an early age, I knew I wanted to be a midwife. I get a huge amount of satisfaction from what " +
                "I do. Throughout my career, I have taken on new roles and opportunities to advance myself, such as " +
                "being an educator and manager. I have also worked in London as a private maternity nurse for nine " +
                "families.\n" +
                "\n" +
                "What qualifications did you attain to get the job you do today?\n" +
                "You can now enter midwifery by undertaking an undergraduate or postgraduate qualification at " +
                "university. I have actively sought educational opportunities to better my practice and I have found " +
                "that there are many professional development opportunities in both nursing and midwifery. I have" +
                " also completed a Diploma in Management through my workplace.\n" +
                "\n" +
                "What do you love about your job?\n" +
                "Everyday is different and witnessing a birth is a miracle. I am still blown away by the transition " +
                "from foetus to newborn baby and I often still shed a tear. I love seeing ‘that’ look that a mother " +
                "gives her newborn and the cuddles that a brother or sister gives to their newborn sibling. I " +
                "really do love my job!";

        //STYLE THE MAIN BODY TEXT
        SpannableStringBuilder textStyle = new SpannableStringBuilder(mBodyText);

        // Touches only the action bar and no text state, so its place between building and styling
        // the text does not affect the result.
        configureActionBar();

        // The whole header block becomes one span from offset 0 to 83, which is the 84-character
        // header minus its final newline, so the blank line after it stays plain.
        setBoldString("Clara Wendt\n" +
                "Clinical Midwife\n" +
                "King Edward Memorial Hospital\n" +
                "Midwife of the Year 2011", textStyle);

        // Worked example: this heading starts at offset 85, after the 84-character header and one
        // blank line, and is 15 characters long, so it is styled over [85, 100).
        setBoldString("What do you do?", textStyle);
        setBoldString("What are the benefits of being a midwife?", textStyle);
        setBoldString("Why did you choose midwifery as a career?", textStyle);
        setBoldString("What qualifications did you attain to get the job you do today?", textStyle);
        setBoldString("What do you love about your job?", textStyle);

        // All spans are attached before the text is handed to the view.
        mTextViewBody.setText(textStyle);

        return rootView;
    }

    /**
     * Casts the host to ActionBarActivity, so this fragment can only sit in such an activity; any
     * other host throws ClassCastException here. Custom display must be enabled for the custom
     * layout to show. The title is set alongside it.
     */
    private void configureActionBar(){
        ActionBarActivity actionbar = (ActionBarActivity) getActivity();
        actionbar.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionbar.getSupportActionBar().setCustomView(R.layout.action_bar_meet_midwives);
        actionbar.getSupportActionBar().setTitle("CAREERS");
    }

    /**
     * Styles the first match of str. Offsets from mBodyText are valid in text only because the
     * builder was created from that same string and nothing has been inserted since. str must
     * appear verbatim; indexOf returns -1 when it is absent.
     */
    private void setBoldString(String str, SpannableStringBuilder text){
        int startPos = mBodyText.indexOf(str);
        int strLength = str.length();
        // The end offset is exclusive, so startPos plus the length covers exactly the phrase and
        // nothing after it.
        setBoldAndFontSize(text, startPos, startPos + strLength);
    }

    /**
     * Puts two spans over the same [start, end) range: bold, and a size of 20 in dip units because
     * the second argument is true, so headings scale with screen density. INCLUSIVE_INCLUSIVE
     * means any text inserted later at either edge would also take the spans.
     */
    private void setBoldAndFontSize(Spannable str, int start, int end){
        str.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // A new span object is needed for each range, because setting a span object that is
        // already attached moves it instead of adding a copy.
        str.setSpan(
                new AbsoluteSizeSpan(20, true),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
