// Stand-in for Facebook Audience Network's banner com.facebook.ads.AdView (ad service, not
// rebuilt): an empty view; no banner ever loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
