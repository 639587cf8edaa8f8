/*
 * Renders an incoming-call screen shared by several OnePlus themes. It picks the background
 * colour, icons, swipe direction, default avatar and answer-panel buttons by matching
 * callInfo.themeCurrent against string resources. The base activity calls setupCallUi to wire the
 * gestures, bindCallInfo to fill in text and theme styling, and onAvatarLoaded to set up the
 * avatar. A left swipe runs onCallConnected, which reshapes the view in setupAnswerLayout and then
 * starts the timer and releases the ringtone and scheduler. Both avatar paths go through
 * setupAvatar, which sizes the answer avatar from the measured incoming avatar.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oneplus

import android.support.core.view.activityBinding
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import app.ui.binding.SwipeCallBinding5
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class OnePlus7Activity : BaseIncomingCallActivity(R.layout.activity_theme_one_plus_7) {
    val binding by activityBinding(SwipeCallBinding5::bind)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun onCallConnected() {
        setupAnswerLayout()
        callEnded = true
        startTimer()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
    }

    override fun bindCallInfo(it: BaseCallInfo) = with(binding) {
        txtNameOrPhone.text = it.name
        txtSubPhone.text = it.phone
        // A theme not listed here, such as the 6 dual theme, keeps the layout's default colours
        // and swipe direction; only the 6 and 7T Pro themes call setIsDownAnswer(false).
        when (it.themeCurrent) {
            getString(R.string.device_one_plus_6) -> {
                btnSwipe.setIsDownAnswer(false)
                ivMsg.setImageResource(2131231747)
                ivBusy.setImageResource(2131231404)
            }

            getString(R.string.device_one_plus_7t) -> {
                root.setBackgroundColor(getColorCompat(R.color.colorBlueDark1))
            }

            getString(R.string.device_one_plus_5) -> {
                root.setBackgroundColor(getColorCompat(R.color.colorYellow3))
            }

            getString(R.string.device_one_plus_7t_pro) -> {
                root.setBackgroundColor(getColorCompat(R.color.colorGreen26))
                btnSwipe.setIsDownAnswer(false)
            }

            getString(R.string.device_one_plus_8_pro) -> {
                root.setBackgroundColor(getColorCompat(R.color.colorGreen26))
            }
        }
        // Only callers on the default avatar get a theme drawable here; onAvatarLoaded sets up the
        // avatar separately.
        if (it.hasAvatarDefault) {
            when (it.themeCurrent) {
                getString(R.string.device_one_plus_7t) -> {
                    setupAvatar(false, R.drawable.img_avatar_oplus_default)
                }

                getString(R.string.device_one_plus_5) -> {
                    setupAvatar(false, R.drawable.img_avatar_oplus_5)
                }

                getString(R.string.device_one_plus_7t_pro), getString(R.string.device_one_plus_8_pro) -> {
                    setupAvatar(false, R.drawable.img_avatar_oplus_7t_pro)
                }

                else -> {
                    // Default-avatar themes with no matching drawable hide both avatar views and
                    // push viewIncoming down by a fixed 200 px top margin.
                    listOf(ivAvatarIncoming, ivAvatarAnswer).setInvisibleIfAll()
                    (viewIncoming.layoutParams as RelativeLayout.LayoutParams).apply {
                        setMargins(0, 200, 0, 0)
                    }.also {
                        // Assigning layoutParams back makes the view lay itself out again, so the
                        // new margin takes effect.
                        viewIncoming.layoutParams = it
                    }
                }
            }
        }
    }

    override fun onAvatarLoaded(it: BaseCallInfo) {
        // Passes 0 as the default drawable and asks for animation, unlike bindCallInfo, which
        // passes false and a theme drawable.
        setupAvatar(true, 0)
    }

    override fun setupCallUi() {
        setBackgroundBorderless(binding.answerLayout.btnEndCall)
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                onCallConnected()
            }

            override fun onSwipeDown() {
                dismissCall()
            }
        })
        binding.answerLayout.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun getSpeakerOffIconRes(): Int = 2131231963

    override fun getSpeakerOnIconRes(): Int = 2131231961

    override fun onSpeakerDisabled() {
        // Only the 7T Pro theme swaps the speaker image; every theme recolours the label.
        if (callInfo?.themeCurrent == getString(R.string.device_one_plus_7t_pro)) {
            speakerImage?.setImageResource(2131231959)
        }
        speakerText?.setTextColor(getColorCompat(R.color.gray))
    }

    override fun onSpeakerEnabled() {
        if (callInfo?.themeCurrent == getString(R.string.device_one_plus_7t_pro)) {
            speakerImage?.setImageResource(2131231960)
        }
        speakerText?.setTextColor(getColorCompat(R.color.white))
    }

    /**
     * Sets both avatar views through sharedViewModel with avatarDefault, animating only the answer
     * avatar and only when isAnimate is true. Both views must exist in the bound layout, because
     * they are dereferenced with !!.
     */
    fun setupAvatar(isAnimate: Boolean, @DrawableRes avatarDefault: Int) {
        binding.apply {
            sharedViewModel.setAvatar(avatarIncoming!!, false, avatarDefault)
            // Once measured, give the answer avatar the incoming avatar's height
            avatarIncoming!!.viewTreeObserver.addOnPreDrawListener(object :
                ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first means it runs only once, on the next draw pass,
                    // instead of before every frame.
                    avatarIncoming?.viewTreeObserver?.removeOnPreDrawListener(this)
                    avatarAnswer?.layoutParams?.height = avatarIncoming!!.measuredHeight
                    avatarAnswer?.requestLayout()
                    return true
                }

            })
            sharedViewModel.setAvatar(avatarAnswer!!, isAnimate, avatarDefault)
            avatarAnswer?.makeVisible()
        }
    }

    fun setupAnswerLayout() {
        binding.apply {
            if (callInfo?.hasAvatarDefault == false) {
                // Push the incoming view down relative to the measured avatar height
                avatarAnswer!!.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        avatarAnswer?.viewTreeObserver?.removeOnPreDrawListener(this)
                        (viewIncoming.layoutParams as RelativeLayout.LayoutParams).apply {
                            // The top margin is half the incoming avatar's height minus a third of
                            // that half, in integer division. For example, a 300 px avatar gives
                            // 150, then 150 - 50 = 100.
                            setMargins(0, avatarIncoming!!.measuredHeight.div(2).let { it - it / 3 }, 0, 0)
                        }.also {
                            viewIncoming.layoutParams = it
                        }
                        return true
                    }

                })
            }
            // The 6, 6 dual and 7T Pro themes set both button rows to a weight sum of 3 and hide
            // the record and video-call views. The 7T, 5 and 8 Pro themes hide the empty and
            // video-call views instead.
            when (callInfo?.themeCurrent) {
                getString(R.string.device_one_plus_6),
                getString(R.string.device_one_plus_6_dual),
                getString(R.string.device_one_plus_7t_pro) -> {
                    answerLayout.apply {
                        layoutButton1.weightSum = 3F
                        layoutButton2.weightSum = 3F
                        viewRecord.hideFromLayout()
                        viewVideoCall.hideFromLayout()
                    }
                }
                getString(R.string.device_one_plus_7t),
                getString(R.string.device_one_plus_5),
                getString(R.string.device_one_plus_8_pro) -> {
                    answerLayout.apply {
                        viewEmpty.hideFromLayout()
                        viewVideoCall.hideFromLayout()
                    }
                }
            }
            listOf(btnSwipe, avatarIncoming!!, txtIncoming, ivBusy, ivMsg).setInvisibleIfAll()
            timerView?.makeVisible()
            answerLayout.root.makeVisible()
        }
    }
}
