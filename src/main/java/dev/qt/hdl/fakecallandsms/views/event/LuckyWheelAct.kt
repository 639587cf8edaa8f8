/*
 * Shows a prize wheel with the signed-in user's spin state and passes every user action to
 * LuckyWheelViewModel. onCreate wires the click handlers, the Google sign-in result launcher and
 * the auth dialog listener, then ties the views to the view model's LiveData streams. spinIndex
 * starts the wheel turning, the wheel's selection callback returns the landing index through
 * applyWheelResult, and prizeAwarded opens the result dialog. Audio used by the result dialog is
 * released when the dialog is dismissed and again on every resume.
 */
package dev.qt.hdl.fakecallandsms.views.event

import android.content.Intent
import android.os.Bundle
import android.support.core.view.activityBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import app.auth.AuthDialogHost
import app.destinations.Destination
import app.event.EventResultDialogHost
import app.event.LuckyWheelViewModel
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.registerResultCallback
import app.ui.setDebouncedClickListener
import app.ui.setVisibilityForAll
import app.ui.updateVisibility
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.ui.binding.LuckyWheelBinding
import app.user.UserInfo
import dev.qt.hdl.fakecallandsms.views.dialog.loading.LoadingDialog
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import java.util.Random
import lucky.wheel.LuckyWheelView
import model.PresetCatalog

class LuckyWheelAct : BaseActivity(R.layout.act_lucky_wheel), AuthDialogHost,
    EventResultDialogHost {

    private val binding by activityBinding(LuckyWheelBinding::bind)
    /**
     * Built on first access rather than at construction. The NONE mode skips locking, so it may
     * only be touched from the main thread.
     */
    private val wheelViewModel: LuckyWheelViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity: FragmentActivity = this
        val factory = SavableViewModelFactory(activity)
        val model = ViewModelProvider(activity, factory).get(LuckyWheelViewModel::class.java)
        // Hosts that track their view models get the new one registered
        if (activity is ViewModelRegistrable) {
            activity.registerViewModel(model)
        }
        model
    }
    /**
     * Kept apart from loadingDialog so that spinningFlag and loadingFlag each drive their own
     * progress dialog.
     */
    private val spinLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(this, this)
    }
    /**
     * Assigned in onCreate. The auth listener checks isInitialized before it uses this launcher.
     */
    private lateinit var rsLauncherLoginGG: ActivityResultLauncher<Intent>


    /**
     * nextInt(20) gives 0..19, so the value passed to setRound lies between 15 and 34. It is
     * chosen once per onCreate.
     */
    private fun randomRoundCount() = Random().nextInt(20) + 15

    /**
     * With a null user, the avatar, spin count and ad button are hidden and only the plain start
     * button stays. Otherwise hasShowSpin goes to btnStart and its negation to btnStartAds, so the
     * two buttons always take opposite states.
     */
    private fun displays(it: UserInfo?) {
        binding.run {
            if (it == null) {
                listOf(
                    ivAvatar, txtTotalSpins, btnStartAds
                ).setVisibilityForAll(false)
                btnStart.makeVisible()
            } else {
                ivAvatar.setCircleUrl(it.avatarURL)
                ivAvatar.makeVisible()
                txtTotalSpins.setText(it.count)
                txtTotalSpins.makeVisible()
                btnStart.updateVisibility(it.hasShowSpin)
                btnStartAds.updateVisibility(!it.hasShowSpin)
            }
        }
    }

    /**
     * Passing false locks start, rules and avatar and dims start to half opacity. The background
     * animation plays only while the buttons are enabled and is cancelled and hidden otherwise.
     */
    private fun enableButtonStart(isEnable: Boolean) {
        binding.apply {
            btnStart.isEnabled = isEnable
            btnStart.alpha = if (isEnable) 1f else 0.5f
            btnRulesAndPrizes.isEnabled = isEnable
            ivAvatar.isEnabled = isEnable
            if (isEnable) {
                viewBackgroundAnim.playAnimation()
                viewBackgroundAnim.makeVisible()
            }else {
                viewBackgroundAnim.cancelAnimation()
                viewBackgroundAnim.hideFromLayout()
            }
        }
    }

    /**
     * The dialog's profile action reuses the avatar's click handler, so it opens the ProfileEvent
     * destination. Dismissing the dialog releases the audio player that was handed to it.
     */
    private fun showDialogResult(value: Boolean) {
        eventResultDialog.showResult(
            value,
            audioPlayer,
            onMyProfileClickListener = {
                binding.ivAvatar.performClick()
            },
            onDismissListener = {
                wheelViewModel.releaseAudio(audioPlayer)
            })

    }

    private fun onBackClick(view: View) {
        // finishHost runs only from the confirmation dialog's callback.
        router.showLuckyWheelExitDialog { finishHost() }
    }

    private fun onStartClick(view: View) {
        wheelViewModel.checkSpinEligibility(this)
    }

    /**
     * Starts MainNavigationActivity with the RulesAndPrizes destination extras, which are attached
     * only when bundle() returns non-null. The context comes from the activity itself or, for a
     * Fragment host, from requireContext().
     */
    private fun onRulesClick(view: View) {
        val bundle = Destination.RulesAndPrizes.bundle()
        if (this is AppCompatActivity) {
            val intent = Intent(this, MainNavigationActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
        } else if ((this as Any) is Fragment) {
            val fragment = (this as Any) as Fragment
            val intent = Intent(fragment.requireContext(), MainNavigationActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            fragment.startActivity(intent)
        }
    }

    private fun onStartAdsClick(view: View) {
        wheelViewModel.prepareSpinWithAd(this)
    }

    /**
     * Follows the same launch path as onRulesClick but with ProfileEvent. The result dialog also
     * triggers it through performClick.
     */
    private fun onAvatarClick(view: View) {
        val bundle = Destination.ProfileEvent.bundle()
        if (this is AppCompatActivity) {
            val intent = Intent(this, MainNavigationActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
        } else if ((this as Any) is Fragment) {
            val fragment = (this as Any) as Fragment
            val intent = Intent(fragment.requireContext(), MainNavigationActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            fragment.startActivity(intent)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every sign-in result is handed straight to handleLoginResult.
        rsLauncherLoginGG = registerResultCallback {
            wheelViewModel.handleLoginResult(it)
        }
        binding.apply {
            btnBack.setDebouncedClickListener(::onBackClick)

            // When the user chooses to sign in, the view model starts Google login with this
            // launcher. If the launcher was never assigned, an error is shown and the screen
            // closes once it is acknowledged.
            getAuthDialog().setAuthListener {
                if (this@LuckyWheelAct::rsLauncherLoginGG.isInitialized) {
                    wheelViewModel.startGoogleLogin(
                        this@LuckyWheelAct, rsLauncherLoginGG
                    )
                } else {
                    router.showErrorResWithCallback(R.string.message_upgrade_premium_error) {
                        finishHost()
                    }
                }
            }

            // The wheel segments come from colorOptions. The index reported when the wheel stops
            // refers to this list and is passed to applyWheelResult.
            luckyWheel.setData(PresetCatalog.colorOptions)
            luckyWheel.setRound(randomRoundCount())
            luckyWheel.setLuckyRoundItemSelectedListener(object :
                LuckyWheelView.LuckyRoundItemSelectedListener {
                override fun onLuckyRoundItemSelected(index: Int) {
                    wheelViewModel.applyWheelResult(index)

                }

            })

            btnStart.setDebouncedClickListener(::onStartClick)

            btnRulesAndPrizes.setDebouncedClickListener(::onRulesClick)

            btnStartAds.setDebouncedClickListener(::onStartAdsClick)

            ivAvatar.setDebouncedClickListener(::onAvatarClick)

            // Each observer ties one view-model stream to a UI reaction. navigationEvent reopens
            // the auth dialog in join-event mode, loginEvent closes it, resultShownEvent shows the
            // ads-limit dialog, and animationEvent swaps the background animation.
            wheelViewModel.apply {
                observeResult(spinningFlag, spinLoadingDialog::setLoading)
                observeResult(loadingFlag, loadingDialog::setLoading)
                observeLiveData(errorMessage, dialogController::showErrorRes)
                observeLiveData(resultIndex, dialogController::showNotificationMessage)
                observeLiveData(spinEnabled, ::enableButtonStart)
                observeLiveData(wheelLiveData, ::displays)
                observeLiveData(spinIndex, luckyWheel::startLuckyWheelWithTargetIndex)
                observeLiveData(navigationEvent) {
                    getAuthDialog().showJoinEvent()
                }

                observeLiveData(loginEvent) {
                    getAuthDialog().dismiss()
                }
                observeLiveData(prizeAwarded, ::showDialogResult)
                observeLiveData(resultShownEvent) {
                    router.showAdsLimitDialog()
                }
                observeLiveData(animationEvent, viewBackgroundAnim::setAnimation)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, the same release the result dialog performs when
        // it is dismissed.
        wheelViewModel.releaseAudio(audioPlayer)
    }
}
