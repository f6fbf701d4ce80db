// Stand-in for Facebook Audience Network's com.facebook.ads.Ad (ad service, not rebuilt): the
// type every ad of this package reports itself as to its listener.
package com.facebook.ads;

public interface Ad {
}
