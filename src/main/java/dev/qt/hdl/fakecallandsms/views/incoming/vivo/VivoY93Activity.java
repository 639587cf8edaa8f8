package dev.qt.hdl.fakecallandsms.views.activity.fakering.vivo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButtonVivo;

import app.core.common.shared.utils.AvatarLoader;
import app.core.common.shared.utils.PermissionHelper;

/**
 * Incoming-call screen answered by swiping mSwipe. Some labels and icons change by device name.
 */
public class VivoY93Activity extends BaseThemeActivity {
    SwipeVerticalButtonVivo mSwipe;
    ImageView mIvBackground;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;
    TextView mTxtIncomingCall;
    TextView mTxtSim;
    RelativeLayout mLayoutIncomingCall;
    View mLayoutAnswer;
    ImageView mImgContact;
    TextView mTxtContact;
    ImageView mImgHold;
    TextView mTxtHold;
    ImageView mImgAddCall;
    private boolean simEnabled;

    /**
     * Device names are compared case-insensitively against string resources. Devices that match
     * nothing keep the layout defaults.
     */
    private void applyDeviceSpecificLayout() {
        String deviceName = PermissionHelper.getDeviceName(this);

        if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v1901a)))
            findViewById(R.id.content).setBackground(getResources().getDrawable(R.drawable.bg_vivo_v1901a));

        // These models show the SIM label on the incoming call screen
        if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y71)) || deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v11_pro)) ||
                deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v11i)) || deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y85)) ||
                deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v15_pro))) {
            // Prefixes "SIM 1  " to the trimmed current text, so a second call would add a second
            // prefix. setupViews calls this once.
            mTxtIncomingCall.setText("SIM 1  " + mTxtIncomingCall.getText().toString().trim());
            // This is set before bindSwipeListener runs in setupViews, so it is settled before an
            // answer can reach showAnsweredState.
            simEnabled = true;
        }
    }

    private void bindSwipeListener() {
        mSwipe.setOnCallPhoneListener(new VivoY93CallPhoneListener(this));
    }

    private void showAnsweredState() {
        mLayoutAnswer.setVisibility(View.VISIBLE);
        applyBackgroundEffect(true);
        mChronometer.setVisibility(View.VISIBLE);
        // After answering, the SIM label shows only on the models matched in
        // applyDeviceSpecificLayout.
        mTxtSim.setVisibility(simEnabled ? View.VISIBLE : View.GONE);
        mTxtIncomingCall.setVisibility(View.GONE);
        mLayoutIncomingCall.setVisibility(View.GONE);
    }

    private void applyBackgroundEffect(boolean applyEffect) {
        if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionType.AVATAR))
            AvatarLoader.loadCallerImage(this, mIvBackground, applyEffect);
    }

    @Override
    protected void onPrepare() {
        // Only y85 and y12g change the answered-call buttons, and the two checks are exclusive.
        // y85 changes just the contact button, while y12g also changes hold and add-call.
        String deviceName = PermissionHelper.getDeviceName(this);

        if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y85))) {
            mImgContact.setImageResource(2131231780);
            mTxtContact.setText(R.string.label_video_call);
        } else if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y12g))) {
            mImgHold.setImageResource(2131231539);
            mTxtHold.setText(R.string.label_on_hold);

            mImgContact.setImageResource(2131231780);
            mTxtContact.setText(R.string.label_video_call);

            mImgAddCall.setImageResource(2131231140);
        }

        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_vivo_y93;
    }

    @Override
    protected void setupViews() {
        String name = getCallerName();
        String phone = getCallerPhone();
        String id = getUserId();

        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        // Without a name, the second line shows the user id. With a name, it shows the phone
        // number.
        mTxtPhone.setText(name.equalsIgnoreCase("") ? id : phone);

        applyDeviceSpecificLayout();
        applyBackgroundEffect(false);
        bindSwipeListener();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231648;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231647;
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
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }
}
