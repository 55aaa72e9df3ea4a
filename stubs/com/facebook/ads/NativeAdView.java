// Stand-in for Facebook Audience Network's NativeAdView: renders a plain placeholder with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public enum Type {
        HEIGHT_120(120);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        TextView view = new TextView(context);
        AdView.showPlaceholder(view, type.height);
        return view;
    }
}
