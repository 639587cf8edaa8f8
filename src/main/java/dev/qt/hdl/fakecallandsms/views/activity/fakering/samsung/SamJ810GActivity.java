/*
 * Shows a full-screen incoming-call screen whose background pulses between two blue shades while
 * the answer and reject icons play frame animations. The base activity supplies the theme and
 * layout through the overrides, and setupViews fills in the caller text and clock. An answer press
 * runs onPrepare, which stops the pulse, ringing, vibration and the timeout, swaps the bottom
 * controls for the in-call panel and calls startCall. backgroundAnimator is the one piece of state
 * that setup and answering share.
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

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import shared.app.core.common.utils.AnimationHelper;
import shared.app.core.common.utils.AvatarLoader;
import shared.app.core.common.utils.PermissionHelper;

public class SamJ810GActivity extends BaseThemeActivity {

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
    private ValueAnimator backgroundAnimator;

    /**
     * The avatar is loaded and shown only when PermissionHelper.check returns false for the AVATAR
     * type.
     */
    private void loadCallerImage() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ArgbEvaluator blends each color channel separately, so the in-between frames are real
     * shades. Each run lasts 1500 ms, with repeat count 20 and REVERSE. That makes 21 runs, about
     * 31.5 s in all, and the odd last run is forward, so the pulse stops on colorBlue3.
     */
    private void startBackgroundAnimation() {
        @ColorInt int fromColor = ContextCompat.getColor(this, R.color.colorBlue4);
        @ColorInt int toColor = ContextCompat.getColor(this, R.color.colorBlue3);

        backgroundAnimator = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", fromColor,
                toColor);
        backgroundAnimator.setDuration(1500);
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        backgroundAnimator.setRepeatCount(20);
        backgroundAnimator.setRepeatMode(ValueAnimator.REVERSE);
        backgroundAnimator.start();
    }

    /**
     * The null check covers a call made before setupViews has created the animator. cancel()
     * leaves the background at the color of the current frame.
     */
    private void stopBackgroundAnimation() {
        if (backgroundAnimator != null) {
            backgroundAnimator.cancel();
        }
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_j810g;
    }

    @Override
    protected void setupViews() {
        startBackgroundAnimation();

        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);

        final String ringtoneUri = getRingtoneUri();
        final String vibrationPattern = getVibrationPattern().replace(" ","");
        final String phoneNumber = getUserId();

        final String time = AvatarLoader.getCurrentTime();
        mTxtTime.setText(time);

        // An empty getRingtoneUri value puts the space-stripped pattern in the name line and
        // getUserId in the number line. Any other value becomes the name, and the number line
        // shows the phone-type label plus the pattern. For example, "" and "0 12 34" give the name
        // "01234".
        mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTvPhone.setText(!ringtoneUri.equalsIgnoreCase("") ? (getString(R.string.label_type_phone) + vibrationPattern) : phoneNumber);

        // The cast requires this background to be an AnimationDrawable; any other drawable type
        // throws ClassCastException.
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        ((AnimationDrawable) mIvAnimAnswer.getBackground()).start();

        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        ((AnimationDrawable) mIvAnimEnd.getBackground()).start();

        loadCallerImage();
    }

    @Override
    protected void onPrepare() {
        // Circular reveal needs API 21. Older devices cancel the pulse at once; newer ones hand
        // the cancel to AnimationHelper.circularReveal as its callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationHelper.circularReveal(mLayoutBackground, this::stopBackgroundAnimation);
        } else {
            stopBackgroundAnimation();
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
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231646;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231644;
    }

    /**
     * Only finger-down answers, and it returns true to consume the event. Other actions return
     * false and do nothing.
     */
    public boolean touchAnswer(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        } else {
            return false;
        }
    }

    public boolean touchReject(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        } else {
            return false;
        }
    }

    public void endCallClick() {
       endCall();
    }
}
