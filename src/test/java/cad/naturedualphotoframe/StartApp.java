/*
 * Manual launch harness run as a JUnit test. It starts AppListServer on the fixed port that
 * Cons.app_list_url uses, finds the launcher activity from the manifest, builds it and waits for
 * the app list. It then prints every text on the screen and saves the screen as a PNG. Native
 * graphics mode makes the drawing produce real pixels.
 */
package cad.naturedualphotoframe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cad.naturedualphotoframe.Splash.WelcomeActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, the Android host here: serves the app-list stand-in in stubs/ on
 * 127.0.0.1:8089, where Cons.app_list_url points, opens the manifest's launcher activity, prints what
 * the home screen shows and draws it to target/home.png. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = AppListServer.start(8089);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The activity is found from the manifest's launcher entry rather than by naming
            // WelcomeActivity, so the harness starts whichever activity is declared.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
            // Waits up to 200 × 25 ms, about 5 seconds, for the background read; a list still
            // empty after that is reported as 0 read, not as a failure.
            for (int i = 0; i < 200 && WelcomeActivity.dataAppGrids.isEmpty(); i++) {
                Thread.sleep(25);
            }
            System.out.println("Started " + launcher.getName() + "; listed apps read: "
                    + WelcomeActivity.dataAppGrids.size());
            View screen = home.getWindow().getDecorView();
            printWords(screen);
            // The bitmap takes the laid-out size of the decor view, and FileOutputStream throws if
            // the target directory does not exist.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen drawn to target/home.png");
        } finally {
            // Stopping in finally frees the fixed port even when a step fails, so the next run can
            // bind it.
            server.stop(0);
        }
    }

    /**
     * Depth-first walk that prints each TextView, including subclasses such as buttons, in child
     * order; views that are neither a TextView nor a ViewGroup print nothing.
     */
    private static void printWords(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printWords(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
