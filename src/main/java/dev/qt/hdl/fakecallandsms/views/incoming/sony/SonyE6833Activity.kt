/*
 * Drives a Sony-styled fake incoming-call screen whose answer control is a pulsing FAB: swiping
 * the FAB up answers, swiping down dismisses, and the end button closes an answered call.
 * bindCallInfo fills in name and phone and starts the pulsator. onCallConnected then stops the
 * pulsator, releases ringing resources and reveals the answer layout before starting the timer.
 * The FAB's hide and show are both posted to mainHandler, so its final visibility depends on the
 * order those posts run.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.sony

import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import app.gesture.GestureTouchListener
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.PulsatorAnswerFabBinding

class SonyE6833Activity : BaseIncomingCallActivity(R.layout.activity_theme_sony_e6833) {
    private val binding by activityBinding(PulsatorAnswerFabBinding::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar


    override fun isTransparentStatusBar() = true

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            txtNameOrPhone.text = it.name
            txtPhone.text = it.phone
        }
        configurePulsator()
    }

    override fun onCallConnected() {
        // The flag is raised first, before the pulsator is torn down and the ringtone, call
        // resources and scheduler are released; the timer starts last, once the answer layout is
        // visible.
        callEnded = true
        showPulsatorLayout()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        setupAnswerLayout()
        startTimer()
    }

    // drawable resource ids
    override fun getSpeakerOnIconRes(): Int = 2131231956

    override fun getSpeakerOffIconRes(): Int = 2131231955

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.run {
            // Posted rather than run inline, so the FAB is hidden on a later main-loop pass; if
            // configurePulsator has already run, its delayed show can still make the FAB visible
            // afterwards.
            mainHandler.post {
                stopPulsatorAnimation(this)
            }

            // GestureTouchListener turns vertical swipes on the FAB into answer (up) or dismiss
            // (down).
            fabAnswer.setOnTouchListener(object : GestureTouchListener(this@SonyE6833Activity) {

                override fun onSwipeUp() {
                    onCallConnected()
                }

                override fun onSwipeDown() {
                    dismissCall()
                }
            })

            layoutAnswer.btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }


    /*
     * private or extension functions
     * */

    private fun configurePulsator() {
        binding.run {
            layoutPulsator.apply {
                setColor(this@SonyE6833Activity.getColorCompat(R.color.colorSoftOrange))
                setDuration(2300)
                start()
            }

            // The pulse cycle above lasts 2300 ms, so the FAB appears 500 ms into the first cycle.
            mainHandler.postDelayed({
                startPulsatorAnimation(this)
            }, 500L)
        }
    }

    /**
     * Only hides the answer FAB; the pulsator itself keeps running.
     */
    private fun stopPulsatorAnimation(ui: PulsatorAnswerFabBinding) {
        ui.fabAnswer.hide()
    }

    /**
     * Stops the pulse and removes the pulsator view from the layout.
     */
    private fun showPulsatorLayout() {
        binding.run {
            layoutPulsator.stop()
            layoutPulsator.hideFromLayout()
        }
    }

    private fun startPulsatorAnimation(ui: PulsatorAnswerFabBinding) {
        ui.fabAnswer.show()
    }

    private fun setupAnswerLayout() {
        // The name label's top margin is set to 15 raw pixels, since layout-param margins are in
        // px, not dp; the FAB, reply button, labels and incoming avatar are then hidden before the
        // in-call views are revealed.
        binding.run {
            (txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15

            fabAnswer.hide()

            listOf(
                btnReply,
                txtAnswer,
                txtReject,
                avatarIncoming!!
            ).setInvisibleIfAll()

            avatarIncoming?.hideFromLayout()
            avatarAnswer?.makeVisible()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }
}
