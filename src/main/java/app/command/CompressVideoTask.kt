/*
 * Carries one compression request: the source item, target width and height and the callback, plus
 * a mutable output path and start and end times that default to empty and zero.
 */
package app.command

import app.model.EditVideoItem

class CompressVideoTask(
    @JvmField val input: EditVideoItem,
    val width: Int,
    val height: Int,
    @JvmField val callback: CompressCallback
) {
    val logTag = "CompressVideoHelper"
    @JvmField var outputPath = ""
    @JvmField var startTimeMs = 0L
    @JvmField var endTimeMs = 0L
}
