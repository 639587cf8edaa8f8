/*
 * Shows a full-screen incoming-call screen with two lines of caller text, an optional avatar and a
 * horizontal swipe control. setupViews starts a Handler-based timer task, fills the text, loads
 * the avatar unless HIDE_AVATAR is enabled and attaches a GoSwipeListener. onPrepare stops that
 * timer, marks the call active, stops ringtone, vibration and the timeout, swaps the swipe area
 * for the answered layout and starts the call; endClick ends it. onDestroy removes the timer
 * callbacks as well.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.asus;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonAsus;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class AsusZenfoneGoActivity extends BaseThemeActivity {

	ImageView mImgAnim1;
	ImageView mImgAnim2;
	SwipeHorizontalButtonAsus mSwipe;
	ImageView mIvCallerIncoming;
	TextView mTxtNameOrPhone;
	TextView mTxtPhone;
	TextView mTxtSlide;
	ConstraintLayout mLayoutAnswer;

	/**
	 * Created in startTimer; stopTimer checks it for null because onDestroy can run before
	 * setupViews has created it.
	 */
	Handler handler;
	/**
	 * Built with this activity. Its first run is the direct call in startTimer, and stopTimer can
	 * cancel only runs still pending on handler.
	 */
	Runnable timerTask = new GoTimerTask(this);

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_theme_asus_go;
	}

	@Override
	protected void setupViews() {
		startTimer();
		// When the first string is empty, the top line shows strPhone and the second shows
		// strMobile; otherwise the top line shows strNameOrPhone and the second shows strPhone.
		// For example, "" and "555" put "555" on top.
		String strNameOrPhone = getRingtoneUri();
		String strPhone = getVibrationPattern();
		String strMobile = getUserId();

		mTxtNameOrPhone.setText(
			strNameOrPhone.equalsIgnoreCase("")
				? strPhone
				: strNameOrPhone);
		mTxtPhone.setText(
			strNameOrPhone.equalsIgnoreCase("")
				? strMobile
				: strPhone);

		loadIncomingAvatar();
		setupSwipeListener();
	}

	private void startTimer() {
		// handler is assigned before the first run, so it is already set for the task and for
		// stopTimer.
		handler = new Handler();
		timerTask.run();
	}

	private void loadIncomingAvatar() {
		// With HIDE_AVATAR enabled the avatar view keeps whatever the layout gives it.
		if (!PermissionHelper.isEnabled(this, PermissionHelper.Type.HIDE_AVATAR))
			AvatarLoader.load(this, mIvCallerIncoming, false);
	}

	private void setupSwipeListener() {
		mSwipe.setOnCallPhoneListener(new GoSwipeListener(this));
	}

	private void stopTimer() {
		if (handler != null)
			handler.removeCallbacks(timerTask);
	}

	// drawable resource id
	@Override
	protected int getSpeakerOffResId() {
		return 2131231601;
	}

	// drawable resource id
	@Override
	protected int getSpeakerOnResId() {
		return 2131231600;
	}

	@Override
	protected void onPrepare() {
		// The incoming-phase timer is stopped before the view changes to the answered state, so it
		// does not keep running behind the call screen.
		stopTimer();
		callActive = true;

		stopRingtone();
		stopVibration();
		cancelTimeoutTimer();
		showAnsweredState();
		startCall();
	}

	/**
	 * Shows the chronometer and answer layout and hides the slide hint and swipe control, so the
	 * swipe cannot be used again during the call.
	 */
	private void showAnsweredState() {
		mChronometer.setVisibility(View.VISIBLE);
		mLayoutAnswer.setVisibility(View.VISIBLE);
		mTxtSlide.setVisibility(View.GONE);
		mSwipe.setVisibility(View.GONE);
	}

	public void endClick() {
		endCall();
	}

	@Override
	protected void onDestroy() {
		// Callbacks are removed before super.onDestroy so no pending timerTask runs after the
		// activity is torn down.
		stopTimer();
		super.onDestroy();
	}

	@Override
	protected boolean isAdEnabled() {
		return false;
	}

	@Override
	protected boolean isFullscreen() {
		return true;
	}

	@Override
	protected int getThemeResId() {
		return R.style.AppTheme_NoActionBar;
	}
}
