/*
 * Shows a full-screen incoming-call screen like the Go variant, with a swipe control, two lines of
 * caller text and an optional avatar. setupViews starts a Handler-based timer task with a
 * MaxTimerTask, fills the text, loads the avatar unless HIDE_AVATAR is enabled and attaches a
 * MaxSwipeListener. onPrepare stops the timer, marks the call active, stops ringtone, vibration
 * and the timeout, then shows the answered layout and starts the call; onDestroy also removes the
 * timer callbacks.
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

public class AsusZenfoneMaxActivity extends BaseThemeActivity {

	ImageView mImgAnim1;
	ImageView mImgAnim2;
	SwipeHorizontalButtonAsus mSwipe;
	ImageView mIvCallerIncoming;
	TextView mTxtNameOrPhone;
	TextView mTxtPhone;
	TextView mTxtSlide;
	TextView mTxtRejectWithMss;
	ConstraintLayout mLayoutAnswer;

	/**
	 * Created in startTimer; stopTimer checks for null because onDestroy can run before
	 * setupViews.
	 */
	Handler handler;
	/**
	 * Runs once directly in startTimer; stopTimer can remove only runs still pending on handler.
	 */
	Runnable timerTask = new MaxTimerTask(this);

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_theme_asus_max;
	}

	@Override
	protected void setupViews() {
		startTimer();
		String strNameOrPhone = getRingtoneUri();
		String strPhone = getVibrationPattern();

		// With an empty first string the top line shows strPhone and the second line is left
		// empty, so "" and "555" give "555" above a blank line; otherwise the lines show
		// strNameOrPhone and strPhone.
		mTxtNameOrPhone.setText(
			strNameOrPhone.equalsIgnoreCase("")
				? strPhone
				: strNameOrPhone);
		mTxtPhone.setText(
			strNameOrPhone.equalsIgnoreCase("")
				? ""
				: strPhone);

		loadIncomingAvatar();
		setupSwipeListener();
	}

	private void startTimer() {
		handler = new Handler();
		timerTask.run();
	}

	private void loadIncomingAvatar() {
		// Nothing is loaded into the avatar view when HIDE_AVATAR is enabled.
		if (!PermissionHelper.isEnabled(this, PermissionHelper.Type.HIDE_AVATAR))
			AvatarLoader.load(this, mIvCallerIncoming, false);
	}

	private void setupSwipeListener() {
		mSwipe.setOnCallPhoneListener(new MaxSwipeListener(this));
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
		// The timer is stopped before switching to the answered state so it does not keep running
		// during the call.
		stopTimer();
		callActive = true;

		stopRingtone();
		stopVibration();
		cancelTimeoutTimer();
		showAnsweredState();
		startCall();
	}

	/**
	 * Unlike the Go variant, this also hides the reject-with-message text, along with the slide
	 * hint and swipe control.
	 */
	private void showAnsweredState() {
		mChronometer.setVisibility(View.VISIBLE);
		mLayoutAnswer.setVisibility(View.VISIBLE);
		mTxtSlide.setVisibility(View.GONE);
		mTxtRejectWithMss.setVisibility(View.GONE);
		mSwipe.setVisibility(View.GONE);
	}

	public void endClick() {
		endCall();
	}

	@Override
	protected void onDestroy() {
		// Removes pending timer runs before the base teardown.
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
