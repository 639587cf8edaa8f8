/*
 * Plays a looping splash animation while SplashViewModel runs the startup flow, then moves on to
 * MainActivity. Each onResume asks the view model to show an ad and then navigate. The view model
 * answers through three LiveData streams: the first opens MainActivity, the second sets the
 * security dialog's callbacks, and the third shows an update dialog. Leaving the update dialog
 * runs openMainScreen, which checks for an update through navigationCoordinator with the result
 * launcher below.
 */
package dev.qt.hdl.fakecallandsms.views.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.core.view.activityBinding
import android.support.viewmodel.ViewModelRegistrable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import com.airbnb.lottie.RenderMode
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.ui.binding.AnimationBinding
import dialog.SecurityCrashDialog
import dialog.UpdateDialogProvider
import app.ui.registerForGrantResultForActivity
import app.home2.SplashViewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity :
    BaseActivity(R.layout.activity_splash),
    UpdateDialogProvider {

    private val binding by activityBinding(AnimationBinding::bind)

    // Saved-state aware view model, registered with the host when it supports it
    private val splashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy without locking, so it must be touched only from the main thread.
        val activity: FragmentActivity = this
        val model = ViewModelProvider(activity, SavableViewModelFactory(activity))
            .get(SplashViewModel::class.java)
        if (activity is ViewModelRegistrable) {
            activity.registerViewModel(model)
        }
        model
    }

    private val securityCrashDialog by lazy {
        SecurityCrashDialog(this)
    }

    /**
     * The first callback's value goes to reportError, and MainActivity is opened anyway. The
     * second callback runs openMainScreen again.
     */
    private val result = registerForGrantResultForActivity({
        report.reportError(it)
        startActivity(Intent(this, MainActivity::class.java))
        finishHost()
    }, { openMainScreen() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.apply {
            // Below API 28 the animation renders in software; from P on, Lottie picks the mode.
            val renderMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                RenderMode.SOFTWARE
            } else {
                RenderMode.AUTOMATIC
            }
            setRenderMode(renderMode)
            loop(true)
            setAnimation(R.raw.animation_splashscreen)
            playAnimation()
        }
        observeLiveData(splashViewModel.primaryEvents) {
            // The looping animation is stopped before leaving the screen.
            binding.root.let {
                it.pauseAnimation()
                it.cancelAnimation()
            }
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finishHost()

        }

        observeLiveData(splashViewModel.secondaryEvents) {
            // One callback closes the task; the other restarts the splash flow with the same
            // presenter.
            securityCrashDialog.setCallbacks(::finishActivity) { splashViewModel.startSplashFlow(presenter) }
        }

        observeLiveData(splashViewModel.updateAppEvents) {
            obtainUpdateDialog().showFormattedUpdate(it) { openMainScreen() }
        }
    }


    override fun onResume() {
        super.onResume()
        // This runs on each return to the foreground, so the ad-then-navigate step can start more
        // than once.
        splashViewModel.showAdThenNavigate(this, presenter)
    }

    private fun finishActivity() {
        // Removes the task and finishes every activity in this affinity as well as this one.
        finishAndRemoveTask()
        finishAffinity()
        finish()
    }

    private fun openMainScreen() {
        navigationCoordinator.checkForUpdate(result) {
            startActivity(Intent(this, MainActivity::class.java))
            finishHost()
        }
    }

}
