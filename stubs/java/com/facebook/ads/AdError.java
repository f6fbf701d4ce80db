// Stand-in for Facebook Audience Network's com.facebook.ads.AdError: why a load failed.
package com.facebook.ads;

public class AdError {
    /** What every load reports here: this stand-in serves no ads. */
    static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
