/*
 * Orders values naturally, placing null before any non-null value; compareNullable(null, 3) gives
 * -1.
 */
package comparison

object ComparisonUtils {
    fun <T : Comparable<T>> naturalOrderComparator(): Comparator<T> = naturalOrder()

    fun <T : Comparable<T>> compareNullable(first: T?, second: T?) = when {
        first === second -> 0
        first == null -> -1
        second == null -> 1
        else -> first.compareTo(second)
    }
}
