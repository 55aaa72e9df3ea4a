/*
 * Robolectric tests for the frame picker. Its grid must list fourteen thumbnails, small_1 to
 * small_14 in order, and a tap must open ImageEditingActivity with the matching full frame id in
 * "FrmID". A banner AdView must also be added to banner_container.
 */
package com.sydalin.naturedualphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cad.naturedualphotoframe.R;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectFrameTest {

    @Test
    public void gridShowsFourteenFramesInOrderAndTapOpensThatFrame() {
        SelectFrame activity = Robolectric.buildActivity(SelectFrame.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid_Frame);
        assertEquals(14, grid.getAdapter().getCount());
        for (int i = 0; i < 14; i++) {
            ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid);
            // Cell i must show small_(i+1), found by name; for example, position 4 shows small_5.
            // The Robolectric shadow records the resource each drawable was created from.
            int thumb = activity.getResources().getIdentifier("small_" + (i + 1), "drawable", activity.getPackageName());
            assertEquals(thumb, shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        // Tapping position 4 must pass frame_5, the same one-based offset the thumbnails use.
        grid.performItemClick(null, 4, 4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.drawable.frame_5, started.getIntExtra("FrmID", 0));
    }

    @Test
    public void bannerLandsInItsContainer() {
        SelectFrame activity = Robolectric.buildActivity(SelectFrame.class).setup().get();
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }
}
