package app.ui.listeners;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.s_2;

import com.google.android.material.slider.Slider;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressState;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.compress_video.CompressVideoViewModel;

import app.binding.PlayerPanelBinding;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CompressSliderListener implements Slider.OnChangeListener {

    public final CompressVideoActivity mActivity_;

    public CompressSliderListener(CompressVideoActivity compressVideoActivity) {
        this.mActivity_ = compressVideoActivity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        CompressVideoActivity compressVideoActivity = this.mActivity_;
        int zeroIndex = CompressVideoActivity.ZERO_INDEX;
        Intrinsics.checkNotNullParameter(compressVideoActivity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        // Changes set from code are ignored, so only user drags update the state and the label.
        if (fromUser) {
            Log.i(android.support.v4.media.b_2.b(new StringBuilder(), compressVideoActivity.tag, " on change value"), String.valueOf(value));
            CompressVideoViewModel viewModel = compressVideoActivity.getViewModel();
            // The float is truncated to whole seconds, for example 12.7 to 12. The state and the
            // duration label both use this same value.
            long seconds = (long) value;
            s_2<CompressState> liveData = viewModel.state;
            CompressState.Factory factory = CompressState.FACTORY;
            liveData.i(new CompressState(5, "", Long.valueOf(seconds), null, 24));
            TextView textView = ((PlayerPanelBinding) compressVideoActivity.getBinding()).durationText;
            DateUtils dateUtils = DateUtils.INSTANCE;
            // The label shows the truncated seconds, not the raw slider value.
            textView.setText(DateUtils.formatHmsSeconds(seconds));
        }
    }
}
