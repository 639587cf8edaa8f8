/*
 * Drives the Huawei Y3 styled fake incoming-call screen through the hooks of
 * BaseIncomingCallActivity. setupCallUi wires a swipe control, where a left swipe answers through
 * onCallConnected and a downward swipe declines through dismissCall, and an end button that calls
 * finishAnsweredCall. Answering swaps the incoming layout for the in-call layout and then tears
 * down the ringing state before the timer starts. bindCallInfo fills in the name and number and
 * starts spinning the round image.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.huawei

import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallSwipeBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class HuaweiY3Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_huawei_y3) {

    // Binding for views
    private val binding by activityBinding(CallSwipeBinding::bind)

    // Indicates if the status bar should be transparent
    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231943

    override fun getSpeakerOffIconRes(): Int = 2131231946

    override fun setupCallUi() {
        with(binding) {
            // Swipe listener
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeLeft() {
                    onCallConnected()
                }

                override fun onSwipeDown() {
                    dismissCall()
                }
            })

            layoutAnswer.imgEnd.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    /**
     * The in-call layout is shown first, and callEnded is set before the ringtone, call resources
     * and scheduler are released. startTimer runs last, after all of the ringing-related teardown.
     */
    override fun onCallConnected() {
        showInCallLayout()
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        startTimer()
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = callInfo.name
            txtCountry.text = callInfo.phoneAndCountry
            imgRound.startSpin()
        }
    }

    /**
     * Show in call layout
     */
    fun showInCallLayout() {
        binding.apply {
            txtStatusCall.setText(R.string.label_in_call)
            layoutIncoming.hideFromLayout()
            layoutAnswer.root.makeVisible()
            // Timer
            timerView?.makeVisible()
        }
    }
}
