/*
 * Holds the views of a video player panel for a concrete binding such as PlayerControlsBinding to
 * fill: a PlayerView, two ImageViews, a progress layout, a RecyclerView with its LinearLayout, two
 * sliders and eight TextViews. Every field is final, marked non-null and set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public abstract class PlayerPanelBinding extends ViewDataBinding {
    @NonNull public final PlayerView playerView;
    @NonNull public final ImageView imgBtnBack;
    @NonNull public final ImageView btnPlayPause;
    @NonNull public final ConstraintLayout layoutProgress;
    @NonNull public final LinearLayout linearResolutionFps;
    /**
     * PlayerControlsBinding fills this from slot 18 and its LinearLayout neighbour from slot 10.
     */
    @NonNull public final RecyclerView rvResolution;

    /**
     * PlayerControlsBinding passes slot 19 here and slot 14 for sliderProgress.
     */
    @NonNull public final Slider sliderQuality;
    @NonNull public final Slider sliderProgress;

    @NonNull public final TextView tvElapsed;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvResolution;
    @NonNull public final TextView tvResolutionValue;
    @NonNull public final TextView tvEstimate;
    @NonNull public final TextView tvStatus;
    @NonNull public final TextView tvFileSize;
    /**
     * Typed as a TextView; PlayerControlsBinding fills it from slot 13.
     */
    @NonNull public final TextView btnPlay;

    /**
     * Many parameters share a type: two ImageViews, two Sliders and eight TextViews. The compiler
     * cannot catch a swapped argument, so the subclass's super call must follow exactly this
     * order. Otherwise, for example, tvElapsed and tvDuration would show each other's values.
     */
    public PlayerPanelBinding(Object bindingComponent, View view,
                                 PlayerView playerView,
                                 ImageView imgBtnBack,
                                 ImageView btnPlayPause,
                                 ConstraintLayout layoutProgress,
                                 LinearLayout linearResolutionFps,
                                 RecyclerView rvResolution,
                                 Slider sliderQuality,
                                 Slider sliderProgress,
                                 TextView tvElapsed,
                                 TextView tvDuration,
                                 TextView tvResolution,
                                 TextView tvResolutionValue,
                                 TextView tvEstimate,
                                 TextView tvStatus,
                                 TextView tvFileSize,
                                 TextView btnPlay) {
        // Passing 0 means no observable fields are registered, so field changes never mark a
        // subclass dirty.
        super(bindingComponent, view, 0);
        this.playerView = playerView;
        this.imgBtnBack = imgBtnBack;
        this.btnPlayPause = btnPlayPause;
        this.layoutProgress = layoutProgress;
        this.linearResolutionFps = linearResolutionFps;
        this.rvResolution = rvResolution;
        this.sliderQuality = sliderQuality;
        this.sliderProgress = sliderProgress;
        this.tvElapsed = tvElapsed;
        this.tvDuration = tvDuration;
        this.tvResolution = tvResolution;
        this.tvResolutionValue = tvResolutionValue;
        this.tvEstimate = tvEstimate;
        this.tvStatus = tvStatus;
        this.tvFileSize = tvFileSize;
        this.btnPlay = btnPlay;
    }
}
