/*
 * Checks the home grid under Robolectric against two parallel lists: LABELS holds each of the nine
 * cells' expected text, and SCREENS holds the fragment class each cell opens. One test renders
 * each cell through the grid's adapter and checks its label, its picture and that the action bar
 * is hidden. The other taps each icon, checks the screen and the shown bar, then presses Back and
 * checks the grid and the hidden bar again.
 */
package com.rentevex.wanursingandmidwifery.wanursingandmidwifery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.rentevex.wanursingandmidwifery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    /**
     * Index i here must line up with index i of SCREENS and with the grid's cell order.
     */
    private static final List<String> LABELS = Arrays.asList("Nurses", "Events & News", "Job Info",
            "Midwives", "Scholarships", "Resources", "Subscribe", "Refreshers", "My Interest");

    private static final List<Class<?>> SCREENS = Arrays.asList(NursesMenuFragment.class,
            EventsMenuFragment.class, JobInfoMenuFragment.class, MidwifeMenuFragment.class,
            ScholarshipsMenuFragment.class, ResourcesFragment.class, AppSubscribeFormFragment.class,
            RefreshersMenuFragment.class, RegisterInterestFormFragment.class);

    @Test
    public void gridShowsNineLabelledPicturesWithTheBarHidden() {
        MainActivity activity = Screens.start();
        GridView grid = (GridView) activity.findViewById(R.id.homegridview);

        assertEquals(9, grid.getAdapter().getCount());
        for (int i = 0; i < 9; i++) {
            // Passing a null convertView makes the adapter inflate a fresh cell instead of reusing
            // one.
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(LABELS.get(i), ((TextView) cell.findViewById(R.id.textOption)).getText().toString());
            assertTrue(((ImageView) cell.findViewById(R.id.imageOption)).getDrawable() != null);
        }
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void eachIconOpensItsScreenWithTheBarAndBackReturnsToTheGrid() {
        MainActivity activity = Screens.start();
        for (int i = 0; i < 9; i++) {
            Screens.tapGrid(activity, i);
            assertEquals(LABELS.get(i), SCREENS.get(i), Screens.current(activity).getClass());
            assertTrue(LABELS.get(i), activity.getSupportActionBar().isShowing());

            Screens.back(activity);
            assertTrue(Screens.current(activity) instanceof HomeScreenGridFragment);
            assertFalse(activity.getSupportActionBar().isShowing());
        }
    }
}
