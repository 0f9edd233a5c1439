/*
 * Top-level list of six midwifery topics. Each tap replaces the activity's container with the
 * screen for that position and pushes the change onto the back stack. Position 3 opens a further
 * menu of profiles and position 5 opens a form. Because only the position selects the target, the
 * six add calls and six checks must stay in the same order.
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

public class MidwifeMenuFragment extends Fragment{

    private Context mContext;
    private ListView mListView;
    /**
     * Raw list whose index order is the position order used in onItemClick.
     */
    private ArrayList mList;
    private ArrayAdapter<String> mAdapter;

    public MidwifeMenuFragment(){
    }

    /**
     * Runs again whenever Back returns to this menu, so list, adapter, listener and action bar are
     * all rebuilt.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View rootView = inflater.inflate(R.layout.fragment_nurses_menu, container, false);

        //ASSIGN THE LIST VIEW
        mListView = (ListView) rootView.findViewById(R.id.listViewNurses);

        //CONTEXT FOR CREATING ARRAY LIST
        mContext = getActivity().getApplicationContext();

        //CREATE ARRAY LIST OF STRINGS
        mList = new ArrayList();
        mList.add("Careers");
        mList.add("Courses");
        mList.add("Get Work Experience");
        // Position 3 leads to a nested menu. From a profile opened there, Back goes first to that
        // menu and then to this one, since each step adds its own back-stack entry.
        mList.add("Meet Our Midwives");
        mList.add("Myth Busting Midwifery Careers");
        mList.add("Register Your Interest");

        //CREATE ADAPTER FOR LIST
        mAdapter = new ArrayAdapter<String>(mContext, R.layout.list_view_item, android.R.id.text1, mList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            // Each check compares the tapped row with a fixed index from 0 to 5; any other
            // position falls through all of them and does nothing.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                if(position == 0){
                    getFragmentManager().beginTransaction().replace(R.id.container, new Midwifery1Fragment()).addToBackStack(null).commit();
                }
                if(position == 1){
                    getFragmentManager().beginTransaction().replace(R.id.container, new Midwifery2Fragment()).addToBackStack(null).commit();
                }
                if(position == 2){
                    getFragmentManager().beginTransaction().replace(R.id.container, new Midwifery3Fragment()).addToBackStack(null).commit();
                }
                if(position == 3){
                    getFragmentManager().beginTransaction().replace(R.id.container, new MeetMidwivesMenuFragment()).addToBackStack(null).commit();
                }
                if(position == 4){
                    getFragmentManager().beginTransaction().replace(R.id.container, new Midwifery5Fragment()).addToBackStack(null).commit();
                }
                if(position == 5){
                    // The last entry opens the interest form rather than an information screen,
                    // and it is also on the back stack, so Back leaves the form for this menu.
                    getFragmentManager().beginTransaction().replace(R.id.container, new RegisterInterestFormFragment()).addToBackStack(null).commit();
                }
            }
        });
        configureActionBar();
        return rootView;
    }

    /**
     * Requires an ActionBarActivity host, or the cast throws ClassCastException. Showing this
     * menu's own custom bar layout replaces whatever bar the previous screen set.
     */
    private void configureActionBar(){
        ActionBarActivity actionbar = (ActionBarActivity) getActivity();
        actionbar.getSupportActionBar().setDisplayShowCustomEnabled(true);
        actionbar.getSupportActionBar().setCustomView(R.layout.action_bar_midwives_main_menu);
        actionbar.getSupportActionBar().setTitle("NURSES");
    }
}
