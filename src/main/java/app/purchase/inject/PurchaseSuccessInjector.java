package app.purchase.inject;

import android.content.Context;

import com.weltatra.videoeditor.screenrecorder.ui.component.iap_success.Hilt_PurchaseSuccessActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.iap_success.PurchaseSuccessActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/** The connecting Callback for Hilt_PurchaseSuccessActivity. */
public final class PurchaseSuccessInjector implements OnContextAvailableListener {

  public final Hilt_PurchaseSuccessActivity activity;

  public PurchaseSuccessInjector(Hilt_PurchaseSuccessActivity activity) {
    this.activity = activity;
  }

  /** Runs the activity's injection once. */
  @Override
  public final void onContextAvailable(Context context) {
    // The flag is set before inject runs, so later calls return at once, even when inject throws.
    if (!activity.injected) {
      activity.injected = true;
      // Whatever get returns must implement PurchaseSuccessInjection, or this cast throws
      // ClassCastException.
      PurchaseSuccessInjection injection =
          ((PurchaseSuccessInjection)
              activity.generatedComponent());
      // The cast fails early if the activity is not a PurchaseSuccessActivity.
      PurchaseSuccessActivity purchaseActivity = (PurchaseSuccessActivity) activity;
      injection.inject();
    }
  }
}
