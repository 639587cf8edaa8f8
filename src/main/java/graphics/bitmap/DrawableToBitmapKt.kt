/*
 * Turns any Drawable into a Bitmap of a requested size and config, reusing a BitmapDrawable's
 * bitmap when the config allows and otherwise drawing onto a new one.
 */
package graphics.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Px

/**
 * fun Drawable.toBitmap(): Bitmap
 * fun Drawable.toBitmap(width,height): Bitmap
 * fun Drawable.toBitmap(width, height, config) : Bitmap
 */
public fun Drawable.toBitmap(
    @Px width: Int = intrinsicWidth,
    @Px height: Int = intrinsicHeight,
    config: Bitmap.Config? = null,
): Bitmap {
    if (this is BitmapDrawable) {
        if (bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }
        // When the config matches, the bitmap is either scaled into a copy or returned as the
        // drawable's own instance; a differing config falls through to redrawing.
        if (config == null || bitmap.config == config) {
            if (width != bitmap.width || height != bitmap.height) {
                return Bitmap.createScaledBitmap(bitmap, width, height, true)
            }
            return bitmap
        }
    }
    // Bounds are saved because setBounds changes the drawable itself; restoring them afterwards
    // keeps its on-screen placement unchanged.
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom
    // A drawable without an intrinsic size reports -1, so the defaults make createBitmap throw
    // here.
    val bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
