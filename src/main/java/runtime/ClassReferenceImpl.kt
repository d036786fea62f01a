/*
 * Class wrapper whose equality and hash follow the wrapped Class. Its text notes that Kotlin
 * reflection is unavailable.
 */
package runtime

internal class ClassReferenceImpl(override val jClass: Class<*>) : ClassContainer {
    override fun equals(other: Any?): Boolean =
        other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
