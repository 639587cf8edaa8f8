/*
 * Shows an LG-styled incoming call screen on top of BaseThemeActivity, which takes its theme,
 * layout and flags from the overridden getters and supplies the ringtone, vibration, timer and
 * call helpers used here. setupViews fills the two caller lines from getRingtoneUri and
 * getVibrationPattern, loads the avatar when the caller-image permission allows it, and wires the
 * incoming button. Answering runs onPrepare, which silences the phone, cancels the timeout, swaps
 * the incoming views for the answered ones and starts the call. The end-call button, wired by
 * LGEStylo3Activity_ViewBinding, calls endCallClick.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

import app.base.common.core.utils.AvatarLoader;
import app.base.common.core.utils.PermissionHelper;

public class LGEStylo3Activity extends BaseThemeActivity {
    /**
     * These view fields are filled by LGEStylo3Activity_ViewBinding, and setupViews and
     * showAnsweredLayout use them without null checks.
     */
    TextView mTvName;

    TextView mTvPhone;

    TextView mTvIncomingCall;

    ImageView mIvCaller;

    LgeIncomingButton mBtnIncoming;

    View mViewAnswer;

    View mViewOptions;

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_lge_stylo3_plus;
    }

    @Override
    protected void setupViews() {
        String nameCaller = getRingtoneUri();
        // Spaces are stripped, so "555 123 4567" is shown as "5551234567".
        String numberCaller = getVibrationPattern().replace(" ", "");

        // With an empty name, the number takes the name line and getUserId() fills the second
        // line. Otherwise the name is shown and the second line is R.string.label_type_phone
        // followed by the number.
        mTvName.setText(nameCaller.equalsIgnoreCase("") ? numberCaller : nameCaller);
        mTvPhone.setText(nameCaller.equalsIgnoreCase("") ? getUserId() : (getString(R.string.label_type_phone) + numberCaller));

        setupCallerAvatar();
        bindIncomingButton();
    }

    private void setupCallerAvatar() {
        // When the permission is denied, mIvCaller is neither loaded nor made visible.
        boolean noPermission = PermissionHelper.isDenied(this, PermissionHelper.PermissionType.CALLER_IMAGE);
        if (noPermission) {
            return;
        }
        AvatarLoader.load(this, mIvCaller, false);
        mIvCaller.setVisibility(View.VISIBLE);
    }

    private void bindIncomingButton() {
        // The first listener answers through onPrepare and the second rejects through declineCall.
        mBtnIncoming.setCallListeners(view -> onPrepare(), view -> declineCall());
    }

    @Override
    protected int getSpeakerOffResId() {
        return -1;
    }

    @Override
    protected int getSpeakerOnResId() {
        return -1;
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
    protected void onPrepare() {
        // The call is marked active and ringtone, vibration and timeout are stopped before the
        // views change, and startCall runs last.
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    private void showAnsweredLayout() {
        // mChronometer comes from the base class, and the answered layout is the only place this
        // screen shows it.
        mTvIncomingCall.setVisibility(View.GONE);
        mBtnIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mViewAnswer.setVisibility(View.VISIBLE);
        mViewOptions.setVisibility(View.VISIBLE);
    }

    public void endCallClick() {
        endCall();
    }
}
