/*
 * Builder step that sets the Remote Config minimum fetch interval to 3600 seconds, one hour.
 */
package app.ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val RemoteConfigSettingsInit: (FirebaseRemoteConfigSettings.Builder) -> Unit = {
    it.setMinimumFetchIntervalInSeconds(3600)
}
