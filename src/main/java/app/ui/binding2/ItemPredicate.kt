/*
 * Lets a bound item judge whether a new item counts as the same one.
 */
package app.ui.binding2

interface ItemPredicate<T> {
    fun test(data: T): Boolean
}
