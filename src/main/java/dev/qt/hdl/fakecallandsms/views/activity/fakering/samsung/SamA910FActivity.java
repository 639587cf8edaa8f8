/*
 * Drives an incoming-call screen. setupViews starts a looping background color animation, shows
 * the incoming layout, fills the name, phone and time fields, starts the frame animations on the
 * answer and reject icons, and loads the caller photo. The companion binding class sends a press
 * on reject to declineCall, a press on answer to onPrepare, and a click on the end control to
 * endCall. onPrepare switches the screen to the in-call state: it stops the ringing feedback,
 * swaps the bottom controls for the answer layout, and calls startCall. colorAnimator is shared by
 * the start and stop helpers so the background can be halted on answer.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import app.core.common.shared.util.AnimationHelper;
import app.core.common.shared.util.AvatarLoader;
import app.core.common.shared.util.PermissionHelper;

public class SamA910FActivity extends BaseThemeActivity {

    /**
     * SamA910FActivity_ViewBinding assigns each view field from the inflated layout, so they stay
     * null until that binding has run.
     */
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
     * startBackgroundAnimation sets this and stopBackgroundAnimation reads it. It is null until
     * the first start, which the stop helper checks.
     */
    private ValueAnimator colorAnimator;

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_a910f;
    }

    @Override
    protected void setupViews() {
        startBackgroundAnimation();
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);

        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern().replace(" ", "");
        String userId = getUserId();

        mTxtTime.setText(AvatarLoader.getCurrentTime());
        // If getRingtoneUri() is empty, the name line shows the space-stripped vibration pattern
        // and the phone line shows userId. Otherwise the name line shows the ringtone value and
        // the phone line shows the label_type_phone text followed by the pattern, so a pattern of
        // "12 34" appears as the label plus "1234".
        mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTvPhone.setText(ringtoneUri.equalsIgnoreCase("") ? userId : getString(R.string.label_type_phone) + vibrationPattern);

        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        // The cast requires ic_call_answer_ss_note8 to be an animation-list drawable; any other
        // drawable type throws ClassCastException here. start() then runs its frames.
        AnimationDrawable animDrawable1 = (AnimationDrawable) mIvAnimAnswer.getBackground();
        animDrawable1.start();
        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        AnimationDrawable animDrawable2 = (AnimationDrawable) mIvAnimEnd.getBackground();
        animDrawable2.start();

        loadCallerPhoto();
    }

    private void loadCallerPhoto() {
        // The photo is loaded and shown only when the caller-image permission is not denied.
        // Otherwise mIvCaller keeps the visibility set in the layout.
        if (!PermissionHelper.isDenied(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void startBackgroundAnimation() {
        // The background pulses between the two yellows. ArgbEvaluator blends the packed ARGB ints
        // channel by channel, not as plain integers. A 1500 ms pass with 20 repeats in REVERSE
        // gives 21 passes (31.5 s) that alternate direction, so the last one runs forward and ends
        // on colorTo.
        int colorFrom = ContextCompat.getColor(this, R.color.colorYellow);
        int colorTo = ContextCompat.getColor(this, R.color.colorYellow2);
        colorAnimator = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", colorFrom, colorTo);
        colorAnimator.setDuration(1500);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setRepeatCount(20);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.start();
    }

    private void stopBackgroundAnimation() {
        // Guards against a call made before startBackgroundAnimation has created the animator.
        // cancel leaves the background at whatever blended color it had reached.
        if (colorAnimator != null)
            colorAnimator.cancel();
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
     * Acts only on ACTION_DOWN and consumes it, so the decline fires on press, not on release.
     * Every other action returns false.
     */
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    /**
     * Uses the same press-only rule as touchReject, but starts the answer sequence through
     * onPrepare.
     */
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    @Override
    protected void onPrepare() {
        // From API 21, the stop is passed as a callback to AnimationHelper.animate on the
        // background view. Older versions stop the color loop at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AnimationHelper.animate(mLayoutBackground, this::stopBackgroundAnimation);
        else
            stopBackgroundAnimation();
        // Vibration, the timeout timer and the ringtone are all stopped, and callActive is set,
        // before any view changes.
        stopVibration();
        callActive = true;
        cancelTimeoutTimer();
        stopRingtone();
        mTvIncoming.setVisibility(View.GONE);
        // mChronometer comes from the base class. Hiding the incoming label and showing the
        // chronometer turns the header into the in-call display.
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.GONE);

        // mLayoutBottom is already GONE when its slide-down starts. The answer layout is made
        // visible before its slide-up runs, so that animation plays on a shown view.
        Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slid_down);
        mLayoutBottom.startAnimation(slideDown);
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        Animation slidUp = AnimationUtils.loadAnimation(this, R.anim.slid_up);
        mLayoutAnswerCall.startAnimation(slidUp);
        // startCall runs last, after the in-call views are in place.
        startCall();
    }
}
