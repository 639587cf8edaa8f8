/*
 * Drives one call screen layout that is restyled per device variant. setupViews reads
 * getAppVersion(), swaps icons, labels and visibility for the matching variant, then fills the
 * caller texts, avatars and swipe listener. onPrepare stops the ringing state and swaps the
 * incoming avatar for the in-call one before startCall. The speaker callbacks reuse the stored
 * variant to pick their icon, so setupViews must have run before they are called.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.nokia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import app.core.common.shared.utils.AvatarLoader;
import app.core.common.shared.utils.PermissionHelper;

public class Nokia61PlusActivity extends BaseThemeActivity {
    ImageView mIvCaller, mIvCallerIncoming, mIvMute, mIvAddCall, mIvRecord, mIvHold, mImgEnd;
    ConstraintLayout mLayoutAnswer;
    TextView mTxtNameOrPhone, mTxtPhone, mBtnReply, mTxtRecord, mTxtHold;
    SwipeVerticalButton mSwipeVerticalButton;
    View mViewRecord;

    /**
     * Set in setupViews and read again by onSpeakerOff and onSpeakerOn; it stays null until
     * setupViews runs.
     */
    private String appVersion;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_nokia_61_plus;
    }

    @Override
    protected void setupViews() {
        appVersion = getAppVersion();
        // The branches are exclusive and compared case-insensitively. A value matching no variant
        // string keeps the layout's own icons and labels, and mViewRecord keeps its layout
        // visibility.
        if (appVersion.equalsIgnoreCase(getString(R.string.device_nokia_4_2))) {
            mViewRecord.setVisibility(View.VISIBLE);
            mIvMute.setImageResource(2131231518);
            mIvAddCall.setImageResource(2131231132);
            mIvHold.setImageResource(2131231326);
            mTxtHold.setText(R.string.label_change_sim);
        } else if (appVersion.equalsIgnoreCase(getString(R.string.device_xiaomi_mi_a3))) {
            mIvMute.setImageResource(2131231530);
            mIvAddCall.setImageResource(2131231142);
            mIvHold.setImageResource(2131231414);
            mIvCallerIncoming.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3);
            mIvCaller.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3);
        } else if (appVersion.equalsIgnoreCase(getString(R.string.device_xiaomi_redmi_note_8t))) {
            mIvMute.setImageResource(2131231530);
            mIvAddCall.setImageResource(2131231142);
            mIvHold.setImageResource(2131231781);
            mTxtHold.setText(R.string.label_video_call);
            mIvCallerIncoming.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3);
            mIvCaller.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3);
            mIvRecord.setImageResource(2131231414);
            mTxtRecord.setText(R.string.label_hold_call);
            mViewRecord.setVisibility(View.VISIBLE);
        } else if (appVersion.equalsIgnoreCase(getString(R.string.device_oppo_a74))) {
            // The drawable goes on the left side, and passing null for the other three sides
            // clears them.
            mBtnReply.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131231578), null, null, null);
            mBtnReply.setBackgroundResource(R.drawable.bg_button_trans_border_gray_2);
            mSwipeVerticalButton.setIcon(2131231263);
            mSwipeVerticalButton.setBackgroundTint(R.color.colorGray31);
            mImgEnd.setImageResource(2131231374);

            mViewRecord.setVisibility(View.VISIBLE);
            mIvMute.setImageResource(2131231530);
            mIvAddCall.setImageResource(2131231142);
            mIvHold.setImageResource(2131231414);
        }

        // name must not be null. An empty name selects vibrate as the title and defaultPhoneText
        // as the second line; otherwise the mobile label is put before vibrate.
        String name = getRingtoneUri(), vibrate = getVibrationPattern(), defaultPhoneText = getUserId();

        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? vibrate : name);
        mTxtPhone.setText(!name.equalsIgnoreCase("") ? (getString(R.string.label_mobile) + vibrate) : defaultPhoneText);

        applyCallerAvatars();
        bindSwipeListener();
        applyBorderlessBackgrounds(new View[]{mImgEnd});
    }

    private void applyCallerAvatars() {
        // When CALLER_IMAGE is reported granted, neither avatar is loaded; otherwise the in-call
        // avatar and the incoming avatar get the same image.
        if (PermissionHelper.isGranted(this, PermissionHelper.PermissionType.CALLER_IMAGE)) return;
        AvatarLoader.loadAvatar(this, mIvCaller, false);
        AvatarLoader.loadAvatar(this, mIvCallerIncoming, false);
    }

    private void bindSwipeListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new Nokia61CallPhoneListener(this));
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected void onPrepare() {
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();

        showAnsweredState();
        startCall();
    }

    private void showAnsweredState() {
        // Only one avatar shows at a time: the incoming one is hidden, the in-call one is shown,
        // and the name's top margin becomes 15 px.
        mIvCallerIncoming.setVisibility(View.GONE);
        mIvCaller.setVisibility(View.VISIBLE);
        ((ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams()).topMargin = 15;

        mBtnReply.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231626;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231625;
    }

    // The device variants styled by this screen use their own speaker icon.
    @Override
    public void onSpeakerOff() {
        // For any other variant the call changes nothing, so the icon stays as it was.
        if (appVersion.equalsIgnoreCase(getString(R.string.device_nokia_4_2))
                || appVersion.equalsIgnoreCase(getString(R.string.device_xiaomi_mi_a3))
                || appVersion.equalsIgnoreCase(getString(R.string.device_xiaomi_redmi_note_8t))
                || appVersion.equalsIgnoreCase(getString(R.string.device_oppo_a74))) {
            speakerImage.setImageResource(2131231628);
        }
    }

    @Override
    public void onSpeakerOn() {
        if (appVersion.equalsIgnoreCase(getString(R.string.device_nokia_4_2))
                || appVersion.equalsIgnoreCase(getString(R.string.device_xiaomi_mi_a3))
                || appVersion.equalsIgnoreCase(getString(R.string.device_xiaomi_redmi_note_8t))
                || appVersion.equalsIgnoreCase(getString(R.string.device_oppo_a74))) {
            speakerImage.setImageResource(2131231627);
        }
    }

    public void endClick() {
        endCall();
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
