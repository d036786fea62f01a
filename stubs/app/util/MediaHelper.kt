package app.util

/**
 * Stand-in for app/util/MediaHelper.kt, which stays out of the build: it is R8-merged residue of
 * libraries that are not served here (Play Core split install, kotlinx.coroutines internals, an
 * image loader). This keeps the one member the app's screens share: the time of the last premium
 * prompt, in milliseconds since the epoch (0 until one is shown).
 */
object MediaHelper {
    var lastTime: Long = 0L
}
