/*
 * Builds a subscription form in code, posts what the user entered to a remote form script, and
 * reports the outcome with a toast. onCreateView adds labels, four text fields, two spinners with
 * fixed option lists and a submit button to one LinearLayout, then sets up the action bar. Tapping
 * submit shows a progress dialog, copies the current field and spinner values into a map, and
 * sends them with Ion. The asynchronous callback hides the dialog and picks a message by comparing
 * the response body with one exact error string. The dialog is shared by onCreateView, the
 * callback and onDestroyView, which dismisses it when the view goes away.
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
 * Can only be hosted by an ActionBarActivity, because configureActionBar casts the host activity
 * to that type during onCreateView.
 */
public class AppSubscribeFormFragment extends Fragment {
    /**
     * Log tag used when the raw server response is written to the debug log.
     */
    public static final String TAG = "AppSubscribeFormFragment";
    /**
     * Application context set in onCreateView; it creates every widget, and Ion and the toasts in
     * the request callback use it again.
     */
    private Context mContext;
    private LinearLayout mRootLinearLayout;
    private EditText mEditTextName;
    private EditText mEditTextSurname;
    private EditText mEditTextEmail;
    private EditText mEditTextMobile;
    private EditText mEditTextComment;
    /**
     * Created in onCreateView, shown on each submit, hidden in both callback branches and
     * dismissed in onDestroyView. Hiding rather than dismissing keeps the same instance usable for
     * the next submit.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Both spinners are read only at submit time, so the item selected at the moment of the tap is
     * the value that gets sent.
     */
    private Spinner mSpinnerStatus;
    private Spinner mSpinnerInterest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached to its activity.
        mContext = getActivity().getApplicationContext();
        // The layout must contain a LinearLayout with id linearLayout. Widgets are appended to it
        // in the order they are added below, so the code order is the on-screen order of the form.
        View view = inflater.inflate(R.layout.fragment_contact_us_form, container, false);
        //set up progress dialog object
        mProgressDialog = new ProgressDialog(getActivity());
        // The dialog above is built on the activity rather than on mContext, since a dialog needs
        // an activity window to attach to. Indeterminate mode shows a spinner with no progress
        // count.
        mProgressDialog.setMessage("Sending Form...");
        mProgressDialog.setIndeterminate(true);

        //Create widgets and add them to root linear layout (linearLayout)
        mRootLinearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

        //First name label (First_Name)
        TextView mTextNamePrompt = new TextView(mContext);
        // The trailing asterisk only marks the field as mandatory. Nothing on the device checks
        // it; a blank value is reported only through the server's Missing Mandatory Fields
        // response handled in the callback.
        mTextNamePrompt.setText("First Name *");
        mTextNamePrompt.setTextColor(getResources().getColor(R.color.black));
        mTextNamePrompt.setGravity(4);
        // setTextSize(float) is in scaled pixels, so the label follows the user's font scale. The
        // 40 px top and 10 px bottom padding on the next line are raw pixels and do not scale with
        // density.
        mTextNamePrompt.setTextSize(20.0f);
        mTextNamePrompt.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextNamePrompt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //First name edit text (First_Name)
        mEditTextName = new EditText(mContext);
        // Fixes the field's height to exactly one line of text.
        mEditTextName.setLines(1);
        // setPadding must stay after setBackground. Assigning a background whose drawable defines
        // padding replaces the view's padding with the drawable's, so swapping the two lines could
        // lose the 40/10 padding.
        mEditTextName.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextName.setPadding(0, 40, 0, 10);
        mEditTextName.setTextColor(mContext.getResources().getColor(R.color.black));
        mRootLinearLayout.addView(mEditTextName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Surname label (Surname)
        TextView mTextSurnamePrompt = new TextView(mContext);
        mTextSurnamePrompt.setText("Surname *");
        mTextSurnamePrompt.setTextColor(getResources().getColor(R.color.black));
        mTextSurnamePrompt.setGravity(4);
        mTextSurnamePrompt.setTextSize(20.0f);
        mTextSurnamePrompt.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextSurnamePrompt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Surname edit text (Surname)
        mEditTextSurname = new EditText(mContext);
        mEditTextSurname.setLines(1);
        mEditTextSurname.setTextColor(mContext.getResources().getColor(R.color.black));
        // Same order as the first field: background first, then the explicit padding, so the
        // padding is not overwritten by the drawable's.
        mEditTextSurname.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextSurname.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextSurname, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Email label * (Email)
        TextView mTextEmailPrompResult = new TextView(mContext);
        mTextEmailPrompResult.setText("Email *");
        mTextEmailPrompResult.setTextColor(getResources().getColor(R.color.black));
        mTextEmailPrompResult.setGravity(4);
        mTextEmailPrompResult.setTextSize(20.0f);
        mTextEmailPrompResult.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextEmailPrompResult, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Email edit text (Email)
        mEditTextEmail = new EditText(mContext);
        mEditTextEmail.setLines(1);
        mEditTextEmail.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextEmail.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextEmail.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextEmail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Mobile label (Mobile)
        TextView mTextMobilePromptResult = new TextView(mContext);
        // No asterisk here: Mobile is the only text field on this form without the mandatory mark.
        mTextMobilePromptResult.setText("Mobile");
        mTextMobilePromptResult.setTextColor(getResources().getColor(R.color.black));
        mTextMobilePromptResult.setGravity(4);
        mTextMobilePromptResult.setTextSize(20.0f);
        mTextMobilePromptResult.setPadding(0,40,0,10);
        // This label spans the full width; the other labels wrap their text.
        mRootLinearLayout.addView(mTextMobilePromptResult, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Mobile edit text (Mobile)
        mEditTextMobile = new EditText(mContext);
        mEditTextMobile.setLines(1);
        mEditTextMobile.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextMobile.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextMobile.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextMobile, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Spinner label (My_Status_Is)
        TextView mTextStatusPromptResult = new TextView(mContext);
        mTextStatusPromptResult.setText("My status is");
        mTextStatusPromptResult.setTextColor(getResources().getColor(R.color.black));
        mTextStatusPromptResult.setGravity(4);
        mTextStatusPromptResult.setTextSize(20.0f);
        mTextStatusPromptResult.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextStatusPromptResult, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Status spinner (My_Status_Is)
        mSpinnerStatus = new Spinner(mContext);
        // These strings are both what the user sees and the exact My_Status_Is value posted, so
        // editing one changes what the server receives. With no change by the user the spinner
        // keeps its initial selection at position 0, "School Student".
        ArrayList<String> categories = new ArrayList<String>();
        categories.add("School Student");
        categories.add("Student Nurse/Midwife");
        categories.add("Registered Nurse WA Health");
        categories.add("Enrolled Nurse WA Health");
        categories.add("Registered Nurse Other");
        categories.add("Enrolled Nurse Other");
        categories.add("Midwife WA Health");
        categories.add("Midwife Other");

        // The spinner's entries, and so the possible My_Status_Is values, are these eight strings
        // in this order.
        OptionSpinnerAdapter optionSpinnerAdapter = new OptionSpinnerAdapter(mContext,R.layout.option_spinner_item,R.id.textCategoryLabel,categories);
        // Uses the platform dropdown drawable as the spinner's background.
        mSpinnerStatus.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));
        mSpinnerStatus.setAdapter(optionSpinnerAdapter);
        mRootLinearLayout.addView(mSpinnerStatus, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Interest label * (My_Interest_Is)
        TextView mTextIntrestPromptResult = new TextView(mContext);
        mTextIntrestPromptResult.setText("What is your interest  *");
        mTextIntrestPromptResult.setTextColor(getResources().getColor(R.color.black));
        mTextIntrestPromptResult.setGravity(4);
        mTextIntrestPromptResult.setTextSize(20.0f);
        mTextIntrestPromptResult.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextIntrestPromptResult, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Intrests spinner
        //Populate spinner with data
        ArrayList<String> categories2 = new ArrayList<String>();
        // Each string is sent verbatim as My_Interest_Is. If the user never touches this spinner,
        // the first entry, "GradConnect Applications", is posted.
        categories2.add("GradConnect Applications");
        categories2.add("Refresher Programs");
        categories2.add("Career Information");
        categories2.add("Jobs");
        categories2.add("General User");

        mSpinnerInterest = new Spinner(mContext);
        OptionSpinnerAdapter optionSpinnerAdapterInterest = new OptionSpinnerAdapter(mContext,R.layout.option_spinner_item,R.id.textCategoryLabel,categories2);
        mSpinnerInterest.setBackground(mContext.getResources().getDrawable(android.R.drawable.btn_dropdown));
        mSpinnerInterest.setAdapter(optionSpinnerAdapterInterest);
        mRootLinearLayout.addView(mSpinnerInterest, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        //Submit button (Submit)
        Button btnSubmit = new Button(mContext);
        btnSubmit.setText("SUBMIT");
        // These params are for the wrapper layout, not the button: full width, plus a 40 px top
        // margin that separates it from the interest spinner above.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        buttonLayoutParams.setMargins(0, 40, 0, 0);
        btnSubmit.setTextColor(mContext.getResources().getColor(R.color.black));
        // The wrapper centres the button in both directions inside its own bounds.
        final LinearLayout btnSubmitLinearLayout = new LinearLayout(mContext);
        btnSubmitLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Added without layout params, so the button first gets the wrapper's defaults; the params
        // set further down replace them.
        btnSubmitLinearLayout.addView(btnSubmit);
        mRootLinearLayout.addView(btnSubmitLinearLayout, buttonLayoutParams);
        // This white replaces the black set a few lines earlier, because the later setTextColor
        // call wins.
        btnSubmit.setTextColor(Color.parseColor("#ffffff"));
        btnSubmit.setTextSize(30.0f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Replaces the default params from addView so the button fills the wrapper's width and
        // height.
        btnSubmit.setLayoutParams(params);
        // A plain colour background replaces the button's default drawable.
        btnSubmit.setBackgroundColor(mContext.getResources().getColor(R.color.wa_nursing_corporate));

        // Every tap builds a fresh map and a fresh request from the current field values.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the request starts; both callback branches hide it again.
                mProgressDialog.show();
                //create hashmap of the submitted values (params)
                final Map<String,String> params;
                // The map keys double as the form field names posted below. The variable is final
                // so the callback can read it when the request finishes.
                params = new HashMap<String, String>();
                params.put("First_Name", mEditTextName.getText().toString());
                params.put("Surname", mEditTextSurname.getText().toString());
                params.put("Email", mEditTextEmail.getText().toString());
                params.put("Mobile", mEditTextMobile.getText().toString());
                // getSelectedItem returns Object; the cast relies on the adapter handing back the
                // String entries from the lists above.
                params.put("My_Status_Is", (String) mSpinnerStatus.getSelectedItem());
                params.put("My_Interest_Is", (String) mSpinnerInterest.getSelectedItem());

                //Send to url using ion as a POST request
                Ion.with(mContext)
                        .load("https://formsite.example/postappmembershipmailer.php")
                        .setBodyParameter("First_Name", params.get("First_Name"))
                        .setBodyParameter("Email", params.get("Email"))
                        .setBodyParameter("Surname", params.get("Surname"))
                        .setBodyParameter("Mobile", params.get("Mobile"))
                        .setBodyParameter("My_Status_Is", params.get("My_Status_Is"))
                        .setBodyParameter("My_Interest_Is", params.get("My_Interest_Is"))
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            // Runs once when the request finishes, with either a response body or
                            // a failure. It first prints every key and value to standard output,
                            // in HashMap iteration order, which need not match the order the keys
                            // were put in.
                            @Override
                            public void onCompleted(Exception e, String result) {
                                //print out params to console
                                for (String key : params.keySet()) {
                                    String value = params.get(key);
                                    System.out.println(key + " " + value);
                                }
                                //request failed, there is no response to check
                                if (result == null) {
                                    // The exception e is never read. The early return keeps the
                                    // code below, which calls result.equals and logs result, from
                                    // running with a null result.
                                    mProgressDialog.hide();
                                    Toast.makeText(mContext, "Form could not be sent, please try again", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // From here on result is non-null, and the raw body is written to
                                // the debug log before it is interpreted.
                                Log.d(TAG, result);
                                mProgressDialog.hide();

                                // Only an exact character match selects the mandatory-fields
                                // message. For example, {"Response":"Error","Message":"Missing
                                // Mandatory Fields"} without the spaces after the colons, or any
                                // other body at all, falls into the thank-you branch.
                                if (result.equals("{\"Response\": \"Error\",\"Message\": \"Missing Mandatory Fields\"}")) {
                                    //there was an error
                                    //We have submitted a blank mandatory field
                                    //Let the user know
                                    Toast.makeText(mContext, "Please complete all mandatory fields", Toast.LENGTH_LONG).show();
                                } else {
                                    //Inform the user that their form has been submitted
                                    Toast.makeText(mContext, "Thank you for your interest, your form has been submitted", Toast.LENGTH_LONG).show();
                                }

                            }
                        });
            }
        });

        // Runs after the form is built; it throws ClassCastException if the host activity is not
        // an ActionBarActivity.
        configureActionBar();
        return view;
    }

    @Override
    public void onDestroyView() {
        // dismiss removes the dialog from the activity window entirely, whereas the callback's
        // hide only makes it invisible.
        super.onDestroyView();
        // The dialog belongs to the activity's window, so it goes with the form's view.
        mProgressDialog.dismiss();
    }

    /**
     * Casts the host activity and uses its support action bar, assuming getSupportActionBar()
     * returns non-null. Sets the title and then replaces the bar's content with the
     * action_bar_app_subscribe layout.
     */
    private void configureActionBar() {
        ActionBarActivity actionBarActivity = (ActionBarActivity) getActivity();
        //Set the ActionBar title to "CONTACT US"
        actionBarActivity.getSupportActionBar().setTitle("CONTACT US");

        //Set a custom view to the ActionBar
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The custom view only becomes visible because custom display was enabled on the line
        // above.
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_app_subscribe);
    }



}
