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

/**
 * Abstract holder of the player panel's views. A subclass finds each view in the inflated layout
 * and passes it to the constructor.
 */
public abstract class PlayerPanelBinding extends ViewDataBinding {
    @NonNull public final PlayerView playerView;
    @NonNull public final ImageView imageViewStart;
    @NonNull public final ImageView imageViewEnd;
    @NonNull public final ConstraintLayout controlsRoot;
    @NonNull public final LinearLayout controlsBar;
    @NonNull public final RecyclerView episodeList;

    @NonNull public final Slider volumeSlider;
    @NonNull public final Slider progressSlider;

    @NonNull public final TextView elapsedText;
    @NonNull public final TextView durationText;
    @NonNull public final TextView captionText;
    @NonNull public final TextView speedText;
    @NonNull public final TextView qualityText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView hintText;
    @NonNull public final TextView errorText;

    /**
     * Many parameters share a type: two ImageViews, two Sliders and eight TextViews. The compiler
     * cannot catch a swapped argument, so the subclass's super call must follow exactly this
     * order. Otherwise, for example, elapsedText and durationText would show each other's values.
     */
    public PlayerPanelBinding(Object bindingComponent, View view,
                                 PlayerView playerView,
                                 ImageView imageViewStart,
                                 ImageView imageViewEnd,
                                 ConstraintLayout controlsRoot,
                                 LinearLayout controlsBar,
                                 RecyclerView episodeList,
                                 Slider volumeSlider,
                                 Slider progressSlider,
                                 TextView elapsedText,
                                 TextView durationText,
                                 TextView captionText,
                                 TextView speedText,
                                 TextView qualityText,
                                 TextView statusText,
                                 TextView hintText,
                                 TextView errorText) {
        // The 0 means no observable fields are tracked by this binding.
        super(bindingComponent, view, 0);
        this.playerView = playerView;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.controlsRoot = controlsRoot;
        this.controlsBar = controlsBar;
        this.episodeList = episodeList;
        this.volumeSlider = volumeSlider;
        this.progressSlider = progressSlider;
        this.elapsedText = elapsedText;
        this.durationText = durationText;
        this.captionText = captionText;
        this.speedText = speedText;
        this.qualityText = qualityText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
}
