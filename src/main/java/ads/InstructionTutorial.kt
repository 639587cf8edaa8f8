/*
 * Shows one-time tap-target instructions over views of the app, and all state sits in flags on
 * cache. Each schedule method checks its flag and, while the flag is false, posts the matching
 * show method to the main looper after a fixed delay of 200 to 1200 ms;
 * scheduleIgnoreBatteryOptimizations has no flag. Each show method builds a non-cancelable
 * TapTarget and writes its flag only inside onTargetClick, so a flagged instruction comes back on
 * later schedule calls until its target is tapped. Some steps depend on others: call, premium and
 * help run in that order, and the two message steps wait for messageButton. The
 * battery-optimization step writes no flag and hands a Runnable to RunnableTutorialListener
 * instead.
 */
package ads

import android.os.Handler
import android.os.Looper
import android.support.di.Inject
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText

import app.call.screen.BaseBindingDialog
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import app.locator.ScopeType
import app.prefs.GuidePrefs

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity

/**
 * Holds no state of its own: every decision reads or writes a flag on cache, so the injected
 * GuidePrefs decides which instructions count as seen.
 */
@Inject(share = ScopeType.FragmentOrActivity)
class InstructionTutorial(val cache: GuidePrefs) {
    
    /**
     * The flag is read when this is called, not when the post runs, so two calls before the 1000
     * ms delay passes each post one show.
     */
    fun scheduleAboutInfo(act: BaseActivity, fabNow: FloatingActionButton) {
        if (!cache.aboutButton) {
            Handler(Looper.getMainLooper()).postDelayed({
                showAboutInfo(act, fabNow)
            }, 1000)
        }
    }
    
    // Shows the first instruction of the call -> premium -> help chain that was not seen yet
    fun scheduleInstructionChain(
        act: BaseActivity,
        fabNow: FloatingActionButton,
        premiumView: View,
        helpView: View,
    ) {
        // Example: with callButton false, showFakeCallNow gets premiumView so that its click can
        // chain to premium; helpView is not passed on, so the call step never leads to help.
        if (!cache.callButton) {
            Handler(Looper.getMainLooper()).postDelayed({
                showFakeCallNow(act, fabNow, premiumView)
            }, 500)
        } else if (!cache.premiumButton) {
            Handler(Looper.getMainLooper()).postDelayed({
                showPremiumNow(act, premiumView)
            }, 500)
        } else if (!cache.helpButton) {
            // Premium's callback does not chain on to help, so help only shows on a later call of
            // this method once premiumButton is true.
            Handler(Looper.getMainLooper()).postDelayed({
                showHelp(act, helpView)
            }, 500)
        }
    }
    
    /**
     * messageButton, guarded here and set by this step's target click, is also the gate that
     * scheduleMessageInstructions waits on.
     */
    fun scheduleFakeSms(act: BaseActivity, fabNow: FloatingActionButton) {
        if (!cache.messageButton) {
            Handler(Looper.getMainLooper()).postDelayed({
                showFakeSmsNow(act, fabNow)
            }, 1200)
        }
    }
    
    /**
     * notificationButton is written only by showFunnyNotificationNow's target click, so this keeps
     * posting until that target is tapped.
     */
    fun scheduleFunnyNotification(act: BaseActivity, fabNow: FloatingActionButton) {
        if (!cache.notificationButton) {
            Handler(Looper.getMainLooper()).postDelayed({
                showFunnyNotificationNow(act, fabNow)
            }, 1200)
        }
    }
    
    /**
     * There is no flag check and nothing is written to cache, so every call posts the overlay. The
     * runnable runs only when the target is tapped.
     */
    fun scheduleIgnoreBatteryOptimizations(act: BaseActivity, view: View, runnable: Runnable) {
        Handler(Looper.getMainLooper()).postDelayed({
            showIgnoreBatteryOptimizations(act, view, runnable)
        }, 500)
    }
    
    /**
     * Returns true until setInstructionsHidden(true) is called. None of the schedule methods here
     * read notShowNotifyMessageError.
     */
    fun isPendingTutorial(): Boolean {
        return !cache.notShowNotifyMessageError
    }
    
    /**
     * Targets a dialog rather than an activity, with the shortest delay in this class.
     */
    fun scheduleSelectTime(dialog: BaseBindingDialog, btnTime: TextView) {
        if (!cache.selectTimeButton) {
            Handler(Looper.getMainLooper()).postDelayed({
                showSelectTime(dialog, btnTime)
            }, 200)
        }
    }
    
    fun scheduleMessageInstructions(act: BaseActivity, view: View, edtMsgName: TextInputEditText) {
        // Message instructions wait until messageButton is true. After that, the without-name
        // instruction comes before USSD, and only one is posted per call.
        if (cache.messageButton) {
            // Example: with messageButton true and messageWithoutNameEditText false, the
            // name-field step is posted with edtMsgName. view is used only on the USSD branch.
            if (!cache.messageWithoutNameEditText) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showMessagesWithoutPhone(act, edtMsgName)
                }, 500)
            } else if (!cache.messageUssd) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showMessageUssd(act, view)
                }, 500)
            }
        }
    }
    
    /**
     * Writes the flag that isPendingTutorial reads, so passing true makes it return false.
     */
    fun setInstructionsHidden(hidden: Boolean) {
        cache.notShowNotifyMessageError = hidden
    }
    
    /**
     * scheduleButton is set only by showScheduleNow's target click.
     */
    fun scheduleNowInstruction(act: BaseActivity, view: View) {
        if (!cache.scheduleButton) {
            Handler(Looper.getMainLooper()).postDelayed({
                showScheduleNow(act, view)
            }, 500)
        }
    }
    
    /**
     * Targets the view passed as fabNow. Only the target click writes aboutButton, so the flag
     * stays false after any other interaction.
     */
    fun showAboutInfo(activity: BaseActivity, view: View) {
        val description = SpannableString(activity.getString(R.string.instruction_about_info_description))
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_about_info_title),
                description,
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                // Calls only super, so clicks on the outer circle leave aboutButton unchanged.
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    cache.aboutButton = true
                }
                
                // Dismissal writes nothing, so the flag depends only on the target click above.
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    fun showScheduleNow(activity: BaseActivity, view: View) {
        // The string must have at least 13 characters, or the start index goes negative and
        // setSpan throws. Example: a 40-character string underlines indices 27 to 39, since the
        // end index is exclusive.
        val description = SpannableString(activity.getString(R.string.label_schedule_now_message))
        // Underline the last 13 characters of the description
        description.setSpan(
            UnderlineSpan(),
            description.length - 13,
            description.length,
            0,
        )
        // Uses colorAccent and R.dimen.size_20, not the orange_600 and text_size_20 that most
        // other steps use.
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.label_schedule_now),
                description,
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.colorAccent)
                .titleTextDimen(R.dimen.size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    // After this, scheduleNowInstruction stops posting.
                    cache.scheduleButton = true
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    fun showFakeCallNow(activity: BaseActivity, view: View, premiumView: View) {
        val description = SpannableString(activity.getString(R.string.instruction_fake_call_now_des))
        // The same 13-character minimum applies to instruction_fake_call_now_des.
        description.setSpan(
            UnderlineSpan(),
            description.length - 13,
            description.length,
            0,
        )
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_fake_call_now),
                description,
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    // The flag is written before the premium check, so a later
                    // scheduleInstructionChain moves past the call step even if the chained
                    // premium post never shows.
                    cache.callButton = true
                    // Continue with the premium instruction if it was not seen yet
                    if (!cache.premiumButton) {
                        // premiumView is carried in from scheduleInstructionChain only for this
                        // step. premiumButton is read when this callback fires, not when the call
                        // instruction was scheduled.
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Reuses the activity from the outer call and the premiumView captured
                            // from scheduleInstructionChain.
                            showPremiumNow(activity, premiumView)
                        }, 500)
                    }
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    /**
     * Takes any EditText; scheduleMessageInstructions passes its TextInputEditText here.
     */
    fun showMessagesWithoutPhone(activity: BaseActivity, editText: EditText) {
        val description = SpannableString(activity.getString(R.string.instruction_messages_without_phone_des))
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                editText,
                activity.getString(R.string.instruction_messages_without_phone),
                description,
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    cache.messageWithoutNameEditText = true
                    // Focuses the field and puts the cursor after the last character. On an empty
                    // field, setSelection(0) puts the cursor at the start.
                    editText.requestFocus()
                    editText.setSelection(editText.text.length)
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    /**
     * Last step of the call, premium, help chain. Its click writes helpButton and posts nothing
     * further.
     */
    fun showHelp(activity: BaseActivity, view: View) {
        val description = SpannableString(activity.getString(R.string.instruction_help_des))
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_help),
                description,
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    cache.helpButton = true
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    /**
     * With RunnableTutorialListener as listener, the only reaction to a target click is running
     * runnable, and no cache flag changes.
     */
    fun showIgnoreBatteryOptimizations(activity: BaseActivity, view: View, runnable: Runnable) {
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_ignore_battery_optimizations),
                SpannableString(activity.getString(R.string.instruction_ignore_battery_optimizations_des)),
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            RunnableTutorialListener(runnable),
        )
    }
    
    /**
     * Second message step. Once messageUssd is true, scheduleMessageInstructions posts nothing on
     * any later call.
     */
    fun showMessageUssd(activity: BaseActivity, view: View) {
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_message_ussd),
                SpannableString(activity.getString(R.string.instruction_message_ussd_des)),
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    cache.messageUssd = true
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    /**
     * The only writer of notificationButton, which stops scheduleFunnyNotification from posting
     * again.
     */
    fun showFunnyNotificationNow(activity: BaseActivity, view: View) {
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_funny_notification_now),
                SpannableString(activity.getString(R.string.instruction_funny_notification_now_des)),
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    cache.notificationButton = true
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    /**
     * Reached either straight from scheduleInstructionChain or from the call step's target click.
     * Both paths end here without posting help.
     */
    fun showPremiumNow(activity: BaseActivity, view: View) {
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_premium_now),
                SpannableString(activity.getString(R.string.instruction_premium_now_des)),
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    cache.premiumButton = true
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    /**
     * Passes the dialog to showFor and reads its strings through dialog.context. It is the only
     * step that also sets targetCircleColor.
     */
    fun showSelectTime(dialog: BaseBindingDialog, view: TextView) {
        TapTargetView.showFor(
            dialog,
            TapTarget.forView(
                view,
                dialog.context.getString(R.string.instruction_select_time),
                SpannableString(dialog.context.getString(R.string.instruction_select_time_des)),
            )
                .cancelable(false)
                .drawShadow(true)
                .targetCircleColor(R.color.orange)
                .outerCircleColor(R.color.colorAccent)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                // Calls only super, so selectTimeButton changes only on a target click.
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    cache.selectTimeButton = true
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
    
    /**
     * The same 13-character minimum for the underline applies to instruction_fake_sms_now_des.
     */
    fun showFakeSmsNow(activity: BaseActivity, view: View) {
        val description = SpannableString(activity.getString(R.string.instruction_fake_sms_now_des))
        description.setSpan(
            UnderlineSpan(),
            description.length - 13,
            description.length,
            0,
        )
        TapTargetView.showFor(
            activity,
            TapTarget.forView(
                view,
                activity.getString(R.string.instruction_fake_sms_now),
                description,
            )
                .cancelable(false)
                .drawShadow(true)
                .outerCircleColor(R.color.orange_600)
                .titleTextDimen(R.dimen.text_size_20)
                .tintTarget(false),
            object : TapTargetView.Listener() {
                override fun onOuterCircleClick(view: TapTargetView) {
                    super.onOuterCircleClick(view)
                }
                
                override fun onTargetClick(view: TapTargetView) {
                    super.onTargetClick(view)
                    // Setting messageButton is what lets scheduleMessageInstructions post anything
                    // on its next call, and it also stops scheduleFakeSms.
                    cache.messageButton = true
                }
                
                override fun onTargetDismissed(view: TapTargetView, value: Boolean) {}
            },
        )
    }
}
