/*
 * Top bar with a title, a back button and two image buttons on the right, each click forwarded to
 * its own constructor callback. The binding comes from lazyBinding fed with
 * ImagePairButtonRightInflater; bind() fills in the title and both icons, then attaches the three
 * listeners.
 */
package app.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.ui.binding.TopBarRightBinding
import dev.qt.hdl.fakecallandsms.R

/**
 * Only title is required; both right icons have defaults and every callback defaults to a no-op.
 */
class ImagePairTopBar(
    @StringRes private val title : Int,
    private val imgButtonRight1 : Int = R.drawable.delete_icon,
    private val imgButtonRight2 : Int = 2131231910,
    private val onBackClick : () -> Unit = { },
    private val onBtnRight1Click : () -> Unit = { },
    private val onBtnRight2Click : () -> Unit = { },
) : TopBarBase() {

    override val binding: TopBarRightBinding by lazyBinding(ImagePairButtonRightInflater)


    override fun bind() {
        with(binding) {
            // title is a string resource id, so setText resolves it rather than showing the
            // number.
            txtABTitle.setText(title)
            btnRight1.setImageResource(imgButtonRight1)
            btnRight2.setImageResource(imgButtonRight2)

            btnBack.setOnClickListener(::handleBackClick)
            btnRight1.setOnClickListener(::handleRight1Click)
            btnRight2.setOnClickListener(::handleRight2Click)
        }
    }

    private fun handleBackClick(v: View) { onBackClick.invoke() }
    private fun handleRight1Click(v: View) { onBtnRight1Click.invoke() }
    private fun handleRight2Click(v: View) { onBtnRight2Click.invoke() }

    // Adapts TopBarRightBinding.inflate to the function type lazyBinding takes, passing all
    // arguments unchanged.
    object ImagePairButtonRightInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopBarRightBinding> {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): TopBarRightBinding {
            return TopBarRightBinding
                .inflate(p1, p2, p3)
        }
    }
}
