/*
 * Declares seven required URL strings, one per named property.
 */
package app.model

interface VideoLinks {
    val urlEmma: String
    val urlAnna: String
    val urlGemma: String
    val urlLuffy: String
    val urlLinhKute: String
    val urlLemMinHo: String
    val urlSatomi: String
}
