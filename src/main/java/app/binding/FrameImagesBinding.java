/*
 * Base binding that holds a FrameLayout, five image views, one shaped image view and one text view
 * from a single layout. Each is stored once in a final field by the subclass constructor, and no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FrameImagesBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView captionText;

    /**
     * Five arguments share the ImageView type, so their order alone decides which field gets which
     * view. AdsFrameBinding, for example, passes slot 10 as imageLeft and slot 6 as imageCenter.
     */
    public FrameImagesBinding(Object componentBinding, View viewRoot, FrameLayout rootFrame, ImageView imageLeft, ImageView imageCenter, ImageView imageRight, ImageView imageTop, ImageView imageBottom, ShapeableImageView avatarImage, TextView captionText) {
        // A field count of 0 matches subclasses whose onFieldChange never reports a change.
        super(componentBinding, viewRoot, 0);
        this.rootFrame = rootFrame;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.avatarImage = avatarImage;
        this.captionText = captionText;
    }
}
