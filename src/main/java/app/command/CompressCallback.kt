/*
 * Reports a compression's start, log lines, cancel, error and success with output path.
 */
package app.command

interface CompressCallback {
    fun onStart()
    fun onLog(message: String)
    fun onCancel()
    fun onError()
    fun onSuccess(outputPath: String)
}
