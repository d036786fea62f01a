/*
 * A comparator that swaps its operands to invert compareTo; reversed() returns NaturalOrder.
 */
package comparators

internal object ReverseOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
