package dev.qt.hdl.fakecallandsms.views.incoming.tecno

import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingSwipeFrameBinding
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

/**
 * Incoming call screen for the Tecno CA7 theme, also used for the Cc7, Cd7 and Kb7 themes.
 */
class TecnoCA7Activity : BaseIncomingCallActivity(R.layout.activity_theme_tecno_ca7) {

    /**
     * Lazy initialization ViewBinding
     */
    private val binding by activityBinding(IncomingSwipeFrameBinding::bind)

    override fun getSpeakerOnIconRes(): Int = 2131231988
    override fun getSpeakerOffIconRes(): Int = 2131231979

    override fun onAvatarLoaded(it: BaseCallInfo) {
        // Every theme except Cc7 gets a transparent border, and this match is case-sensitive. The
        // cast throws if avatarIncoming is null or is not a CircleImageView.
        if (it.themeCurrent != getString(R.string.device_tecno_cc7)) {
            (avatarIncoming as CircleImageView).borderColor = getColorCompat(R.color.colorTransparent)
        }

        val binding = binding
        // This check reads deviceCurrent, while the other theme checks read themeCurrent.
        if (it.deviceCurrent == getString(R.string.device_tecno_cd7)) {
            avatarIncoming?.hideFromLayout()
            // With the avatar gone, the name moves down to a top margin of 200. updateCallingUi
            // resets it to 20 for the Cd7 theme.
            setConstraintTopMargin(binding.txtNameOrPhone, 200)
        }
    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun isBackgroundEnabled(): Boolean = false

    override fun bindCallInfo(it: BaseCallInfo) {
        val binding = binding

        //We compare the selected theme with Kb7
        val kb7Theme = getString(R.string.device_tecno_kb7)
        //We need to change the background
        if (it.themeCurrent.equals(kb7Theme, ignoreCase = true)) {
            binding.root.setBackgroundResource(R.drawable.bg_tecno_kb7)
        }

        binding.txtNameOrPhone.text = it.name
        binding.txtPhone.text = it.phone

        // With an empty name the phone line is removed from layout.
        if (it.name.isEmpty()) {
            binding.txtPhone.hideFromLayout()
        }
    }

    override fun setupCallUi() {
        val binding = binding
        setBackgroundBorderless(binding.layoutAnswer.btnEndCall)
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                onCallConnected()
            }

            override fun onSwipeDown() {
                dismissCall()
            }
        })
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        //1. Update Calling text UI
        updateCallingUi()

        //2. Start Timer
        startTimer()
    }

    override fun getThemeResId(): Int {
        return R.style.AppTheme_NoActionBar
    }

    /***
     * Shows the answer layout of the call.
     * For the Tecno Cd7 theme the background is hidden, the avatar shown
     * and the answer icons are swapped.
     */
    private fun updateCallingUi() {
        val viewModel = sharedViewModel
        // The background is made visible for every theme here, so the Cd7 branch below must come
        // after it to hide it again.
        sharedViewModel.loadSecondaryAvatar(background, true)

        val binding = binding
        val callInfo = this.callInfo
        val cd7Theme = getString(R.string.device_tecno_cd7)
        // A null callInfo compares unequal, so it takes the non-Cd7 path.
        if (callInfo?.themeCurrent.equals(cd7Theme, ignoreCase = true)) {
            setConstraintTopMargin(binding.txtNameOrPhone, 20)
            //Hide the background and show the avatar
            background?.hideFromLayout()
            avatarIncoming?.makeVisible()
            binding.layoutAnswer.imgSpeaker.setImageResource(2131231318)
            binding.layoutAnswer.ivRecord.setImageResource(2131231878)
        }
        //Change the Incoming Txt
        binding.txtIncoming.setText(R.string.label_calling)
        binding.layoutAnswer.root.makeVisible()

        //Show time counter
        timerView?.makeVisible()
        // The incoming layout is removed only after the answer layout and timer are visible.
        binding.layoutIncoming.hideFromLayout()
    }
}
