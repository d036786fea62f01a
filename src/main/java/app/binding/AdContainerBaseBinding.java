/*
 * Holds ten views of a layout as public final fields for a subclass constructor to fill, with no
 * binding logic of its own. A subclass maps the views, casts each one to the type declared here
 * and passes them in parameter order.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AdContainerBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout centerLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * FeedLayoutBinding supplies this from its slot 3, cast to ViewPager2.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public AdContainerBaseBinding(Object bindingComponent, @NonNull View root, android.widget.FrameLayout frameLayout,
            android.widget.ImageView imageView, android.view.View divider,
            android.widget.LinearLayout leftLayout, android.widget.LinearLayout centerLayout,
            android.widget.LinearLayout rightLayout, android.widget.LinearLayout bottomLayout,
            android.widget.LinearLayout footerLayout, android.widget.TextView titleText,
            ViewPager2 pager) {
        // Passes 0 as the count of observable fields, so no field-change listeners are set up for
        // subclasses.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.pager = pager;
    }

}
