// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize: a banner's size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
