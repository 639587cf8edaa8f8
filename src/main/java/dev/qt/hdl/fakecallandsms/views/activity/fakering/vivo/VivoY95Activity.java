/*
 * Shows a full-screen simulated incoming call with a vertical swipe control and an end button, and
 * switches the same screen to an answered state. The view fields are filled by
 * VivoY95Activity_ViewBinding. setupViews writes the caller labels, loads an unblurred avatar
 * background and attaches VivoSwipeCallListener to the swipe control. onPrepare is the answer
 * step: it marks the call active, silences the ring, vibration and timeout, reveals the answered
 * layout with a blurred background and then calls startCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.vivo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButtonVivo;

import lib.app.core.common.utils.AvatarLoader;
import lib.app.core.common.utils.PermissionHelper;

public class VivoY95Activity extends BaseThemeActivity {

    /**
     * Vertical swipe control; initSwipeListener gives it a VivoSwipeCallListener built around this
     * activity.
     */
    SwipeVerticalButtonVivo mSwipe;

    TextView mTxtSim;

    RelativeLayout mLayoutIncomingCall;

    ImageView mIvBackground;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;
    TextView mTxtIncomingCall;
    View mLayoutAnswer;

    private void initSwipeListener() {
        mSwipe.setOnCallPhoneListener(new VivoSwipeCallListener(this));
    }

    /**
     * Swaps the incoming-call widgets for the answered ones: shows the answer layout and the
     * inherited chronometer, reloads the background blurred, and hides the SIM label, the incoming
     * label and the incoming-call layout.
     */
    private void showAnsweredState() {
        mLayoutAnswer.setVisibility(View.VISIBLE);
        applyBackground(true);
        mChronometer.setVisibility(View.VISIBLE);
        mTxtSim.setVisibility(View.GONE);
        mTxtIncomingCall.setVisibility(View.GONE);
        mLayoutIncomingCall.setVisibility(View.GONE);
    }

    /**
     * The avatar is loaded into the background image only while HIDE_AVATAR is not enabled;
     * otherwise the image keeps whatever the layout gives it. setupViews passes false, and
     * showAnsweredState passes true once the call is answered.
     */
    private void applyBackground(boolean isBlurred) {
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvBackground, isBlurred);
        }
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    /**
     * Sets callActive first, then stops the ringtone, vibration and timeout before the answered
     * widgets appear, and calls startCall last, after the screen is already in its answered state.
     */
    @Override
    protected void onPrepare() {
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_vivo_y95;
    }

    @Override
    protected void setupViews() {
        // The caller values come from getRingtoneUri, getVibrationPattern and getUserId as named.
        // callerName must be non-null, because equalsIgnoreCase is called on it.
        final String callerName = getRingtoneUri();
        final String callerTel = getVibrationPattern();
        final String callerCountry = getUserId();

        // With an empty name, the number moves to the top line and the getUserId value fills the
        // second line. For example, name "", number "0123" and country "US" give "0123" over "US".
        // With the name "Home", the result is "Home" over "0123".
        mTxtNameOrPhone.setText(callerName.equalsIgnoreCase("") ? callerTel : callerName);
        mTxtPhone.setText(callerName.equalsIgnoreCase("") ? callerCountry : callerTel);

        //apply background
        applyBackground(false);

        //init swipe button
        initSwipeListener();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231648;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231647;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    /**
     * Target of the btnEnd click listener registered in VivoY95Activity_ViewBinding; it hands off
     * to the inherited endCall.
     */
    public void endClick() {
        endCall();
    }
}
