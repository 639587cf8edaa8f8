/*
 * Lets an implementer be marked as recommended or not through one setter.
 */
package app.model

interface Recommendable {
    fun setRecommended(value: Boolean)
}
