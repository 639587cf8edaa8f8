/*
 * Shows an iOS-style full-screen incoming call. setupViews fills the name and the sub-line, gives
 * the end button a borderless background, loads the caller background and attaches an
 * OtherIosSwipeListener to the swipe button. onPrepare moves to the answered state: it cancels the
 * timeout, sets callActive, swaps the response and swipe views for the answer layout and
 * chronometer, silences the ringtone and vibration, and calls startCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.others;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonIos;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class OtherIosActivity extends BaseThemeActivity {
    SwipeHorizontalButtonIos mSwipeButton;
    TextView mTxtNameOrPhone;
    TextView mTxtSubPhone;
    ImageView mBackground;
    View mLayoutResponse;
    View mLayoutAnswer;

    /**
     * Loads the avatar into the background view, passing true as the third argument, and only when
     * PermissionHelper.check returns false for CALLER_IMAGE.
     */
    private void showCallerBackground() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.loadAvatar(this, mBackground, true);
            mBackground.setVisibility(View.VISIBLE);
        }
    }

    private void showAnsweredState() {
        mLayoutResponse.setVisibility(View.GONE);
        mSwipeButton.setVisibility(View.GONE);
        mTxtSubPhone.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.VISIBLE);
    }

    private void setupSwipeListener() {
        mSwipeButton.setOnCallPhoneListener(new OtherIosSwipeListener(this));
    }

    @Override
    protected void onPrepare() {
        cancelTimeoutTimer();
        callActive = true;
        showAnsweredState();
        stopRingtone();
        stopVibration();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_other_ios;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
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
    protected void setupViews() {
        final String ringtoneUri = getRingtoneUri(), phoneNumber = getVibrationPattern();
        final String nameUser = ringtoneUri;
        mTxtNameOrPhone.setText(nameUser.equalsIgnoreCase("") ? phoneNumber : nameUser);
        // Spaces in the number are kept here. With an empty name, the title is the number and the
        // sub-line is the getUserId value; with a name, the sub-line is the number.
        mTxtSubPhone.setText(nameUser.equalsIgnoreCase("") ? getUserId() : phoneNumber);
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.btnEnd)});
        showCallerBackground();
        setupSwipeListener();
    }

    @Override
    protected int getSpeakerOnResId() {
        // Both ids return 0; the speaker look comes from the onSpeakerOn and onSpeakerOff
        // overrides below, which swap the speaker image's background drawable.
        return 0;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 0;
    }

    @Override
    public void onSpeakerOff() {
        speakerImage.setBackgroundResource(R.drawable.bg_button_ios_default);
    }

    @Override
    public void onSpeakerOn() {
        speakerImage.setBackgroundResource(R.drawable.bg_button_ios_actived);
    }

    public void endClick() {
        endCall();
    }
}
