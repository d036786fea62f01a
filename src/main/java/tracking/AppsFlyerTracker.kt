package tracking

import android.content.Context
import com.weltatra.videoeditor.screenrecorder.app.GlobalApp

/** Holds the application context that AppsFlyer events are logged with. */
class AppsFlyerTracker private constructor(@JvmField val context: Context?) {
    companion object {
        private var instance: AppsFlyerTracker? = null

        @JvmStatic
        fun getInstance(): AppsFlyerTracker =
            instance ?: AppsFlyerTracker(GlobalApp.instance).also { instance = it }
    }
}
