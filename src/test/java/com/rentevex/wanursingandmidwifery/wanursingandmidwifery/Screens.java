/*
 * Drives MainActivity for the tests. start builds and sets up the activity, and each tap or Back
 * ends by idling the main looper, so queued fragment transactions and posted work finish before a
 * caller reads the screen. The readers look up fixed view ids: homegridview for the grid,
 * listViewNurses for menu rows, txtBody for page text and container for the current fragment. So
 * each reader works only while its view is on screen.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.rentevex.wanursingandmidwifery.R;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives MainActivity as a user would: taps on the grid and the lists, Back. */
final class Screens {

    private Screens() {
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that was posted while the activity was created, such as its first fragment
        // transaction.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before each idle and once more on return, so the result
        // reflects the final state even when time runs out.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(10);
        }
        return condition.getAsBoolean();
    }

    static void tapGrid(MainActivity activity, int position) {
        tap((AbsListView) activity.findViewById(R.id.homegridview), position);
    }

    static void tapRow(MainActivity activity, int position) {
        tap((AbsListView) activity.findViewById(R.id.listViewNurses), position);
    }

    private static void tap(AbsListView list, int position) {
        // Builds the row's view from the adapter and passes the position as both the position and
        // the row id to the list's item click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    static List<String> rows(MainActivity activity) {
        ListAdapter adapter = ((AbsListView) activity.findViewById(R.id.listViewNurses)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf shows each adapter item through toString, so a null item gives the
            // text "null".
            rows.add(String.valueOf(adapter.getItem(i)));
        }
        return rows;
    }

    static Fragment current(MainActivity activity) {
        // Reads the platform FragmentManager, so this finds only android.app.Fragment screens
        // placed in the container.
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Back as the platform's Activity.onBackPressed does it: pop the fragments' back stack.
     * (Robolectric's shadow of onBackPressed only finishes the activity.)
     */
    static void back(MainActivity activity) {
        // Pops one back stack entry at once. On an empty back stack it does nothing and returns
        // false, so the screen stays as it was.
        activity.getFragmentManager().popBackStackImmediate();
        idle();
    }

    static CharSequence body(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtBody)).getText();
    }
}
