/*
 * Wraps one private SharedPreferences file, reopening it by name on each call, to read and write
 * boolean and integer settings. Reads return the caller's default when the key is absent.
 */
package app.media

import android.content.Context

class RecorderPrefs(val context: Context) {
    /**
     * Every method opens this same file name, so all values share one preferences store.
     */
    val prefsName = "screen_recorder_prefs"

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        // An absent key returns defaultValue without reading the stored value; a key stored with
        // another type still reaches getBoolean, which then throws.
        if (contains(key)) {
            return prefs.getBoolean(key, defaultValue)
        }
        return defaultValue
    }
    fun getInt(key: String?, defaultValue: Int): Int {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        if (contains(key)) {
            return prefs.getInt(key, defaultValue)
        }
        return defaultValue
    }

    fun putBoolean(key: String?, value: Boolean) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean(key, value)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get sees the new value.
        editor.apply()
    }
    fun putInt(key: String, value: Int) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(key, value)
        editor.apply()
    }
    fun contains(key: String?): Boolean {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return prefs.contains(key)
    }
}
