/*
 * Routes slider moves to one of two screens, chosen by mode. Mode 0 treats the activity as an
 * EditVideoActivity and pushes the new frame rate, together with the current resolution, into its
 * view model's state. Any other mode treats it as a ShareActivity: it posts the value as a whole
 * number in a ShareVideoState and shows it, formatted by DateUtils.formatHmsSeconds, in the title
 * text. Only changes made by the user are acted on.
 */
package app.ui.editvideo;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.slider.Slider;
import com.weltatra.videoeditor.screenrecorder.ui.bases.BaseActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareActivity;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareVideoState;
import com.weltatra.videoeditor.screenrecorder.ui.component.share.ShareVideoViewModel;

import app.binding.MediaPreviewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;

public final class SliderChangeListener implements Slider.OnChangeListener {

    public final BaseActivity activity;

    public SliderChangeListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * This selects the branch in onValueChange, so it must match the activity's real type or the
     * cast throws ClassCastException.
     */
    public final int mode;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (mode) {
            case 0: {
                EditVideoActivity this$0 = (EditVideoActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Programmatic value changes are ignored, so setting the slider from code does not
                // feed back into the view model.
                if (fromUser) {
                    EditVideoViewModel viewModel = this$0.getViewModel();
                    // The cast truncates toward zero, so 29.9 becomes 29. The value is stored on
                    // the view model before the state is built from it.
                    int frameRate = viewModel.frameRate = (int) value;
                    MutableLiveData<EditVideoState> stateLiveData = viewModel.stateLiveData;
                    int resolution = viewModel.selectedResolution;
                    // LiveData.setValue must run on the main thread, which is where the slider
                    // delivers its change callbacks.
                    stateLiveData.setValue(new EditVideoState(EditVideoState.UPDATE_FEATURE_MODE, "",
                            Integer.valueOf(resolution), Integer.valueOf(frameRate)));
                }
            }
            break;
            default: {
                ShareActivity this$0 = (ShareActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(slider, "slider");
                if (fromUser) {
                    ShareVideoViewModel viewModel = this$0.getViewModel();
                    // The value is truncated to a whole number before it is used for both the
                    // state and the displayed text.
                    long frameRate = (long) value;
                    MutableLiveData<ShareVideoState> stateLiveData = viewModel.getState();
                    stateLiveData.setValue(new ShareVideoState(5, "", Long.valueOf(frameRate)));
                    DateUtils dateUtils = DateUtils.INSTANCE;
                    ((MediaPreviewBinding) this$0.getBinding()).titleText.setText(DateUtils.formatHmsSeconds(frameRate));
                }
            }
            break;
        }
    }
}
