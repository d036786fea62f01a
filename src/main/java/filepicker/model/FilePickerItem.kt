/*
 * Describes one media file offered by a file picker: its identity, path, dimensions, size,
 * modification time, type and list positions. The class writes equality, hashing and toString by
 * hand, and each covers the same ten properties, including orderNo, which is declared outside the
 * constructor.
 */
package filepicker.model

import java.util.Calendar

class FilePickerItem(
    var id: Long,
    var filePath: String,
    val duration: Long = 3000L,
    val width: Int,
    val height: Int,
    val size: Long,
    val lastModified: Calendar,
    val fileType: Int,
    var position: Int = 0
) {
    /**
     * Not a constructor parameter, so a new item always starts at 0, yet it still takes part in
     * equals and hashCode.
     */
    var orderNo: Int = 0

    /**
     * Folds each property into the result with the usual multiply-by-31 step. Because id,
     * filePath, position and orderNo are mutable, changing one after the item is placed in a
     * hash-based set or map changes its hash and stops that entry being found.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + filePath.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + width
        result = result * 31 + height
        result = result * 31 + size.hashCode()
        result = result * 31 + lastModified.hashCode()
        result = result * 31 + fileType
        result = result * 31 + position
        result = result * 31 + orderNo
        return result
    }

    /**
     * Checks exactly the fields that hashCode uses, so equal items hash alike; add or remove a
     * field in both methods together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilePickerItem) return false
        if (id != other.id) return false
        if (filePath != other.filePath) return false
        if (duration != other.duration) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (size != other.size) return false
        if (lastModified != other.lastModified) return false
        if (fileType != other.fileType) return false
        if (position != other.position) return false
        if (orderNo != other.orderNo) return false

        return true

    }

    override fun toString(): String {
        return "FilePickerItem(id=$id, filePath=$filePath, duration=$duration, width=$width, height=$height, size=$size, lastModified=$lastModified, fileType=$fileType, position=$position, orderNo=$orderNo)"
    }


}
