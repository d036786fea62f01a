package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's load error: the stand-in loaders report no fill (code 3). */
public final class LoadAdError {
  public static final int ERROR_CODE_NO_FILL = 3;

  public int getCode() {
    return ERROR_CODE_NO_FILL;
  }

  public String getMessage() {
    return "No fill.";
  }
}
