package com.ads.control.application;

import android.app.Application;

/**
 * Stand-in for the ad wrapper library's application base (com.ads.control, not served; ad
 * networks are not rebuilt here): a plain Application, as the app's own application class
 * extends it.
 */
public class AdsMultiDexApplication extends Application {
}
