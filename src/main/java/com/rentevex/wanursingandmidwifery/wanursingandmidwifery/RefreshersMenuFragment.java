/*
 * Shows a two-entry list of refresher topics and opens the matching content fragment in the
 * activity's container when an entry is tapped. The adapter binds each string to
 * android.R.id.text1 in list_view_item. The click listener picks the fragment by list position, so
 * positions 0 and 1 must stay in step with the order of mList, and each navigation goes on the
 * back stack.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.rentevex.wanursingandmidwifery.R;

import java.util.ArrayList;

public class RefreshersMenuFragment extends Fragment {

    private ListView mListView;
    private ArrayAdapter<String> mAdapter;
    /**
     * A raw ArrayList handed to an ArrayAdapter<String>; only strings are added, and the adapter
     * shows them as row text.
     */
    private ArrayList mList;
    private Context mContext;

    public RefreshersMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_nurses_menu,
                container, false);

        mListView = (ListView) view.findViewById(R.id.listViewNurses);
        mContext = getActivity().getApplicationContext();
        // Each entry has its own branch below, in the same order. A new entry must be added here
        // and given its own branch.
        mList = new ArrayList();
        mList.add("About Refreshers");
        mList.add("Refresher Pathway Connect");
        // Rows are inflated from list_view_item using the application context, and each string is
        // placed in the text view with id android.R.id.text1.
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.list_view_item,
                android.R.id.text1, mList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is "About Refreshers" and opens Refreshers1Fragment; a tap on any
                // position other than 0 or 1 does nothing.
                if (position == 0) {
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, new Refreshers1Fragment())
                            .addToBackStack(null) //back pressed will return to previous fragment
                            .commit();
                }

                if (position == 1) {
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, new Refreshers2Fragment())
                            .addToBackStack(null)
                            .commit();
                }

            }

        });

        // Sets the refreshers custom view with the title "NURSES", while the refresher content
        // screens set "CAREERS".
        configureActionBar();

        return view;
    }

    private void configureActionBar() {
        ActionBarActivity activity = ((ActionBarActivity) getActivity());
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_refreshers);
        activity.getSupportActionBar().setTitle("NURSES");
    }


}
