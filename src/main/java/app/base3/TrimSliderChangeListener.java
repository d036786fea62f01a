/*
 * Maps a user-dragged timeline slider position onto one clip and an offset inside it. It posts
 * that pair as a time update through the view model's state LiveData, and shows the unscaled
 * position as formatted time.
 */
package app.base3;

import android.util.Log;
import android.widget.TextView;

import app.binding.SliderListBinding;
import app.util.DateUtils;
import com.google.android.material.slider.Slider;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoState;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;

public final class TrimSliderChangeListener implements Slider.OnChangeListener {
    public final EditVideoControllerFragment fragment;

    public TrimSliderChangeListener(EditVideoControllerFragment controllerFragment) {
        this.fragment = controllerFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener, com.google.android.material.slider.BaseOnChangeListener
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        EditVideoControllerFragment fragment = this.fragment;
        if (fromUser) {
            Log.i(fragment.getTag() + " on change value", String.valueOf(value));
            EditVideoViewModel model = fragment.getViewModel();
            long position = (long) value;
            // The position is scaled by playback speed into clip time before the clips are walked.
            long remaining = (long) (position * model.speed);
            int size = model.videos.size();
            // Find the clip that contains the position and seek inside it
            for (int i = 0; i < size; i++) {
                // Example with speed 2 and the slider at 2000: remaining starts at 4000. Clip 0,
                // from 1000 to 4000, is 3000 long, so 1000 is left over, and clip 1, from 0 to
                // 5000, gets offset 1000. The time is rounded down to a multiple of 100, so 1234
                // becomes 1200. If remaining runs past every clip, no update is posted.
                if (remaining < model.videos.get(i).endAt - model.videos.get(i).startFrom) {
                    model.stateLiveData.setValue(EditVideoState.Companion.ofTimeUpdate(i,
                            (model.videos.get(i).startFrom + remaining) / 100L * 100L));
                    break;
                }
                remaining -= model.videos.get(i).endAt - model.videos.get(i).startFrom;
            }
            TextView view = ((SliderListBinding) fragment.getBinding()).subtitleText;
            view.setText(DateUtils.formatHmsSeconds(position));
        }
    }
}
