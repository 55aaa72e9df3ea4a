/*
 * Editor screen that shows the frame drawable passed as the "FrmID" int extra and lets the user
 * add text. Tapping Text registers a callback through TextActivity's static SetOnDoneClick and
 * then starts TextActivity. When TextActivity saves, the callback appends the returned ImageView
 * to frame_layout, after the frame image, so it is drawn on top.
 */
package com.sydalin.naturedualphotoframe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cad.naturedualphotoframe.R;

/**
 * Shows the frame given by the "FrmID" extra. The Text control opens TextActivity, and each saved
 * text is added over the frame.
 */
public class ImageEditingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);

        ((ImageView) findViewById(R.id.imgFrame)).setImageResource(getIntent().getIntExtra("FrmID", 0));
        final FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);

        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is registered before startActivity so it is in place by the time
                // TextActivity saves; it captures frameLayout, so saved text always lands in this
                // screen's layout.
                TextActivity.SetOnDoneClick(new TextActivity.onDoneClick() {
                    @Override
                    public void OkClick(ImageView iv) {
                        frameLayout.addView(iv);
                    }
                });
                startActivity(new Intent(ImageEditingActivity.this, TextActivity.class));
            }
        });
    }
}
