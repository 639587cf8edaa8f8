package dev.qt.hdl.fakecallandsms.views.widgets.image

import android.content.Context
import android.util.AttributeSet

/**
 * The app's round avatar view: de.hdodenhof's CircleImageView, which gives it borderColor,
 * borderWidth and the circular crop.
 */
open class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyle)
