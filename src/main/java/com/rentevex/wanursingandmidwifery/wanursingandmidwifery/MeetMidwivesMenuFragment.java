/*
 * Lists two midwife names and, on a tap, replaces the activity's container with the matching
 * profile fragment, adding the step to the back stack. Only the list position picks the screen, so
 * the order of the add calls must match the position checks in the click listener.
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

public class MeetMidwivesMenuFragment extends Fragment{

    private Context mContext;
    private ListView mListView;
    /**
     * Raw list of display strings; the adapter shows each entry in the text1 view of
     * list_view_item.
     */
    private ArrayList mList;
    private ArrayAdapter<String> mAdapter;

    public MeetMidwivesMenuFragment(){
    }

    /**
     * Runs on each view creation, including a return through Back, so the list, adapter, listener
     * and action bar are all rebuilt each time.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View rootView = inflater.inflate(R.layout.fragment_nurses_menu, container, false);

        //ASSIGN THE LIST VIEW
        mListView = (ListView) rootView.findViewById(R.id.listViewNurses);

        //CONTEXT FOR CREATING ARRAY LIST
        mContext = getActivity().getApplicationContext();

        //CREATE ARRAY LIST OF STRINGS
        mList = new ArrayList();
        mList.add("Riley Carter");
        mList.add("Clara Wendt");

        //CREATE ADAPTER FOR LIST
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.list_view_item, android.R.id.text1, mList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            // Positions other than 0 and 1 match neither check and do nothing.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                if(position == 0){
                    // addToBackStack(null) lets Back bring this menu back, and its onCreateView
                    // then runs again.
                    getFragmentManager().beginTransaction().replace(R.id.container, new MeetMidwives1Fragment()).addToBackStack(null).commit();
                }
                if(position == 1){
                    getFragmentManager().beginTransaction().replace(R.id.container, new MeetMidwives2Fragment()).addToBackStack(null).commit();
                }
            }
        });
        configureActionBar();
        return rootView;
    }

    /**
     * Resets the custom action bar each time the menu is shown, so it replaces whatever the
     * previous screen installed.
     */
    private void configureActionBar(){
        ActionBarActivity actionbar = (ActionBarActivity) getActivity();
        actionbar.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionbar.getSupportActionBar().setCustomView(R.layout.action_bar_meet_midwives);
        actionbar.getSupportActionBar().setTitle("NURSES");
    }
}
