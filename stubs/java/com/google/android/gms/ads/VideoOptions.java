// Stand-in for Google Mobile Ads' com.google.android.gms.ads.VideoOptions (how an ad's video
// plays; no ad plays here).
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
