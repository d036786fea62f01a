/*
 * Holds state shared by every FfmpegExecuteCallback of one job. Each successful command copies
 * outputPaths[index] into items[index], and the job succeeds once the success count equals the
 * size of commandsByIndex.
 */
package app.command

import app.model.EditVideoItem

class ImagesToVideoState(
    @JvmField val items: ArrayList<EditVideoItem>,
    @JvmField val callback: CompressCallback
) {
    @JvmField val logTag = "ImagesToVideosHelper"
    @JvmField val commandsByIndex = HashMap<Int, String>()
    @JvmField val outputPaths = ArrayList<String>()
    @JvmField val durationsMs = HashMap<Long, Long>()
    @JvmField val progressBySession = HashMap<Long, Float>()
    /**
     * The last percentage reported; starts at -1, below any percentage.
     */
    @JvmField var lastPercent = -1
}
