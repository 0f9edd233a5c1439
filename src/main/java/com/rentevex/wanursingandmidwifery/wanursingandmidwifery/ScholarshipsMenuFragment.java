/*
 * Presents the three scholarship topics as a list and opens the matching content fragment on tap.
 * onCreateView inflates the list layout, fills an ArrayAdapter with three titles and installs a
 * click listener, then sets the action bar. The listener maps a row position to a fragment class,
 * so the order of the titles and the position checks must change together.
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

public class ScholarshipsMenuFragment extends Fragment {

    //region Variables
    private Context mContext;
    /**
     * Declared raw but always assigned an ArrayList of String, whose order sets the row positions
     * the listener checks.
     */
    private ArrayList mList;
    private ArrayAdapter<String> mAdapter;
    /**
     * Found in fragment_nurses_menu under listViewNurses; this layout is shared with the video
     * menu.
     */
    private ListView mListView;
    //endregion

    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflate the layout
        View view = inflater.inflate(R.layout.fragment_nurses_menu, container, false);



        //Get views
        mListView = (ListView)view.findViewById(R.id.listViewNurses);

        //Get context
        mContext = getActivity().getApplicationContext();

        //Fill the list view with Strings
        mList = new ArrayList<String>();
        // Index 0. The order of these adds fixes which fragment each row opens below.
        mList.add("About Scholarships");
        mList.add("Scholarship Renewal");
        mList.add("Emergency Care Scholarship");

        //Create and set the adapter for the Listview
        mAdapter = new ArrayAdapter<String>(mContext,R.layout.list_view_item,android.R.id.text1, mList);
        // ArrayAdapter puts each string's toString into the view with id android.R.id.text1, so
        // list_view_item must contain one.
        mListView.setAdapter(mAdapter);

        //Open content based on the item clicked.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each tap creates a new fragment instance, so content pages keep no state between
                // visits.
                if(position == 0) { //About Scholarships

                    // replace swaps whatever fills R.id.container, and addToBackStack lets Back
                    // restore this menu.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new Scholarships1Fragment())
                            .addToBackStack(null)
                            .commit();
                }

                if(position == 1) { //Scholarship Renewal

                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new Scholarships2Fragment())
                            .addToBackStack(null)
                            .commit();
                }

                // Positions outside 0 to 2 match no branch and the tap does nothing.
                if(position == 2) { //Emergency Care Scholarship

                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new Scholarships3Fragment())
                            .addToBackStack(null)
                            .commit();
                }


            }
        });

        // Called after the listener is set; it changes only the action bar, not the list.
        configureActionBar();

        return view;


    }
    //endregion

    //region Private Methods
    private void configureActionBar(){
        //////////////////ActionBar//////////////////

        ActionBarActivity mainActivity = (ActionBarActivity)getActivity();
        mainActivity.getSupportActionBar().setDisplayShowCustomEnabled(true); //Enables custom looking action bar
        mainActivity.getSupportActionBar().setCustomView(R.layout.action_bar_scholarship_main_menu);
        // Shows the NURSES title with the scholarship menu bar layout; the cast needs an
        // ActionBarActivity host.
        mainActivity.getSupportActionBar().setTitle("NURSES");
    }
    //endregion
}
