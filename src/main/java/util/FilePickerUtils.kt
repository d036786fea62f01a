package util

import com.google.gson.Gson

/**
 * The JSON text in which screens pass picked items (one FilePickerItem or a list) to each other.
 */
object FilePickerUtils {
    @JvmStatic
    fun toJson(item: Any?): String = Gson().toJson(item)
}
