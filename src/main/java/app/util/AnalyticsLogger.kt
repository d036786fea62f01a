/*
 * Logs parameterless Firebase events named screen_click_button, such as home_click_save, returning
 * itself for chaining.
 */
package app.util

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsLogger {
    init {
        Firebase.analytics
    }

    fun logClick(screen: String, button: String) : AnalyticsLogger{
        Firebase.analytics.logEvent("${screen}_click_${button}", null)
        return this
    }

}
