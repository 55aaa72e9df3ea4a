/*
 * Robolectric tests for WelcomeActivity against an AppListServer on a free port. A successful read
 * must replace the static list and store it, and a failed read must change neither. The Start and
 * Back controls must open SelectFrame and Exit_Activity. Because the read runs on its own thread,
 * the tests wait on the static field rather than on the activity.
 */
package cad.naturedualphotoframe.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import cad.naturedualphotoframe.AppListServer;
import cad.naturedualphotoframe.R;

import com.sun.net.httpserver.HttpServer;
import com.sydalin.naturedualphotoframe.activity.SelectFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private HttpServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void serveAppList() throws Exception {
        // Port 0 lets the system choose a free port, so these tests do not collide with StartApp's
        // fixed-port server; each test reaches it through AppListServer.url.
        server = AppListServer.start(0);
        WelcomeActivity.dataAppGrids = new ArrayList<>();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void launcherReadsTheAppListAndStoresIt() throws Exception {
        // Cons.app_list_url is static and is never reset, so every test here sets it before
        // building the activity.
        Cons.app_list_url = AppListServer.url(server, "/applist.json");
        ArrayList<DataAppList> before = WelcomeActivity.dataAppGrids;
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The loop compares by reference, because loadAppList assigns a new list; it checks up to
        // 200 times, 25 ms apart (about 5 seconds), and then the assertions run either way.
        for (int i = 0; i < 200 && WelcomeActivity.dataAppGrids == before; i++) {
            Thread.sleep(25);
        }
        // The expected count and names depend on the contents of the applist.json file the server
        // returns.
        assertEquals(3, WelcomeActivity.dataAppGrids.size());
        assertEquals("Sample Notes", WelcomeActivity.dataAppGrids.get(1).getApp_Name());
        ArrayList<DataAppList> stored = WelcomeActivity.GetData(context, WelcomeActivity.STORE_GRIDLIST);
        assertEquals("market://details?id=com.example.weather", stored.get(2).getApp_Link());
    }

    @Test
    public void failedReadLeavesListAndStoreAsTheyWere() throws Exception {
        Cons.app_list_url = AppListServer.url(server, "/missing.json");
        ArrayList<DataAppList> before = WelcomeActivity.dataAppGrids;
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // A failure leaves nothing to poll for, so a fixed 500 ms pause gives the thread time to
        // fail before the checks.
        Thread.sleep(500);
        assertSame(before, WelcomeActivity.dataAppGrids);
        // Null holds only because Robolectric starts each test with empty preferences.
        assertNull(WelcomeActivity.GetData(context, WelcomeActivity.STORE_GRIDLIST));
    }

    @Test
    public void startOpensFramesAndBackOpensExitScreen() {
        // This path has no file, so the background read fails and cannot change shared state
        // during the test.
        Cons.app_list_url = AppListServer.url(server, "/missing.json");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.btnStart).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectFrame.class.getName(), started.getComponent().getClassName());
        activity.onBackPressed();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), started.getComponent().getClassName());
    }
}
