/*
 * Shows an incoming-call screen in a Sony-styled layout, filling in the caller's name and number
 * and wiring a swipe control where a left swipe answers and a downward swipe dismisses. Answering
 * releases the scheduler, stops the ringtone, frees call resources, swaps the incoming controls
 * for the in-call ones and starts the timer. The end button then finishes the answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.sony

import android.support.core.view.activityBinding
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding24
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

/**
 * Incoming call screen for the Sony Xperia V LT25i theme.
 */
class SonyXperiaVLT25iActivity : BaseIncomingCallActivity(R.layout.activity_theme_sony_lt25i) {

    private val binding by activityBinding(IncomingCallBinding24::bind)

    override fun isTransparentStatusBar(): Boolean = false

    override fun getSpeakerOnIconRes(): Int = 2131231927

    override fun getSpeakerOffIconRes(): Int = 2131231935

    /**
     * Hides the incoming controls and shows the in-call controls
     */
    fun configureViews() {
        // Reading the delegated property once into a local avoids going through the delegate for
        // each view access below.
        val binding = binding
        val listViewHide = mutableListOf<View>(
            binding.swButton,
            binding.layoutMessage,
            binding.txtIncoming
        )
        val listViewVisible = mutableListOf<View>(
            binding.imgOption,
            binding.layoutAnswer,
            binding.btnEnd
        )

        // The same helper is called with false further down for the in-call controls, so the
        // argument selects hiding or showing.
        listViewHide.setInvisibleIfAll()

        // The safe call skips this step when the layout has no timer view.
        timerView?.makeVisible()

        listViewVisible.setInvisibleIfAll(false)
    }

    /**
     * The phone goes into the secondary line even when it is also the value shown as the name.
     */
    override fun bindCallInfo(it: BaseCallInfo) {
        val binding = binding
        binding.txtNameOrPhone.text = it.name
        binding.txtSubPhone.text = it.phone
    }

    override fun onAvatarLoaded(it: BaseCallInfo) {
        // Once an avatar has loaded, imgAvatarDef is removed from the layout.
        binding.imgAvatarDef.hideFromLayout()
    }

    override fun setupCallUi() {
        val binding = binding
        // Answering and dismissing both come from this single swipe control, not from separate
        // buttons.
        binding.swButton.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                onCallConnected()
            }

            override fun onSwipeDown() {
                dismissCall()
            }
        })


        // The end button only finishes an answered call; it is hidden until configureViews makes
        // it visible.
        binding.btnEnd.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    /**
     * The UI scheduler is disposed first, and callEnded becomes true on answering, not only on
     * hang-up.
     */
    override fun onCallConnected() {
        releaseScheduler()
        callEnded = true

        // The views are switched before the timer starts.
        configureViews()
        stopRingtone()
        releaseCallResources()

        startTimer()
    }

    override fun getThemeResId(): Int {
        return R.style.AppTheme_NoActionBar
    }
}
