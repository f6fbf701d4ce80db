// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (ad service, not rebuilt).
// No request is ever filled: every load reports ERROR_CODE_NO_FILL to its listener, posted to
// the main thread as the real SDK answers, so a listener set just after the load still hears it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    /** Reports the failed load to whatever listener the ad holds when the answer arrives. */
    static void reportNoFill(final Supplier<AdListener> heldListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = heldListener.get();
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
