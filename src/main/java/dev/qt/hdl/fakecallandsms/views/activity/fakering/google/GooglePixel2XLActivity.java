/*
 * Shows a Pixel-styled fake incoming-call screen and switches it to an in-call layout once the
 * call is answered. The base class drives the screen through the overridden hooks for layout,
 * theme, fullscreen and ads. setupViews fills the caller text from base-class getters, then
 * loadCallerAvatar may replace the initial with an image, then the swipe listener is attached.
 * onPrepare later stops the ringing and timeout and swaps view visibilities to the answered state.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.google;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import app.common.core.shared.utils.AvatarLoader;
import app.common.core.shared.utils.PermissionHelper;

public class GooglePixel2XLActivity extends BaseThemeActivity {

    /**
     * Package-private so the binding class in the same package can assign it; every view field
     * below is set there from the layout by id.
     */
    ImageView mIvCaller;

    ImageView mIvCallerIncoming;

    RelativeLayout mLayoutAvatar;

    TextView mTxtAvatar;

    ConstraintLayout mLayoutAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;
    TextView mBtnReply;
    TextView mLabelCallFrom;
    SwipeVerticalButton mSwipeVerticalButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_gg_pixel_2xl;
    }

    @Override
    protected boolean isFullscreen() {
        return false;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }

    // ===== CALLER IDENTITY =====

    /** Determine caller metadata then load avatar */
    @Override
    protected void setupViews() {
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String uid = getUserId();

        // An empty getRingtoneUri() result selects the getVibrationPattern() value as the name,
        // and the same empty test picks getUserId() for the phone line and a blank initial.
        // Example: "anna" gives name "anna", initial "A", and a phone line of the label_mobile
        // string followed by the vibration pattern value.
        String callerName = ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri;

        mTxtNameOrPhone.setText(callerName);
        mTxtPhone.setText(ringtoneUri.equalsIgnoreCase("") ? uid : getString(R.string.label_mobile) + vibrationPattern);
        // substring(0, 1) is reached only for a non-empty value, so it cannot go out of range.
        mTxtAvatar.setText(ringtoneUri.equalsIgnoreCase("") ? "" : ringtoneUri.substring(0, 1).toUpperCase());

        // Must run after the text setup above, because it clears mTxtAvatar whenever it loads an
        // image.
        loadCallerAvatar();
        bindSwipeListener();
    }

    /** Loads the caller image into the avatar views when the check is not set */
    private void loadCallerAvatar() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
            AvatarLoader.load(this, mIvCallerIncoming, false);
            mIvCallerIncoming.setVisibility(View.VISIBLE);
            mTxtAvatar.setText("");
        }
    }

    // ===== SWIPE CONTRACT =====

    /** Attach the call swipe listener */
    private void bindSwipeListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new SwipeAnswerListener(this));
    }

    // ===== STATE CHANGE =====

    /** Force transition to in-call branch */
    @Override
    protected void onPrepare() {
        ((ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams()).topMargin = 15;
        // callActive is set first, then ringtone, vibration and timeout are stopped before the
        // layout is swapped; startCall runs last, once the answered views are visible.
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    /** Apply in-call UI composition */
    private void showAnsweredLayout() {
        mLayoutAvatar.setVisibility(View.VISIBLE);
        mIvCallerIncoming.setVisibility(View.GONE);
        mLabelCallFrom.setVisibility(View.GONE);
        mBtnReply.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    // ===== USER ACTIONS =====

    public void endClick() {
        // The binding attaches a listener to the imgEnd view under the name 'endClick', which
        // needs this method to be public.
        endCall();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231606;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231605;
    }
}
