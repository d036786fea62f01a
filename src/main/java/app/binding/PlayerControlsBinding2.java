/*
 * Abstract binding base that holds fifteen views of a media player layout as final public fields.
 * They are an ExoPlayer PlayerView plus its control buttons, a Material slider, time texts and
 * containers. It does no lookup itself: a subclass such as PlayerBinding maps the layout and
 * passes each view into the constructor, which assigns them in parameter order. Callers reach the
 * views directly through these fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.slider.Slider;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {
    /**
     * Only the reference is held; this binding attaches no player to the view.
     */
    @NonNull
    public final PlayerView playerView;
    /**
     * The only field whose view PlayerBinding locates by tag rather than by id, and whose tag it
     * clears.
     */
    @NonNull
    public final FrameLayout controlsLayer;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final ImageView fastForwardButton;
    @NonNull
    public final ImageView rewindButton;
    @NonNull
    public final ImageView fullscreenButton;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    /**
     * A Material Slider, so callers attach Slider listeners rather than SeekBar ones.
     */
    @NonNull
    public final Slider seekBar;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView titleText;

    public PlayerControlsBinding2(
            Object bindingComponent,
            View root,
            PlayerView playerView,
            FrameLayout controlsLayer,
            ImageView playButton,
            ImageView nextButton,
            ImageView previousButton,
            ImageView fastForwardButton,
            ImageView rewindButton,
            ImageView fullscreenButton,
            View divider,
            LinearLayout leftContainer,
            LinearLayout rightContainer,
            Slider seekBar,
            TextView currentTimeText,
            TextView durationText,
            TextView titleText) {
        // The 0 means this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.playerView = playerView;
        this.controlsLayer = controlsLayer;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.fastForwardButton = fastForwardButton;
        this.rewindButton = rewindButton;
        this.fullscreenButton = fullscreenButton;
        this.divider = divider;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.seekBar = seekBar;
        this.currentTimeText = currentTimeText;
        this.durationText = durationText;
        this.titleText = titleText;
    }
}
