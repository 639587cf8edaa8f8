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
 * Incoming-call screen for the LG Phoenix 3 theme, also used for the Stylus 2 variant through the
 * check in showAnsweredState.
 */
public class LGEPhoenix3Activity extends BaseThemeActivity {

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncomingCall;
    LgeIncomingButton mBtnIncoming;
    ImageView mIvCaller;
    View mViewAnswer;
    View mViewOptions;
    View mViewSwitchCall;
    View mViewSim1;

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
        return R.layout.activity_theme_lge_phoenix3;
    }

    @Override
    protected void setupViews() {
        String address = getRingtoneUri();
        // Spaces are stripped from the number before display.
        String phoneNumber = getVibrationPattern().replace(" ", "");
        mTvName.setText(address.equalsIgnoreCase("") ? phoneNumber : address);
        mTvPhone.setText(address.equalsIgnoreCase("") ? getUserId() : getString(R.string.label_type_phone) + phoneNumber);
        applyCallerImage();
        bindIncomingButton();
    }

    /**
     * Runs only when the CONTACTS permission check fails. It loads the avatar into mIvCaller with
     * flag false and makes it visible. Otherwise ivCaller keeps its layout visibility.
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

    /**
     * Hides the incoming text and button, then shows the chronometer, the answer view and the
     * options view.
     */
    private void showAnsweredState() {
        mTvIncomingCall.setVisibility(View.GONE);
        mBtnIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mViewAnswer.setVisibility(View.VISIBLE);
        mViewOptions.setVisibility(View.VISIBLE);
        // The getAppVersion value is compared with device_lge_stylus_2, ignoring case.
        String v = getAppVersion();
        // The Stylus 2 variant shows the SIM label instead of the switch-call label
        if (v.equalsIgnoreCase(getString(R.string.device_lge_stylus_2))) {
            mViewSwitchCall.setVisibility(View.GONE);
            mViewSim1.setVisibility(View.VISIBLE);
        }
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
