/*
 * Records a Firebase Analytics event named screen_tracker each time an activity starts, once
 * lifecycleCallbacks is registered with an Application and initialized is set to true.
 * onActivityStarted works out a display name, stores it and the simple class name as the current
 * screen, and calls actuallyRecord unless tracking is off or the activity is in trackedActivities.
 * actuallyRecord builds a parameter map, converts it with toBundle and logs it. After each
 * recorded event the current screen becomes the previous one and firstVisit is cleared.
 */
package analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object ScreenTracker {
    private const val CLASS_NAME_EMPTY = ""

    /**
     * Set on every activity start, even when nothing is recorded, but previousScreenName moves
     * only after a recorded event. So if A is recorded, B starts while isTracking is false and C
     * is then recorded, C's event reports A as previous.
     */
    private var currentScreenName: String? = null
    private var previousScreenName: String? = null

    /**
     * Always the simple class name, whatever useSimpleNames says.
     */
    var currentClassName: String? = null
    var previousClassName: String? = null

    var debugLogging = false
    var initialized = false
    var analytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Controls the start=1 parameter; cleared after the first recorded event and set again only if
     * assigned from outside.
     */
    var firstVisit = true
    var isTracking = true
    var useSimpleNames = true
    var trackedActivities: ArrayList<Activity> = ArrayList()
    var customNames: MutableMap<String, String> = mutableMapOf()

    /**
     * Null and empty read the same through these getters, so the isNotEmpty checks below skip
     * both.
     */
    fun getCurrentScreenName(): String {
        return currentScreenName ?: ""
    }

    fun getPreviousScreenName(): String {
        return previousScreenName ?: ""
    }

    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {

                Log.d("ScreenTracker", "processActivityStarted: ${activity.javaClass.simpleName}")

                var usedActivityName = ""
                if (useSimpleNames) {
                    usedActivityName = activity.javaClass.simpleName
                } else {
                    usedActivityName = activity.javaClass.name
                }

                // customNames is keyed by simple class name even when full names are in use, and a
                // match replaces either form.
                if (customNames.containsKey(activity.javaClass.simpleName)) {
                    usedActivityName = customNames[activity.javaClass.simpleName].toString()
                }

                Log.d("ScreenTracker", "processActivityStopped: listCustomName $customNames")
                Log.d("ScreenTracker", "processActivityStopped: usedActivityName $usedActivityName")
                currentScreenName = usedActivityName
                currentClassName = activity.javaClass.simpleName

                // Matches by equality against each listed activity, so a listed activity still
                // becomes the current screen but logs no event.
                if (isTracking && !trackedActivities.any { it == activity }) {
                    actuallyRecord(usedActivityName, mutableMapOf())
                }
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                Log.d("ScreenTracker", "processActivityStopped: ${activity.javaClass.simpleName}")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }
        }

    private fun actuallyRecord(
        viewName: String?,
        customViewSegmentation: MutableMap<String, Any> = mutableMapOf()
    ) {
        val logs = "ScreenTracker"

        // Returns before any state change, so firstVisit and the previous screen stay as they
        // were.
        if (!initialized) {
            Log.w(logs, "Initialisation not yet done")
            return
        }

        if (viewName.isNullOrEmpty()) {
            Log.w(logs, "viewName is null or empty")
            return
        }

        if (debugLogging) {
            Log.d(logs, "Recording view with name: [$viewName], previous view ID:[${getCurrentScreenName()}], first:[$firstVisit])")
            Log.d(logs, "customViewSegmentation: $customViewSegmentation")
            Log.d(logs, "currentViewID: ${getCurrentScreenName()}, previousViewID: ${getPreviousScreenName()}")
        }

        val currentTime = System.currentTimeMillis()
        val viewSegmentation: MutableMap<String, Any> = mutableMapOf()
        viewSegmentation["screen_name"] = viewName
        viewSegmentation["screen_class"] = currentClassName ?: CLASS_NAME_EMPTY

        viewSegmentation["visit"] = "1"
        if (firstVisit) {
            viewSegmentation["start"] = "1"
        }
        viewSegmentation["start_time"] = currentTime

        viewSegmentation["start_time"] = currentTime

        if (getPreviousScreenName().isNotEmpty()) {
            viewSegmentation["previous_screen_name"] = getPreviousScreenName()
        }

        if ((previousClassName?: CLASS_NAME_EMPTY).isNotEmpty()) {
            viewSegmentation["previous_class"] = previousClassName ?: CLASS_NAME_EMPTY
        }

        // Copied last, so a caller key such as screen_name replaces the built-in value; the only
        // caller here passes an empty map.
        for (segmentation in customViewSegmentation.entries) {
            viewSegmentation[segmentation.key] = segmentation.value
        }

        Log.d(logs, "viewSegmentation: $viewSegmentation")

        analytics.logEvent("screen_tracker", toBundle(viewSegmentation))

        // Runs after logEvent so the event carries the old previous values; a null class name is
        // stored as empty and is then left out of the next event by the check above.
        previousScreenName = getCurrentScreenName()
        previousClassName = currentClassName ?: CLASS_NAME_EMPTY

        if (firstVisit) {
            firstVisit = false
        }
    }

    /**
     * Picks the Bundle setter by runtime type, so start_time, a Long, goes through putLong and the
     * "1" flags through putString.
     */
    private fun toBundle(map: Map<String, Any>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                // Any other type is stored as its string form.
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
