/*
 * Holds the settings and working state of one FFmpeg job over a list of edit items: output size,
 * frame rate and callback, plus the command lists, start times, per-key durations and progress,
 * and the temporary files it records. deleteTempFiles uses that temporary file list.
 */
package app.command

import android.text.TextUtils
import app.model.EditVideoItem
import app.util.FileUtil
import java.io.File

class FfmpegProcessor(
    @JvmField val items: ArrayList<EditVideoItem>,
    @JvmField val outputWidth: Int,
    @JvmField val outputHeight: Int,
    @JvmField val frameRate: Float,
    @JvmField val callback: CompressCallback
) {
    @JvmField val logTag = "FfmpegHelper"
    @JvmField val dummyAudioPath = FileUtil.tempPath + File.separator + "dummy.mp3"
    @JvmField var processedItems = ArrayList<EditVideoItem>()
    @JvmField val commands = ArrayList<ArrayList<String>>()
    @JvmField val startTimesMs = ArrayList<Long>()
    @JvmField val durationsMs = HashMap<Long, Long>()
    @JvmField val tempFiles = ArrayList<String>()
    @JvmField val progressBySession = HashMap<Long, Float>()

    @JvmField var isRunning = false
    @JvmField var tempFilePath = ""
    @JvmField var processedCount = 0
    @JvmField var lastPercent = 0
    @JvmField var outputDirectory = ""
    @JvmField var outputFilePath = ""

    /**
     * Empty entries are skipped and paths with no file are ignored. The result of delete is not
     * checked, and the list is left unchanged, so a second call checks the same paths again.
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
