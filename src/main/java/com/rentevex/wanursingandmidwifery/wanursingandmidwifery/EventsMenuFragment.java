/*
 * Shows a five-row list of event and news entries and, when a row is tapped, opens the matching
 * web address through an ACTION_VIEW intent, which the system routes to an app able to display it.
 * The row's position is the only thing linking a label to its address, so the order of the add
 * calls and the position checks in the click listener must be changed together. The support action
 * bar is given a custom view and title each time the view is created.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

public class EventsMenuFragment extends Fragment {

    /**
     * Application context, used only to build the adapter, so the adapter does not hold a
     * reference to the activity.
     */
    private Context mContext;
    private ListView mListView;
    /**
     * Row labels in display order; index in this list is the position value the click listener
     * branches on.
     */
    private ArrayList mList;
    private ArrayAdapter<String> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_nurses_menu, container, false);

        //set up the list view
        mListView = (ListView) view.findViewById(R.id.listViewNurses);
        // getActivity() is non-null here because onCreateView only runs while the fragment is
        // attached.
        mContext = getActivity().getApplicationContext();

        mList = new ArrayList<>();
        // The trailing "\n" on each label adds a line break after the text, so every row shows an
        // extra empty line below its label.
        mList.add("Nursing and Midwifery Leadership Conference\n");
        mList.add("WA Nursing and Midwifery Excellence Awards\n");
        mList.add("News and Programs\n");
        mList.add("Newsletter\n");
        mList.add("Newsletter Signup\n");

        // ArrayAdapter writes each label into the view with id android.R.id.text1 inside
        // list_view_item; that layout must contain a TextView with that id, or the adapter throws
        // an IllegalStateException when building rows.
        mAdapter = new ArrayAdapter<String>(
                mContext,
                R.layout.list_view_item,
                android.R.id.text1,
                mList);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Positions map to labels as added above: 0 conference, 1 awards, 2 news and
                // programs, 3 newsletter, 4 newsletter signup. Any other position matches no
                // branch and nothing happens.
                if(position == 4) {

                    // startActivity throws ActivityNotFoundException if no installed app handles
                    // the http address, and nothing here catches it.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://health.us11.list-manage1.com/subscribe?u=YOUR_MAILCHIMP_USER_ID&id=YOUR_MAILCHIMP_LIST_ID"));
                    getActivity().startActivity(intent2);
                }
                else if (position==3) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://us11.campaign-archive2.com/home/?u=YOUR_MAILCHIMP_USER_ID&id=YOUR_MAILCHIMP_LIST_ID"));
                    getActivity().startActivity(intent2);
                }
                else if (position==0) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://conference.example"));
                    getActivity().startActivity(intent2);
                }
                else if (position==1) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://www.awards.example"));
                    getActivity().startActivity(intent2);
                }
                else if (position==2) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://m-nursing.bigredsky.com/"));
                    getActivity().startActivity(intent2);
                }

            }
        });

        // Runs on every view creation, so returning to this screen reapplies the action bar setup.
        configureActionBar();

        return view;
    }

    /**
     * The cast requires the host activity to be an ActionBarActivity, and getSupportActionBar()
     * must be non-null, i.e. the activity's theme must provide an action bar, or these calls
     * throw.
     */
    private void configureActionBar() {

        ActionBarActivity activity = (ActionBarActivity) getActivity();

        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_events_main_menu);
        activity.getSupportActionBar().setTitle("NURSES");
    }

}
