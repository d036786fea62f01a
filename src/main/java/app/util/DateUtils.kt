/*
 * Formats millisecond durations as zero-padded clock strings and converts epoch seconds to a
 * Calendar. It also writes and parses "yyyy/MM/dd" date keys and builds timestamp file names. All
 * padding goes through twoDigits with Locale.US, so the digits never depend on the device locale.
 * getRelativeDateLabel compares keys made by formatDateKey and parsed by parseDateToMillis, so
 * both must keep the same pattern.
 */
package app.util

import android.content.Context
import com.weltatra.videoeditor.screenrecorder.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    val WEEK_DAYS: List<String> = listOf(
        "Sunday",
        "Monday",
        "Tuesday",
        "Wednesday",
        "Thursday",
        "Friday",
        "Saturday"
    )

    @JvmStatic
    fun formatHmsMillis(millis: Long): String {
        // For example, 3,723,456 ms gives hours 1, minutes 2, seconds 3 and mills 456, and the
        // result is "01:02:03.4"; only tenths of a second are kept.
        val hours = millis / (1000 * 60 * 60)
        val minutes = millis % (1000 * 60 * 60) / (1000 * 60)
        val seconds = millis % (1000 * 60) / 1000
        val mills = millis % 1000
        return "${twoDigits(hours)}:${twoDigits(minutes)}:${twoDigits(seconds)}.${mills / 100}"
    }

    @JvmStatic
    fun toCalendar(seconds: Long): Calendar {
        // Date takes milliseconds, so the seconds are scaled; the Calendar uses the default time
        // zone.
        val date = Date(seconds * 1000)
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    fun formatHmsOptionalHours(millis: Long): String {
        val hours = millis / (1000 * 60 * 60)
        val minutes = millis % (1000 * 60 * 60) / (1000 * 60)
        val seconds = millis % (1000 * 60) / 1000
        val mills = millis % 1000
        // The hours part is dropped when it is zero: 65,000 ms gives "01:05", while 3,723,456 ms
        // gives "01:02:03".
        return if (hours > 0) {
            "${twoDigits(hours)}:${twoDigits(minutes)}:${twoDigits(seconds)}"
        } else {
            "${twoDigits(minutes)}:${twoDigits(seconds)}"
        }
    }

    @JvmStatic
    fun formatHmsSeconds(millis: Long): String {
        val hours = millis / (1000 * 60 * 60)
        val minutes = millis % (1000 * 60 * 60) / (1000 * 60)
        val seconds = millis % (1000 * 60) / 1000
        val mills = millis % 1000
        return if (hours > 0) {
            "${twoDigits(hours)}:${twoDigits(minutes)}:${twoDigits(seconds)}"
        } else {
            "${twoDigits(minutes)}:${twoDigits(seconds)}"
        }
    }

    private fun twoDigits(value: Long) = String.format(Locale.US, "%02d", value)

    /**
     * The input here is seconds, not milliseconds: 125 gives "02:05".
     */
    fun formatMinutesSeconds(seconds: Long) = "${twoDigits(seconds / 60)}:${twoDigits(seconds % 60)}"

    fun getRelativeDateLabel(context: Context, date: String): String {
        val now = Calendar.getInstance()
        return when {
            formatDateKey(now) == date -> context.getString(R.string.today)
            // Today's key must parse to exactly one day, 86,400,000 ms, after the given key; an
            // unparseable date parses to 0, so it falls through and is returned unchanged.
            formatDateKey(now).parseDateToMillis() - date.parseDateToMillis() == 86400000L -> context.getString(R.string.yesterday)

            else -> date
        }
    }

    @JvmStatic
    fun createTimestampFileName(): String {
        val time = System.currentTimeMillis()
        // The name uses the current time in the yyyyMMdd_HHmmss pattern, with the default locale.
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date(time))
    }

    fun formatDateKey(calendar: Calendar): String =
        SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.time)

    fun String.parseDateToMillis(): Long {
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        var mDate: Date? = null
        // A parse failure prints the stack trace and leaves mDate null, so the function returns 0
        // rather than throwing.
        try {
            mDate = sdf.parse(this)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return mDate?.time ?: 0
    }
}
