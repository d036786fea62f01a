/*
 * Takes an int position and forwards it to the shared view model's selectVideo.
 */
package app.base3

class SliderPositionHandler(private val fragment: EditVolumeFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.viewModel.selectVideo(it)
    }
}
