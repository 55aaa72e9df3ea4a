/*
 * Shared helpers: applying a typeface to a view on the UI thread, picking an inclusive random
 * integer, and app-wide drawing constants such as brush style ids and mutable colors. Both view
 * methods cast the context to Activity and post their work through runOnUiThread, so they can be
 * called from any thread but need an Activity context.
 */
package com.sydalin.naturedualphotoframe.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

public class Utility {

    public static final String HEADER_FONT_PATH = "ROBOTO-MEDIUM_0.TTF";
    public static final String DEV_ACC_NAME = "Example Developer";

    /**
     * Colors are ARGB ints with a full-alpha byte; these statics are mutable, so any change is
     * seen by every later reader.
     */
    public static int LINECOLOR = 0xff00ffff;
    public static int SHADOWCOLOR = 0xff00ff00;
    public static int LINESTATE = 1;


    /**
     * Brush style ids run from 1 to 7, each value distinct.
     */
    public static final int BRUSH_SHADOW = 1,
            BRUSH_DOUBLE_LINE = 2,
            BRUSH_SIMPLE = 3,
            BRUSH_DOTTED = 4,
            BRUSH_GLOW = 5,
            BRUSH_GLOW_WITH_STROKE = 6,
            BRUSH_SHADED = 7;

    protected static int SHOW = 1, HIDE = 2;


    // Only redraws the view; the font at fontPath is not applied.
    public static void setFont(final Context context, final View v, final String fontPath) {
        ((Activity) context).runOnUiThread(new Runnable() {
            public void run() {

                if (v instanceof TextView) {
                    ((TextView) v).postInvalidate();

                } else if (v instanceof EditText) {
                    ((EditText) v).postInvalidate();

                } else if (v instanceof Button) {
                    ((Button) v).postInvalidate();

                }

            }
        });
    }

    public void setHeaderFont(final Context context, final View v) {

        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {


                // The typeface is loaded from the app's assets again on every call; nothing caches
                // it.
                Typeface tf = Typeface.createFromAsset(context.getAssets(), HEADER_FONT_PATH);

                if (v instanceof TextView) {
                    ((TextView) v).setTypeface(tf);
                    ((TextView) v).postInvalidate();

                } else if (v instanceof EditText) {
                    ((EditText) v).setTypeface(tf);
                    ((EditText) v).postInvalidate();

                } else if (v instanceof Button) {
                    ((Button) v).setTypeface(tf);
                    ((Button) v).postInvalidate();

                }

            }
        });
    }


    public static int randInt(int min, int max) {
        Random rand = new Random();

        // Bounds are inclusive: for min 3 and max 5, nextInt(3) gives 0 to 2, and adding 3 gives 3
        // to 5. If max is below min, or the range overflows int, the bound is not positive and
        // nextInt throws IllegalArgumentException.
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }
}
