package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeNokia1Binding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColor
import app.ui.hideViewIfAll
import app.ui.setDebouncedClickListener
import app.ui.visible

class Nokia1Activity: BaseIncomingCallActivity(R.layout.activity_theme_nokia1) {

    val binding by activityBinding(ActivityThemeNokia1Binding::bind)

    override fun bindCallInfo(info: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = info.name
            txtPhone.text = info.phone
            txtAvatar.text = info.nameAvatar
        }
    }

    /**
     * Literal ids rather than R references, so they shift silently if the resource table is
     * regenerated.
     */
    override val speakerOnIconRes: Int
        get() = 2131231956

    override val speakerOffIconRes: Int
        get() = 2131231931

    override val isTransparentStatusBar: Boolean
        get() = true

    fun setupCallViews() {
        with(binding) {
            hideViewIfAll(listOf(txtPhone, txtCallForm, btnReply, btnSwipe), false)
            // timerView is nullable, so some layout variants lack it and the call is skipped
            // there.
            timerView?.visible()
            layoutAnswer.root.visible()
        }
    }

    override val themeResId: Int
        get() = R.style.AppTheme_NoActionBar

    override fun setupCallUi() {
        with(binding) {
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback{
                override fun onSwipeDown() = dismissCall()
                // Swiping left answers the call and swiping down dismisses it.
                override fun onSwipeLeft() = onCallConnected()
            })
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun onCallConnected() {
        with(binding) {
            // The cast below throws unless txtNameOrPhone sits in a ConstraintLayout; its margin
            // of 15 is in pixels.
            layoutAvatar.visible()
            (txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
            callEnded = true
        }
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        setupCallViews()
        // Runs after setupCallViews so timerView is already shown.
        startTimer()
    }

    override fun onAvatarLoaded(baseModel: BaseCallInfo){
        with(binding){
            txtCallForm.setTextColor(getColor(this@Nokia1Activity, R.color.colorGray10))
            txtPhone.setTextColor(getColor(this@Nokia1Activity, R.color.colorGray10))
            // Only this theme also recolours the swipe control once the avatar loads.
            btnSwipe.setColors(getColor(this@Nokia1Activity, R.color.colorGrayCyan))
        }
    }
}
