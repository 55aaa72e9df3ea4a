/*
 * Shows a grid of 14 frame thumbnails and a Facebook Audience Network banner, then opens
 * ImageEditingActivity for the tapped frame. onCreate fills FrameList, adds the banner and hands
 * the list to FrameAdapter. The click listener reads the same list and passes the chosen frame's
 * full drawable id under the extra key FrmID.
 */
package com.sydalin.naturedualphotoframe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import cad.naturedualphotoframe.R;
import cad.naturedualphotoframe.Splash.Cons;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.sydalin.naturedualphotoframe.Adapter.FrameAdapter;
import com.sydalin.naturedualphotoframe.Model.FrameModel;

import java.util.ArrayList;

public class SelectFrame extends AppCompatActivity {


    GridView gridview ;
    private ArrayList<FrameModel> FrameList = new ArrayList<>();
    private AdView adView;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_frame);


        gridview = (GridView) findViewById(R.id.grid_Frame);
        // This must run before the adapter is built. It replaces FrameList with a new list, so an
        // adapter made earlier would keep the old empty list while clicks read the new one.
        setArrayListForFrame();
        addFbBanner();
        FrameAdapter frameAdapter = new FrameAdapter(this,FrameList);

        gridview.setAdapter(frameAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {


                Intent intent=new Intent(SelectFrame.this,ImageEditingActivity.class );
                // The grid position indexes FrameList directly, which lines up because the adapter
                // was built from this list. For example, tapping the third cell sends
                // R.drawable.frame_3.
                intent.putExtra("FrmID", FrameList.get(position).getFrmId());
                startActivity(intent);

            }
        });


    }


    /**
     * Creates a BANNER_HEIGHT_50 banner for the placement id in Cons.fb_Banner, places it in
     * banner_container and requests an ad. The view is kept in adView so onDestroy can release it.
     */
    public void addFbBanner() {
        adView = new AdView(SelectFrame.this, Cons.fb_Banner, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Every callback is empty, so load errors, loads and clicks change nothing on screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });

    }

    /**
     * Each entry pairs a small_N thumbnail with frame_N, for N from 1 to 14, in display order.
     */
    private void setArrayListForFrame() {
        FrameList = new ArrayList<>();
        FrameList.add(new FrameModel(R.drawable.small_1,R.drawable.frame_1));
        FrameList.add(new FrameModel(R.drawable.small_2,R.drawable.frame_2));
        FrameList.add(new FrameModel(R.drawable.small_3,R.drawable.frame_3));
        FrameList.add(new FrameModel(R.drawable.small_4,R.drawable.frame_4));
        FrameList.add(new FrameModel(R.drawable.small_5,R.drawable.frame_5));
        FrameList.add(new FrameModel(R.drawable.small_6,R.drawable.frame_6));
        FrameList.add(new FrameModel(R.drawable.small_7,R.drawable.frame_7));
        FrameList.add(new FrameModel(R.drawable.small_8,R.drawable.frame_8));
        FrameList.add(new FrameModel(R.drawable.small_9,R.drawable.frame_9));
        FrameList.add(new FrameModel(R.drawable.small_10,R.drawable.frame_10));
        FrameList.add(new FrameModel(R.drawable.small_11,R.drawable.frame_11));
        FrameList.add(new FrameModel(R.drawable.small_12,R.drawable.frame_12));
        FrameList.add(new FrameModel(R.drawable.small_13,R.drawable.frame_13));
        FrameList.add(new FrameModel(R.drawable.small_14,R.drawable.frame_14));

    }
    /**
     * Releases the banner before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        // adView is still null if onCreate stopped before addFbBanner ran.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
