/*
 * Abstract binding holding one ShimmerFrameLayout; AdLoadingBinding stores it as nativeAdShimmer
 * and drives it as a child binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerAdBinding extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerAdBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout) {
        // The 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
