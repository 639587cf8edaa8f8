/*
 * Shows a Realme X2-style incoming call screen with plain answer and decline buttons over
 * BaseIncomingCallActivity. Call info fills the name, number and avatar initials. For the Realme X
 * and Realme 6 theme variants it also recolours the avatar and swaps the end-call icon. Answering
 * hides the incoming layout, shows the answer panel and timer, then stops the ringtone and
 * scheduler; the end-call button finishes the call through the base class.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.realme

import app.ui.setDebouncedClickListener

import android.support.core.view.activityBinding
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AvatarIncomingCallBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible

class RealmeX2Activity : BaseIncomingCallActivity(R.layout.activity_theme_realme_x2) {

    private val binding by activityBinding(AvatarIncomingCallBinding::bind)

    override fun setupCallUi() {
        binding.apply {
            answerLayout.endCallButton.apply {
                setBackgroundBorderless(this)
                setDebouncedClickListener { onEndCallClick(it) }
            }
            btnAnswer.setDebouncedClickListener { onAnswerClick(it) }
            btnDecline.setDebouncedClickListener { onDeclineClick(it) }
        }
    }

    private fun onDeclineClick(v: View?) {
        dismissCall()
    }

    private fun onAnswerClick(v: View?) {
        onCallConnected()
    }

    private fun onEndCallClick(v: View?) {
        finishAnsweredCall()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry
            txtAvatar.text = it.nameAvatar
            // Only the Realme X and Realme 6 themes get their own colors and the white end-call icon
            if (it.themeCurrent.equals(getString(R.string.device_realme_x), true)) {
                avatarIncoming?.setImageResource(R.color.colorGreen30)
            } else if (it.themeCurrent.equals(getString(R.string.device_realme_6), true)) {
                binding.root.setBackgroundResource(R.drawable.bg_realme_6)
                avatarIncoming?.setImageResource(R.color.colorPink14)
            } else {
                // Any other theme leaves bindCallInfo here, keeping the layout's default
                // background and end-call icon.
                return
            }
            // This is reached only for the two matching themes.
            answerLayout.endCallButton.setImageResource(R.drawable.av_end_call_white_32)
        }
    }

    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.txtAvatar.apply {
            // Once the avatar image has loaded, the initials text is hidden so only the image
            // shows.
            hideFromLayout()
        }
    }

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_speaker_on

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_speaker_off

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun onCallConnected() {
        // The layout is switched before teardown, so the timer view is already visible when
        // startTimer runs.
        showIncomingLayout()
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        startTimer()
    }

    private fun showIncomingLayout() {
        binding.apply {
            timerView?.makeVisible()
            layoutIncoming.hideFromLayout()
            answerLayout.root.makeVisible()
        }
    }
}
