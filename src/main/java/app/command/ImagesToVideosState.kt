package app.command

import app.model.EditVideoItem

class ImagesToVideosState(
    val items: ArrayList<EditVideoItem>,
    val callback: CompressCallback
) {
    val logTag = "ImagesToVideosHelper"
    val commandsByIndex = HashMap<Int, String>()
    /**
     * Indexed like items; entry i becomes items[i].filePath after command i succeeds.
     */
    val outputPaths = ArrayList<String>()
    val durationsMs = HashMap<Long, Long>()
    val speedByTime = HashMap<Long, Float>()
    /**
     * Starts at -1, below any valid item index.
     */
    var currentIndex = -1
}
