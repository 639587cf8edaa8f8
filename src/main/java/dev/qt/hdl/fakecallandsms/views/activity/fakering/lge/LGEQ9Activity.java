package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

import app.core.common.shared.utils.PermissionHelper;
import app.core.common.shared.utils.AvatarLoader;

/**
 * Incoming-call screen for the LG Q9 theme, the only theme here that is not fullscreen.
 */
public class LGEQ9Activity extends BaseThemeActivity {

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncomingCall;
    LgeIncomingButton mBtnIncoming;
    ImageView mIvBackground;
    View mViewAnswer;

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
        return R.layout.activity_theme_lge_q9;
    }

    @Override
    protected void setupViews() {
        String address = getRingtoneUri();
        // Spaces are stripped, so "090 123 4567" shows as "0901234567".
        String phoneNumber = getVibrationPattern().replace(" ", "");
        mTvName.setText(address.equalsIgnoreCase("") ? phoneNumber : address);
        mTvPhone.setText(address.equalsIgnoreCase("") ? getUserId() : getString(R.string.label_type_phone) + phoneNumber);
        applyBackgroundImage();
        bindIncomingButton();
    }

    /**
     * Runs only when the CONTACTS permission check fails. It loads the avatar into the background
     * with flag true and makes it visible.
     */
    private void applyBackgroundImage() {
        if (!PermissionHelper.hasPermission(this, PermissionHelper.PermissionType.CONTACTS)) {
            AvatarLoader.load(this, mIvBackground, true);
            mIvBackground.setVisibility(View.VISIBLE);
        }
    }

    private void bindIncomingButton() {
        mBtnIncoming.setActionListeners(b -> onPrepare(), b -> declineCall());
    }

    /**
     * Hides the incoming text and button, then shows the chronometer and the answer layout.
     */
    private void showAnsweredState() {
        mTvIncomingCall.setVisibility(View.GONE);
        mBtnIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mViewAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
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
    protected int getSpeakerOnResId() {
        return -1;
    }

    @Override
    protected int getSpeakerOffResId() {
        return -1;
    }

    public void endCallClick() {
        endCall();
    }
}
