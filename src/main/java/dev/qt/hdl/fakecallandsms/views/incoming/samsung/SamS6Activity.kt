package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.support.core.view.activityBinding
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.screenHeight
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeSsS6Binding

class SamS6Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_ss_s6) {

    private val binding by activityBinding(ActivityThemeSsS6Binding::bind)

    private fun onAnswerClick(view: View) {
        onCallConnected()
    }

    private fun onRejectClick(view: View) {
        dismissCall()
    }

    private fun onEndCallClick(view: View) {
        finishAnsweredCall()
    }

    override fun getSpeakerOnIconRes(): Int = 2131231927
    override fun getSpeakerOffIconRes(): Int = 2131231935

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    /**
     * Only the incoming layout is visible at first. The answer layout stays out of the layout
     * until onCallConnected.
     */
    override fun setupCallUi() {
        binding.layoutIncoming.apply {
            root.makeVisible()
            ivAnswer.setDebouncedClickListener(this@SamS6Activity::onAnswerClick)
            ivReject.setDebouncedClickListener(this@SamS6Activity::onRejectClick)
        }
        binding.layoutAnswer.apply {
            root.hideFromLayout()
            btnEndCall.setDebouncedClickListener(this@SamS6Activity::onEndCallClick)
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.layoutIncoming.apply {
            tvNameIncoming.text = callInfo.name
            tvPhoneIncoming.text = callInfo.phone
        }

        binding.layoutAnswer.apply {
            tvNameAnswer.text = callInfo.name
            tvPhoneAnswer.text = callInfo.phone
        }
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. New params replace any rules and margins
        // set in XML. The bottom margin of 70 is in pixels, not dp.
        binding.layoutIncoming.layoutBottom.layoutParams = RelativeLayout.LayoutParams(-1, -2).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            bottomMargin = 70
        }
    }

    override fun onCallConnected() {
        releaseCallResources()
        setCallEnded(true)
        releaseScheduler()
        stopRingtone()

        // The incoming layout is removed before the answer layout appears, so the two never show
        // together.
        binding.layoutIncoming.root.hideFromLayout()

        binding.layoutAnswer.apply {
            // The header takes a third of the screen height, so a 2400 px screen gives 800 px.
            val lp = LinearLayout.LayoutParams(-1, screenHeight / 3)
            layoutHeader.layoutParams = lp
            root.makeVisible()
            layoutSlide.makeVisible()
            layoutSlide.startAnimation(AnimationUtils.loadAnimation(this@SamS6Activity, R.anim.slid_up))
        }

        startTimer()
    }
}
