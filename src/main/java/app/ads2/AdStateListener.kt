/*
 * Callback pair that AdManager and the ad listeners use to report a load outcome.
 */
package app.ads2

interface AdStateListener {
    fun onAdReady()
    fun onAdFailed()
}
