package dev.qt.hdl.fakecallandsms.views.incoming.others

import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeOtherIosBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class OtherIosActivity : BaseIncomingCallActivity(R.layout.activity_theme_other_ios) {
    val binding: ActivityThemeOtherIosBinding by activityBinding(OtherIosActivityBinder)

    override val themeResId: Int
        get() = R.style.AppTheme_NoActionBar

    override val isTransparentStatusBar: Boolean
        get() = true

    override val speakerOnIconRes: Int
        get() = 0

    override val speakerOffIconRes: Int
        get() = 0


    //region CALL ANSWER
    override fun setupCallUi() {
        // Swiping down rejects the call and swiping left answers it. No other direction is
        // handled.
        binding.swButton.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeDown() {
                dismissCall()
            }

            override fun onSwipeLeft() {
                onCallConnected()
            }
        })

        with(binding.layoutAnswer.btnEndCall) {
            // Applied before the click listener. The end-call button is the only answered-screen
            // control set up here.
            setBackgroundBorderless()

            setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    fun updateCallViews() {
        with(binding) {
            setInvisibleIfAll(arrayListOf(layoutResponse, swButton, tvPhoneCaller), false)
            layoutAnswer.root.makeVisible()
            timer?.makeVisible()
        }
    }

    override fun onCallConnected() {
        // Unlike the other themes, the answered layout is prepared and shown before the ringing
        // sound stops and base instances are cleaned.
        prepareAnsweredCall()

        isCallEnded = true

        updateCallViews()

        stopBaseSound()

        cleanBaseInstances()

        onCallAnswered()
    }

    override fun onSpeakerEnabled() {
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_ios_actived)
    }

    override fun onSpeakerDisabled() {
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_ios_default)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            tvNameCaller.text = it.name
            tvPhoneCaller.text = it.phone
        }
    }

    /* endregion CALL ANSWER */
}
