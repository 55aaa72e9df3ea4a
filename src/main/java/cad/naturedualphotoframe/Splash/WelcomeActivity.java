/*
 * Home screen that starts a background read of the app list from Cons.app_list_url, while its
 * Start button opens SelectFrame and Back opens Exit_Activity. loadAppList parses the JSON with
 * Gson into DataAppList entries. It writes them back as JSON into the package-named private
 * SharedPreferences under STORE_GRIDLIST, then replaces the static dataAppGrids. GetData reads
 * that stored copy with the same LIST_TYPE, so other screens can use it when the static list is
 * empty.
 */
package cad.naturedualphotoframe.Splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import cad.naturedualphotoframe.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydalin.naturedualphotoframe.activity.SelectFrame;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;

/**
 * Home screen. It reads the listed apps in the background, and Back opens the exit screen.
 */
public class WelcomeActivity extends Activity {

    public static final String STORE_GRIDLIST = "store_gridlist";
    public static ArrayList<DataAppList> dataAppGrids = new ArrayList<>();

    /**
     * LIST_TYPE keeps the generic element type for Gson; with a raw ArrayList.class the elements
     * would come back as untyped maps instead of DataAppList.
     */
    private static final Type LIST_TYPE = new TypeToken<ArrayList<DataAppList>>() {}.getType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WelcomeActivity.this, SelectFrame.class));
            }
        });

        // The thread is given the application context rather than the activity, so the read does
        // not hold onto this screen.
        final Context context = getApplicationContext();
        // The read runs off the main thread, because Android rejects network calls made on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAppList(context);
            }
        }).start();
    }

    /**
     * Reads the listed apps from Cons.app_list_url and stores them. On a failed read the list and the
     * stored copy stay as they were.
     */
    private static void loadAppList(Context context) {
        try (Reader reader = new InputStreamReader(new URL(Cons.app_list_url).openStream(), "UTF-8")) {
            ArrayList<DataAppList> list = new Gson().fromJson(reader, LIST_TYPE);
            preferences(context).edit().putString(STORE_GRIDLIST, new Gson().toJson(list)).apply();
            // The field is pointed at a new list object rather than filled in place, so a caller
            // can detect the update by reference, as WelcomeActivityTest does.
            dataAppGrids = list;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The list stored under key, or null when none is. */
    public static ArrayList<DataAppList> GetData(Context context, String key) {
        String json = preferences(context).getString(key, null);
        // Nothing stored gives null; the parse uses the same LIST_TYPE as loadAppList, so stored
        // and fetched lists have the same shape.
        return json == null ? null : new Gson().<ArrayList<DataAppList>>fromJson(json, LIST_TYPE);
    }

    /**
     * Exit_ActivityTest writes into this same package-named file to stand in for an earlier
     * successful read.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Exit_Activity.class));
    }
}
