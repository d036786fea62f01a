package app.util

import android.os.Environment
import android.util.Log
import java.io.File

object FileUtil {
    /**
     * Recordings go under public Movies, screenshots under public Pictures, both in
     * nbScreenRecorder; paths are computed once when the object loads.
     */
    @JvmField
    val appDir =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).path + File.separator + "nbScreenRecorder"
    @JvmField
    val editDir = appDir + File.separator + "Edit"
    @JvmField
    val screenshotDir =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + File.separator + "nbScreenRecorder"

    val externalStorageRoot: String = Environment.getExternalStorageDirectory().path

    // Where recordings are saved; the editor's working files go there too until an export ends.
    @JvmField
    var savedPath: String = appDir
    // Set at start to the app's files folder, where the editor keeps its silent track.
    var tempPath: String = ""

    /**
     * Returns true when the path already exists, even as a plain file, or mkdirs created it with
     * its parents.
     */
    fun createFolder(folderPath: String): Boolean {
        val folder = File(folderPath)
        if (!folder.exists()) {
            if (!folder.mkdirs()) {
                Log.i("FileUtil", "Can't create $folderPath folder")
                return false
            }
            Log.i("FileUtil", "$folderPath folder created")
        } else {
            Log.i("FileUtil", "$folderPath folder exist")
        }
        return true
    }

    val invalidChars: ArrayList<Char> = ArrayList(
        listOf(
            '/',
            '\\',
            '?',
            '%',
            '*',
            ':',
            '|',
            '\"',
            '<',
            '>',
            '.',
            ',',
            ';',
            '=',
            '#'
        )
    )
}
