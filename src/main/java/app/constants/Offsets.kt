/*
 * Exposes begin() and base, both zero, as Java statics through the companion object.
 */
package app.constants

interface Offsets {
    companion object {
        @JvmStatic
        fun begin(): Int = 0

        @JvmField
        val base: Int = begin()
    }
}
