/*
 * Simulates an incoming call with a floating answer button over a pulsing background, in a
 * non-fullscreen AppTheme window. setupViews queues a call on the button, fills the labels, starts
 * the pulsator, loads the avatar and installs MiA1FabTouchListener on the button. onPrepare is the
 * answered transition: it whitens the container, stops the pulsator, sound, vibration and timeout,
 * hides the prompt labels, shows the chronometer and answer layout, and starts the call.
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

import lib.app.core.common.utils.AvatarLoader;
import lib.app.core.common.utils.PermissionHelper;

public class MiA1Activity extends BaseThemeActivity {

    ConstraintLayout mContainer;
    ConstraintLayout mLayoutAnswer;

    FloatingActionButton mFabAnswer;

    ImageView mIvCaller;

    TextView mTxtReject;
    TextView mTxtAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtCountry;
    TextView mBtnReply;

    PulsatorLayout mPulsatorLayout;

    /**
     * The avatar is loaded unblurred and shown only while HIDE_AVATAR is off.
     */
    private void updateCallerAvatar() {
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void setupAnswerFab() {
        // The touch listener receives this activity as both arguments.
        mFabAnswer.setOnTouchListener(new MiA1FabTouchListener(this, this));
    }

    private void startPulsatorAnimation() {
        // Sets colorSoftOrange and a duration of 2300 before calling b() on the pulsator. A
        // Handler on the current thread's looper then calls e() on the answer button 500 later.
        mPulsatorLayout.setColor(getResources().getColor(R.color.colorSoftOrange));
        mPulsatorLayout.setDuration(2300);

        mPulsatorLayout.b();

        new Handler()
                .postDelayed(() -> mFabAnswer.e(), 500);
    }

    /**
     * Calls c() on the pulsator and then hides it, so it no longer shows in the answered layout.
     */
    private void stopPulsatorAnimation() {
        mPulsatorLayout.c();
        mPulsatorLayout.setVisibility(View.GONE);
    }

    private void showAnsweredState() {
        // Calls b() on the answer button first, then hides the reply, answer and reject labels
        // before the chronometer and answer layout appear.
        mFabAnswer.b();

        mBtnReply.setVisibility(View.GONE);
        mTxtAnswer.setVisibility(View.GONE);
        mTxtReject.setVisibility(View.GONE);

        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }

    /**
     * The container is switched to plain white before the shared answer steps; startCall runs
     * last.
     */
    @Override
    protected void onPrepare() {
        mContainer.setBackgroundResource(R.color.colorWhite);

        callActive = true;
        stopPulsatorAnimation();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_xiaomi_mia1;
    }

    @Override
    protected void setupViews() {
        // imgEnd is found by id here because the binding gives it a click listener but no field.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});

        // Queued through a Handler instead of being called directly, so b() runs only after
        // setupViews returns and the current message finishes.
        new Handler()
                .post(() -> mFabAnswer.b());

        final String callerName = getRingtoneUri();
        final String callerTel = getVibrationPattern();
        final String callerCountry = getUserId();

        // An empty name puts the number on top and only the country below. Otherwise the result
        // is, for example, "Home" over "0123 | US". callerName must be non-null.
        mTxtNameOrPhone.setText(callerName.equalsIgnoreCase("") ? callerTel : callerName);
        mTxtCountry.setText(callerName.equalsIgnoreCase("") ? callerCountry : (callerTel + " | " + callerCountry));

        startPulsatorAnimation();

        updateCallerAvatar();
        setupAnswerFab();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231599;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231607;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected boolean isFullscreen() {
        return false;
    }

    /**
     * Target of the imgEnd click listener registered by the binding; it hands off to endCall.
     */
    public void endClick() {
        endCall();
    }
}
