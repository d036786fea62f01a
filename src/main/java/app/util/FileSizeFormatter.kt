package app.util

import java.util.Locale

object FileSizeFormatter {
    /**
     * Bytes in the largest unit that keeps the number at 1 or more, with one decimal: 1536 gives
     * "1.5 KB", 3,460,300 gives "3.3 MB".
     */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size < 1024) return "$size B"
        var value = size / 1024.0
        val units = arrayOf("KB", "MB", "GB", "TB")
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
