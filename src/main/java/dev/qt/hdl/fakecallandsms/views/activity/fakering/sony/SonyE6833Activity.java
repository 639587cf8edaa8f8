/*
 * Runs an incoming-call screen with a pulsing ring behind a floating answer button. setupViews
 * fills the name and number lines, starts the pulse, loads avatars and attaches a touch listener
 * to the answer button. onPrepare switches to the answered layout: it swaps the incoming avatar
 * for the in-call one, stops the pulse, ringtone, vibration and timeout, shows the chronometer and
 * answer layout, and then calls startCall. Shared state such as callActive and mChronometer comes
 * from BaseThemeActivity.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.sony;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.PulsatorLayout;

import extras.app.core.common.utils.AvatarLoader;
import extras.app.core.common.utils.PermissionHelper;

public class SonyE6833Activity extends BaseThemeActivity {
    ImageView mIvCaller;
    ImageView mIvCallerIncoming;
    ConstraintLayout mContainer;
    ConstraintLayout mLayoutAnswer;
    FloatingActionButton mFabAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;
    TextView mBtnReply;
    TextView mTxtAnswer;
    TextView mTxtReject;
    PulsatorLayout mPulsatorLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_sony_e6833;
    }

    @Override
    protected void onPrepare() {
        // Two avatar views exist so that the incoming and answered layouts can each show one.
        // Answering hides the incoming one and reveals the other.
        mIvCallerIncoming.setVisibility(View.GONE);
        mIvCaller.setVisibility(View.VISIBLE);
        // The name line's layout params are fetched and their top margin set to 15 pixels.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams();
        params.topMargin = 15;
        callActive = true;
        stopPulsator();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();

        startCall();
    }

    @Override
    protected void setupViews() {
        // The button call is posted to the handler so it runs after setupViews returns, not during
        // it.
        new Handler().post(() -> mFabAnswer.b());
        String ringtone = getRingtoneUri();
        String ph = getVibrationPattern();
        String id = getUserId();

        // When getRingtoneUri is empty, the number is shown as the name and getUserId's value goes
        // on the second line. Otherwise the value is the name and the label_mobile text plus the
        // number goes below.
        mTxtNameOrPhone.setText(ringtone.equalsIgnoreCase("") ? ph : ringtone);
        mTxtPhone.setText(ringtone.equalsIgnoreCase("") ? id : getString(R.string.label_mobile) + ph);

        startPulsator();
        loadAvatars();
        setupAnswerTouch();
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    // Drawable resource of the speaker icon when on
    @Override
    protected int getSpeakerOnResId() {
        return 2131231626;
    }

    // Drawable resource of the speaker icon when off
    @Override
    protected int getSpeakerOffResId() {
        return 2131231625;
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

    private void loadAvatars() {
        // Both avatar views get the same image, so whichever is showing after answer matches.
        // Without the storage permission, neither is loaded.
        if (!PermissionHelper.isDenied(this, PermissionHelper.PermissionType.STORAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
            AvatarLoader.load(this, mIvCallerIncoming, false);
        }
    }

    private void setupAnswerTouch() {
        // The activity is passed twice, as context and as the object the touch listener reports
        // to.
        mFabAnswer.setOnTouchListener(new SonyE6833AnswerTouchListener(this, this));
    }

    private void startPulsator() {
        // Pulses use the soft orange colour and a 2300 ms cycle.
        mPulsatorLayout.setColor(getResources().getColor(R.color.colorSoftOrange));
        mPulsatorLayout.setDuration(2300);
        mPulsatorLayout.start();
        // Bring the answer button in shortly after the pulse starts
        new Handler().postDelayed(() -> mFabAnswer.e(), 500);
    }

    private void stopPulsator() {
        // After stopping, the pulse layout is also removed from the layout, so it takes no space
        // in the answered screen.
        mPulsatorLayout.stop();
        mPulsatorLayout.setVisibility(View.GONE);
    }

    private void showAnsweredLayout() {
        // Hides the reply, answer and reject labels and shows the chronometer and answer layout in
        // their place.
        mFabAnswer.b();
        mBtnReply.setVisibility(View.GONE);
        mTxtAnswer.setVisibility(View.GONE);
        mTxtReject.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    public void endClick() {
        endCall();
    }
}
