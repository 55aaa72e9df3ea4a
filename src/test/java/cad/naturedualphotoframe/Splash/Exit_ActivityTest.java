/*
 * Robolectric tests for the exit screen. It lists apps from WelcomeActivity.dataAppGrids in a grid
 * and falls back to the list stored under STORE_GRIDLIST when that field is empty. A tapped app's
 * link opens with ACTION_VIEW, or a toast shows when there is no network, and Back alone does not
 * close the screen. Each test starts with an empty static list, because the field outlives a
 * single test in the same JVM.
 */
package cad.naturedualphotoframe.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cad.naturedualphotoframe.R;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class Exit_ActivityTest {

    /**
     * Each entry's link ends in its own name, so a test can check a link against the name the grid
     * displays.
     */
    private static ArrayList<DataAppList> apps(String... names) {
        ArrayList<DataAppList> list = new ArrayList<>();
        for (String name : names) {
            DataAppList app = new DataAppList();
            app.setApp_Name(name);
            app.setApp_Link("market://details?id=" + name);
            list.add(app);
        }
        return list;
    }

    /**
     * Renders the cell through the adapter with no recycled view and reads its appname text, which
     * is what the user sees rather than what the list holds.
     */
    private static String nameShownAt(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.appname))
                .getText().toString();
    }

    @Before
    public void emptyList() {
        WelcomeActivity.dataAppGrids = new ArrayList<>();
    }

    @Test
    public void tapOpensTheLinkOfTheAppShown() {
        WelcomeActivity.dataAppGrids = apps("one", "two", "three", "four");
        Exit_Activity activity = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        GridView grid = activity.findViewById(R.id.list_exit);
        assertEquals(4, grid.getAdapter().getCount());
        // The expected link is built from the name rendered at position 2, not from "three", so
        // the test does not assume the grid keeps list order.
        grid.performItemClick(null, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + nameShownAt(grid, 2), started.getDataString());
    }

    @Test
    public void gridFallsBackToTheStoredList() {
        // commit writes synchronously, so the stored list is in place before the activity is built
        // with an empty static list and must fall back to it.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(WelcomeActivity.STORE_GRIDLIST, new Gson().toJson(apps("stored"))).commit();
        GridView grid = Robolectric.buildActivity(Exit_Activity.class).setup().get().findViewById(R.id.list_exit);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("stored", nameShownAt(grid, 0));
    }

    @Test
    public void offlineTapShowsToastAndOpensNothing() {
        WelcomeActivity.dataAppGrids = apps("one");
        Exit_Activity activity = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // The network is removed only after setup, so the activity must check connectivity at tap
        // time for the toast to appear.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((GridView) activity.findViewById(R.id.list_exit)).performItemClick(null, 0, 0);
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backStaysYesFinishesNoGoesHome() {
        Exit_Activity activity = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        assertTrue(((LinearLayout) activity.findViewById(R.id.native_ad_fb2)).getChildAt(0) instanceof TextView);
        activity.onBackPressed();
        // Back must leave the screen open; only the yes and no buttons act.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnno).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes "No" return to the existing home screen instead of
        // stacking a new one on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A fresh activity is built for Yes, because the first one has already been used to start
        // the home screen.
        Exit_Activity other = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        other.findViewById(R.id.btnyes).performClick();
        assertTrue(other.isFinishing());
    }
}
