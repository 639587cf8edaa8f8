package dev.qt.hdl.fakecallandsms.views.incoming.tenor

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityTheme10orEBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

/**
 * Shared answered-call steps: `setupViews` must run after `stopRingtone`, and it makes `timerView`
 * visible before `startTimer` begins counting.
 */
class TenorEActivity : BaseIncomingCallActivity(R.layout.activity_theme_10or_e) {
    private object ActivityBindingFactory : (View) -> ActivityTheme10orEBinding {
        override fun invoke(view: View): ActivityTheme10orEBinding = ActivityTheme10orEBinding.bind(view)
    }

    val binding: ActivityTheme10orEBinding by activityBinding(ActivityBindingFactory)

    override val isTransparentStatusBar: Boolean
        get() {
            return true
        }

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override val speakerOffIconRes: Int
        get() = 2131231956

    override val speakerOnIconRes: Int
        get() = 2131231955

    @SuppressLint("SetTextI18n")
    fun setupViews() {
        /* Setup Views */
        binding.apply {
            // This runs only once the call is answered. The ringing views get `false` and the
            // answered views get `true`, so the two groups trade places.
            listOf(
                txtPhone,
                btnSwipe,
                imgReplyMessage
            ).setInvisibleIfAll(false)

            listOf(
                avatarIncoming!!,
                layoutAnswer.root,
                imgLight
            ).setInvisibleIfAll(true)

            timerView?.makeVisible()
            // `topMargin` is in raw pixels, not dp.
            val layoutParams = nameOrPhoneText.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 15
        }
        /* Setup label, phone */
        binding.simText.text = getString(R.string.label_idea) + callInfo?.phoneAndCountry
    }

    override fun setupCallUi() {
        binding.apply {
            /* Add action */
            btnSwipe.setOnCallPhoneListener(object :SwipeCallback {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            })

            /* End call */
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            nameOrPhoneText.text = callInfo.name
            txtPhone.text = callInfo.phone
        }
    }

    /**
     * `setCallEnded(true)` comes first so the ringing state is closed before its ringtone,
     * resources and scheduler are released.
     */
    override fun onCallConnected() {
        setCallEnded(true)
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        setupViews()
        startTimer()
    }
}
