/*
 * Top bar with back, mute and save buttons, each click forwarded to the matching constructor
 * callback. The binding comes from lazyBinding fed with AddVoiceInflater, and bind() attaches the
 * three listeners to its buttons.
 */
package app.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TopBarAddVoiceBinding

class AddVoiceTopBar(
    private val onBackClick: () -> Unit,
    private val onMuteClick: () -> Unit,
    private val onSaveClick: () -> Unit
) : TopBarBase() {

    override val binding: TopBarAddVoiceBinding by lazyBinding(AddVoiceInflater)

    override fun bind() {
        with(binding) {
            btnBack.setOnClickListener(::handleBackClick)
            btnMute.setOnClickListener(::handleMuteClick)
            btnSave.setOnClickListener(::handleSaveClick)
        }
    }

    private fun handleBackClick(view: View) { onBackClick.invoke() }
    private fun handleMuteClick(view: View) { onMuteClick.invoke() }
    private fun handleSaveClick(view: View) { onSaveClick.invoke() }

    /**
     * Singleton function object that adapts TopBarAddVoiceBinding.inflate to the three-argument
     * function lazyBinding takes, passing every argument straight through.
     */
    object AddVoiceInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TopBarAddVoiceBinding> {
        override fun invoke(
            p1: LayoutInflater,
            p2: ViewGroup?,
            p3: Boolean
        ): TopBarAddVoiceBinding {
            return TopBarAddVoiceBinding.inflate(p1, p2, p3)
        }
    }
}
