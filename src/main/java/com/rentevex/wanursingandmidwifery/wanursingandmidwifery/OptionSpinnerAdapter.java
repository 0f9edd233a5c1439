package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Spinner adapter of the forms: each label fills textViewId in the item layout, in the closed
 * spinner and in its drop-down alike, and the selected item is the label itself.
 */
public class OptionSpinnerAdapter extends ArrayAdapter<String> {

    public OptionSpinnerAdapter(Context context, int layout, int textViewId, ArrayList<String> options) {
        super(context, layout, textViewId, options);
    }
}
