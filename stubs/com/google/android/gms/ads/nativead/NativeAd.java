package com.google.android.gms.ads.nativead;

/** Stand-in for the Google Mobile Ads SDK's native ad; no ad is ever filled here. */
public abstract class NativeAd {
}
