/*
 * Holds typed references to the views of one layout: four image views, four plain View dividers,
 * four LinearLayout rows and four text views. A subclass resolves these from the inflated tree and
 * passes them to the constructor. The constructor stores each one once in a final field, so
 * callers reach the views without lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FourImageGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageView topLeftImage;
    @NonNull
    public final ImageView topRightImage;
    @NonNull
    public final ImageView bottomLeftImage;
    @NonNull
    public final ImageView bottomRightImage;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerLeft;
    @NonNull
    public final View dividerRight;
    @NonNull
    public final LinearLayout rowTop;
    @NonNull
    public final LinearLayout rowMiddle;
    @NonNull
    public final LinearLayout rowBottom;
    @NonNull
    public final LinearLayout rowFooter;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments arrive in groups of the same type. Swapping two images, two dividers, two rows or
     * two texts still compiles, but it wires a field to the wrong view.
     */
    public FourImageGridBinding(Object componentBinding, View viewRoot, ImageView topLeftImage, ImageView topRightImage, ImageView bottomLeftImage, ImageView bottomRightImage, View dividerTop, View dividerBottom, View dividerLeft, View dividerRight, LinearLayout rowTop, LinearLayout rowMiddle, LinearLayout rowBottom, LinearLayout rowFooter, TextView titleText, TextView subtitleText, TextView captionText, TextView footerText) {
        // A field count of 0 means the binding observes nothing, so only explicit invalidation
        // leads to a rebind.
        super(componentBinding, viewRoot, 0);
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.bottomLeftImage = bottomLeftImage;
        this.bottomRightImage = bottomRightImage;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.rowTop = rowTop;
        this.rowMiddle = rowMiddle;
        this.rowBottom = rowBottom;
        this.rowFooter = rowFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }
}
