package mediation;

import ads.AdCallback;

/** Stand-in for the ad wrapper's splash callback: it hands the splash screen's next step on. */
public final class MaxSplashCallback extends AdCallback {
  private final AdCallback next;

  public MaxSplashCallback(AdCallback next) {
    this.next = next;
  }

  @Override
  public void onNextAction() {
    next.onNextAction();
  }
}
