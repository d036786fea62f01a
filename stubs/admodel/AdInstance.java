package admodel;

/** Stand-in for the ad wrapper's interstitial handle: no ad is ever filled, so it never loads. */
public final class AdInstance {
  public boolean isLoaded() {
    return false;
  }
}
