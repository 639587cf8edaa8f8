// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads, not rebuilt here): the
// callback of a full-screen ad load; with the stand-ins only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
