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
 * Incoming-call screen for the LG Q7 theme, with a K40 variant that uses other root background
 * colours.
 */
public class LGEQ7Activity extends BaseThemeActivity {

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncomingCall;
    LgeIncomingButton mBtnIncoming;
    ImageView mIvCaller;
    View mViewAnswer;
    View mRootView;
    /**
     * Starts empty, so the K40 check in onPrepare fails until setupViews has stored getAppVersion.
     */
    private String deviceName = "";

    @Override
    protected void onPrepare() {
        callActive = true;
        // Compared case-sensitively. On K40 the answered screen replaces setupViews' colorGray29
        // root background with colorDarkGray5.
        if (deviceName.equals(getString(R.string.device_lge_k40))) {
            mRootView.setBackgroundResource(R.color.colorDarkGray5);
        }
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_lge_q7;
    }

    @Override
    protected void setupViews() {
        // Kept in a field so that onPrepare can repeat the variant check.
        deviceName = getAppVersion();
        // The K40 variant uses its own background colour
        if (deviceName.equals(getString(R.string.device_lge_k40))) {
            mRootView.setBackgroundResource(R.color.colorGray29);
        }
        String address = getRingtoneUri();
        String phoneNumber = getVibrationPattern().replace(" ", "");
        mTvName.setText(address.equalsIgnoreCase("") ? phoneNumber : address);
        mTvPhone.setText(address.equalsIgnoreCase("") ? getUserId() : getString(R.string.label_type_phone) + phoneNumber);
        applyCallerImage();
        bindIncomingButton();
    }

    /**
     * Runs only when the CONTACTS permission check fails. It loads the avatar into mIvCaller with
     * flag false and shows it.
     */
    private void applyCallerImage() {
        if (!PermissionHelper.hasPermission(this, PermissionHelper.PermissionType.CONTACTS)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void bindIncomingButton() {
        mBtnIncoming.setActionListeners(b -> onPrepare(), b -> declineCall());
    }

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
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231624;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231622;
    }

    @Override
    public void onSpeakerOff() {
        speakerView.setSelected(false);
        speakerText.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void onSpeakerOn() {
        speakerView.setSelected(true);
        speakerText.setTextColor(getResources().getColor(R.color.colorGreen2));
    }

    public void endCallClick() {
        endCall();
    }
}
