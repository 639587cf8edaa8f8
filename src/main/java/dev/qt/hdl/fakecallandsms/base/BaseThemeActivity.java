/*
 * Runs the full-screen incoming-call screen that concrete themes extend, with each subclass
 * supplying its theme, layout, speaker icons and view setup. onCreate plays the ringtone and
 * vibration and starts a 20-second timeout that declines the call if it is not answered. onStart
 * binds CallingService, which keeps the speaker state and sends call-timer broadcasts. Those
 * broadcasts update the chronometer only between onResume and onPause. Speaker state lives in the
 * bound service's speakerOn field, so it reads as off until the service connects. Ending or
 * declining may show an interstitial ad, and both finish the activity.
 */
package dev.qt.hdl.fakecallandsms.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.apps.MyApplication;
import dev.qt.hdl.fakecallandsms.helpers.UiThread;
import dev.qt.hdl.fakecallandsms.services.CallingService;
import dev.qt.hdl.fakecallandsms.services.NotificationIncomingCallService;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.CallHelper;
import dev.qt.hdl.fakecallandsms.utils.InterstitialLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;
import dev.qt.hdl.fakecallandsms.utils.SimInfoHelper;

public abstract class BaseThemeActivity extends AppCompatActivity
{
	/**
	 * Registered in onResume and unregistered in onPause, so the chronometer is only updated while
	 * this screen is in the foreground.
	 */
	private CallTimerReceiver _callTimerReceiver;
	public AudioManager audioManager;
	/**
	 * The last elapsed value received from the CallingService broadcast.
	 */
	public long callDuration;
	/**
	 * Filled by the generated view binding during onCreate; CallTimerReceiver writes to it without
	 * a null check.
	 */
	public Chronometer mChronometer;
	public boolean callActive;
	boolean isFromNotification;
	/**
	 * Stays null when the timeout is never started, as for auto-answer or an EXIT launch;
	 * cancelTimeoutTimer checks for that.
	 */
	private CountDownTimer timeoutTimer;
	/**
	 * A new player is created by each startRingtone call.
	 */
	private MediaPlayer mediaPlayer;
	private Vibrator vibrator;
	/**
	 * The stored duration is in seconds and is kept here in milliseconds, so a setting of 30
	 * becomes 30000.
	 */
	public long durationMillis;
	boolean autoAnswer;
	CallHelper callHelper;
	public ImageView speakerImage;
	public TextView speakerText;
	public View speakerView;
	/**
	 * Filled by the preload in initialize and still null until the loader's callback fires.
	 */
	private com.google.android.gms.ads.i_2 _interstitialAd = null;
	private InterstitialLoader _adLoader = new InterstitialLoader();
    protected abstract int getThemeResId();

    protected abstract int getLayoutResId();

    protected abstract void setupViews();

    /**
     * Returning 0 makes updateSpeakerIcon leave the speaker UI unchanged.
     */
    protected abstract int getSpeakerOnResId();

    protected abstract int getSpeakerOffResId();

    /**
     * When true, API 21+ lays the content under a transparent status bar.
     */
    protected abstract boolean isFullscreen();

    protected abstract boolean isAdEnabled();

    protected abstract void onPrepare();


    private void startTimeoutTimer()
	{
		// Runs for 20000 ms with one-second ticks that are ignored; when it finishes, declineCall
		// runs. onDestroy cancels it so it cannot fire after the screen is gone.
		timeoutTimer = new CountDownTimer(20000, 1000)
		{
			public void onTick(long millisUntilFinished)
			{
			}

			public void onFinish()
			{
				declineCall();
			}
		}.start();
	}

	protected void showInterstitialAd()
	{
		// No ad is shown if either the ad-free flag or the no-ads setting is stored. Otherwise the
		// preloaded ad is shown, or a fresh one is loaded and shown when it arrives.
		if (!PermissionHelper.getBoolean(this, PermissionHelper.AdKey.AD_FREE) && !PermissionHelper.getBoolean(this, PermissionHelper.PermissionType.NO_ADS)) {
			if (_interstitialAd != null) {
				_interstitialAd.b();
			} else {
				_adLoader.load(this, interstitialAd -> {
					interstitialAd.b();
				});
			}
		}
	}

	private void initialize()
	{
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		_callTimerReceiver = new CallTimerReceiver();
		callHelper = new CallHelper(this);
		// For example, a stored value of 20 gives 20 * 1000 = 20000 ms.
		durationMillis = PermissionHelper.getNumber(this, PermissionHelper.PermissionType.DURATION) * 1000L;
		// The ad is preloaded here so endCall and declineCall can usually show it at once.
		_adLoader.load(this, interstitialAd -> _interstitialAd = interstitialAd);

		if (isFullscreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			);
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorTransparent));
		}


		Intent intent = getIntent();
		// When opened from the notification, onCreate skips the ringtone.
		isFromNotification = intent.getBooleanExtra("is_from_notification", false);

		autoAnswer = intent.getBooleanExtra("auto_answer", false);

		// A layout may lack any of these ids, and later code null-checks each of the three views
		// before using it.
		try {
			speakerView = findViewById(R.id.viewSpeaker);
			speakerImage = findViewById(R.id.imgSpeaker);
			speakerText = findViewById(R.id.txtSpeaker);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	String tag = BaseThemeActivity.class.getSimpleName();

	@Override public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		Window window = getWindow();
		// Keeps the screen on, lights it and shows this window above the keyguard, so the call
		// appears even on a locked device.
		window.addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
		);
	}

	/**
	 * The theme is set first so the inflated layout takes its attributes; layout and binding come
	 * next so initialize and setupViews can find views. An "EXIT" extra ends the call at once with
	 * no ringtone or timeout. The ringtone is skipped when the screen is opened from the
	 * notification, and the timeout is skipped when auto-answering.
	 */
	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// An OutOfMemoryError raised while inflating or starting the call is only logged, and the
		// ad step below still runs.
		try {
			setTheme(getThemeResId());
			setContentView(getLayoutResId());
			ButterKnife.bind(this);


			initialize();

			if (getIntent().getBooleanExtra("EXIT", false)) {
				endCall();
			} else {
                if (!isFromNotification) {
					startRingtone();
				}

				setupViews();

				if (!autoAnswer) {
					startTimeoutTimer();
				}
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}

		if (isAdEnabled() && n() != null) {
			n().d(true);
		}
	}

	@Override protected void onDestroy()
	{
		// Every helper here null-checks or guards its own state, so teardown also works when
		// onCreate stopped early or the call already ended.
		super.onDestroy();
		unbindCallService();
		stopRingtone();
		stopVibration();
		cancelTimeoutTimer();
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Every key press is logged and reported as unhandled, and super is not called.
		Log.e(tag, "onKeyDown: ");
		return false;
	}

	@Override protected void onPause()
	{
		super.onPause();
		MyApplication.activityPaused();
		stopVibration();

		// This is paired with the registration in onResume.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(_callTimerReceiver);
	}

	@Override protected void onResume()
	{
		super.onResume();
		MyApplication.activityResumed();

		LocalBroadcastManager.getInstance(this)
				.registerReceiver(_callTimerReceiver, new IntentFilter(CallingService.ACTION_BROADCAST));
	}


	/**
	 * Called when the call is answered. It wires the speaker control, removes the incoming-call
	 * notification and asks the service to start counting. If the service is not bound yet, no
	 * timer is started.
	 */
	public void startCall()
	{
		Log.e(tag, "startTimer: ");

		setupSpeakerButton();

		NotificationIncomingCallService.dismiss(getApplicationContext());

		if (_callingService != null) {
			_callingService.startTimer();
		}
	}

	public void endCall()
	{

		showInterstitialAd();
		// Unbinding comes first; the service reference is still held afterwards, so stopSelf can
		// run on it.
		stopCallService();

		AvatarLoader.onCallEnded(this);
		// Called with the call already ended or never shown, as for the EXIT extra.
		finish();

	}

	public void cancelTimeoutTimer()
	{
		if (timeoutTimer != null) {
			timeoutTimer.cancel();
		}
	}

	public void stopRingtone()
	{
		// Only a player that is currently playing is stopped.
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
	}

	public void stopVibration()
	{
		if (vibrator != null) {
			vibrator.cancel();
		}
	}

	/**
	 * The waveform waits 200 ms, vibrates 1000 ms, pauses 1000 ms and vibrates 1000 ms. Repeat
	 * index 0 loops it until stopVibration runs in onPause or onDestroy.
	 */
	public void startRingtone()
	{
		mediaPlayer = new MediaPlayer();
		AvatarLoader.playRingtone(this, mediaPlayer);


		boolean enableVibration = PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.VIBRATE);
		if (enableVibration) {
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			long[] pattern = {200, 1000, 1000, 1000};
			if (Build.VERSION.SDK_INT >= 26) {
				vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0));
			} else {
				vibrator.vibrate(pattern, 0);
			}
		}
	}

	/**
	 * Reached from the timeout or a decline button. The configured decline action runs only if its
	 * setting is on. finish() only schedules the close, so callActive is still cleared afterwards.
	 */
	public void declineCall()
	{

		showInterstitialAd();

		NotificationIncomingCallService.dismiss(getApplicationContext());

		if (PermissionHelper.isEnabled(this, PermissionHelper.CallKey.DECLINE_ACTION)) {
			callHelper.handleDecline();
		}

		finish();

		callActive = false;
	}

	public void setTopMargin(View view, int marginTop)
	{
		// The view must sit in a ConstraintLayout, because otherwise this cast throws
		// ClassCastException.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
		layoutParams.topMargin = marginTop;
		layoutParams.leftMargin = 0;
		layoutParams.rightMargin = 0;
		view.setLayoutParams(layoutParams);
	}

	public void setBackgroundBorderless(View view)
	{
		// Before API 21 a plain white background is used in place of the borderless ripple.
		int resourceId = R.color.colorWhite;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			TypedValue outValue = new TypedValue();
			getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
			resourceId = outValue.resourceId;
		}
		view.setBackgroundResource(resourceId);
	}

	public void applyBorderlessBackgrounds(View... views)
	{
		// Before API 21 this does nothing, and null entries are skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			TypedValue outValue = new TypedValue();
			getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
			int resourceId = outValue.resourceId;
			for (View view : views) {
				if (view != null) {
					view.setBackgroundResource(resourceId);
				}
			}
		}
	}

	public String getUserId()
	{
		return PermissionHelper.getUserId(this);
	}

	public String getAppVersion()
	{
		return PermissionHelper.getAppVersion(this);
	}

	public String getRingtoneUri()
	{
		return PermissionHelper.getString(this, PermissionHelper.PermissionType.RINGTONE);
	}

	public String getVibrationPattern()
	{
		return PermissionHelper.getText(this, PermissionHelper.PermissionType.VIBRATION_PATTERN);
	}

	@Override protected void onStart()
	{
		super.onStart();
		Intent intent = new Intent(this, CallingService.class);
		// BIND_AUTO_CREATE creates the service if it is not running; the binding is released by
		// endCall or onDestroy through unbindCallService.
		bindService(intent, _serviceConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Set by the connection callback; it is null before the service connects and after a
	 * disconnect.
	 */
	CallingService _callingService = null;
	boolean _isBound = false;
	private final ServiceConnection _serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, final IBinder service) {
			CallingService.LocalBinder binder = (CallingService.LocalBinder) service;
			_callingService = binder.getService();
			_isBound = true;
			Log.e(tag, "onServiceConnected: Clicked");
			// This syncs the speaker icon and hooks with the state the service already holds, so a
			// screen reopened during a call shows the current speaker setting.
			UiThread.post(() -> {
				updateSpeakerIcon(isSpeakerOn()
								? getSpeakerOnResId()
								: getSpeakerOffResId(),
						false);
				if (isSpeakerOn()) {
					onSpeakerOn();
				} else {
					onSpeakerOff();
				}
			});
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			_isBound = false;
			_callingService = null;
		}
	};

	/**
	 * Empty hooks that subclasses override to restyle their views when the speaker state changes.
	 */
	public void onSpeakerOn()
	{
	}

	public void onSpeakerOff()
	{
	}

	private void setupSpeakerButton()
	{



		// Applies the stored speaker state as soon as the call is answered.
		UiThread.post(() -> {
			boolean speakerOn = isSpeakerOn();
			updateSpeakerIcon(speakerOn ? getSpeakerOnResId() : getSpeakerOffResId(), false);
			if (speakerOn) {
				onSpeakerOn();
			} else {
				onSpeakerOff();
			}
		});

		// Only the first non-null view of the three, in the order view, image, text, receives the
		// click listener.
		View.OnClickListener clickListener = v -> onSpeakerClicked();
		if (speakerView != null) {
			speakerView.setOnClickListener(clickListener);
		} else if (speakerImage != null) {
			speakerImage.setOnClickListener(clickListener);
		} else if (speakerText != null) {
			speakerText.setOnClickListener(clickListener);
		}
	}

	private void onSpeakerClicked()
	{
		if (audioManager == null) {
			return;
		}
		// The icon is updated before setSpeakerOn, so updateSpeakerIcon still sees the old state.
		// Turning it on from off gives nextOn = true != false = true, which is the new state.
		if (!isSpeakerOn()) {
			audioManager.setSpeakerphoneOn(true);
			updateSpeakerIcon(getSpeakerOnResId(), true);
			onSpeakerOn();
			setSpeakerOn(true);
		} else {
			audioManager.setSpeakerphoneOn(false);
			updateSpeakerIcon(getSpeakerOffResId(), true);
			onSpeakerOff();
			setSpeakerOn(false);
		}
		CallingService cs = _callingService;
		if (cs != null) {
			// The service is told about the change so any other speaker display it drives can
			// follow.
			cs.onSpeakerChanged(false);
		}
	}

	private void stopCallService()
	{
		unbindCallService();
		if (_callingService != null) {
			_callingService.stopSelf();
		}
	}

	private void unbindCallService()
	{
		// The guard keeps unbindService from running twice, once from endCall and again from
		// onDestroy, since a second call would throw IllegalArgumentException.
		if (_isBound) {
			unbindService(_serviceConnection);
			_isBound = false;
			Log.e(tag, "stopTimer: ");
		}
	}

	// -1 toggles the selected state of the speaker view, any other non-zero value is an image resource
	private void updateSpeakerIcon(int resIdOrNeg, boolean fromButton)
	{

		if (resIdOrNeg == 0) {
			return;
		}


		// With fromButton false, nextOn equals the current state; with fromButton true, it is the
		// opposite of the current state that is still stored.
		boolean nextOn = fromButton != isSpeakerOn();

		if (resIdOrNeg == -1) {
			if (speakerView != null) {
				speakerView.setSelected(nextOn);
			}
		} else {
			if (speakerImage != null) {
				speakerImage.setImageResource(resIdOrNeg);
			}
		}
	}
	private class CallTimerReceiver extends BroadcastReceiver
	{
		@Override public void onReceive(Context context, Intent intent)
		{
			// The elapsed duration is read from the extra named EXTRA_LOCATION and defaults to 0
			// when the extra is absent.
			long callDuration = intent.getLongExtra(CallingService.EXTRA_LOCATION, 0);
			boolean fromNotification = intent.getBooleanExtra(CallingService.EXTRA_SPEAKER_FROM_NOTIFICATION, false);
			Log.e(tag, "onReceive: " + callDuration + fromNotification);
			BaseThemeActivity.this.callDuration = callDuration;
			mChronometer.setText(SimInfoHelper.formatDuration(callDuration));

			// A speaker toggle made from the notification changes the service state without
			// touching this screen, so the icon and hooks are synced here.
			if (fromNotification) {
				updateSpeakerIcon(isSpeakerOn() ? getSpeakerOnResId() : getSpeakerOffResId(), false);
				if (isSpeakerOn()) {
					onSpeakerOn();
				} else {
					onSpeakerOff();
				}
			}
		}
	}

	private boolean isSpeakerOn()
	{
		CallingService cs = _callingService;
		// Reports off while no service is bound.
		if (cs == null) {
			return false;
		}
		return cs.speakerOn;
	}

	private void setSpeakerOn(boolean on)
	{
		CallingService cs = _callingService;
		// Does nothing while unbound, so a toggle made before connection changes the audio routing
		// but is not stored.
		if (cs == null) {
			return;
		}
		cs.speakerOn = on;
	}
}
