/*
 * Shows a full-screen incoming-call screen for one Samsung-styled layout and switches it to an
 * in-call view once the call is answered. setupViews starts a looping background colour fade and
 * two frame animations, and fills the name, number and clock text. A touch-down on the answer view
 * runs onPrepare, which stops the fade, ringing, vibration and timeout, swaps the incoming panel
 * for the answer panel and calls startCall. A touch-down on the reject view calls declineCall, and
 * the end button calls endCall, both inherited from BaseThemeActivity. The view fields are
 * assigned by SamA520FActivity_ViewBinding, and setupViews and onPrepare need them set.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import dev.qt.hdl.fakecallandsms.utils.AnimationHelper;
import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class SamA520FActivity extends BaseThemeActivity {

    ImageView mIvAnimAnswer;
    ImageView mIvAnimEnd;
    LinearLayout mLayoutIncoming;
    LinearLayout mLayoutAnswerCall;
    RelativeLayout mLayoutBottom;
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncoming;
    ImageView mIvCaller;
    TextView mTxtTime;
    RelativeLayout mLayoutBackground;
    /**
     * Null until startColorAnimation runs; stopColorAnimation checks for that, so it can be called
     * before any fade has started.
     */
    private ValueAnimator colorAnimator;

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    private void showCallerPhoto() {
        if (PermissionHelper.isGranted(this, PermissionHelper.PermissionType.CALLER_PHOTO))
            return;

        AvatarLoader.loadAvatar(this, mIvCaller, false);
        mIvCaller.setVisibility(View.VISIBLE);
    }

    /**
     * Fades mLayoutBackground between two colours, using ArgbEvaluator so each colour channel
     * blends separately rather than the packed int being interpolated. Each run takes 1500 ms, and
     * 20 repeats in REVERSE mode give 21 runs, about 31.5 s in all. Because the run count is odd,
     * the last run plays forward and the fade ends on colorTo.
     */
    private void startColorAnimation() {
        int colorFrom = ContextCompat.getColor(this, R.color.colorVeryDarkCyan2);
        int colorTo = ContextCompat.getColor(this, R.color.colorVeryDarkCyan3);

        colorAnimator = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", colorFrom, colorTo);
        colorAnimator.setDuration(1500);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setRepeatCount(20);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.start();
    }

    private void stopColorAnimation() {
        if (colorAnimator != null) {
            colorAnimator.cancel();
        }
    }

    @Override
    protected void setupViews() {
        startColorAnimation();
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);

        // The base-class values serve as the caller name, the number and the fallback second line,
        // in that order. Spaces are stripped from the number, so "0901 234" becomes "0901234".
        String name = getRingtoneUri();
        String phone = getVibrationPattern().replace(" ", "");
        String dial = getUserId();

        mTxtTime.setText(AvatarLoader.getCurrentTime());
        // With an empty name, the number moves up to the name line and the getUserId value fills
        // the second line. Otherwise the second line shows the label_type_phone text followed by
        // the number.
        mTvName.setText(name.equalsIgnoreCase("") ? phone : name);
        mTvPhone.setText(name.equalsIgnoreCase("") ? dial : getString(R.string.label_type_phone) + phone);
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        // The cast requires the drawable resource to be an animation list; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable answerAnim = (AnimationDrawable) mIvAnimAnswer.getBackground();
        answerAnim.start();

        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        AnimationDrawable endAnim = (AnimationDrawable) mIvAnimEnd.getBackground();
        endAnim.start();

        showCallerPhoto();
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231646;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231644;
    }

    public void endCallClick() {
        endCall();
    }

    /**
     * Answers on the first touch-down and consumes it. Every other action returns false, so moves
     * and lifts are left unhandled.
     */
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }

        return false;
    }

    /**
     * Same pattern as touchAnswer: only the touch-down declines the call and is consumed.
     */
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }

        return false;
    }

    /**
     * Turns the ringing screen into the in-call screen. On API 21 and later, stopping the fade is
     * passed to AnimationHelper.circularReveal as a callback; below that, the fade stops at once.
     * Vibration, the timeout timer and the ringtone are stopped and callActive is set before any
     * view changes. startCall runs last, after the chronometer and answer panel are made visible.
     */
    @Override
    protected void onPrepare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationHelper.circularReveal(mLayoutBackground, this::stopColorAnimation);
        } else {
            stopColorAnimation();
        }

        stopVibration();
        callActive = true;
        cancelTimeoutTimer();
        stopRingtone();

        mTvIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);

        mLayoutBottom.setVisibility(View.GONE);
        mLayoutBottom.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_down));
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));

        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_a520f;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }
}
