/*
 * color is an ARGB int that is handed straight to the segment paint.
 */
package palette

/**
 * One coloured segment of the lucky wheel: its colour and the label drawn on it.
 */
interface ColorOption {
    val color: Int
    val name: String
}
