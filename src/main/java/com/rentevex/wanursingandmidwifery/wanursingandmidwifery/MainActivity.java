package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.rentevex.wanursingandmidwifery.R;

/**
 * Start activity. Shows the home grid in R.id.container; the grid hides the action bar and a tap
 * on one of its icons shows it again.
 */
public class MainActivity extends ActionBarActivity
        implements HomeScreenGridFragment.HomeScreenIconClickedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // On a re-creation the fragment manager restores the grid (and the back stack) itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, new HomeScreenGridFragment())
                    .commit();
        }
    }

    @Override
    public void onHomeScreenIconClicked() {
        getSupportActionBar().show();
    }
}
