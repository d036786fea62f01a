/*
 * Feeds the quality slider into the compress view model: each user move sets its scale and asks it
 * to re-estimate the output size.
 */
package app.ui.listeners;

import com.google.android.material.slider.Slider;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CompressQualityListener implements Slider.OnChangeListener {

    public final CompressVideoActivity activity_;

    public CompressQualityListener(CompressVideoActivity activity) {
        this.activity_ = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        CompressVideoActivity activity = this.activity_;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Changes made from code are ignored, so setting the slider programmatically triggers no
        // estimate. The float is truncated, for example 62.9 becomes scale 62, and it is stored
        // before estimateSize is called.
        if (fromUser) {
            CompressVideoViewModel viewModel = activity.getViewModel();
            viewModel.defaultScale = (int) value;
            viewModel.estimateSize();
        }
    }
}
