/*
 * Lets the user set video playback speed from inside the edit video activity. A slider previews
 * the speed on the activity's player, and the apply button stores it in the activity-scoped view
 * model and recalculates the total duration. SPEED states from the view model move the slider and
 * player to match. While the slider is dragged, progress polling and playback stop, then restart
 * with the new speed when the finger lifts.
 */
package app.base3

import androidx.fragment.app.activityViewModels
import app.base.BaseBindingFragment
import app.binding.FragmentEditSpeedBinding
import com.google.android.material.slider.Slider
import com.weltatra.videoeditor.screenrecorder.R
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoActivity
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoStatus
import com.weltatra.videoeditor.screenrecorder.ui.component.edit_video.EditVideoViewModel

class EditSpeedFragment : BaseBindingFragment<FragmentEditSpeedBinding>() {
    val editActivity: EditVideoActivity
        get() = requireActivity() as EditVideoActivity

    val viewModel: EditVideoViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_edit_speed

    override fun initListeners() {
        viewModel.stateData.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                EditVideoStatus.SPEED -> {
                    // The cast is unchecked, so a SPEED state whose first value is not a Float
                    // throws here.
                    val speed = state.firstValue  as Float
                    binding.speedSlider.value = speed
                    // Update ExoPlayer speed
                    editActivity.exoPlayer.setPlaybackSpeed(speed)
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        binding.applyButton.setOnClickListener { applySpeed() }
        // This finishes the host activity rather than just this fragment, so a speed that was
        // dragged but not applied is dropped.
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.speedSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                editActivity.stopProgressPolling()
                editActivity.pausePlayback()
            }

            // The speed is set before polling and playback restart, so the resumed video already
            // runs at the dragged rate.
            override fun onStopTrackingTouch(slider: Slider) {
                val speed = slider.value
                editActivity.exoPlayer.setPlaybackSpeed(speed)
                editActivity.startProgressPolling()
                editActivity.resumePlayback()
            }
        })
    }

    fun applySpeed() {
        // Only this path writes the speed to the view model; dragging changes just the player, so
        // the recalculated duration uses applied values only.
        viewModel.speed = binding.speedSlider.value
        viewModel.calculateTotalDuration()
    }
}
