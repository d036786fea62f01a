package utils

import com.google.gson.Gson

/** Turns the items that screens hand to one another in extras into JSON. */
object FilePickerUtils {
    @JvmStatic
    fun toJson(value: Any?): String = Gson().toJson(value)
}
