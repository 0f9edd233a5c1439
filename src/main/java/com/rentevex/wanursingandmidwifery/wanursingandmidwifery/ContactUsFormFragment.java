/*
 * Builds a contact form in code, posts the entered name, email, mobile number and comment to a
 * remote form script, and reports the result with a toast. onCreateView appends labelled text
 * fields and a submit button to one LinearLayout and then configures the action bar. Tapping
 * submit shows a progress dialog and sends the field values with Ion. The asynchronous callback
 * hides the dialog and chooses a message by comparing the response with one exact error string.
 * The dialog is shared by onCreateView, the callback and onDestroyView, which dismisses it.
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
import android.widget.TextView;
import android.widget.Toast;

import com.rentevex.wanursingandmidwifery.R;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.HashMap;
import java.util.Map;

/**
 * Can only be hosted by an ActionBarActivity, because configureActionBar casts the host activity
 * to that type.
 */
public class ContactUsFormFragment extends Fragment {
    /**
     * Log tag used when the raw server response is written to the debug log.
     */
    public static final String TAG = "ContactUsFormFragment";
    /**
     * Application context that creates every widget here and is reused by Ion and the toasts in
     * the callback.
     */
    private Context mContext;
    private LinearLayout mRootLinearLayout;
    private EditText mEditTextName;
    private EditText mEditTextEmail;
    private EditText mEditTextMobile;
    private EditText mEditTextComment;
    /**
     * Shown on each submit, hidden in the callback and dismissed in onDestroyView; hiding keeps it
     * reusable for the next submit.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity() is non-null because onCreateView only runs while the fragment is attached.
        mContext = getActivity().getApplicationContext();
        // The layout must contain a LinearLayout with id linearLayout. Widgets are appended in
        // code order, which is their on-screen order.
        View view = inflater.inflate(R.layout.fragment_contact_us_form, container, false);
        //set up progress dialog object
        mProgressDialog = new ProgressDialog(getActivity());
        // The dialog above is built on the activity, not mContext, because a dialog needs an
        // activity window; indeterminate mode shows no progress count.
        mProgressDialog.setMessage("Sending Form...");
        mProgressDialog.setIndeterminate(true);

        //Create widgets and add them to root linear layout (linearLayout)
        mRootLinearLayout = (LinearLayout) view.findViewById(R.id.linearLayout);

        //Name label (Name)
        TextView mTextNamePrompt = new TextView(mContext);
        // The asterisk only marks the field as mandatory. No client-side check exists; blanks come
        // back only as the server's Missing Mandatory Fields response.
        mTextNamePrompt.setText("Name *");
        mTextNamePrompt.setTextColor(getResources().getColor(R.color.black));
        mTextNamePrompt.setGravity(4);
        // Text size is in scaled pixels, while the padding below is in raw pixels.
        mTextNamePrompt.setTextSize(20.0f);
        mTextNamePrompt.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextNamePrompt, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Name edit text (Name)
        mEditTextName = new EditText(mContext);
        mEditTextName.setLines(1);
        // setPadding must follow setBackground, because a background drawable that defines padding
        // would otherwise overwrite the 40/10 padding.
        mEditTextName.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextName.setPadding(0, 40, 0, 10);
        mEditTextName.setTextColor(mContext.getResources().getColor(R.color.black));
        mRootLinearLayout.addView(mEditTextName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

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

        //Mobile label * (Mobile)
        TextView mTextMobilePromptResult = new TextView(mContext);
        mTextMobilePromptResult.setText("Mobile *");
        mTextMobilePromptResult.setTextColor(getResources().getColor(R.color.black));
        mTextMobilePromptResult.setGravity(4);
        mTextMobilePromptResult.setTextSize(20.0f);
        mTextMobilePromptResult.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextMobilePromptResult, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Mobile edit text (Mobile)
        mEditTextMobile = new EditText(mContext);
        mEditTextMobile.setLines(1);
        // Background is still set before the padding, so the explicit padding wins.
        mEditTextMobile.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextMobile.setTextColor(mContext.getResources().getColor(R.color.black));
        mEditTextMobile.setPadding(0, 40, 0, 10);
        mRootLinearLayout.addView(mEditTextMobile, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Comment label * (Comment)
        TextView mTextCommentPromptResult = new TextView(mContext);
        mTextCommentPromptResult.setText("Comment *");
        mTextCommentPromptResult.setTextColor(getResources().getColor(R.color.black));
        mTextCommentPromptResult.setGravity(4);
        mTextCommentPromptResult.setTextSize(20.0f);
        mTextCommentPromptResult.setPadding(0,40,0,10);
        mRootLinearLayout.addView(mTextCommentPromptResult, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));

        //Comment edit text (Comment)
        mEditTextComment = new EditText(mContext);
        // At least ten lines tall; the field still grows if more text is entered.
        mEditTextComment.setMinLines(10);
        // Places the text at the top of the tall box instead of centring it vertically.
        mEditTextComment.setGravity(Gravity.TOP);
        mEditTextComment.setBackground(mContext.getResources().getDrawable(R.drawable.round_edit_text));
        mEditTextComment.setPadding(0, 40, 0, 10);
        mEditTextComment.setTextColor(mContext.getResources().getColor(R.color.black));
        mRootLinearLayout.addView(mEditTextComment, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Submit button (Submit)
        Button btnSubmit = new Button(mContext);
        btnSubmit.setText("SUBMIT");
        // Used for the button inside its wrapper, so the button fills the wrapper from the moment
        // it is added.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Params for the wrapper: full width, plus a 40 px top margin above the button.
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        buttonLayoutParams.setMargins(0, 40, 0, 0);
        btnSubmit.setTextColor(mContext.getResources().getColor(R.color.black));
        final LinearLayout btnSubmitLinearLayout = new LinearLayout(mContext);
        btnSubmitLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // The wrapper centres the button in both directions.
        btnSubmitLinearLayout.addView(btnSubmit, layoutParams);
        mRootLinearLayout.addView(btnSubmitLinearLayout, buttonLayoutParams);
        // A plain colour replaces the button's default background drawable.
        btnSubmit.setBackgroundColor(mContext.getResources().getColor(R.color.wa_nursing_corporate));
        // This white replaces the black set earlier, because the later setTextColor call wins.
        btnSubmit.setTextColor(Color.parseColor("#ffffff"));
        btnSubmit.setTextSize(30.0f);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before the request starts and hidden again in both callback outcomes.
                mProgressDialog.show();
                //create hashmap of the submitted values (params)
                final Map<String,String> params;
                // The map is final so it can be captured, but only its Name entry is read when the
                // request is built.
                params = new HashMap<String, String>();
                params.put("Name", mEditTextName.getText().toString());
                params.put("Email", mEditTextEmail.getText().toString());
                params.put("Mobile", mEditTextMobile.getText().toString());
                params.put("Comment", mEditTextComment.getText().toString());

                //Send to url using ion as a POST request
                Ion.with(mContext)
                        .load("https://www.formsite.example/postcontactus.php")
                        .setBodyParameter("Name", params.get("Name"))
                        .setBodyParameter("Email", mEditTextEmail.getText().toString())
                        .setBodyParameter("Mobile", mEditTextMobile.getText().toString())
                        .setBodyParameter("Comment", mEditTextComment.getText().toString())
                        .asString()
                        .setCallback(new FutureCallback<String>() {
                            // Runs once when the request finishes, with either a response body or
                            // a failure.
                            @Override
                            public void onCompleted(Exception e, String result) {
                                //request failed, there is no response to check
                                if (result == null) {
                                    // The exception e is not inspected. Returning here keeps
                                    // result.equals and the log call below from running on a null
                                    // result.
                                    mProgressDialog.hide();
                                    Toast.makeText(mContext, "Form could not be sent, please try again", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                Log.d(TAG, result);
                                mProgressDialog.hide();
                                // Exact string equality only. For example, the same JSON without
                                // spaces after the colons, or any other error text, shows the
                                // thank-you toast instead.
                                if (result.equals("{\"Response\": \"Error\",\"Message\": \"Missing Mandatory Fields\"}")) {
                                    //there was an error
                                    //We have submitted a blank mandatory field
                                    //Let's tell the user what's wrong
                                    Toast.makeText(mContext,"Please complete all mandatory fields",Toast.LENGTH_LONG).show();
                                } else {
                                    //There was no error
                                    //Inform the user that their form has been submitted
                                    Toast.makeText(mContext,"Thank you for your interest, your form has been submitted",Toast.LENGTH_LONG).show();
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
        // dismiss removes the dialog from the window entirely; the callback's hide only makes it
        // invisible.
        super.onDestroyView();
        // The dialog belongs to the activity's window, so it goes with the form's view.
        mProgressDialog.dismiss();
    }

    /**
     * Assumes getSupportActionBar() is non-null. Sets the title, then replaces the bar's content
     * with the action_bar_contact_us layout.
     */
    private void configureActionBar() {
        ActionBarActivity actionBarActivity = (ActionBarActivity) getActivity();
        //Set the ActionBar title to "CONTACT US"
        actionBarActivity.getSupportActionBar().setTitle("CONTACT US");

        //Set a custom view to the ActionBar
        actionBarActivity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Shows only because custom display was enabled on the line above.
        actionBarActivity.getSupportActionBar().setCustomView(R.layout.action_bar_contact_us);
    }



}
