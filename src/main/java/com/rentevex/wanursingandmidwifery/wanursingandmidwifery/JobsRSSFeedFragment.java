/*
 * Shows nursing jobs fetched as JSON over HTTP. onCreateView binds an empty string list to the
 * ListView and starts an asynchronous Ion request. On the reply it parses the text with JSONParser
 * and appends one three-line row per job. mJobs and mList stay in the same order, so a tapped
 * row's position indexes the job whose link the click listener opens through an ACTION_VIEW
 * intent. The action bar is switched to the jobs custom view each time the view is created.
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

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.rentevex.wanursingandmidwifery.R;
import com.rentevex.wanursingandmidwifery.wanursingandmidwifery.model.NursingJob;

import java.util.ArrayList;
import java.util.List;

/**
 * Live jobs feed. Loads the feed, shows one row per job and opens a tapped job's link in a
 * browser.
 */
public class JobsRSSFeedFragment extends Fragment {

    //region LOCALS
    private ListView mListView;
    /**
     * Backed by mList; rows added to mList appear only after notifyDataSetChanged is called.
     */
    private ArrayAdapter<String> mAdapter;
    private ArrayList<String> mList;
    /**
     * Starts empty rather than null and is replaced by the parsed list when the reply arrives,
     * after which row i corresponds to mJobs.get(i).
     */
    private List<NursingJob> mJobs = new ArrayList<>();
    private Context mContext;
    //endregion LOCALS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_nurses_menu, container, false);

        mListView = (ListView) rootView.findViewById(R.id.listViewNurses);

        // The adapter and the request use the application context, which outlives this fragment's
        // activity.
        mContext = getActivity().getApplicationContext();

        // Rows stay empty until the feed answers; a failed request leaves them empty.
        mList = new ArrayList<>();
        mAdapter = new ArrayAdapter<String>(mContext,
                R.layout.list_view_item,
                android.R.id.text1, mList);

        mListView.setAdapter(mAdapter);

        Ion.with(mContext)
                .load("https://jobsfeed.example/nursingjobsfeed.php")
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        //request failed, there is nothing to show
                        if (result == null) {
                            return;
                        }
                        // Parsing stops at the first entry that lacks a required key, so the list
                        // can hold fewer jobs than the feed has entries; JSONParserTest shows
                        // this.
                        mJobs = JSONParser.parseNursingJobsRSSFeed(result);
                        for (NursingJob job : mJobs) {
                            // For example, title "RN", location "Perth" and closing date "cd" give
                            // the three lines "RN", "Perth" and "Closes: cd".
                            mList.add(job.getTitle() + "\n" + job.getLocation() + "\nCloses: " + job.getClosingDate());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A job without a link has nothing to open.
                String link = mJobs.get(position).getLink();
                if (link.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(link));
                getActivity().startActivity(intent);
            }
        });

        configureActionBar();

        return rootView;
    }

    //region CONFIGURE ACTION BAR
    private void configureActionBar() {
        // The cast requires the host to be an ActionBarActivity, as MainActivity is.
        ActionBarActivity activity = (ActionBarActivity) getActivity();

        activity.getSupportActionBar().setDisplayShowCustomEnabled(true);
        activity.getSupportActionBar().setCustomView(R.layout.action_bar_latest_jobs_main_menu);
        activity.getSupportActionBar().setTitle("CAREERS");
    }
    //endregion CONFIGURE ACTION BAR
}
