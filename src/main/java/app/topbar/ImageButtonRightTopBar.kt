/*
 * Top bar with a title, a back button and one image button on the right, each click forwarded to
 * its constructor callback. The binding comes from lazyBinding fed with ImageButtonRightInflater;
 * bind() sets the title text and right icon first, then attaches both listeners.
 */
package app.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.ui.binding.TopBarImageButtonBinding
import dev.qt.hdl.fakecallandsms.R

/**
 * Only title is required: the right icon defaults to plus_bold_icon and both callbacks to no-ops.
 */
class ImageButtonRightTopBar(
    @StringRes private val title : Int,
    private val imgButtonRight : Int = R.drawable.plus_bold_icon,
    private val onBackClick : () -> Unit = { },
    private val onBtnRightClick : () -> Unit = { },
) : TopBarBase() {

    override val binding: TopBarImageButtonBinding by lazyBinding(ImageButtonRightInflater)

    override fun bind() {
        with(binding) {
            txtABTitle.setText(title)
            btnRight.setImageResource(imgButtonRight)

            btnBack.setOnClickListener(::handleBackClick)
            btnRight.setOnClickListener(::handleRightClick)
        }
    }

    private fun handleBackClick(v: View) { onBackClick.invoke() }
    private fun handleRightClick(v: View) { onBtnRightClick.invoke() }

    // Adapts TopBarImageButtonBinding.inflate to the function type lazyBinding takes, passing all
    // arguments unchanged.
    object ImageButtonRightInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopBarImageButtonBinding> {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): TopBarImageButtonBinding {
            return TopBarImageButtonBinding
                .inflate(p1, p2, p3)
        }
    }
}
