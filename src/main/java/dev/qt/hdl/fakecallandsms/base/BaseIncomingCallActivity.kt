/*
 * Runs a full-screen incoming-call screen that can appear over the lock screen, plays the ringtone
 * through the view model, binds to CallingService for the call timer and speaker state, and leaves
 * layout-specific UI to subclasses. onCreate first reads the intent flags and views in initViews.
 * It then either finishes at once for an exit request, or starts the ringtone, observes call state
 * and starts the scheduler countdown unless auto-answering. onStart binds the service, and its
 * connection callback triggers onCallConnected for auto-answered calls. While resumed, a local
 * broadcast receiver pushes duration and speaker changes from the service into the UI, and
 * onDestroy unbinds and releases the player and scheduler.
 */
package dev.qt.hdl.fakecallandsms.base

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.support.viewmodel.ViewModelRegistrable
import app.call.screen.IncomingCallViewModel
import app.model.BaseCallInfo
import app.locator.lazyInject
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import ads.AvatarLoader
import dev.qt.hdl.fakecallandsms.MyApplication
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import dev.qt.hdl.fakecallandsms.views.service.CallingService
import dev.qt.hdl.fakecallandsms.views.service.NotificationIncomingCallService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class BaseIncomingCallActivity(contentLayoutId: Int) : BaseActivity(contentLayoutId) {
    /**
     * Built on first access with a savable factory; if the activity implements
     * ViewModelRegistrable the instance is registered once, here, so later accesses reuse it. NONE
     * thread mode means it must only be touched from the main thread.
     */
    private val callViewModel: IncomingCallViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = SavableViewModelFactory(this@BaseIncomingCallActivity)
        ViewModelProvider(this@BaseIncomingCallActivity, factory)
            .get(IncomingCallViewModel::class.java).let { vm ->
                if (this is ViewModelRegistrable) {
                    this.registerViewModel(vm)
                }
                vm
            }
    }
    val sharedViewModel: AvatarLoader by lazyInject(AvatarLoader::class.java)
    var callInfo: BaseCallInfo? = null
    /**
     * Created only in prepareRingtone; onDestroy stops, releases and clears it.
     */
    private var mediaPlayer: MediaPlayer? = null
    var startTime: Long = 0
    var callDuration: Long = 0
    var callEnded = false
    /**
     * Both flags are read from intent extras in initViews, which onCreate runs before any branch
     * that depends on them.
     */
    private var isFromNotification = false
    private var autoAnswer = false

    /**
     * Lazy, so it is created by the first of watchCallTimeout or releaseScheduler; on an
     * auto-answered call onDestroy creates it only to stop it.
     */
    private val scheduler by lazy { Scheduler(20, 1, TimeUnit.SECONDS) }
    private var audioManager: AudioManager? = null
    /**
     * Assigned in initViews; onResume and onPause use it with !!, relying on onCreate having
     * reached that assignment.
     */
    private var callStateReceiver: CallStateReceiver? = null
    private var callingService: CallingService? = null
    /**
     * Set only after the connection is established, and used to keep unbindService from running on
     * a connection that is not registered.
     */
    private var serviceBound = false
    var timerView: Chronometer? = null
        private set
    var speakerImage: ImageView? = null
        private set
    var mViewSpeaker: View? = null
    var speakerText: TextView? = null
        private set
    var avatarIncoming: ImageView? = null
        private set
    var avatarAnswer: ImageView? = null
        private set
    var background: ImageView? = null
        private set
    val tag: String = BaseIncomingCallActivity::class.java.simpleName
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // From API 27 the activity-level lock-screen methods are used; older versions get the
        // equivalent window flags, including FLAG_DISMISS_KEYGUARD.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            // With a null callback the result is not observed; on a secure lock screen the system
            // shows its credential prompt instead of dismissing directly.
            km.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Must run first: it sets isFromNotification and autoAnswer, which the branches below
            // read.
            initViews()

            // An exit request skips the ringtone, call state and timeout, unbinding the service
            // and finishing immediately.
            if (intent.getBooleanExtra(CallingService.exitExtra, false)) {
                finishAnsweredCall()
            } else {
                setTheme(getThemeResId())

                if (!isFromNotification) {
                    // When opened from the notification no ringtone is started, so mediaPlayer
                    // stays null.
                    prepareRingtone()
                }

                val dialog = loadingDialog
                // Each value from the toggle stream shows or hides the shared loading dialog.
                observeResult(callViewModel.toggle) { dialog.setLoading(it) }
                callViewModel.refreshCallState()

                setupCallUi()

                if (!autoAnswer) {
                    // Auto-answered calls skip the countdown, so they are never closed by its
                    // onFinished.
                    watchCallTimeout()
                }
            }
            // Registered on both branches, so the timer text follows the timestamp even on the
            // exit path.
            observeLiveData(viewModel.timestamp) { duration ->
                updateCallDuration(duration)
            }
        } catch (error: OutOfMemoryError) {
            error.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Every key returns false without calling super, so the activity's default onKeyDown
        // handling never runs.
        Log.e(tag, "onKeyDown: ")
        return false
    }

    override fun onResume() {
        super.onResume()
        callViewModel.maybeShowAds()
        MyApplication.onAppResumed()
        // The receiver listens only between onResume and onPause, so service broadcasts sent while
        // paused never reach the UI.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            callStateReceiver!!,
            IntentFilter(CallingService.broadcastAction)
        )
    }

    override fun onPause() {
        super.onPause()
        MyApplication.onAppPaused()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callStateReceiver!!)
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, CallingService::class.java)
        // BIND_AUTO_CREATE starts CallingService if it is not running; serviceBound only turns
        // true once onServiceConnected fires.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ringtone is stopped before the player is released, because stop on a released player
        // is invalid.
        unbindCallService()
        stopRingtone()
        mediaPlayer?.release()
        mediaPlayer = null
        releaseScheduler()
    }

    /**
     * Abstract method to be implemented by subclasses for setting up call-specific UI.
     */
    abstract fun setupCallUi()

    /**
     * Abstract method to be implemented by subclasses to provide the theme resource ID.
     */
    abstract override fun getThemeResId(): Int

    fun finishAnsweredCall() {
        // Unbinding does not invoke onServiceDisconnected, so callingService is still set when the
        // service is told to leave the foreground.
        disconnectCallingService()
        callViewModel.resetAudioMode(this)
        finish()
    }

    fun releaseScheduler() {
        scheduler.stop()
    }

    fun stopRingtone() {
        mediaPlayer?.let {
            // stop() is only called while playing, leaving an idle or unprepared player untouched.
            if (it.isPlaying) {
                it.stop()
            }
        }
    }
    /**
     * Starts the countdown. Each tick finishes the activity when it was opened from the
     * notification and the notification service is no longer running; when the countdown
     * ends the ringtone is stopped and the activity finishes.
     */
    private fun watchCallTimeout() {
        scheduler.startCountDownWithTicks(this, onTick = {
            if (isFromNotification && !BaseService.isServiceRunning(
                    this, NotificationIncomingCallService::class.java
                )
            ) {
                finish()
            }
        }, onFinished = {
            if (!isFromNotification) {
                // Only calls not opened from the notification ask the view model for a
                // notification before the screen closes.
                callViewModel.showNotificationIfNeeded()
            }
            stopRingtone()
            finish()
        })
    }
    /**
     * Creates the media player and passes it to the view model for playback.
     */
    private fun prepareRingtone() {
        mediaPlayer = MediaPlayer()
        // The player is kept in the field so onDestroy can stop and release what the view model
        // plays on.
        callViewModel.startAlerts(this@BaseIncomingCallActivity, mediaPlayer!!)
    }

    /**
     * Handles binding to CallingService.
     * When connected, it keeps the service instance and, when auto-answering, connects the call.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Assumes CallingService returns its LocalBinder; any other binder would throw
            // ClassCastException here.
            val localBinder = binder as CallingService.LocalBinder
            callingService = localBinder.getService()
            serviceBound = true
            Log.e(tag, "onServiceConnected: ")
            // Auto-answer is deferred until binding completes, so onCallConnected runs with
            // callingService already set.
            if (autoAnswer) {
                onCallConnected()
            }
        }

        // Called only when the service's process goes away unexpectedly, not after unbindService.
        override fun onServiceDisconnected(name: ComponentName) {
            callingService = null
            serviceBound = false
            Log.e(tag, "onServiceDisconnected: ")
        }
    }

    /**
     * Reads the elapsed time (default 0) from each broadcast; when the speaker was toggled from
     * the notification it also syncs the icon, fires the speaker callbacks and refreshes the
     * service notification.
     */
    private inner class CallStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val duration = intent.getLongExtra(CallingService.timeExtra, 0)
            val fromNoti = intent.getBooleanExtra(CallingService.speakerFromNotificationExtra, false)
            Log.e(tag, "onReceive: $duration$fromNoti")
            updateCallDuration(duration)
            if (fromNoti) {
                // stateChanged false makes the -1 branch mark the view selected exactly when the
                // speaker is currently on.
                updateSpeakerIcon(
                    if (isSpeakerOn()) {
                        getSpeakerOnIconRes()
                    } else {
                        getSpeakerOffIconRes()
                    }, stateChanged = false
                )
                if (isSpeakerOn()) {
                    onSpeakerEnabled()
                } else {
                    onSpeakerDisabled()
                }
                callingService?.refreshNotification()
            }
        }
    }

    /**
     * Retrieves the current state of the speaker.
     *
     * @return `true` if the speaker is on, `false` otherwise.
     */
    private fun isSpeakerOn(): Boolean {
        // Reports off while the service is not bound.
        return callingService?.isSpeakerOn() ?: false
    }

    /**
     * Sets the speaker state.
     *
     * @param on The desired state of the speaker (`true` for on, `false` for off).
     */
    fun setSpeakerOn(on: Boolean) {
        callingService?.setSpeakerOn(on)
    }

    /**
     * Dismisses the call-related services and finishes the activity.
     */
    fun dismissCall() {
        // The notification service is stopped and the view model consulted before finish;
        // callEnded is reset afterwards, since finish does not destroy the activity synchronously.
        NotificationIncomingCallService.stopService(applicationContext)
        callViewModel.showNotificationIfNeeded()
        finish()
        callEnded = false
    }

    fun releaseCallResources(){
        callViewModel.stopVibration()
    }

    /**
     * Unbinds from the CallingService if currently bound.
     */
    fun unbindCallService() {
        // unbindService throws IllegalArgumentException for an unregistered connection, so the
        // flag gates it and is cleared right after.
        if (serviceBound) {
            unbindService(serviceConnection)
            serviceBound = false
            Log.e(tag, "stopTimer: ")
        }
    }

    /**
     * Sets the call duration and updates the timer view.
     *
     * @param time The duration of the call in milliseconds.
     */
    private fun updateCallDuration(time: Long) {
        callDuration = time
        // 65000 ms becomes "01:05".
        timerView?.text = formatDuration(callDuration)
    }

    /**
     * Abstract method called when a call is connected.
     */
    abstract fun onCallConnected()

    abstract fun bindCallInfo(info: BaseCallInfo)

    abstract fun getSpeakerOnIconRes(): Int
    abstract fun getSpeakerOffIconRes(): Int

    /**
     * 0 means no icon and is ignored; -1 switches to toggling mViewSpeaker's selection. When
     * toggling on, this runs before setSpeakerOn(true), so isSpeakerOn() is still false and true
     * != false selects the view, matching the new state.
     */
    private fun updateSpeakerIcon(@DrawableRes res: Int, stateChanged: Boolean) {
        if (res == 0) return
        if(res == -1){
            mViewSpeaker?.let { it.isSelected = stateChanged != isSpeakerOn() }
        } else {
            speakerImage?.setImageResource(res)
        }
    }

    /**
     * Initializes views and sets up observers for ViewModel LiveData.
     */
    private fun initViews() {
        // Each call-state value is stored and bound; avatars and background load only when the
        // info says a non-default image is set, then the subclass hooks run.
        observeLiveData(callViewModel.callState) { data ->
            callInfo = data
            bindCallInfo(data)
            if (!data.hasAvatarDefault) {
                sharedViewModel.loadAvatar(avatarIncoming,false)
                sharedViewModel.loadAvatar(avatarAnswer,false)
                avatarIncoming?.makeVisible()
                onAvatarLoaded(data)
            }
            if (!data.hasBackgroundDefault){
                sharedViewModel.loadSecondaryAvatar(background,isBackgroundEnabled())
                background?.makeVisible()
                onBackgroundLoaded(data)
            }
        }
        observeLiveData(callViewModel.countdown) { countdown ->
            startTime = countdown
        }
        // Only checked as a non-null gate and used to switch the system speakerphone in
        // toggleSpeaker.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        callStateReceiver = CallStateReceiver()
        if (isTransparentStatusBar()) {
            // Content is laid out under the status bar, which is made transparent so the
            // background shows through.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorTransparent)
        }
        val intent = intent
        isFromNotification = intent.getBooleanExtra("is_from_notification", false)
        autoAnswer = intent.getBooleanExtra("auto_answer", false)
        // findViewById returns null for ids a layout lacks, so those fields stay null and every
        // use goes through ?.
        try {
            timerView = findViewById(R.id.chronometer)
            mViewSpeaker = findViewById(R.id.viewSpeaker)
            speakerImage = findViewById(R.id.imgSpeaker)
            speakerText = findViewById(R.id.txtSpeaker)
            avatarIncoming = findViewById(R.id.ivAvatarIncoming)
            avatarAnswer = findViewById(R.id.ivAvatarAnswer)
            background = findViewById(R.id.ivBackground)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    open fun onAvatarLoaded(info: BaseCallInfo) {

    }

    open fun onBackgroundLoaded(info: BaseCallInfo) {

    }

    /**
     * Unbinds from and stops the calling service.
     */
    private fun disconnectCallingService() {
        unbindCallService()
        // Unbinding first is safe here because the field still holds the service instance after
        // unbindService.
        callingService?.stopForegroundService()
    }

    /**
     * Starts the timer on the calling service and updates the speaker UI.
     */
    fun startTimer() {
        Log.e(tag, "startTimer: ")
        // Refreshes the speaker icon and attaches the click handlers; the notification service is
        // stopped before the call service starts timing.
        updateSpeakerUi()
        NotificationIncomingCallService.stopService(applicationContext)
        callingService?.startCallingService()
    }

    abstract fun isTransparentStatusBar(): Boolean

    open fun isBackgroundEnabled(): Boolean {
        return true
    }

    fun setLinearTopMargin(view: View, top: Int) {
        // The cast requires the view's parent to be a LinearLayout; side margins are cleared, and
        // reassigning layoutParams requests a new layout.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.topMargin = top
        params.rightMargin = 0
        params.leftMargin = 0
        view.layoutParams = params
    }

    fun setConstraintTopMargin(view: View, top: Int) {
        // Same as setLinearTopMargin, but the parent must be a ConstraintLayout.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = top
        params.rightMargin = 0
        params.leftMargin = 0
        view.layoutParams = params
    }

    /**
     * Callback triggered when the speaker is enabled.
     */
    open fun onSpeakerEnabled() = Unit

    /**
     * Callback triggered when the speaker is disabled.
     */
    open fun onSpeakerDisabled() = Unit

    /**
     * Formats the given duration in milliseconds into a human-readable time string.
     *
     * @param milliSeconds The duration in milliseconds.
     * @param unitTime The time unit to use for conversion (default is milliseconds).
     * @return A formatted string representing the duration in "hh:mm:ss" or "mm:ss" format.
     */
    @SuppressLint("DefaultLocale")
    fun formatDuration(
        milliSeconds: Long,
        unitTime: TimeUnit = TimeUnit.MILLISECONDS
    ): String {
        // From one hour up hours are shown: 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725 −
        // 3720 = 5 s, so "01:02:05".
        return if (milliSeconds >= 3600000) {
            String.format(
                "%02d:%02d:%02d", unitTime.toHours(milliSeconds), unitTime.toMinutes(
                    milliSeconds
                ) - TimeUnit.HOURS.toMinutes(unitTime.toHours(milliSeconds)), unitTime.toSeconds(
                    milliSeconds
                ) - TimeUnit.MINUTES.toSeconds(unitTime.toMinutes(milliSeconds))
            )
        } else {
            // Below an hour only minutes and seconds: 754,000 ms gives 12 min and 754 − 720 = 34
            // s, so "12:34".
            String.format(
                "%02d:%02d", unitTime.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(
                    unitTime.toHours(milliSeconds)
                ), unitTime.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(
                    unitTime.toMinutes(milliSeconds)
                )
            )
        }
    }

    private fun updateSpeakerUi() {
        updateSpeakerIcon(if (isSpeakerOn()) {
            getSpeakerOnIconRes()
        } else {
            getSpeakerOffIconRes()
        }, stateChanged = false)
        if (isSpeakerOn()) {
            onSpeakerEnabled()
        } else {
            onSpeakerDisabled()
        }
        // The three speaker views share one handler, and each startTimer call replaces the
        // previous listeners.
        mViewSpeaker?.setDebouncedClickListener { toggleSpeaker() }
        speakerImage?.setDebouncedClickListener { toggleSpeaker() }
        speakerText?.setDebouncedClickListener { toggleSpeaker() }
    }

    fun setBackgroundBorderless(view: View) {
        // Resolves the theme's borderless ripple attribute and applies its resource as the view
        // background.
        val outValue = TypedValue()
        theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless, outValue, true
        )
        view.setBackgroundResource(outValue.resourceId)
    }

    private fun toggleSpeaker() {
        // Without an AudioManager the tap is ignored entirely.
        if (audioManager != null) {
            if (!isSpeakerOn()) {
                if (audioManager != null) {
                    audioManager?.isSpeakerphoneOn = true
                }
                // The icon is updated before setSpeakerOn so the -1 selection branch compares
                // against the old state.
                updateSpeakerIcon(getSpeakerOnIconRes(), stateChanged = true)
                onSpeakerEnabled()
                setSpeakerOn(true)
            } else {
                if (audioManager != null) {
                    audioManager?.isSpeakerphoneOn = false
                }
                updateSpeakerIcon(getSpeakerOffIconRes(), stateChanged = true)
                onSpeakerDisabled()
                setSpeakerOn(false)
            }
            callingService?.toggleSpeaker(false)
        }
    }

    /**
     * Returns the current time formatted as "h:mm a" in lower case.
     */
    fun getCurrentTimeText(): String {
        // With an English default locale, 15:07 is shown as "3:07 pm".
        return SimpleDateFormat(
            "h:mm a", Locale.getDefault()
        ).format(Calendar.getInstance().time).lowercase(Locale.getDefault())
    }
}
