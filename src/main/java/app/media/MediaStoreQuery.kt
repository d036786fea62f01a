/*
 * Reads image and video rows from the device's MediaStore whose file paths start with a given
 * string, and maps each row to a MediaItem2. queryImages and queryVideos return every match,
 * newest modified first. findVideo runs the video query but keeps one item. Each query returns an
 * empty list or null when the resolver yields no cursor, and logs and swallows any exception, so
 * callers never see a failure from these methods. The URIs, projections and sort orders are fixed
 * per instance and shared by all the queries.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentUris
import android.os.Build
import android.provider.MediaStore
import app.media.model.MediaItem2
import app.util.FileUtil
import java.io.File
import java.util.concurrent.TimeUnit

class MediaStoreQuery(val contentResolver: ContentResolver) {
    /**
     * On Android Q and later the external volume's content URI is built by name; older releases
     * use the fixed EXTERNAL_CONTENT_URI constant.
     */
    val videoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * Every column read through getColumnIndexOrThrow below must appear here, or that call throws
     * and the query returns nothing.
     */
    val videoProjection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT,
        MediaStore.Video.Media.DATE_MODIFIED
    )

    val imageProjection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT,
        MediaStore.Images.Media.DATE_MODIFIED
    )

    /**
     * Selection keeps videos whose duration is at least the argument; converting 0 minutes gives
     * "0" milliseconds, so any non-negative duration passes.
     */
    val durationSelection = "${MediaStore.Video.Media.DURATION} >= ?"
    val durationSelectionArgs = arrayOf(TimeUnit.MILLISECONDS.convert(0, TimeUnit.MINUTES).toString())
    /**
     * Descending DATE_MODIFIED puts the most recently changed files first in the returned lists.
     */
    val videoSortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
    val imageSortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"

    /**
     * LIKE with a trailing % matches any path that begins with folderPath, so "/sdcard/Rec" also
     * matches "/sdcard/Recordings/a.jpg"; % or _ inside folderPath also act as SQL wildcards.
     */
    fun queryImages(folderPath: String): ArrayList<MediaItem2> {
        val mutableList = ArrayList<MediaItem2>()
        try {
            // A null cursor ends the query with an empty list.
            val cursor = contentResolver.query(
                imageUri,
                imageProjection,
                "${MediaStore.Images.Media.DATA} like ?",
                arrayOf("$folderPath%"),
                imageSortOrder
            ) ?: return mutableList

            // use closes the cursor both after the loop and when a read throws.
            cursor.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                val widthColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                val heightColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                val dateColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val data = it.getString(dataColumn)
                    val width = it.getInt(widthColumn)
                    val height = it.getInt(heightColumn)
                    val size = it.getLong(sizeColumn)
                    // MediaStore stores DATE_MODIFIED in seconds since the epoch, and the value is
                    // passed on unchanged.
                    val date = it.getLong(dateColumn)

                    // Image items pass no duration or fileType, so those fields take whatever
                    // defaults MediaItem2 declares.
                    mutableList.add(
                        MediaItem2(
                            id = id,
                            file = File(data),
                            width = width,
                            height = height,
                            size = size,
                            lastModified = date
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // Rows added before a failure stay in the returned list, so an error can give a
            // partial result.
            e.printStackTrace()
        }
        return mutableList
    }

    /** The recordings in the app's folder. */
    fun getVideoItems(): ArrayList<MediaItem2> = queryVideos(FileUtil.appDir)

    /**
     * Same path-prefix query as queryImages on the video table, adding duration and tagging each
     * item with fileType 1.
     */
    fun queryVideos(folderPath: String): ArrayList<MediaItem2> {
        val mutableList = ArrayList<MediaItem2>()
        try {
            val cursor = contentResolver.query(
                videoUri,
                videoProjection,
                "${MediaStore.Video.Media.DATA} like ?",
                arrayOf("$folderPath%"),
                videoSortOrder
            ) ?: return mutableList

            cursor.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val widthColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)
                val heightColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val dateColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val data = it.getString(dataColumn)
                    val duration = it.getLong(durationColumn)
                    val width = it.getInt(widthColumn)
                    val height = it.getInt(heightColumn)
                    val size = it.getLong(sizeColumn)
                    val date = it.getLong(dateColumn)

                    val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id)

                    mutableList.add(
                        MediaItem2(
                            id = id,
                            file = File(data),
                            duration = duration,
                            width = width,
                            height = height,
                            size = size,
                            lastModified = date,
                            fileType = 1
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // As with images, a failure mid-loop returns the rows read so far.
            e.printStackTrace()
        }
        return mutableList
    }

    // Returns the last matching video, or null when none is found.
    fun findVideo(videoPath: String): MediaItem2? {
        // Overwritten on every row, so the result is the final row; with the descending sort that
        // is the least recently modified match.
        var mediaItem2: MediaItem2? = null
        try {
            val cursor = contentResolver.query(
                videoUri,
                videoProjection,
                "${MediaStore.Video.Media.DATA} like ?",
                arrayOf("$videoPath%"),
                videoSortOrder
            ) ?: return null
            cursor.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                val dataColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)
                val widthColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)
                val heightColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)
                val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val dateColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val data = it.getString(dataColumn)
                    val duration = it.getLong(durationColumn)
                    val width = it.getInt(widthColumn)
                    val height = it.getInt(heightColumn)
                    val size = it.getLong(sizeColumn)
                    val date = it.getLong(dateColumn)
                    // Arguments are positional, so their order must follow MediaItem2's
                    // constructor: id, file, duration, width, height, size, lastModified,
                    // fileType.
                    mediaItem2 = MediaItem2(
                        id, File(data), duration, width, height, size, date, 1
                    )
                }
            }
        } catch (e: Exception) {
            // On a failure the item from the last row read before it is returned, or null if none
            // was read.
            e.printStackTrace()
        }
        return mediaItem2
    }
}
