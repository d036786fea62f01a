package app.command

import android.text.TextUtils
import app.model.EditVideoItem
import app.util.FileUtil
import java.io.File

class FfmpegProcessor(
    val items: ArrayList<EditVideoItem>,
    val outputWidth: Int,
    val outputHeight: Int,
    val frameRate: Float,
    val callback: CompressCallback
) {
    val logTag = "FfmpegHelper"
    val dummyAudioPath = FileUtil.tempPath + File.separator + "dummy.mp3"
    var processedItems = ArrayList<EditVideoItem>()
    val commands = ArrayList<ArrayList<String>>()
    val startTimesMs = ArrayList<Long>()
    val durationsMs = HashMap<Long, Long>()
    /**
     * Paths added here are removed by deleteTempFiles.
     */
    val tempFiles = ArrayList<String>()
    val speedByTime = HashMap<Long, Float>()

    var isRunning = false
    var tempFilePath = ""
    var processedCount = 0
    var totalCount = 0
    var outputDirectory = ""
    var outputFilePath = ""

    /**
     * Deletes each recorded path that exists. Empty entries are skipped, delete failures are
     * ignored, and the list is not cleared.
     */
    fun deleteTempFiles() {
        tempFiles.forEach {
            if (!TextUtils.isEmpty(it)) {
                val configFile = File(it)
                if (configFile.exists()) configFile.delete()
            }
        }
    }
}
