/*
 * Shows a three-entry list and opens one page per entry. The labels are added to mList in a fixed
 * order, and the adapter displays them in that order. The click listener maps positions 0, 1 and 2
 * to the RSS feed, job opportunities and graduate employment fragments. Reordering or inserting
 * labels requires changing the position checks to match.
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

public class JobInfoMenuFragment extends Fragment {

    //region LOCALS
    private ListView mListView;
    private ArrayAdapter<String> mAdapter;
    private ArrayList mList;
    private Context mContext;
    //endregion LOCALS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_nurses_menu, container, false);

        mListView = (ListView) rootView.findViewById(R.id.listViewNurses);

        mContext = getActivity().getApplicationContext();

        // Insertion order sets list positions: the first label added is position 0.
        mList = new ArrayList();

        mList.add("Current Jobs - Live RSS Feed");

        mList.add("Job Opportunities");

        mList.add("Graduate Employment");

        // Each row is inflated from list_view_item and shows its label in the view with id text1.
        mAdapter = new ArrayAdapter<String>(mContext,
                R.layout.list_view_item,
                android.R.id.text1, mList);

        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // At most one branch matches per click; a position outside 0 to 2 does nothing.
                if (position == 0) {
                    // replace swaps out whatever fragment occupies the container, and
                    // addToBackStack lets Back return to this list.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new JobsRSSFeedFragment())
                            .addToBackStack(null)
                            .commit();
                }

                if (position == 1) {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new JobInfo1Fragment())
                            .addToBackStack(null)
                            .commit();
                }

                if (position == 2) {
                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new JobInfo3Fragment())
                            .addToBackStack(null)
                            .commit();
                }
            }
        });

        configureActionBar();

        return rootView;
    }

    //region CONFIGURE ACTION BAR
    private void configureActionBar() {
        // The host must be an ActionBarActivity; the cast throws ClassCastException otherwise.
        ActionBarActivity activity = (ActionBarActivity) getActivity();

        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_job_info_main_menu);
        activity.getSupportActionBar().setTitle("NURSES");
    }
    //endregion CONFIGURE ACTION BAR
}
