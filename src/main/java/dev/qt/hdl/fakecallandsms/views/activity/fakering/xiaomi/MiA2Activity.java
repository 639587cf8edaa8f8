/*
 * Runs an incoming-call screen where setupViews fills the caller texts, starts a pulsing ring
 * around the answer button and installs a touch listener on that button, and onPrepare switches
 * the screen to the in-call state. State is shared with the parent through the inherited
 * callActive flag and mChronometer view. The view fields are assigned by MiA2Activity_ViewBinding
 * in the same package.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.PulsatorLayout;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class MiA2Activity extends BaseThemeActivity {
    /**
     * Fields stay package-private so MiA2Activity_ViewBinding, in the same package, can assign
     * them; every one is a required lookup there.
     */
    TextView mBtnReply;
    ConstraintLayout mContainer;
    ConstraintLayout mLayoutAnswer;
    FloatingActionButton mFabAnswer;
    TextView mTxtAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtCountry;
    TextView mTxtReject;
    ImageView mIvCaller;
    PulsatorLayout mPulsatorLayout;

    private void loadCallerAvatar() {
        // When DEFAULT_AVATAR is set, no image is loaded and the avatar view keeps the visibility
        // it has in the layout.
        if (!PermissionHelper.getBoolean(this, PermissionHelper.Key.DEFAULT_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void setAnswerTouchListener() {
        mFabAnswer.setOnTouchListener(new MiA2FabTouchListener(this, this));
    }

    private void startPulsator() {
        mPulsatorLayout.setColor(getResources().getColor(R.color.colorSoftOrange));
        mPulsatorLayout.setDuration(2300);
        mPulsatorLayout.start();
        // Delayed 500 ms on the main looper, so it runs after the pulse has started and after the
        // call that setupViews posts on the same button.
        new Handler().postDelayed(() -> mFabAnswer.e(), 500L);
    }

    private void stopPulsator() {
        mPulsatorLayout.stop();
        // Hiding the pulsator after stopping it removes the ring from the answered layout, not
        // just its animation.
        mPulsatorLayout.setVisibility(View.GONE);
    }

    private void showAnsweredLayout() {
        mFabAnswer.b();
        // The reply, answer and reject labels belong only to the ringing state and are hidden once
        // the call is answered.
        mBtnReply.setVisibility(View.GONE);
        mTxtAnswer.setVisibility(View.GONE);
        mTxtReject.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        mContainer.setBackgroundResource(R.color.colorWhite);
        // callActive is set before the ringing feedback is stopped and the layout swapped, and
        // startCall runs last, after the answered views are visible.
        callActive = true;
        stopPulsator();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_xiaomi_mia2;
    }

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
        // Handler.post defers this call on mFabAnswer to a later pass of the main message loop,
        // after setupViews returns and before the 500 ms delayed call in startPulsator.
        new Handler().post(() -> mFabAnswer.b());
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String userId = getUserId();
        // With ringtoneUri "A", vibrationPattern "B" and userId "C", the name line shows "A" and
        // the second line "B | C". With ringtoneUri "", the lines show "B" and just "C".
        // getRingtoneUri() must not return null, because equalsIgnoreCase is called on it.
        mTxtNameOrPhone.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTxtCountry.setText(!ringtoneUri.equalsIgnoreCase("") ? vibrationPattern + " | " + userId : userId);
        startPulsator();
        loadCallerAvatar();
        setAnswerTouchListener();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231607;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231599;
    }

    /**
     * The binding names endClick in its description for the imgEnd view. It forwards straight to
     * the inherited endCall.
     */
    public void endClick() {
        endCall();
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected boolean isFullscreen() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }
}
