package admodel;

/** Stand-in for the ad wrapper's loaded native ad; the stand-in loaders never produce one. */
public final class LoadedAd {
  private LoadedAd() {
  }
}
