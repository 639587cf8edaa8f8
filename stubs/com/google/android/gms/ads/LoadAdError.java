// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not rebuilt here). Every
// load made through the stand-ins ends with NO_FILL, so the app's no-ad path runs.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
