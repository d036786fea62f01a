package app.media.model

import java.io.File

/**
 * A row of the MediaStore video or image table: its id, file, duration (videos), size, date and
 * type (1 video, 2 image).
 */
data class MediaItem2(
    @JvmField val id: Long,
    @JvmField val file: File,
    @JvmField val duration: Long = 0,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val size: Long = 0,
    @JvmField val lastModified: Long = 0,
    @JvmField val fileType: Int = 2
)
