/*
 * Checks that Utility.setHeaderFont gives a TextView a typeface created from
 * Utility.HEADER_FONT_PATH. The typeface is read through Robolectric's legacy typeface shadow,
 * which records the family name used. A bare Activity supplies the context and its assets.
 */
package com.sydalin.naturedualphotoframe.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    @Test
    public void headerFontIsSetOnATextView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView header = new TextView(activity);
        new Utility().setHeaderFont(activity, header);
        ShadowLegacyTypeface font = Shadow.extract(header.getTypeface());
        assertEquals(Utility.HEADER_FONT_PATH, font.getFontDescription().getFamilyName());
    }
}
