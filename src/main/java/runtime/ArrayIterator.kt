/*
 * Read-only iterator that returns array elements in order. A read past the end restores the index
 * and throws NoSuchElementException. remove always throws.
 */
package runtime

import java.util.NoSuchElementException

internal class ArrayIterator<T>(val array: Array<T>) : MutableIterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
    private var index = 0

    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }

    override fun remove(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
