package runtime

/**
 * Container of a [java.lang.Class] instance.
 */
interface ClassContainer : kotlin.reflect.KDeclarationContainer {
    /**
     * Corresponding [java.lang.Class] instance.
     */
    val jClass: Class<*>
}
