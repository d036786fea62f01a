/*
 * Reacts to the volume slider. When the user moves it, the value is shown as a percent headline
 * and written as the volume of either every clip or only the current one, depending on the switch.
 * The view model is then asked to apply the change.
 */
package app.base3;

import android.util.Log;
import android.widget.TextView;

import app.binding.SliderSwitchBinding;
import com.google.android.material.slider.Slider;
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel;
import app.model.EditVideoItem;

public final class SplitSliderChangeListener implements Slider.OnChangeListener {
    public final EditVolumeFragment fragment;

    public SplitSliderChangeListener(EditVolumeFragment volumeFragment) {
        this.fragment = volumeFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnChangeListener, com.google.android.material.slider.BaseOnChangeListener
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        EditVolumeFragment fragment = this.fragment;
        // Slider updates made from code pass fromUser false and are ignored, so setting the slider
        // programmatically does not rewrite any volumes.
        if (fromUser) {
            Log.i(fragment.getTag() + " on change value", String.valueOf(value));
            TextView view = ((SliderSwitchBinding) fragment.getBinding()).headline;
            // Truncates toward zero; for example, 37.8 becomes 37 and the headline reads 37%.
            int volume = (int) value;
            view.setText(volume + "%");
            Log.i("tag", "is checked: " + ((SliderSwitchBinding) fragment.getBinding()).switchView.isChecked());
            EditVideoViewModel model = fragment.getViewModel();
            // Apply to every clip when the switch is on, else only to the current one
            if (((SliderSwitchBinding) fragment.getBinding()).switchView.isChecked()) {
                for (EditVideoItem video : model.videos) {
                    video.volume = volume;
                }
            } else {
                // currentVideoIndex must be a valid index into videos, or get throws.
                model.videos.get(model.currentVideoIndex).volume = volume;
            }
            model.updateVolume();
        }
    }
}
