/*
 * Declares an icon entry defaulting to id 0 and the R.drawable.ic_20k drawable.
 */
package app.model

import androidx.annotation.DrawableRes
import dev.qt.hdl.fakecallandsms.R

interface IconItem {
    val id: Int
        get() = 0
    val icon: Int
        @DrawableRes
        get() = R.drawable.ic_20k
}
