/*
 * Makes a blurred copy of a bitmap by scaling it down and back up, with filtering both ways.
 */
package app.media2

import android.content.Context
import android.graphics.Bitmap

/**
 * Blurs avatars and backgrounds for the call screens: the picture is shrunk to an eighth and
 * stretched back with filtering, which smears its detail.
 */
class BlurHelper {

    fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
        // Example: 1000x800 goes to 125x100 and back; a side under 8 px becomes 1.
        val small = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / 8).coerceAtLeast(1),
            (bitmap.height / 8).coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
