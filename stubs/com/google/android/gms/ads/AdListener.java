// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not rebuilt here): the
// listener an AdLoader reports to.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
