package app.viewmodel

/**
 * Keys and values may be null, and iteration keeps insertion order.
 */
abstract class CreationExtras {
    /**
     * Extra information that is passed to view model initializers.
     */
    val extras = LinkedHashMap<Any?, Any?>()

    /**
     * [CreationExtras] without any information
     */
    object Empty : CreationExtras()
}
