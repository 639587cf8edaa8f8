/*
 * A horizontal pair of text views built in code, placed 8 dp apart; setPairNumber replaces both
 * texts on every call.
 */
package dev.qt.hdl.fakecallandsms.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Two short texts side by side, filled from the call's pairNumberPhone.
 */
class ViewPairNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val first = TextView(context)
    private val second = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val gap = (resources.displayMetrics.density * 8).toInt()
        // Only the second view gets left padding, so the 8 dp gap lies between the two texts.
        second.setPadding(gap, 0, 0, 0)
        addView(first)
        addView(second)
    }

    fun setPairNumber(firstText: String, secondText: String) {
        first.text = firstText
        second.text = secondText
    }
}
