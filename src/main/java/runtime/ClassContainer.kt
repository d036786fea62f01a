package runtime

/**
 * Container of a [java.lang.Class] instance.
 */
interface ClassContainer : sk.c_2 {
    /**
     * Corresponding [java.lang.Class] instance.
     */
    val jClass: Class<*>
}
