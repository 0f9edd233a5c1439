/*
 * Adapts a list of home-screen options to grid cells. getView reuses the cell the grid passes back
 * when there is one, otherwise it inflates the layout given to the constructor. It then writes the
 * option at that position into the cell's R.id.imageOption picture and R.id.textOption label.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.HomeScreenOption;

import java.util.List;

/**
 * Fills one grid cell (the given item layout) with an option's picture above its label.
 */
public class HomeScreenOptionGridArrayAdapter extends ArrayAdapter<HomeScreenOption> {

    /**
     * Layout inflated for each new cell; it must contain both R.id.imageOption and
     * R.id.textOption, or the casts in getView fail.
     */
    private int mLayout;

    public HomeScreenOptionGridArrayAdapter(Context context, int layout, List<HomeScreenOption> options) {
        super(context, layout, options);
        mLayout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(mLayout, parent, false);
        }

        HomeScreenOption option = getItem(position);
        ((ImageView) view.findViewById(R.id.imageOption)).setImageDrawable(option.getImage());
        ((TextView) view.findViewById(R.id.textOption)).setText(option.getDisplayText());

        return view;
    }
}
