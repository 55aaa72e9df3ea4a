/*
 * End-to-end Robolectric test of the editing flow. It opens the editor on a frame and checks the
 * frame is drawn, then taps Text and drives the TextActivity it started to save "Hello". Finally
 * it checks that the saved text lands as the second child of frame_layout and follows a drag.
 */
package com.sydalin.naturedualphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cad.naturedualphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageEditingActivityTest {

    /**
     * The event is dispatched to the view itself, so its touch listener receives it; for an event
     * obtained this way the raw coordinates equal x and y.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void editorShowsFrameAndTakesBackASavedTextThatCanBeDragged() {
        Intent open = new Intent().putExtra("FrmID", R.drawable.frame_3);
        ImageEditingActivity editor = Robolectric.buildActivity(ImageEditingActivity.class, open).setup().get();
        ImageView frame = editor.findViewById(R.id.imgFrame);
        // Reading a pixel of the decoded bitmap shows that the drawable really came from the
        // resource passed in the extra.
        assertEquals(0xFFC62828, ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(5, 5));

        editor.findViewById(R.id.btnText).performClick();
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), started.getComponent().getClassName());
        // TextActivity is built from the intent the editor started, with the editor's callback
        // already registered, so saving feeds back into the editor.
        TextActivity text = Robolectric.buildActivity(TextActivity.class, started).setup().get();
        ((EditText) text.findViewById(R.id.txtContent)).setText("Hello");
        // Idling the main looper runs the posted work from the text change, so the preview is up
        // to date before Save.
        shadowOf(Looper.getMainLooper()).idle();
        text.findViewById(R.id.btnSave).performClick();

        FrameLayout frameLayout = editor.findViewById(R.id.frame_layout);
        assertEquals(2, frameLayout.getChildCount());
        View placed = frameLayout.getChildAt(1);
        assertTrue(placed instanceof ImageView);
        float x = placed.getX(), y = placed.getY();
        touch(placed, MotionEvent.ACTION_DOWN, 10, 10);
        // The move is 50 right and 30 down from the press, so the placed view must end at x + 50
        // and y + 30.
        touch(placed, MotionEvent.ACTION_MOVE, 60, 40);
        assertEquals(x + 50, placed.getX(), 0.01);
        assertEquals(y + 30, placed.getY(), 0.01);
    }
}
