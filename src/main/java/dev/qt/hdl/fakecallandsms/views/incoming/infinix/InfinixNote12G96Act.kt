/*
 * Drives the Infinix Note 12 G96 styled incoming call on BaseIncomingCallActivity. A left swipe on
 * swipeButton answers through onCallConnected, a downward swipe declines through dismissCall, and
 * the end button in answerLayout calls finishAnsweredCall. Answering sets callEnded, stops the
 * ringtone, and releases resources and the scheduler, then swaps to the answer layout and starts
 * the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.infinix

import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding7
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class InfinixNote12G96Act :
    BaseIncomingCallActivity(R.layout.act_theme_infinix_note_12_g96) {

    // Binding for views
    private val binding by activityBinding(IncomingCallBinding7::bind)

    // Indicates if the status bar should be transparent
    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231947

    override fun getSpeakerOffIconRes(): Int = 2131231948

    override fun setupCallUi() {
        with(binding) {
            // Swipe listener
            swipeButton.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeLeft() {
                    onCallConnected()
                }

                override fun onSwipeDown() {
                    dismissCall()
                }
            })

            answerLayout.endCallButton.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        toggleCallLayouts()
        startTimer()
    }

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            nameOrPhoneText.text = callInfo.name
            phoneText.text = callInfo.phoneAndCountry
        }
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        // The cast throws ClassCastException if avatarIncoming is not a CircleImageView. Once an
        // avatar has loaded, the transparent border hides its outline.
        val avatarView = avatarIncoming as CircleImageView
        avatarView.setBorderColor(this.getColorCompat(R.color.colorTransparent))
    }

    /**
     * Toggle layout from incoming call layout to answer call layout
     */
    fun toggleCallLayouts() {
        // Shows answerLayout and the timer, then collapses incomingLayout so that it takes no
        // space. Because timerView is nullable, it is skipped when null.
        binding.apply {
            answerLayout.root.makeVisible()
            timerView?.makeVisible()
            incomingLayout.hideFromLayout()
            answerLayout.root.makeVisible()
        }
    }
}
