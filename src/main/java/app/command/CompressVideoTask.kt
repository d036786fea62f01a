package app.command

import app.model.EditVideoItem

/**
 * One compression job: target size, callback, output path, and start and end times in
 * milliseconds.
 */
class CompressVideoTask(
    val input: EditVideoItem,
    val width: Int,
    val height: Int,
    val callback: CompressCallback
) {
    val logTag = "CompressVideoHelper"
    var outputPath = ""
    var startTimeMs = 0L
    var endTimeMs = 0L
}
