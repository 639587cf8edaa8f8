/*
 * Marks an item that carries a mutable selected flag, isSelector.
 */
package selection

interface Selectable {

    var isSelector: Boolean
}
