/*
 * Lists five videos and opens the matching video fragment when one is tapped. onCreateView
 * inflates the shared menu layout, builds an adapter over five fixed titles, installs a
 * position-based click listener, and then sets the action bar. The list is held in adapter order,
 * and the listener relies on that order, so adding, removing or reordering a title means changing
 * the position checks to match.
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
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.YoutubeVideo1Fragment;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.YoutubeVideo2Fragment;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.YoutubeVideo3Fragment;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.YoutubeVideo4Fragment;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.YoutubeVideo5Fragment;

import java.util.ArrayList;

public class YouTubeMenuFragment extends Fragment {

    //region Variables
    private Context mContext;
    /**
     * Raw type, but it holds only the five title strings added in onCreateView.
     */
    private ArrayList mList;
    private ArrayAdapter<String> mAdapter;
    /**
     * Comes from fragment_nurses_menu, the same layout the scholarship menu uses.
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
        // Row 0. Each add here lines up with a position branch in the listener below.
        mList.add("Meet Sam Turner");
        mList.add("Meet Riley Morgan");
        mList.add("Meet Casey, one of our RNs");
        mList.add("Meet Jamie Parker");
        // Row 4, the last one, handled by the position 4 branch.
        mList.add("2013 WA Nursing & Midwifery Awards");

        //Create and set the adapter for the Listview
        mAdapter = new ArrayAdapter<String>(mContext,R.layout.list_view_item,android.R.id.text1, mList);
        // Rows are rendered from list_view_item, with each string placed in its android.R.id.text1
        // view.
        mListView.setAdapter(mAdapter);

        //Open content based on the item clicked.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Each branch is a separate if rather than else-if, but positions are exclusive, so
            // only one transaction runs per tap.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if(position == 0) { //First interview video

                    // replace puts the video fragment into R.id.container, and addToBackStack
                    // makes Back return here.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new YoutubeVideo1Fragment())
                            .addToBackStack(null)
                            .commit();
                }

                if(position == 1) { //Second interview video

                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new YoutubeVideo2Fragment())
                            .addToBackStack(null)
                            .commit();
                }

                if(position == 2) { //Third interview video

                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new YoutubeVideo3Fragment())
                            .addToBackStack(null)
                            .commit();
                }

                // Opens the fourth video fragment, which belongs to the row added fourth.
                if(position == 3) { //Fourth interview video

                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new YoutubeVideo4Fragment())
                            .addToBackStack(null)
                            .commit();
                }

                // Highest position; a sixth title would need its own branch or taps on it would do
                // nothing.
                if(position == 4) { //WA Nursing and Midwifery Video

                    getFragmentManager().beginTransaction()
                            .replace(R.id.container, new YoutubeVideo5Fragment())
                            .addToBackStack(null)
                            .commit();
                }

            }
        });

        // The bar is set after the list is wired up; its order relative to the list does not
        // affect the list.
        configureActionBar();

        return view;


    }
    //endregion

    //region Private Methods
    private void configureActionBar(){
        //////////////////ActionBar//////////////////

        ActionBarActivity mainActivity = (ActionBarActivity)getActivity();
        // Casting requires the host activity to be an ActionBarActivity.
        mainActivity.getSupportActionBar().setDisplayShowCustomEnabled(true); //Enables custom looking action bar
        // Uses the YouTube bar layout, with the NURSES title set on the next line.
        mainActivity.getSupportActionBar().setCustomView(R.layout.action_bar_youtube);
        mainActivity.getSupportActionBar().setTitle("NURSES");
    }
    //endregion
}
