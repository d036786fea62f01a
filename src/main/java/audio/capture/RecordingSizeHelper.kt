package audio.capture

import android.content.Context
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager

/**
 * The screen's real size in pixels, which HbRecorder scales to the chosen resolution.
 */
class RecordingSizeHelper {
    lateinit var context: Context

    fun computeRecordingSize(): Size {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
