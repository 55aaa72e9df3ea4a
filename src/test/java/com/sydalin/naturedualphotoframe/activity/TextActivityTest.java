/*
 * Robolectric tests for the text editor. Typing fills the preview, and the font and colour grids,
 * texture tabs, seek bars and shadow picker restyle it. Save draws the preview to a bitmap that
 * goes both to the done callback and into Cons.txt_d, or hands nothing back for blank text. Each
 * test builds a fresh activity, clears Cons.txt_d and registers its own callback, because both are
 * static and outlive a single test.
 */
package com.sydalin.naturedualphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import cad.naturedualphotoframe.R;
import cad.naturedualphotoframe.Splash.Cons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    private TextActivity activity;
    private LetterSpacingTextView preview;
    private ImageView saved;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        preview = activity.findViewById(R.id.txtPreview);
        saved = null;
        Cons.txt_d = null;
        // The lambda keeps whatever ImageView Save hands back, so a test can tell a save with
        // content from one with none.
        TextActivity.SetOnDoneClick(iv -> saved = iv);
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.txtContent)).setText(text);
        // Idling runs the work posted by the text change, so the preview is up to date before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performItemClick with a null view triggers the grid's item listener by position alone; the
     * id passed is the same as the position.
     */
    private void tapCell(int grid, int position) {
        ((GridView) activity.findViewById(grid)).performItemClick(null, position, position);
    }

    private void setBar(int bar, int progress) {
        ((SeekBar) activity.findViewById(bar)).setProgress(progress);
    }

    /** The first view of that type in the latest dialog shown. */
    private static <T extends View> T inLatestDialog(Class<T> type) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type);
    }

    /**
     * Depth-first search that returns the first match in child order, or null when there is none;
     * dialog views are reached through the window's decor view.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idling after the click lets the dialog's listener take effect before the next assertion; the
     * cast assumes the latest dialog is an AlertDialog.
     */
    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingShowsInPreviewAndFontCellSetsThatFont() {
        type("Hello");
        assertEquals("Hello", preview.getText().toString());
        tapCell(R.id.lstFonts1, 12);
        // Robolectric's legacy typeface shadow records the asset name the typeface was created
        // from, so the font cell is checked by that name.
        ShadowLegacyTypeface font = Shadow.extract(preview.getTypeface());
        assertEquals("n.OTF", font.getFontDescription().getFamilyName());
    }

    @Test
    public void colourTilesTexturesAndThePicker() {
        activity.findViewById(R.id.metal).performClick();
        tapCell(R.id.gridview_shader, 1);
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);

        tapCell(R.id.gridview_color, 2);
        // A plain colour cell must remove the texture shader, because a paint's shader would
        // otherwise override its colour.
        assertNull(preview.getPaint().getShader());
        assertEquals(Color.parseColor("#FFC300"), preview.getCurrentTextColor());

        activity.findViewById(R.id.candy).performClick();
        tapCell(R.id.gridview_shader, 1);
        // The candy tab loads its own tiles, and cell 1 there must also yield a BitmapShader.
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);

        // Cell 8 opens a picker dialog instead of applying a colour; setting its seek bar and
        // pressing OK must give blue.
        tapCell(R.id.gridview_color, 8);
        inLatestDialog(SeekBar.class).setProgress(240);
        pressOk();
        assertEquals(Color.BLUE, preview.getCurrentTextColor());
    }

    @Test
    public void formatBarsAndShadowColourChangePreview() {
        setBar(R.id.seekbar1, 2);
        // Spacing is taken straight from the bar as ems, so progress 2 gives a letter spacing of
        // 2.
        assertEquals(2f, preview.getLetterSpacing(), 0f);
        setBar(R.id.sb_size, 30);
        // Size is the progress plus 10 in sp: progress 30 gives 40 sp, turned into pixels by
        // scaledDensity.
        assertEquals(40 * activity.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01);
        setBar(R.id.shadowblur, 8);
        assertEquals(8f, preview.getShadowRadius(), 0f);
        // Each shadow bar must keep the other shadow values: setting x and y leaves the radius at
        // 8, and changing blur to 3 leaves the offsets at 5 and 7.
        setBar(R.id.shadowx, 5);
        setBar(R.id.shadowy, 7);
        assertEquals(5f, preview.getShadowDx(), 0f);
        assertEquals(7f, preview.getShadowDy(), 0f);
        assertEquals(8f, preview.getShadowRadius(), 0f);
        setBar(R.id.shadowblur, 3);
        assertEquals(5f, preview.getShadowDx(), 0f);
        assertEquals(7f, preview.getShadowDy(), 0f);

        activity.findViewById(R.id.shadowcolor).performClick();
        // The picker view must hold twelve swatches; choosing swatch 4 and OK must set green while
        // keeping the existing offsets.
        ViewGroup swatches = inLatestDialog(com.flask.colorpicker.ColorPickerView.class);
        assertEquals(12, swatches.getChildCount());
        swatches.getChildAt(4).performClick();
        pressOk();
        assertEquals(Color.GREEN, preview.getShadowColor());
        assertEquals(5f, preview.getShadowDx(), 0f);
    }

    @Test
    public void saveHandsBackTheDrawnText() {
        type("Hi");
        activity.findViewById(R.id.btnSave).performClick();
        BitmapDrawable drawn = (BitmapDrawable) saved.getDrawable();
        // The drawn bitmap must be as wide as the preview, and the same bitmap must be in
        // Cons.txt_d.
        assertEquals(preview.getWidth(), drawn.getBitmap().getWidth());
        assertEquals(drawn.getBitmap(), Cons.txt_d.getBitmap());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithBlankTextHandsNothing() {
        // Whitespace-only text counts as blank: nothing is handed back and Cons.txt_d stays null,
        // yet the screen still closes.
        type("   ");
        activity.findViewById(R.id.btnSave).performClick();
        assertNull(saved);
        assertNull(Cons.txt_d);
        assertTrue(activity.isFinishing());
    }
}
