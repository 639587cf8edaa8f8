/*
 * Drives an incoming-call screen whose background runs a slow four-color animation. setupViews
 * starts that animation, shows the incoming layout, fills the name and phone lines, starts the
 * answer and reject frame animations, and loads the caller photo. There is no time field here. The
 * binding class sends a press on reject to declineCall, a press on answer to onPrepare, and a
 * click on end to endCall. onPrepare stops the ringing feedback, swaps the bottom controls for the
 * answer layout and calls startCall; it leaves the background animation untouched.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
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

import app.core.common.shared.util.AvatarLoader;
import app.core.common.shared.util.PermissionHelper;

public class SamJ720FActivity extends BaseThemeActivity {

    /**
     * SamJ720FActivity_ViewBinding assigns these view fields. Here mLayoutAnswerCall is a
     * RelativeLayout, and that binding must request the same type.
     */
    ImageView mIvAnimAnswer;
    ImageView mIvAnimEnd;
    LinearLayout mLayoutIncoming;
    RelativeLayout mLayoutAnswerCall;
    RelativeLayout mLayoutBottom;
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncoming;
    ImageView mIvCaller;
    RelativeLayout mLayoutBackground;

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_j720f;
    }

    @Override
    protected void setupViews() {
        // The background passes through four colors blended by ArgbEvaluator. With four values,
        // each 15000 ms pass has three equal 5 s segments. 20 repeats in REVERSE give 21 passes
        // (315 s), and the last pass runs forward to colorToFinal.
        int colorFrom = ContextCompat.getColor(this, R.color.colorVeryDarkOrange);
        int colorTo1 = ContextCompat.getColor(this, R.color.colorVeryDarkCyan3);
        int colorTo2 = ContextCompat.getColor(this, R.color.colorVeryDarkCyan2);
        int colorToFinal = ContextCompat.getColor(this, R.color.colorLightRed);
        // The animator is held only in this local variable, so nothing in the class cancels it and
        // it plays out all its repeats.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", colorFrom, colorTo1, colorTo2, colorToFinal);
        colorAnimator.setDuration(15000);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setRepeatCount(20);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.start();

        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);

        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern().replace(" ", "");
        String userId = getUserId();

        // An empty getRingtoneUri() shows the space-stripped vibration pattern as the name and
        // userId as the phone. Otherwise the phone line is the label_type_phone text followed by
        // the pattern.
        mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTvPhone.setText(ringtoneUri.equalsIgnoreCase("") ? userId : getString(R.string.label_type_phone) + vibrationPattern);

        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        // Both casts need animation-list drawables; any other type throws ClassCastException
        // before start().
        AnimationDrawable animDrawable1 = (AnimationDrawable) mIvAnimAnswer.getBackground();
        animDrawable1.start();
        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        AnimationDrawable animDrawable2 = (AnimationDrawable) mIvAnimEnd.getBackground();
        animDrawable2.start();

        loadCallerPhoto();
    }

    private void loadCallerPhoto() {
        // The caller image is loaded and made visible only when its permission is not denied.
        if (!PermissionHelper.isDenied(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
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
        return 2131231653;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231652;
    }

    public void endCallClick() {
        endCall();
    }

    /**
     * Consumes only ACTION_DOWN, so declining happens on press. Any other action returns false.
     */
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    /**
     * Answers on press through onPrepare and returns false for every later action.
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
        // Vibration, the timeout timer and the ringtone are stopped, and callActive is set, before
        // the layout changes.
        stopVibration();
        callActive = true;
        cancelTimeoutTimer();
        stopRingtone();
        mTvIncoming.setVisibility(View.GONE);
        // The chronometer from the base class replaces the incoming label.
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.GONE);

        // The bottom controls are already GONE when the slide-down starts. The answer layout is
        // shown before its slide-up animation.
        Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slid_down);
        mLayoutBottom.startAnimation(slideDown);
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        Animation slidUp = AnimationUtils.loadAnimation(this, R.anim.slid_up);
        mLayoutAnswerCall.startAnimation(slidUp);
        // startCall runs after the in-call views are in place.
        startCall();
    }
}
