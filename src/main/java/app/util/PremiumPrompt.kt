package app.util

/**
 * When the premium screen was last shown, in milliseconds since the epoch (0 until it is). The
 * player skips the prompt within 30 minutes of it. MediaHelper, where the screens looked for it,
 * stays out of the build (library residue).
 */
object PremiumPrompt {
    var lastTime: Long = 0L
}
