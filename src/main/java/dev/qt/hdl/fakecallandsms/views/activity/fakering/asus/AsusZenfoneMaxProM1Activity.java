/*
 * Shows an incoming-call screen that is not full screen, with a vertical swipe control, two avatar
 * views and a reply button, and no timer. setupViews fills the caller text, loads both avatars
 * unless HIDE_AVATAR is enabled, attaches a ProM1SwipeListener and gives the end image a
 * borderless background. onPrepare switches from the incoming avatar to the in-call avatar,
 * adjusts the name margin, marks the call active, stops ringtone, vibration and the timeout, shows
 * the answered layout and starts the call.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.asus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class AsusZenfoneMaxProM1Activity extends BaseThemeActivity {

	ImageView mIvCallerIncoming;
	ImageView mIvCaller;
	TextView mTxtNameOrPhone;
	TextView mTxtPhone;
	TextView mBtnReply;
	SwipeVerticalButton mSwipeVerticalButton;
	ConstraintLayout mLayoutAnswer;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_theme_asus_maxfone_pro;
	}

	@Override
	protected void setupViews() {
		String strNameOrPhone = getRingtoneUri();
		String strPhone = getVibrationPattern();
		String strMobile = getUserId();

		// With an empty first string the lines show strPhone and strMobile; otherwise the second
		// line is the label_mobile text followed by strPhone, so a name with "555" gives the label
		// then "555".
		mTxtNameOrPhone.setText(
			strNameOrPhone.equalsIgnoreCase("")
				? strPhone
				: strNameOrPhone);
		mTxtPhone.setText(
			strNameOrPhone.equalsIgnoreCase("")
				? strMobile
				: getString(R.string.label_mobile)+strPhone);

		loadIncomingAvatar();
		setupSwipeListener();

		// Applied to the same imgEnd view that the binding wires to endClick.
		applyBorderlessBackgrounds(
			new View[]{findViewById(R.id.imgEnd)});
	}

	private void loadIncomingAvatar() {
		// Both avatar views are loaded up front, so the one shown after answering is ready when
		// onPrepare makes it visible.
		if (!PermissionHelper.isEnabled(this, PermissionHelper.Type.HIDE_AVATAR)) {
			AvatarLoader.load(this, mIvCaller, false);
			AvatarLoader.load(this, mIvCallerIncoming, false);
		}
	}

	private void setupSwipeListener() {
		mSwipeVerticalButton.setOnCallPhoneListener(new ProM1SwipeListener(this));
	}

	// drawable resource id
	@Override
	protected int getSpeakerOffResId() {
		return 2131231599;
	}

	// drawable resource id
	@Override
	protected int getSpeakerOnResId() {
		return 2131231607;
	}

	@Override
	protected void onPrepare() {
		// Hides the incoming avatar and shows the in-call one before the call state changes.
		mIvCaller.setVisibility(View.VISIBLE);
		mIvCallerIncoming.setVisibility(View.GONE);
		mIvCaller.setVisibility(View.VISIBLE);
		ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams();
		// topMargin is set in pixels, not dp.
		params.topMargin = 15;

		callActive = true;
		stopRingtone();
		stopVibration();
		cancelTimeoutTimer();
		showAnsweredState();
		startCall();
	}

	/**
	 * Hides the reply button and swipe control and shows the chronometer and answer layout.
	 */
	private void showAnsweredState() {
		mBtnReply.setVisibility(View.GONE);
		mSwipeVerticalButton.setVisibility(View.GONE);
		mChronometer.setVisibility(View.VISIBLE);
		mLayoutAnswer.setVisibility(View.VISIBLE);
	}

	public void endClick() {
		endCall();
	}

	@Override
	protected boolean isAdEnabled() {
		return false;
	}

	@Override
	protected boolean isFullscreen() {
		// Unlike the other two Asus screens, this one returns false and uses AppTheme rather than
		// the NoActionBar style.
		return false;
	}

	@Override
	protected int getThemeResId() {
		return R.style.AppTheme;
	}
}
