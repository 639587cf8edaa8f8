package dev.qt.hdl.fakecallandsms.views.activity.fakering.htc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import app.common.core.shared.utils.AvatarLoader;
import app.common.core.shared.utils.PermissionHelper;

/**
 * Incoming-call screen for the HTC One A9 theme. It is fullscreen, without ads, and uses
 * NoActionBar.
 */
public class HTCOneA9Activity extends BaseThemeActivity {

    ImageView mBtnMute;
    TextView mTxtMute;
    ImageView mIvCaller;
    TextView mTxtIncoming;
    RelativeLayout mLayoutIncoming;
    RelativeLayout mLayoutAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_htc_one_a9;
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
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    // ===== CALLER IDENTITY =====

    /** Determine caller metadata then load avatar */
    @Override
    protected void setupViews() {
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();

        // getRingtoneUri must not return null, because equalsIgnoreCase is called on it. When it
        // is empty, the second string becomes the headline.
        String callerName = ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri;

        mTxtNameOrPhone.setText(callerName);
        // For an empty first string the phone line stays blank. Otherwise it shows the mobile
        // label followed by the second string.
        mTxtPhone.setText(ringtoneUri.equalsIgnoreCase("") ? "" : getString(R.string.label_mobile) + vibrationPattern);

        loadCallerAvatar();
    }

    /** Loads the caller image into the avatar view when the check is not set */
    private void loadCallerAvatar() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
            // CENTER_CROP is applied only after an image was loaded.
            mIvCaller.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    // ===== STATE CHANGE =====

    /** Apply mute styling + transition to in-call */
    @Override
    protected void onPrepare() {
        // The mute and speaker visuals are reset to the off look on every answer, before the
        // layers swap.
        applyMuteStyle();
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    /** Swap incoming layer out, call layer in */
    private void showAnsweredLayout() {
        mTxtIncoming.setVisibility(View.GONE);
        mLayoutIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    // ===== USER ACTIONS =====

    public void answerClick() {
        // The answer button goes through the same onPrepare transition.
        onPrepare();
    }

    public void declineClick() {
        declineCall();
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected int getSpeakerOffResId() {
        // This is the same value applyMuteStyle puts on speakerImage, so change both together.
        return 2131231610;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231612;
    }

    private void applyMuteStyle() {
        mBtnMute.setImageResource(2131231511);
        // This must match getSpeakerOffResId so the answered screen starts with the speaker off.
        speakerImage.setImageResource(2131231610);
        mTxtMute.setTextColor(getResources().getColor(R.color.colorDarkGray));
        speakerText.setTextColor(getResources().getColor(R.color.colorDarkGray));
    }
}
