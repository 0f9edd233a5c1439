/*
 * Builds a register-interest form entirely in code and posts the answers to a remote mailer when
 * SUBMIT is pressed. onCreateView inflates a layout, finds a linear layout in it, and appends
 * labels, text boxes, dropdowns and yes/no radio groups in a fixed order. It keeps every input in
 * a field so the click handler can read it later. The three yes/no answers are not read from their
 * groups at submit time: change listeners copy them into boolean fields, and parseBool turns those
 * into "Yes" or "No". The upload runs asynchronously through Ion, with a progress dialog shown
 * before the request and hidden in the callback, which picks one of three toasts from the response
 * text.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.rentevex.wanursingandmidwifery.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses the framework Fragment class, not the support one. configureActionBar casts the host to
 * ActionBarActivity, so this fragment can only be shown in such an activity.
 */
public class RegisterInterestFormFragment extends Fragment {

    /**
     * Log tag for the permission-change message and the raw server response written in the upload
     * callback.
     */
    public static final String TAG = "AppSubscribeFormFragment";
    /**
     * Application context taken in onCreateView. It is used to build the views and adapters, to
     * start Ion requests and to show toasts, so it is still usable when the callback runs after
     * the view is gone.
     */
    private Context mContext;
    /**
     * Every control is appended here, so the order of the addView calls in onCreateView is the
     * order the user sees on screen.
     */
    private LinearLayout mRootLinearLayout;
    /**
     * Created per view in onCreateView, shown when SUBMIT is pressed, hidden in the upload
     * callback and dismissed in onDestroyView.
     */
    private ProgressDialog mProgressDialog;

    //Fields
    private EditText mEditTextName;
    /**
     * Every spinner is filled from a list of Strings, which is why the submit handler casts
     * getSelectedItem() to String.
     */
    private Spinner mSpinnerTitle;
    private EditText mEditTextMiddleName;
    private EditText mEditTextSurname;
    private EditText mEditTextPreferredName;
    private EditText mEditTextPreferredPhone;
    private EditText mEditTextAlternativePhone;
    private EditText mEditTextEmail;
    private Spinner mSpinnerIAmA;
    private EditText mEditTextIAmAOther;
    private Spinner mSpinnerAgeGroup;
    private Spinner mSpinnerGender;
    private Spinner mSpinnerHearAboutUs;
    private Spinner mSpinnerEnquiry;
    private EditText mEditTextWhatElse;
    private EditText mEditTextComment;
    /**
     * The radio groups are only built and displayed; submit reads the boolean flags below instead
     * of asking the groups which button is checked.
     */
    private RadioGroup mRadioGroupPermission;
    private RadioGroup mRadioGroupRegisteredWithNMBA;
    private RadioGroup mRadioGroupLiveInWA;

    //Checks
    private boolean permission;
    /**
     * Answer flags written by the radio listeners and read on submit. They start false, and
     * onCreateView never resets them, so an unanswered question is posted as "No".
     */
    private boolean registeredWithNMBA;
    private boolean liveInWA;


    /**
     * Rebuilds the whole form each time the view is created, so the controls themselves keep no
     * earlier input. It also wires the submit handler and configures the action bar before
     * returning the inflated root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity().getApplicationContext();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_contact_us_form, container, false);

        // Built with the activity rather than mContext, because a dialog needs an activity window
        // to attach to.
        mProgressDialog = new ProgressDialog(getActivity());

        mProgressDialog.setMessage("Sending Form...");
        // Indeterminate because the Ion callback only reports completion, so there is no progress
        // amount to show.
        mProgressDialog.setIndeterminate(true);

        //Initialising View and Components
        mRootLinearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

        //Title Label
        TextView labelTitle = new TextView(mContext);
        labelTitle.setText("Title");
        labelTitle.setTextColor(getResources().getColor(R.color.black));
        labelTitle.setGravity(4);
        labelTitle.setTextSize(20.f);
        // setPadding takes raw pixels, so the 40 above and 10 below each label are not scaled for
        // screen density. Every label in the form repeats these values.
        labelTitle.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Title Spinner
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("Miss");
        titleList.add("Mrs");
        titleList.add("Ms");
        titleList.add("Mr");

        mSpinnerTitle = new Spinner(mContext);
        // Every spinner in the form uses the same item layout and text view id; only the list of
        // strings changes.
        OptionSpinnerAdapter titleAdapter = new OptionSpinnerAdapter(mContext, R.layout.option_spinner_item, R.id.textCategoryLabel, titleList);
        // Framework drop-down drawable used as the spinner background, so no custom styling
        // resource is needed.
        mSpinnerTitle.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));
        mSpinnerTitle.setAdapter(titleAdapter);

        mRootLinearLayout.addView(mSpinnerTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Name Label
        TextView labelName = new TextView(mContext);
        // The asterisk only marks the field as mandatory in its label. The submit handler performs
        // no check of its own and relies on the server's "Missing Mandatory Fields" reply.
        labelName.setText("First Name *");
        labelName.setTextColor(getResources().getColor(R.color.black));
        labelName.setGravity(4);
        labelName.setTextSize(20.f);
        labelName.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Name Input
        mEditTextName = new EditText(mContext);
        // setLines(1) fixes the box height at one line of text.
        mEditTextName.setLines(1);
        mEditTextName.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        // Padding is set after the background because setting a drawable background can replace a
        // view's padding with the drawable's own. In the other order these values would be lost.
        mEditTextName.setPadding(0, 40, 0, 10);
        mEditTextName.setTextColor(mContext.getResources().getColor(R.color.black));
        mRootLinearLayout.addView(mEditTextName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Middle Name Label
        TextView labelMiddleName = new TextView(mContext);
        labelMiddleName.setText("Middle Name");
        labelMiddleName.setTextColor(getResources().getColor(R.color.black));
        labelMiddleName.setGravity(4);
        labelMiddleName.setTextSize(20.f);
        labelMiddleName.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelMiddleName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Middle Name Input
        mEditTextMiddleName = new EditText(mContext);
        mEditTextMiddleName.setLines(1);
        mEditTextMiddleName.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextMiddleName.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextMiddleName.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextMiddleName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Surname Label
        TextView labelSurname = new TextView(mContext);
        labelSurname.setText("Surname *");
        labelSurname.setTextColor(getResources().getColor(R.color.black));
        labelSurname.setGravity(4);
        labelSurname.setTextSize(20.f);
        labelSurname.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelSurname, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Surname Input
        mEditTextSurname = new EditText(mContext);
        mEditTextSurname.setLines(1);
        mEditTextSurname.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextSurname.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextSurname.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextSurname, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Preferred Name
        TextView labelPreferredName = new TextView(mContext);
        labelPreferredName.setText("Preferred Name");
        labelPreferredName.setTextColor(getResources().getColor(R.color.black));
        labelPreferredName.setGravity(4);
        labelPreferredName.setTextSize(20.f);
        labelPreferredName.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelPreferredName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mEditTextPreferredName = new EditText(mContext);
        mEditTextPreferredName.setLines(1);
        mEditTextPreferredName.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextPreferredName.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextPreferredName.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextPreferredName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Preferred Phone
        TextView labelPreferredPhone = new TextView(mContext);
        labelPreferredPhone.setText("Preferred Phone *");
        labelPreferredPhone.setTextColor(getResources().getColor(R.color.black));
        labelPreferredPhone.setGravity(4);
        labelPreferredPhone.setTextSize(20.f);
        labelPreferredPhone.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelPreferredPhone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // No input type is set on this box, so phone numbers are typed on the default keyboard and
        // posted as plain text.
        mEditTextPreferredPhone = new EditText(mContext);
        mEditTextPreferredPhone.setLines(1);
        mEditTextPreferredPhone.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextPreferredPhone.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextPreferredPhone.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextPreferredPhone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Alternative Phone Number
        TextView labelAltPhone = new TextView(mContext);
        labelAltPhone.setText("Alternative Phone");
        labelAltPhone.setTextColor(getResources().getColor(R.color.black));
        labelAltPhone.setGravity(4);
        labelAltPhone.setTextSize(20.f);
        labelAltPhone.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelAltPhone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        mEditTextAlternativePhone = new EditText(mContext);
        mEditTextAlternativePhone.setLines(1);
        mEditTextAlternativePhone.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextAlternativePhone.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextAlternativePhone.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextAlternativePhone, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Email Address
        TextView labelEmail = new TextView(mContext);
        labelEmail.setText("Email *");
        labelEmail.setTextColor(getResources().getColor(R.color.black));
        labelEmail.setGravity(4);
        labelEmail.setTextSize(20.f);
        labelEmail.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelEmail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        // The email is posted exactly as typed; any format check happens only on the server.
        mEditTextEmail = new EditText(mContext);
        mEditTextEmail.setLines(1);
        mEditTextEmail.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextEmail.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextEmail.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextEmail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Permission Radio
        TextView labelPermission = new TextView(mContext);
        labelPermission.setText("I give you permission to use my email for all correspondence *");
        labelPermission.setTextColor(getResources().getColor(R.color.black));
        labelPermission.setGravity(4);
        labelPermission.setTextSize(20.f);
        labelPermission.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelPermission, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        // A RadioGroup lays its buttons out vertically by default, so "Yes" sits above "No".
        mRadioGroupPermission = new RadioGroup(mContext);
        mRadioGroupPermission.setPadding(0, 40, 0, 10);

        // Inflating with a null parent drops the template's own layout parameters; the group's
        // addView call below supplies new ones.
        RadioButton permissionRadioButtonYes = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.template_radiobutton, null);
        permissionRadioButtonYes.setText("Yes");
        permissionRadioButtonYes.setTextSize(20.f);
        permissionRadioButtonYes.setTextColor(mContext.getResources().getColor(R.color.black));

        RadioButton permissionRadioButtonNo = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.template_radiobutton, null);
        permissionRadioButtonNo.setTextColor(mContext.getResources().getColor(R.color.black));
        permissionRadioButtonNo.setTextSize(20.f);
        permissionRadioButtonNo.setText("No");

        // The listener is registered before the buttons are added, so a button that joins the
        // group already checked is reported to it as well.
        mRadioGroupPermission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Logs the checked view id, not a 0 or 1 position.
                Log.d(TAG, "Permission Given: " + i);
                // The listener receives the view id of the checked button, not its position. The
                // group gives each button its id when it is added, so the ids are compared with
                // the Yes and No buttons' own.
                if (i == permissionRadioButtonYes.getId()) {
                    permission = true;
                } else if (i == permissionRadioButtonNo.getId()) {
                    permission = false;
                }
            }
        });
        // The buttons are added in the order they appear: Yes first, then No.
        mRadioGroupPermission.addView(permissionRadioButtonYes, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mRadioGroupPermission.addView(permissionRadioButtonNo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mRootLinearLayout.addView(mRadioGroupPermission, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //I Am A Option Spinner
        TextView labelIAmA = new TextView(mContext);
        labelIAmA.setText("I am a *");
        labelIAmA.setTextColor(getResources().getColor(R.color.black));
        labelIAmA.setGravity(4);
        labelIAmA.setTextSize(20.f);
        labelIAmA.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelIAmA, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        // Ten job types. The first one is preselected and always posted unless changed, even when
        // the free-text box below is also filled in.
        mSpinnerIAmA = new Spinner(mContext);

        ArrayList<String> iAmAList = new ArrayList<>();
        iAmAList.add("Registered Nurse WA Health");
        iAmAList.add("Registered Nurse Other");
        iAmAList.add("Enrolled Nurse WA Health");
        iAmAList.add("Enrolled Nurse Other");
        iAmAList.add("Midwife WA Health");
        iAmAList.add("Midwife Other");
        iAmAList.add("Nurse Practitioner");
        iAmAList.add("School Student");
        iAmAList.add("Student Nurse/Midwife");
        iAmAList.add("Not a Nurse");

        OptionSpinnerAdapter iAmAAdapter = new OptionSpinnerAdapter(mContext, R.layout.option_spinner_item, R.id.textCategoryLabel, iAmAList);
        mSpinnerIAmA.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));
        mSpinnerIAmA.setAdapter(iAmAAdapter);

        mRootLinearLayout.addView(mSpinnerIAmA, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //If you are not in the list input
        TextView labelIAmAOther = new TextView(mContext);
        labelIAmAOther.setText("Please enter your type if not in the list above");
        labelIAmAOther.setTextColor(getResources().getColor(R.color.black));
        labelIAmAOther.setGravity(4);
        labelIAmAOther.setTextSize(20.f);
        labelIAmAOther.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelIAmAOther, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        // Free-text alternative posted under its own long key. It is sent as an empty string when
        // left blank.
        mEditTextIAmAOther = new EditText(mContext);
        mEditTextIAmAOther.setLines(1);
        mEditTextIAmAOther.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextIAmAOther.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextIAmAOther.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextIAmAOther, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Radio Group registeredWithNMBA
        TextView labelRegistered = new TextView(mContext);
        labelRegistered.setText("Are you registered with Nursing & Midwifery Board Australia *");
        labelRegistered.setTextColor(getResources().getColor(R.color.black));
        labelRegistered.setGravity(4);
        labelRegistered.setTextSize(20.f);
        labelRegistered.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelRegistered, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        RadioButton registeredRadioButtonYes = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.template_radiobutton, null);
        registeredRadioButtonYes.setTextSize(20.f);
        registeredRadioButtonYes.setText("Yes");
        registeredRadioButtonYes.setTextColor(mContext.getResources().getColor(R.color.black));

        RadioButton registeredRadioButtonNo = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.template_radiobutton, null);
        registeredRadioButtonNo.setTextColor(mContext.getResources().getColor(R.color.black));
        registeredRadioButtonNo.setTextSize(20.f);
        registeredRadioButtonNo.setText("No");

        // This group is created after its buttons, unlike the permission group. The order does not
        // matter because the buttons only join the group, and get their ids, at the addView calls
        // further down.
        mRadioGroupRegisteredWithNMBA = new RadioGroup(mContext);
        mRadioGroupRegisteredWithNMBA.setPadding(0, 40, 0, 10);

        mRadioGroupRegisteredWithNMBA.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same id rule as the permission group. Until a button is checked the flag keeps
                // its starting value, false, which is sent as "No".
                if (i == registeredRadioButtonYes.getId()) {
                    registeredWithNMBA = true;
                } else if (i == registeredRadioButtonNo.getId()) {
                    registeredWithNMBA = false;
                }
            }
        });


        mRadioGroupRegisteredWithNMBA.addView(registeredRadioButtonYes, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mRadioGroupRegisteredWithNMBA.addView(registeredRadioButtonNo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mRootLinearLayout.addView(mRadioGroupRegisteredWithNMBA, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Age Group
        TextView labelAgeGroup = new TextView(mContext);
        labelAgeGroup.setText("What is your age group");
        labelAgeGroup.setTextColor(getResources().getColor(R.color.black));
        labelAgeGroup.setGravity(4);
        labelAgeGroup.setTextSize(20.f);
        labelAgeGroup.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelAgeGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mSpinnerAgeGroup = new Spinner(mContext);

        // Each range label is posted verbatim, so choosing "18-25" sends the string "18-25" as the
        // age group.
        ArrayList<String> ageGroupList = new ArrayList<>();
        ageGroupList.add("15-18");
        ageGroupList.add("18-25");
        ageGroupList.add("25-35");
        ageGroupList.add("35-43");
        ageGroupList.add("43-50");
        ageGroupList.add("50-65");

        // The generic name is only a local; like the other adapters, it takes the shared item
        // layout.
        OptionSpinnerAdapter optionSpinnerAdapter = new OptionSpinnerAdapter(mContext, R.layout.option_spinner_item, R.id.textCategoryLabel, ageGroupList);
        mSpinnerAgeGroup.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));
        mSpinnerAgeGroup.setAdapter(optionSpinnerAdapter);

        mRootLinearLayout.addView(mSpinnerAgeGroup, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //What is your gender spinner
        TextView labelGender = new TextView(mContext);
        labelGender.setText("What is your gender  *");
        labelGender.setTextColor(getResources().getColor(R.color.black));
        labelGender.setGravity(4);
        labelGender.setTextSize(20.f);
        labelGender.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelGender, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        ArrayList<String> genderList = new ArrayList<>();
        genderList.add("Female");
        genderList.add("Male");
        genderList.add("No Response");

        // Three gender options; "Female" is posted unless another is selected.
        mSpinnerGender = new Spinner(mContext);
        OptionSpinnerAdapter genderAdapter = new OptionSpinnerAdapter(mContext, R.layout.option_spinner_item, R.id.textCategoryLabel, genderList);
        mSpinnerGender.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));
        mSpinnerGender.setAdapter(genderAdapter);

        mRootLinearLayout.addView(mSpinnerGender, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Do you live in WA Radio Group
        TextView labelLiveWA = new TextView(mContext);
        labelLiveWA.setText("Do you live in WA");
        labelLiveWA.setTextColor(getResources().getColor(R.color.black));
        labelLiveWA.setGravity(4);
        labelLiveWA.setTextSize(20.f);
        labelLiveWA.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelLiveWA, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Third yes/no group, built and wired the same way as the other two.
        mRadioGroupLiveInWA = new RadioGroup(mContext);
        mRadioGroupLiveInWA.setPadding(0, 40, 0, 10);

        RadioButton liveWAYes = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.template_radiobutton, null);
        liveWAYes.setTextSize(20.f);
        liveWAYes.setText("Yes");
        liveWAYes.setTextColor(mContext.getResources().getColor(R.color.black));

        RadioButton liveWANo = (RadioButton) getActivity().getLayoutInflater().inflate(R.layout.template_radiobutton, null);
        liveWANo.setTextColor(mContext.getResources().getColor(R.color.black));
        liveWANo.setTextSize(20.f);
        liveWANo.setText("No");

        mRadioGroupLiveInWA.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same id rule again, and an unanswered question leaves the flag false.
                if (i == liveWAYes.getId()) {
                    liveInWA = true;
                } else if (i == liveWANo.getId()) {
                    liveInWA = false;
                }
            }
        });

        mRadioGroupLiveInWA.addView(liveWAYes, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mRadioGroupLiveInWA.addView(liveWANo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mRootLinearLayout.addView(mRadioGroupLiveInWA, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Where did you hear about us Spinner
        TextView labelHearAboutUs = new TextView(mContext);
        labelHearAboutUs.setText("Where did you hear about us");
        labelHearAboutUs.setTextColor(getResources().getColor(R.color.black));
        labelHearAboutUs.setGravity(4);
        labelHearAboutUs.setTextSize(20.f);
        labelHearAboutUs.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(labelHearAboutUs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        mSpinnerHearAboutUs = new Spinner(mContext);

        // Seven sources. The first, "TV Ad", is posted if the spinner is untouched.
        ArrayList<String> hearAboutUsList = new ArrayList<>();
        hearAboutUsList.add("TV Ad");
        hearAboutUsList.add("The West Australian Newspaper");
        hearAboutUsList.add("The Community Newspapers");
        hearAboutUsList.add("Other Newspaper");
        hearAboutUsList.add("Staff Member from WA Health");
        hearAboutUsList.add("My School");
        hearAboutUsList.add("Social Media Like Facebook");

        OptionSpinnerAdapter hearAboutUsAdapter = new OptionSpinnerAdapter(mContext, R.layout.option_spinner_item, R.id.textCategoryLabel, hearAboutUsList);
        mSpinnerHearAboutUs.setAdapter(hearAboutUsAdapter);

        mSpinnerHearAboutUs.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));
        mRootLinearLayout.addView(mSpinnerHearAboutUs, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //What is your enquiry related to Spinner
        TextView enquiryLabel = new TextView(mContext);
        enquiryLabel.setText("What is your enquiry related to");
        enquiryLabel.setTextColor(getResources().getColor(R.color.black));
        enquiryLabel.setGravity(4);
        enquiryLabel.setTextSize(20.f);
        enquiryLabel.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(enquiryLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        mSpinnerEnquiry = new Spinner(mContext);

        // Six enquiry topics, posted as the selected label text.
        ArrayList<String> enquiryList = new ArrayList<>();
        enquiryList.add("Nursing Career School Student");
        enquiryList.add("Nursing Career Mature Student");
        enquiryList.add("Work Experience School Student");
        enquiryList.add("I want to get registered again");
        enquiryList.add("I want to do a refresher program");
        enquiryList.add("I want information on employment");

        OptionSpinnerAdapter enquiryAdapter = new OptionSpinnerAdapter(mContext, R.layout.option_spinner_item, R.id.textCategoryLabel, enquiryList);
        mSpinnerEnquiry.setAdapter(enquiryAdapter);


        mSpinnerEnquiry.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));

        mRootLinearLayout.addView(mSpinnerEnquiry, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));





        //What else would you like to know EditText Box
        TextView whatElseLabel = new TextView(mContext);
        whatElseLabel.setText("What else would you like to know");
        whatElseLabel.setTextColor(getResources().getColor(R.color.black));
        whatElseLabel.setGravity(4);
        whatElseLabel.setTextSize(20.f);
        whatElseLabel.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(whatElseLabel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        mEditTextWhatElse = new EditText(mContext);
        // Five lines give a taller box for longer questions.
        mEditTextWhatElse.setLines(5);
        // EditText text is vertically centred by default; TOP starts the text at the upper edge of
        // the five-line box.
        mEditTextWhatElse.setGravity(Gravity.TOP);
        mEditTextWhatElse.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextWhatElse.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextWhatElse.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextWhatElse, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Submit Button
        Button btnSubmit = new Button(mContext);
        btnSubmit.setText("SUBMIT");

        //margin 40 on top
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 40, 0, 0);
        btnSubmit.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Negative margins let the button extend 15 px past its wrapper at the top and bottom.
        layoutParams.setMargins(0, -15, 0, -15);
        btnSubmit.setLayoutParams(layoutParams);

        // White text on the corporate background colour set further down.
        btnSubmit.setTextColor(Color.parseColor("#ffffff"));

        // Wrapper that centres the button; the button itself is never added to the root directly.
        LinearLayout btnSubmitLinearLayout = new LinearLayout(mContext);
        btnSubmitLinearLayout.setGravity(Gravity.CENTER);
        btnSubmitLinearLayout.addView(btnSubmit);

        mRootLinearLayout.addView(btnSubmitLinearLayout, params);

        // Text size and background are set after the button is already in the hierarchy; view
        // properties take effect whenever they are set.
        btnSubmit.setTextSize(30.f);
        btnSubmit.setBackgroundColor(mContext.getResources().getColor(R.color.wa_nursing_corporate));
        // On each tap, shows the dialog, copies every answer into a map, copies the map into form
        // fields of an Ion request, and handles the reply in a callback. Nothing stops a second
        // tap from sending another request.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shown before the request is built so the dialog is visible for the whole upload;
                // only the callback hides it.
                mProgressDialog.show();

                // final so the anonymous callback can read it after this method returns. Its keys
                // match the body parameter names used below.
                final Map<String, String> params = new HashMap<String, String>();
                //Add the Form Data

                params.put("Title", (String) mSpinnerTitle.getSelectedItem());
                // getText().toString() yields "" for an empty box, so blank fields are posted as
                // empty strings rather than left out.
                params.put("First_Name", mEditTextName.getText().toString());
                params.put("Middle_Name", mEditTextMiddleName.getText().toString());
                params.put("Surname", mEditTextSurname.getText().toString());
                params.put("Preferred_Name", mEditTextPreferredName.getText().toString());
                params.put("Preferred_Phone", mEditTextPreferredPhone.getText().toString());
                params.put("Alternative_Phone", mEditTextAlternativePhone.getText().toString());
                // A flag that no listener has changed is still false here and is posted as "No".
                params.put("Permission", parseBool(permission));
                params.put("I_am_a", (String) mSpinnerIAmA.getSelectedItem());
                params.put("Please_enter_your_type_if_you_are_not_in_the_list_above", mEditTextIAmAOther.getText().toString());
                // The posted key is spelled RegisteredWithNBMA, unlike the field name; renaming it
                // changes the form field the request carries.
                params.put("RegisteredWithNBMA", parseBool(registeredWithNMBA));
                params.put("What_is_your_age_group", (String) mSpinnerAgeGroup.getSelectedItem());
                params.put("What_is_your_gender", (String) mSpinnerGender.getSelectedItem());
                params.put("LiveInWA", parseBool(liveInWA));
                params.put("Where_did_you_hear_about_us", (String) mSpinnerHearAboutUs.getSelectedItem());
                params.put("What_is_your_enquiry_related_to", (String) mSpinnerEnquiry.getSelectedItem());
                params.put("Email", mEditTextEmail.getText().toString());
                params.put("What_else_would_you_like_to_know", mEditTextWhatElse.getText().toString());


                // Each setBodyParameter adds one url-encoded form field, copied from the map under
                // the same name. asString reads the whole response body as text, and Ion runs the
                // callback on the main thread, which lets it touch the dialog and show toasts.
                Ion.with(mContext)
                        .load("https://forms.example/postregisterinterestmailer.php")
                        .setBodyParameter("Title", params.get("Title"))
                        .setBodyParameter("First_Name", params.get("First_Name"))
                        .setBodyParameter("Middle_Name", params.get("Middle_Name"))
                        .setBodyParameter("Surname", params.get("Surname"))
                        .setBodyParameter("Preferred_Name", params.get("Preferred_Name"))
                        .setBodyParameter("Preferred_Phone", params.get("Preferred_Phone"))
                        .setBodyParameter("Alternative_Phone", params.get("Alternative_Phone"))
                        .setBodyParameter("Permission", params.get("Permission"))
                        .setBodyParameter("I_am_a", params.get("I_am_a"))
                        .setBodyParameter("Please_enter_your_type_if_you_are_not_in_the_list_above", params.get("Please_enter_your_type_if_you_are_not_in_the_list_above"))
                        .setBodyParameter("RegisteredWithNBMA", params.get("RegisteredWithNBMA"))
                        .setBodyParameter("What_is_your_age_group", params.get("What_is_your_age_group"))
                        .setBodyParameter("What_is_your_gender", params.get("What_is_your_gender"))
                        .setBodyParameter("LiveInWA", params.get("LiveInWA"))
                        .setBodyParameter("Where_did_you_hear_about_us", params.get("Where_did_you_hear_about_us"))
                        .setBodyParameter("What_is_your_enquiry_related_to", params.get("What_is_your_enquiry_related_to"))
                        .setBodyParameter("Email", params.get("Email"))
                        .setBodyParameter("What_else_would_you_like_to_know", params.get("What_else_would_you_like_to_know"))
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            // The exception argument is never examined; a null result alone is
                            // treated as failure, and any non-null body goes to the string
                            // comparison below.
                            @Override
                            public void onCompleted(Exception e, String result) {

                                //To Print Elements in HashMap
                                for (String name : params.keySet()) {

                                    // Writes each submitted key and value to standard output, in
                                    // the map's iteration order.
                                    String value = params.get(name);
                                    System.out.println(name + " " + value);
                                }

                                // String.valueOf turns a null result into the text "null"; passing
                                // null straight to Log.d would throw instead.
                                Log.d(TAG, String.valueOf(result));
                                // Hidden before the toast so the message is not shown behind the
                                // dialog.
                                mProgressDialog.hide();
                                // No result means the request failed
                                if (result == null) {

                                    // Covers any failure that leaves no response body.
                                    Toast.makeText(mContext, "Form could not be sent, please try again", Toast.LENGTH_LONG).show();

                                } else if (result.equals("{\"Response\": \"Error\",\"Message\": \"Missing Mandatory Fields\"}")) {

                                    // Reached only when the body equals that JSON text exactly,
                                    // spacing included. The same message with different spacing or
                                    // field order falls through to the thank-you branch.
                                    Toast.makeText(mContext, "Please complete all mandatory fields", Toast.LENGTH_LONG).show();

                                } else {
                                    // Any other non-null body, including an empty string, is
                                    // treated as a successful submission.
                                    Toast.makeText(mContext, "Thank you for your interest, your form has been submitted", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        });

        // Runs after the form is built, while getActivity() is still non-null as it is throughout
        // onCreateView.
        configureActionBar();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The superclass call comes first so the framework can finish tearing down the view before
        // the dialog goes.
        super.onDestroyView();
        // The dialog belongs to the activity's window, so it goes with the form's view.
        mProgressDialog.dismiss();
    }

    /**
     * Sets the support action bar title and shows a custom view inflated from a layout resource
     * next to it. The cast throws ClassCastException if the host is not an ActionBarActivity, and
     * getSupportActionBar() returns null when the theme has no action bar.
     */
    private void configureActionBar() {
        ActionBarActivity actionBarActivity = (ActionBarActivity) getActivity();

        actionBarActivity.getSupportActionBar().setTitle("CONTACT US");
        // setCustomView only shows once custom display is enabled; this call is what makes the
        // layout set on the next line appear.
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_register_interest);
    }

    /**
     * Maps a flag to the text the server receives: true gives "Yes", false gives "No", so an
     * untouched question posts "No".
     */
    private String parseBool(boolean bool) {

        return (bool) ? "Yes" : "No";
    }
}
