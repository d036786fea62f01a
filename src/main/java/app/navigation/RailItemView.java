/*
 * Navigation rail item that reuses the Material navigation item view with the rail's item layout
 * and icon margin. When the parent leaves height unspecified, it keeps its height at least the
 * offered size.
 */
package app.navigation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.navigation.NavigationBarItemView;

public final class RailItemView extends NavigationBarItemView {
    public RailItemView(@NonNull Context context) {
        super(context);
    }

    @Override
    public final int getItemLayoutResId() {
        return R.layout.mtrl_navigation_rail_item;
    }

    @Override
    public final int getItemDefaultMarginResId() {
        return R.dimen.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // With UNSPECIFIED height, a measured 48 and a spec size of 56 give 56, while a spec size
        // of 0 keeps the measured height. The width and its measured state stay as measured.
        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            int measuredHeight = Math.max(getMeasuredHeight(), heightSpecSize);
            setMeasuredDimension(getMeasuredWidthAndState(), measuredHeight);
        }
    }
}
