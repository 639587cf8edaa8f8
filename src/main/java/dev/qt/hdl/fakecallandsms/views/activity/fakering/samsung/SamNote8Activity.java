/*
 * Runs a full-screen fake incoming call whose background cycles through four colours while it
 * rings. setupViews starts the colour animation, shows the incoming panel, fills in caller name
 * and number, starts the answer and reject frame animations and loads the photo. Pressing the
 * answer view calls onPrepare. onPrepare stops vibration and ringtone, cancels the timeout, slides
 * the bottom controls down and the in-call panel up, and then starts the call.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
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

import app.fakecall.core.common.utils.AvatarLoader;
import app.fakecall.core.common.utils.PermissionHelper;

public class SamNote8Activity extends BaseThemeActivity {
    RelativeLayout mLayoutBackground;

    LinearLayout mLayoutIncoming;
    LinearLayout mLayoutAnswerCall;
    RelativeLayout mLayoutBottom;

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncoming;
    TextView mTvRejectMess;
    ImageView mIvCaller;

    ImageView mIvAnimAnswer;
    ImageView mIvAnimEnd;

    private void loadCallerPhoto() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_PHOTO)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPrepare() {
        // callActive is set before the timeout timer is cancelled, and startCall runs only after
        // the in-call panel has been made visible.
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
        return R.layout.activity_theme_ss_note8;
    }

    @Override
    protected void setupViews() {
        int color1 = ContextCompat.getColor(this, R.color.purple_400);
        int color2 = ContextCompat.getColor(this, R.color.light_blue_400);
        int color3 = ContextCompat.getColor(this, R.color.cyan_400);
        int color4 = ContextCompat.getColor(this, R.color.amber_400);

        // ArgbEvaluator blends each colour channel separately; without it, ofInt would interpolate
        // the packed ints as plain numbers and pass through unrelated colours.
        ValueAnimator colorAnim = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor",
                color1, color2, color3, color4);
        colorAnim.setDuration(15000);
        colorAnim.setEvaluator(new ArgbEvaluator());
        // 20 repeats give 21 passes of 15 s, about 315 s in all, reversing each time: purple to
        // amber, then back, and so on, ending on amber because the final pass is odd-numbered and
        // runs forward.
        colorAnim.setRepeatCount(20);
        colorAnim.setRepeatMode(ValueAnimator.REVERSE);
        colorAnim.start();

        // The ringing state is set explicitly here, hiding the in-call panel until onPrepare shows
        // it.
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);
        String ringtoneUri = getRingtoneUri();
        String vibrationName = getVibrationPattern().replace(" ", "");
        String number = getUserId();
        mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationName : ringtoneUri);
        // With ringtoneUri "Home" and pattern "12 34", the name is "Home" and the phone line is
        // the phone label plus "1234"; an empty ringtoneUri shows "1234" as the name and the user
        // id as the phone line.
        mTvPhone.setText(!ringtoneUri.equalsIgnoreCase("") ? getString(R.string.label_type_phone) + vibrationName : number);

        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        ((AnimationDrawable) mIvAnimAnswer.getBackground()).start();

        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        ((AnimationDrawable) mIvAnimEnd.getBackground()).start();
        loadCallerPhoto();
    }

    @Override
    protected int getSpeakerOffResId() {
        // drawable resource id
        return 2131231599;
    }

    @Override
    protected int getSpeakerOnResId() {
        // drawable resource id
        return 2131231607;
    }

    public void endCallClick() {
        endCall();
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    /**
     * Declines on the first touch by consuming ACTION_DOWN; all other actions return false.
     */
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }
}
