// Stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd (ad service, not
// rebuilt): no ad ever loads, so isLoaded() stays false and every load fails (see AdRequest).
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        AdRequest.reportNoFill(() -> adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing: no ad is loaded. */
    public void show() {
    }
}
