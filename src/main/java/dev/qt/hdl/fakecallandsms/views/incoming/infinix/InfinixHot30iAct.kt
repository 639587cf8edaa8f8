/*
 * Drives the Infinix Hot 30i styled incoming call and adapts it to the Tecno Spark 9T and 10C
 * theme values in callInfo.themeCurrent. A left swipe answers, a downward swipe declines, and the
 * end button in the answer layout calls finishAnsweredCall. Answering releases the ringtone,
 * resources and scheduler before it toggles the layouts and starts the timer. onAvatarLoaded later
 * clears the avatar border and sets the name's margins.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.infinix

import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingSwipeCallBinding
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIf

/**
 * Activity representing an incoming call screen style for the Infinix Hot 30i theme.
 *
 * This class handles UI rendering, call logic, and user interactions for the
 * incoming call display, inheriting from [BaseIncomingCallActivity].
 */
class InfinixHot30iAct :
    BaseIncomingCallActivity(R.layout.act_theme_infinix_hot_30i) {

    // Binding for views
    private val binding by activityBinding(IncomingSwipeCallBinding::bind)

    // Indicates if the status bar should be transparent
    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    /**
     * Only the Spark 9T theme, matched case-insensitively, gets the alternate speaker-on icon. A
     * null callInfo falls through to the default icon.
     */
    override fun getSpeakerOnIconRes(): Int {
            return if (callInfo?.themeCurrent.equals(
                    getString(R.string.device_tecno_spark_9t), true
                )
            ) 2131231984
            else 2131231947
        }

    override fun getSpeakerOffIconRes(): Int = 2131231948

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

            layoutAnswer.btnEndCall.setDebouncedClickListener {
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
            // Reads the activity's callInfo property rather than the parameter and compares
            // case-sensitively. Only the Spark 10C theme gets a black background.
            if (this@InfinixHot30iAct.callInfo?.themeCurrent == getString(R.string.device_tecno_spark_10c)) {
                ivBackground.setBackgroundResource(R.color.black)
            }
            txtNameOrPhone.text = callInfo.name
            txtPhone.text = callInfo.phoneAndCountry
            txtPhoneWithSim.text = callInfo.phoneAndCountry
            // Exactly one of the two phone views stays visible, and both hold the same text. Spark
            // 9T hides txtPhoneWithSim and shows txtPhone, and every other theme does the reverse.
            val hasSim = callInfo.themeCurrent == getString(R.string.device_tecno_spark_9t)
            txtPhoneWithSim.setInvisibleIf(hasSim)
            txtPhone.setInvisibleIf(!hasSim)
        }
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        // The cast throws ClassCastException if avatarIncoming is not a CircleImageView. A
        // transparent border hides its outline.
        val avatarView = avatarIncoming as CircleImageView
        avatarView.setBorderColor(this.getColorCompat(R.color.colorTransparent))
        binding.txtNameOrPhone.apply {
            // setMargins takes raw pixels, so the name gets a 10 px top margin and its other
            // margins are reset to 0.
            val model = layoutParams as ConstraintLayout.LayoutParams
            model.setMargins(0, 10, 0, 0)
            layoutParams = model
        }
    }

    /**
     * Toggle layout from incoming call layout to answer call layout
     */
    fun toggleCallLayouts() {
        binding.apply {
            layoutAnswer.root.makeVisible()
            timerView?.makeVisible()
            layoutIncoming.hideFromLayout()
            layoutAnswer.root.makeVisible()
        }
    }
}
