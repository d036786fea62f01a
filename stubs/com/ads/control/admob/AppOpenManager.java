package com.ads.control.admob;

/**
 * Stand-in for the ad wrapper's app-open ad manager (ad networks are not rebuilt): there is no
 * app-open ad, so nothing is ever shown on resume.
 */
public final class AppOpenManager {
  private static final AppOpenManager INSTANCE = new AppOpenManager();

  public static AppOpenManager getInstance() {
    return INSTANCE;
  }
}
