/*
 * Builds a fixed five-row menu of plain strings and maps each row's position to the fragment it
 * opens. Each tap replaces whatever is in R.id.container and adds the transaction to the back
 * stack, so Back returns to this menu. onCreateView also switches the action bar to the nurses
 * custom view and title.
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

/**
 * Top-level nursing menu. Each row opens a page or a nested menu in R.id.container.
 */
public class NursesMenuFragment extends Fragment{

    /**
     * Application context of the host activity, used only to build the adapter.
     */
    private Context mContext;
    private ListView mListView;
    /**
     * Holds the row labels; their index order must match the position checks in the click
     * listener.
     */
    private ArrayList mList;
    private ArrayAdapter<String> mAdapter;

    /**
     * Public no-argument constructor, required so the framework can re-create the fragment.
     */
    public NursesMenuFragment(){
    }

    /**
     * Runs again each time the view is recreated, for example when Back returns here, so the list,
     * adapter and listener are rebuilt each time rather than kept.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View rootView = inflater.inflate(R.layout.fragment_nurses_menu, container, false);

        //ASSIGN THE LIST VIEW
        mListView = (ListView) rootView.findViewById(R.id.listViewNurses);

        //CONTEXT FOR CREATING ARRAY LIST
        mContext = getActivity().getApplicationContext();

        //CREATE ARRAY LIST OF STRINGS
        // The position of each entry decides which fragment the click listener opens.
        mList = new ArrayList();
        mList.add("Careers");
        mList.add("Meet Our Nurses");
        mList.add("Latest Jobs");
        mList.add("Videos");
        mList.add("Contact Us");

        //CREATE ADAPTER FOR LIST
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.list_view_item, android.R.id.text1, mList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // Position 0 is the Careers row and opens Midwifery4Fragment; a position outside 0
                // to 4 opens nothing.
                if(position == 0){
                    getFragmentManager().beginTransaction().replace(R.id.container, new Midwifery4Fragment()).addToBackStack(null).commit();
                }
                if(position == 1){
                    getFragmentManager().beginTransaction().replace(R.id.container, new MeetNursesMenuFragment()).addToBackStack(null).commit();
                }
                if(position == 2){
                    getFragmentManager().beginTransaction().replace(R.id.container, new LatestJobsMenuFragment()).addToBackStack(null).commit();
                }
                if(position == 3){
                    getFragmentManager().beginTransaction().replace(R.id.container, new YouTubeMenuFragment()).addToBackStack(null).commit();
                }
                if(position == 4){
                    // Row 4 opens the contact form, which FormsTest reaches through grid icon 0
                    // and then this row.
                    getFragmentManager().beginTransaction().replace(R.id.container, new ContactUsFormFragment()).addToBackStack(null).commit();
                }
            }
        });
        configureActionBar();
        return rootView;
    }

    private void configureActionBar(){
        // The cast requires the host to be an ActionBarActivity, as MainActivity is.
        ActionBarActivity actionbar = (ActionBarActivity) getActivity();
        actionbar.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionbar.getSupportActionBar().setCustomView(R.layout.action_bar_nurses_main_menu);
        actionbar.getSupportActionBar().setTitle("NURSES");
    }
}
