package cad.naturedualphotoframe.Splash;

import android.graphics.drawable.BitmapDrawable;

import cad.naturedualphotoframe.R;

/**
 * Shared settings and values. app_list_url is the address the listed apps are read from; it points at
 * this machine, and a run or a test may set it to another.
 */
public class Cons {
    public static String fb_Native2 = "native_placement";
    public static String fb_Banner = "banner_placement";
    public static String app_list_url = "http://127.0.0.1:8089/applist.json";

    public static int[] image_ids_candy = { R.drawable.candy_1, R.drawable.candy_2,
            R.drawable.candy_3, R.drawable.candy_4 };

    /** The last text that TextActivity saved, as drawn. */
    public static BitmapDrawable txt_d;
}
