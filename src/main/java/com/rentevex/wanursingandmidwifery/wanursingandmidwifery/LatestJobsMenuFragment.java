/*
 * Lists three job titles, a blank row and a pointer to more listings, and opens the matching
 * advert fragment when one of the first three rows is tapped. Each tap replaces the content of
 * R.id.container with a new fragment and records the change on the back stack, so Back returns to
 * this list.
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

public class LatestJobsMenuFragment extends Fragment {

    private ListView mListView;
    private Context mContext;
    private ArrayAdapter<String> mAdapter;
    private ArrayList mList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_nurses_menu, container, false);

        mListView = (ListView) rootView.findViewById(R.id.listViewNurses);
        mContext = getActivity().getApplicationContext();
        // Row order matters: the click handler maps positions 0, 1 and 2 to the three advert
        // fragments, so reordering or inserting items here needs the same change there.
        mList = new ArrayList<String>();

        mList.add("Clinical Nurse");
        mList.add("Clinical Nurse Coordinator Ward");
        mList.add("Registered Nurse");
        mList.add(""); // blank line
        mList.add("more jobs at\nwww.jobs.health.wa.gov.au");

        // The row layout must contain a TextView with id android.R.id.text1, which ArrayAdapter
        // fills with each item's toString.
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.list_view_item, android.R.id.text1, mList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions 3 and 4, the blank row and the more-jobs text, match no branch, so
                // tapping them does nothing.
                if(i == 0) {

                    // Every tap creates a new fragment instance, and addToBackStack(null) records
                    // the transaction unnamed so Back undoes just this replacement.
                    getFragmentManager().beginTransaction().replace(R.id.container, new LatestJobs1Fragment())
                            .addToBackStack(null)
                            .commit();
                }
                if(i == 1) {

                    getFragmentManager().beginTransaction().replace(R.id.container, new LatestJobs2Fragment())
                            .addToBackStack(null)
                            .commit();
                }
                if(i == 2) {

                    getFragmentManager().beginTransaction().replace(R.id.container, new LatestJobs3Fragment())
                            .addToBackStack(null)
                            .commit();
                }
            }
        });

        configureActionBar();

        return rootView;
    }

    private void configureActionBar(){

        ActionBarActivity activity = (ActionBarActivity) getActivity();
        activity.getSupportActionBar().setDisplayShowCustomEnabled(true); //show custom title
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_latest_jobs_main_menu);  // apply the custom view
        activity.getSupportActionBar().setTitle("NURSES");
    }
}
