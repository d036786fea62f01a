/*
 * Turns user drags on the compress screen's seek slider into a new seek state for the view model
 * and an updated elapsed-time label. Only user-initiated changes act. Values set from code pass
 * through untouched, so moving the slider from code posts no state and leaves the label alone.
 */
package app.ui.listeners;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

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
        Intrinsics.checkNotNullParameter(compressVideoActivity, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        if (fromUser) {
            // The log tag is the activity's tag plus a fixed suffix, and the raw float is logged
            // before it is truncated.
            Log.i(compressVideoActivity.getTag() + " on change value", String.valueOf(value));
            CompressVideoViewModel viewModel = compressVideoActivity.getViewModel();
            // The slider runs in milliseconds; the float is truncated, for example 12.7 to 12. The
            // seek state and the elapsed label both use this same value.
            long seconds = (long) value;
            MutableLiveData<CompressState> liveData = viewModel.state;
            // setValue delivers synchronously and must run on the main thread, which slider
            // callbacks do. The new state carries code 5, an empty message and the truncated
            // position.
            liveData.setValue(new CompressState(5, "", Long.valueOf(seconds), null, null));
            TextView textView = ((PlayerPanelBinding) compressVideoActivity.getBinding()).tvElapsed;
            DateUtils dateUtils = DateUtils.INSTANCE;
            // The label shows the truncated value, not the raw slider value.
            textView.setText(DateUtils.formatHmsSeconds(seconds));
        }
    }
}
