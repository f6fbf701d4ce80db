// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd (ad service, not
// rebuilt): no ad ever loads, so isAdLoaded() stays false and a load reports an error to the
// listener set at that time.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void destroy() {
        listener = null;
    }

    /** Shows nothing: no ad is loaded. */
    public boolean show() {
        return false;
    }
}
