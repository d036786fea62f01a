/*
 * Callbacks that HbRecorder sends to its owner: pause and stop, record errors, and progress,
 * failure and completion of conversion.
 */
package audio.capture

interface RecorderListener {
    fun onConversionStart()
    fun onProgress(label: String)
    fun onConversionError()
    fun onRecordError(type: Int, label: String)
    fun onConversionProgress(path: String, width: Int, height: Int)
    fun onPauseWhileStarting()
    fun onPause()
    fun onStopWithPath(path: String)
}
