// Stand-in for yuku.ambilwarna's AmbilWarnaDialog, which no registry serves: a hue bar over a swatch
// that shows the colour; OK hands the colour to the listener, Cancel hands none. Colours stay opaque.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final float[] hsv = new float[3];

    /**
     * supportsAlpha is ignored in this stub, unlike the real dialog, which adds a transparency
     * slider when it is true.
     */
    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
        Color.colorToHSV(color, hsv);
        final View swatch = new View(context);
        swatch.setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        swatch.setBackgroundColor(Color.HSVToColor(hsv));
        SeekBar hue = new SeekBar(context);
        hue.setMax(359);
        hue.setProgress((int) hsv[0]);
        hue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hsv[0] = progress;
                swatch.setBackgroundColor(Color.HSVToColor(hsv));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(swatch);
        panel.addView(hue);
        // Dismissing with the back key or a tap outside calls no listener here, while the real
        // dialog reports that cancel through onCancel.
        dialog = new AlertDialog.Builder(context).setView(panel)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onOk(AmbilWarnaDialog.this, Color.HSVToColor(hsv));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel(AmbilWarnaDialog.this);
                    }
                }).create();
    }

    public void show() {
        dialog.show();
    }
}
