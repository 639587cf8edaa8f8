/*
 * Top bar with a title, a back icon and a text button on the right, each click forwarded to its
 * constructor callback. The binding comes from lazyBinding fed with TextButtonRightInflater;
 * bind() sets title, button text and back icon, then the listeners.
 */
package app.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.TopBarBinding2
import dev.qt.hdl.fakecallandsms.R

/**
 * title and iconBack are public; the right text defaults to btn_save_change and both callbacks to
 * no-ops.
 */
class TextButtonTopBar(
    @StringRes public val title : Int,
    @DrawableRes public val iconBack : Int = R.drawable.ic_baseline_arrow_back_24,
    @StringRes private val txtButtonRight : Int = R.string.btn_save_change,
    private val onBackClick : () -> Unit = { },
    private val onBtnRightClick : () -> Unit = { },
) : TopBarBase() {

    override val binding: TopBarBinding2 by lazyBinding(TextButtonRightInflater)

    override fun bind() {
        with(binding) {
            txtABTitle.setText(title)
            btnRight.setText(txtButtonRight)
            btnBack.setImageResource(iconBack)

            btnBack.setOnClickListener(::handleBackClick)
            btnRight.setOnClickListener(::handleRightClick)
        }
    }

    private fun handleBackClick(v: View) {
        onBackClick.invoke()
    }

    private fun handleRightClick(v: View) {
        onBtnRightClick.invoke()
    }

    // Exposes the bound right text view so callers can change it beyond what bind() sets.
    fun getRightButton() : AppCompatTextView
    = binding.btnRight

    // Written with function-type syntax, which is the same Function3 the other inflaters
    // implement.
    object TextButtonRightInflater : (LayoutInflater, ViewGroup?, Boolean) -> TopBarBinding2 {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): TopBarBinding2 {
            return TopBarBinding2
                .inflate(p1, p2, p3)
        }
    }
}
