/*
 * Checks that a native ad view tree contains seven required children, looked up by id in a fixed
 * order, and returns a binding only when all of them are present. The first absent id is turned
 * into its resource name and reported in a NullPointerException. Once one id is missing, the later
 * ids are not checked.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class NativeAdBinding {
  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Holds the id of the first child that was not found; it is read only on the throwing path.
    int missingId;
    if ((TextView) ViewBindings.findChildViewById(rootView, 2131361887) == null) {
      missingId = 2131361887;
    } else if ((ImageView) ViewBindings.findChildViewById(rootView, 2131361888) == null) {
      missingId = 2131361888;
    } else if ((TextView) ViewBindings.findChildViewById(rootView, 2131361889) == null) {
      missingId = 2131361889;
    } else if ((Button) ViewBindings.findChildViewById(rootView, 2131361890) == null) {
      missingId = 2131361890;
    } else if ((TextView) ViewBindings.findChildViewById(rootView, 2131361895) == null) {
      missingId = 2131361895;
    } else if ((MediaView) ViewBindings.findChildViewById(rootView, 2131361896) == null) {
      missingId = 2131361896;
    } else if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131361902) == null) {
      missingId = 2131361902;
    } else {
      // The root itself must be a ShimmerFrameLayout; any other root type fails here with
      // ClassCastException.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
      return new NativeAdBinding();
    }

    // getResourceName turns the numeric id into its readable resource name for the message.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
