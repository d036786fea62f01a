/*
 * Abstract base storing the thirteen views of a media preview screen, including a player, photo
 * and image views, four LinearLayout panels, a slider and two texts, once a concrete binding such
 * as AdPlayerBinding has resolved them. Every field is final and assigned once in the constructor,
 * and passing 0 up means no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public abstract class MediaPreviewBinding extends ViewDataBinding {
    @NonNull public final FrameLayout containerFrame;
    @NonNull public final ConstraintLayout root;
    @NonNull public final PlayerView playerView;
    @NonNull public final PhotoView photoView;
    /**
     * This is the Carbon ImageView, a different class from the platform ImageView used for
     * thumbnailView.
     */
    @NonNull public final ImageView imageView;
    @NonNull public final android.widget.ImageView thumbnailView;

    @NonNull public final LinearLayout leftPanel;
    @NonNull public final LinearLayout rightPanel;
    @NonNull public final LinearLayout bottomPanel;
    @NonNull public final LinearLayout toolbarPanel;

    @NonNull public final Slider seekBar;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;

    /**
     * Four LinearLayouts and two TextViews share types, so a swapped argument compiles but binds
     * the wrong view; AdPlayerBinding passes slots 18, 15, 16 and 17 for the four panels in this
     * order.
     */
    public MediaPreviewBinding(Object bindingComponent, View view, FrameLayout containerFrame, ConstraintLayout root, PlayerView playerView, PhotoView photoView, ImageView imageView, android.widget.ImageView thumbnailView, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout bottomPanel, LinearLayout toolbarPanel, Slider seekBar, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.containerFrame = containerFrame;
        this.root = root;
        this.playerView = playerView;
        this.photoView = photoView;
        this.imageView = imageView;
        this.thumbnailView = thumbnailView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.toolbarPanel = toolbarPanel;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
