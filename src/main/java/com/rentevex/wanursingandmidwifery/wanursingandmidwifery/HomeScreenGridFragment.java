/*
 * Shows the home screen as a grid of nine labelled images and, when a cell is tapped, replaces the
 * fragment in the activity's container with the menu or form fragment matching that cell. Each
 * replacement is added to the back stack, so Back returns to this grid. After every tap the host
 * activity is told through HomeScreenIconClickedListener, which onAttach takes from the activity
 * before any tap can occur. onResume hides the support action bar, so it is hidden again each time
 * the grid comes back into view, for example after Back from a menu screen.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.rentevex.wanursingandmidwifery.R;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.HomeScreenOption;

import java.util.ArrayList;
import java.util.List;

public class HomeScreenGridFragment extends Fragment {

    /**
     * Log tag built from the class's simple name.
     */
    public static final String TAG = HomeScreenGridFragment.class.getSimpleName();

    //listener
    private HomeScreenIconClickedListener mListener;

    //grid view
    private GridView mGridView;
    /**
     * Application context used for resources and the adapter, so neither keeps the activity alive.
     */
    private Context mContext;

    //data
    private List<HomeScreenOption> mList;

    //grid view array adapter
    private HomeScreenOptionGridArrayAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_screen_grid, container, false);

        // use the gridview xml id
        mGridView = (GridView) view.findViewById(R.id.homegridview);
        mContext = getActivity().getApplicationContext();

        // create the items
        HomeScreenOption item1 = new HomeScreenOption("Nurses", mContext.getResources().getDrawable(R.drawable.female450),"female450.png");
        HomeScreenOption item2 = new HomeScreenOption("Events & News", mContext.getResources().getDrawable(R.drawable.buddies450),"buddies450.png");
        HomeScreenOption item3 = new HomeScreenOption("Job Info", mContext.getResources().getDrawable(R.drawable.atsigir450),"atsigir450.png");
        HomeScreenOption item4 = new HomeScreenOption("Midwives", mContext.getResources().getDrawable(R.drawable.midwifewithdoll450),"midwifewithdoll450.png");
        HomeScreenOption item5 = new HomeScreenOption("Scholarships", mContext.getResources().getDrawable(R.drawable.redhead),"femalewheelchair450.png");
        HomeScreenOption item6 = new HomeScreenOption("Resources", mContext.getResources().getDrawable(R.drawable.asiangirl450),"asiangirl450.png");
        HomeScreenOption item7 = new HomeScreenOption("Subscribe", mContext.getResources().getDrawable(R.drawable.couple450),"couple450.png");
        HomeScreenOption item8 = new HomeScreenOption("Refreshers", mContext.getResources().getDrawable(R.drawable.asianguy450e2),"asianguy450.png");
        HomeScreenOption item9 = new HomeScreenOption("My Interest", mContext.getResources().getDrawable(R.drawable.dripguy450),"dripguy450.png");

        // Add order defines the grid positions 0 to 8 that the click listener tests; inserting or
        // reordering items here requires updating those branches as well.
        mList = new ArrayList<>();
        mList.add(item1);
        mList.add(item2);
        mList.add(item3);
        mList.add(item4);
        mList.add(item5);
        mList.add(item6);
        mList.add(item7);
        mList.add(item8);
        mList.add(item9);

        // The adapter is backed by the same mList, so a click position can be used directly as an
        // index into it.
        mAdapter = new HomeScreenOptionGridArrayAdapter(
                mContext,
                R.layout.home_screen_gridview_item_layout,
                mList
        );

        mGridView.setAdapter(mAdapter);

        // item click listener
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // For any position 0 to 8 the matching fragment transaction is scheduled first, then
            // the host is notified; commit() is asynchronous, so when the host runs its callback
            // the new fragment may not yet be on screen.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Indexes mList with the click position, which is valid because the grid shows
                // exactly this list.
                Log.d(TAG, "Clicked: " + mList.get(position).getDisplayText());

                //show the chosen fragment
                FragmentManager fragmentManager = getFragmentManager();

                // Positions 0 to 8 each select one fragment: nurses, events and news, job info,
                // midwives, scholarships, resources, subscribe form, refreshers, and
                // register-interest form, in that order.
                if(position==0) {
                    NursesMenuFragment fragment = new NursesMenuFragment();

                    // replace removes whatever fragment is in R.id.container, normally this grid,
                    // and adds the new one; addToBackStack(null) records the transaction so Back
                    // reverses it and restores the grid.
                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();

                } else if(position==1){

                    EventsMenuFragment fragment = new EventsMenuFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }else if(position==2) {
                    JobInfoMenuFragment fragment = new JobInfoMenuFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }else if(position==3) {
                    MidwifeMenuFragment fragment = new MidwifeMenuFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }else if(position==4) {
                    ScholarshipsMenuFragment fragment = new ScholarshipsMenuFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }else if(position==5) {
                    ResourcesFragment fragment = new ResourcesFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }else if(position==6) {
                    AppSubscribeFormFragment fragment = new AppSubscribeFormFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();

                }else if(position==7) {
                    RefreshersMenuFragment fragment = new RefreshersMenuFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();

                }else if(position==8) {
                    RegisterInterestFormFragment fragment = new RegisterInterestFormFragment();

                    fragmentManager.beginTransaction()
                            .replace(R.id.container, fragment)
                            .addToBackStack(null)
                            .commit();
                }

                // notify the activity
                mListener.onHomeScreenIconClicked();
            }
        });

        return view;
    }

    /**
     * Callback the host activity implements to react after a grid cell was tapped; it receives no
     * arguments about which cell.
     */
    public interface HomeScreenIconClickedListener {
        void onHomeScreenIconClicked();
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach must run before the fragment does anything else with the activity.
        super.onAttach(activity);

        //the containing activity must implement the listener interface
        mListener = (HomeScreenIconClickedListener) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Doing this in onResume rather than onCreateView hides the bar again whenever the grid
        // becomes visible, including when it returns from the back stack.
        configureActionBar();
    }

    private void configureActionBar() {

        // Requires an ActionBarActivity host whose theme provides a support action bar; otherwise
        // the cast or the hide() call throws.
        ActionBarActivity activity = (ActionBarActivity) getActivity();
        activity.getSupportActionBar().hide();
    }
}
