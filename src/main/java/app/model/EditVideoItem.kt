/*
 * Holds one video clip's editing state: file path and type, size, dimensions, audio flag, trim
 * window from startFrom to endAt, volume, rotation and selection. toString, equals and hashCode
 * are written by hand so that startFrom, volume, rotation and selected, which are declared in the
 * class body, take part in them; the data-class versions would use only the constructor
 * properties. @JvmField makes every property a plain public field for Java callers.
 */
package app.model

/**
 * 编辑视频项数据
 * [filePath] 文件路径
 * [duration] 视频总时长
 */
data class EditVideoItem(
    @JvmField var filePath: String,
    @JvmField val duration: Long,
    @JvmField var endAt: Long,
    @JvmField var width: Int,
    @JvmField var height: Int,
    @JvmField var size: Long,
    @JvmField var hasAudio: Boolean,
    @JvmField var fileType: Int
) {
    // 截取开始时间
    @JvmField var startFrom: Long = 0L

    // 音量
    @JvmField var volume: Int = 100

    // 旋转角度
    @JvmField var rotation: Int = 0

    // 选中状态
    @JvmField var selected: Boolean = false

    override fun toString(): String {
        return "EditVideoItem(filePath=" + filePath + ", duration=" + duration +
            ", startFrom=" + startFrom + ", endAt=" + endAt + ", width=" + width +
            ", height=" + height + ", size=" + size + ", volume=" + volume +
            ", rotation=" + rotation + ", hasAudio=" + hasAudio + ", fileType=" + fileType +
            ", selected=" + selected + ')'
    }

    /**
     * Items are equal only when all twelve properties match, so the same file with another trim,
     * volume or selection counts as a different item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EditVideoItem) {
            return false
        }
        if (filePath != other.filePath) return false
        if (duration != other.duration) return false
        if (startFrom != other.startFrom) return false
        if (endAt != other.endAt) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (size != other.size) return false
        if (volume != other.volume) return false
        if (rotation != other.rotation) return false
        if (hasAudio != other.hasAudio) return false
        if (fileType != other.fileType) return false
        return selected == other.selected
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Starts from the path hash and folds in each property with multiplier 31, letting Int
        // overflow wrap. For example, a path hash of 5 and a duration of 2L give 5*31+2 = 157
        // after the second step. Because mutable fields feed the hash, an item used as a HashMap
        // key or HashSet element must not be changed while stored.
        var result = filePath.hashCode()
        result = result * 31 + duration.hashCode()
        result = result * 31 + startFrom.hashCode()
        result = result * 31 + endAt.hashCode()
        result = result * 31 + width
        result = result * 31 + height
        result = result * 31 + size.hashCode()
        result = result * 31 + volume
        result = result * 31 + rotation
        result = result * 31 + if (hasAudio) 1 else 0
        result = result * 31 + fileType
        result = result * 31 + if (selected) 1 else 0
        return result
    }
}
