// Stand-in for the flower-wheel colour picker view of com.flask.colorpicker, which no registry serves:
// a row of hue swatches, as many as the density; a tap selects one and tells the listeners.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ColorPickerView extends LinearLayout {
    public enum WHEEL_TYPE {
        FLOWER
    }

    private final ArrayList<OnColorSelectedListener> listeners = new ArrayList<>();
    private int selectedColor;

    public ColorPickerView(Context context) {
        super(context);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    /**
     * Only stores the colour for getSelectedColor; no swatch is highlighted for it in this stub,
     * whereas the real view moves its selector onto the initial colour.
     */
    public void setInitialColor(int color) {
        selectedColor = color;
    }

    public void setDensity(int density) {
        removeAllViews();
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
            View swatch = new View(getContext());
            swatch.setBackgroundColor(color);
            swatch.setAlpha(0.4f);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setAlpha(getChildAt(j) == v ? 1f : 0.4f);
                    }
                    for (OnColorSelectedListener listener : listeners) {
                        listener.onColorSelected(color);
                    }
                }
            });
            addView(swatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void addOnColorSelectedListener(OnColorSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelectedColor() {
        return selectedColor;
    }
}
