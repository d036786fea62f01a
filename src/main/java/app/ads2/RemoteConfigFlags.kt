/*
 * Holds the Firebase Remote Config instance, a switch that says whether it is ready, and default
 * values for the ad and purchase flags. Because remoteConfig is lateinit, readers check
 * remoteConfigEnabled first and catch exceptions.
 */
package app.ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigFlags {

    /**
     * Default value for each flag key. on_iap is the only entry that defaults to false; every ad
     * placement defaults to on.
     */
    val defaults = hashMapOf<String, Any>(
        "on_inter_splash" to true,
        "on_open_app_resume" to true,
        "on_banner_view_image" to true,
        "on_banner_edit_image" to true,
        "on_inter_edit_video_other" to true,
        "on_inter_edit_video" to true,
        "on_banner_select_edit_image" to true,
        "on_banner_select_edit_video" to true,
        "on_native_home_image" to true,
        "on_native_home_video" to true,
        "on_inter_process_edit" to true,
        "on_native_edit_done" to true,
        "on_inter_edit_tool" to true,
        "on_native_on_boarding" to true,
        "on_banner_home" to true,
        "on_banner_view_video" to true,
        "on_banner_edit_video" to true,
        "on_native_language" to true,
        "on_native_done_screen_recorder" to true,
        "on_iap" to false,
    )

    fun isIapEnabled(): Boolean {
        return try {
            // When the switch is off, remoteConfig is never read. If it was never assigned,
            // reading it throws UninitializedPropertyAccessException, and the catch turns that
            // into false.
            if (remoteConfigEnabled) remoteConfig.getBoolean("on_iap") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    interface RemoteCallback {
        fun onFinished()
    }

    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Should become true only after remoteConfig is assigned. While it is false, isIapEnabled and
     * the AdManager flag checks all return false, whatever the defaults say.
     */
    var remoteConfigEnabled: Boolean = false
    var callback: RemoteCallback? = null
}
