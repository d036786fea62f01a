/*
 * Set whose elements are stored as keys of a SealableHashMap, so size, membership and iteration
 * all read that map. After seal() runs, the bulk mutators fail on checkMutable before delegating,
 * and serialization is allowed only once the set is sealed.
 */
package app.util.set

import collectionbase.AbstractSetBase
import java.io.NotSerializableException
import java.io.Serializable

class SealableSet<E> : AbstractSetBase<E>, Serializable {
    /**
     * Only the keys matter here, so the value type is left star-projected.
     */
    private val backing: SealableHashMap<E, *>

    constructor() : super() {
        backing = SealableHashMap<E, Any?>()
    }

    constructor(initialCapacity: Int) : super() {
        backing = SealableHashMap<E, Any?>(initialCapacity)
    }

    // Mutators

    override fun add(element: E): Boolean {
        // A non-negative result from addKey counts as a change.
        return backing.addKey(element) >= 0
    }
    override fun addAll(elements: Collection<E>): Boolean {
        // Fails up front if the set has already been sealed
        backing.checkMutable()
        // Checking first rejects a sealed set before AbstractSetBase visits any element.
        return super<AbstractSetBase>.addAll(elements)
    }
    override fun clear(): Unit = backing.clear()
    override fun iterator(): MutableIterator<E> = SealableHashMap.SealableHashMapIterator(backing)
    override fun remove(element: E): Boolean {
        return backing.removeKey(element) >= 0
    }
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkMutable()
        return super<AbstractSetBase>.removeAll(elements)
    }
    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkMutable()
        return super<AbstractSetBase>.retainAll(elements)
    }

    override val size: Int get() = backing.size
    override fun contains(element: E): Boolean = backing.containsKey(element)
    override fun isEmpty(): Boolean = backing.isEmpty()

    // Sealing

    /**
     * Seals this set so it can no longer be modified, and returns it.
     */
    fun seal(): Set<E> {
        backing.seal()
        return this
    }

    // Serialization

    private fun writeReplace(): Any {
        // Java serialization writes the object returned by writeReplace in place of this set, so
        // an unsealed set throws here instead of being written.
        if (!backing.isSealed()) {
            throw NotSerializableException("The set cannot be serialized while it is being built.")
        }
        return SetSerializedForm(this, 1)
    }

}
