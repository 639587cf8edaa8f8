// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads, not rebuilt here).
package com.google.android.gms.ads;

public interface MediaContent {
}
