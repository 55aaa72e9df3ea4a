// Stand-in for Google Mobile Ads' InterstitialAd, an ad service; the app only declares a field of it.
package com.google.android.gms.ads;

public class InterstitialAd {
}
