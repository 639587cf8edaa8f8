/*
 * Adds a mutable selection flag, initially false, to ProductDetails2 data.
 */
package app.model

import selection.Selectable

class PurchaseItem : ProductDetails2, Selectable {
    override var isSelector: Boolean = false
}
