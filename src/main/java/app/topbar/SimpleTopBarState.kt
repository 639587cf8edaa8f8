/*
 * Shows a title and a back button in an inflated top bar: bind fills both from resource ids and
 * routes button clicks to the onBackClick callback.
 */
package app.topbar

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.TopBarBinding

class SimpleTopBarState(
    @StringRes private val title: Int,
    @DrawableRes private val iconBack: Int = R.drawable.ic_baseline_arrow_back_24,
    private val onBackClick: () -> Unit = {},
) : TopBarState() {
    override val binding by lazyBinding(TopBarBinding::inflate)

    override fun bind() {
        binding.txtABTitle.setText(title)
        binding.btnBack.setImageResource(iconBack)
        binding.btnBack.setOnClickListener { handleBackClick(it) }
    }

    // Ignores the clicked view and only runs the callback; the default callback does nothing.
    private fun handleBackClick(view: View) {
        onBackClick()
    }
}
