/*
 * Shows a Realme X2-style call screen that can be tinted per device. setupViews reads the caller
 * name, number and getUserId value, picks colors from the getAppVersion string, fills the labels
 * and a one-letter initial, and replaces the initial with the avatar when allowed. answerClick
 * runs onPrepare, which swaps the incoming layout for the answer layout and chronometer, sets
 * callActive, stops the alerts and timeout, and calls startCall. declineClick calls declineCall
 * and endClick calls endCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.realme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class RealmeX2Activity extends BaseThemeActivity {
    ImageView mIvCaller, mImgEnd;
    TextView mTxtNameOrPhone, mTxtCountry, mTxtAvatar;
    ConstraintLayout mLayoutAnswer;
    View mRootView;
    LinearLayout mLayoutIncoming;

    /**
     * Holds the getAppVersion value that setupViews compares against device_realme_x and
     * device_realme_6.
     */
    private String deviceName;

    private void updateCallerImage() {
        // The avatar is loaded and the initial letter hidden only when PermissionHelper.check
        // returns false; otherwise the initial stays in view.
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mTxtAvatar.setVisibility(View.GONE);
        }
    }

    private void showAnsweredLayout() {
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        showAnsweredLayout();
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_realme_x2;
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
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.btnEnd)});
        final String phoneNumber = getRingtoneUri(), extraNumber = getVibrationPattern(), userIdE = getUserId();
        deviceName = getAppVersion();
        final String nameUser = phoneNumber;
        // The comparison ignores case; a value matching neither string keeps the layout's own
        // colors and end image.
        if (deviceName.equalsIgnoreCase(getString(R.string.device_realme_x))) {
            mIvCaller.setImageResource(R.color.colorGreen30);
            mImgEnd.setImageResource(2131231377);
        } else if (deviceName.equalsIgnoreCase(getString(R.string.device_realme_6))) {
            mRootView.setBackgroundResource(R.drawable.bg_realme_6);
            mIvCaller.setImageResource(R.color.colorPink14);
            mImgEnd.setImageResource(2131231377);
        }
        mTxtNameOrPhone.setText(nameUser.equalsIgnoreCase("") ? extraNumber : nameUser);
        // With a name, the second line is the number, then " | ", then the getUserId value;
        // without a name it is only the getUserId value.
        mTxtCountry.setText(!nameUser.equalsIgnoreCase("") ? extraNumber + " | " + userIdE : userIdE);
        // The initial is the first character in upper case, so "alpha" gives "A". The non-empty
        // check guards the substring call, and an empty name leaves the initial blank.
        mTxtAvatar.setText(!nameUser.equalsIgnoreCase("") ? nameUser.substring(0, 1).toUpperCase() : "");
        updateCallerImage();
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231637;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231636;
    }

    public void answerClick() {
        onPrepare();
    }

    public void declineClick() {
        declineCall();
    }

    public void endClick() {
        endCall();
    }
}
