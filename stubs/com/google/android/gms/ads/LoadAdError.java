package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's load error, the native-ad failure callback's argument; no stand-in load makes one. */
public final class LoadAdError {
}
