package dev.qt.hdl.fakecallandsms.views.activity.fakering.htc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import app.common.core.shared.utils.AvatarLoader;
import app.common.core.shared.utils.PermissionHelper;

/** Incoming call theme styled after the HTC Desire 626 Dual */
public class HTCDesire626DualActivity extends BaseThemeActivity {

    /**
     * Incoming-call screen for the HTC Desire 626 Dual theme. It is fullscreen, without ads, and
     * uses NoActionBar.
     */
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
        return R.layout.activity_theme_htc_desire_626dual;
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
        // For an empty first string the phone line stays blank. Otherwise it reads the mobile
        // label followed by the second string.
        mTxtPhone.setText(ringtoneUri.equalsIgnoreCase("") ? "" : getString(R.string.label_mobile) + vibrationPattern);

        loadCallerAvatar();
    }

    /** Loads the caller image into the avatar view when the check is not set */
    private void loadCallerAvatar() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
            // CENTER_CROP is set only when an image was loaded, so the layout's scale type stays
            // otherwise.
            mIvCaller.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    // ===== STATE CHANGE =====

    /** Apply mute styling + transition to in-call */
    @Override
    protected void onPrepare() {
        // The mute and speaker visuals are reset to the off look before the layers swap.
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
        // The answer button runs the full onPrepare transition.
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
        // The speaker-on value differs between the HTC themes, while the off value is shared.
        return 2131231609;
    }

    private void applyMuteStyle() {
        mBtnMute.setImageResource(2131231511);
        // This must match getSpeakerOffResId so the answered screen starts in the speaker-off
        // state.
        speakerImage.setImageResource(2131231610);
        mTxtMute.setTextColor(getResources().getColor(R.color.colorDarkGray));
        speakerText.setTextColor(getResources().getColor(R.color.colorDarkGray));
    }
}
