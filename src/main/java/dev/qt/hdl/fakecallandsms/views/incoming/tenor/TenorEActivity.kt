/*
 * Drives one incoming fake-call screen through ActiveCallBinding5 views supplied to
 * BaseIncomingCallActivity. bindCallInfo writes the caller's name and phone. setupCallUi hooks the
 * swipe control: a downward swipe calls dismissCall and a leftward swipe calls onCallConnected,
 * and the answered layout's end button calls finishAnsweredCall. onCallConnected tears down the
 * ringing state, then calls setupViews to switch to the answered views and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.tenor

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.ActiveCallBinding5
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class TenorEActivity : BaseIncomingCallActivity(R.layout.activity_theme_10or_e) {
    /**
     * Being an object, this one stateless factory is shared by every instance of the activity and
     * just forwards to the generated bind method.
     */
    private object ActivityBindingFactory : (View) -> ActiveCallBinding5 {
        override fun invoke(view: View): ActiveCallBinding5 = ActiveCallBinding5.bind(view)
    }

    val binding: ActiveCallBinding5 by activityBinding(ActivityBindingFactory)

    override fun isTransparentStatusBar(): Boolean {
            return true
        }

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231956

    override fun getSpeakerOnIconRes(): Int = 2131231955

    @SuppressLint("SetTextI18n")
    fun setupViews() {
        /* Setup Views */
        binding.apply {
            listOf(
                phoneText,
                swipeButton,
                replyMessageImage
            ).setInvisibleIfAll()

            // avatarIncoming!! throws NullPointerException if the layout gives no such view; this
            // group is passed false, while the group above gets the default argument.
            listOf(
                avatarIncoming!!,
                answerLayout.root,
                lightImage
            ).setInvisibleIfAll(false)

            timerView?.makeVisible()
            // The cast throws ClassCastException unless the name view's parent is a
            // ConstraintLayout; the 15 margin is in pixels, not dp.
            val layoutParams = nameOrPhoneText.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 15
        }
        /* Setup label, phone */
        binding.simText.text = getString(R.string.label_idea) + callInfo?.phoneAndCountry
    }

    override fun setupCallUi() {
        binding.apply {
            /* Add action */
            swipeButton.setOnCallPhoneListener(object :SwipeCallback {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            })

            /* End call */
            answerLayout.endCallButton.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            nameOrPhoneText.text = callInfo.name
            phoneText.text = callInfo.phone
        }
    }

    /**
     * `callEnded = true` comes first so the ringing state is closed before its ringtone,
     * resources and scheduler are released.
     */
    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        // Runs after the teardown, so the answered views appear once ringing has stopped.
        setupViews()
        startTimer()
    }
}
