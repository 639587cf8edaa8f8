/*
 * Drives a full-screen incoming-call screen with a grayish-magenta background pulse and animated
 * answer and reject icons. setupViews starts the pulse, shows the incoming layout and fills the
 * name, number and time. Answering goes through onPrepare, which stops the pulse, sound and
 * vibration, marks callActive, cancels the timeout, hides the bottom controls, slides in the
 * in-call panel and calls startCall. Rejecting and ending delegate to the inherited declineCall
 * and endCall.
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

public class SamJ810YActivity extends BaseThemeActivity {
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
    private final String TAG = SamJ810YActivity.class.getSimpleName();
    private ValueAnimator backgroundAnimator;

    /**
     * mIvCaller is made visible only on the branch where PermissionHelper.check reports false for
     * AVATAR.
     */
    private void loadCallerImage() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The field is kept so stopBackgroundAnimation can cancel it. The pulse runs 21 times (the
     * first run plus 20 repeats) at 1500 ms each, about 31.5 s, alternating direction. It ends on
     * colorGrayishMagenta4 unless it is cancelled first.
     */
    private void startBackgroundAnimation() {
        @ColorInt int fromColor = ContextCompat.getColor(this, R.color.colorGrayishMagenta3);
        @ColorInt int toColor = ContextCompat.getColor(this, R.color.colorGrayishMagenta4);

        backgroundAnimator = ObjectAnimator.ofInt(mLayoutBackground,"backgroundColor", fromColor, toColor);
        backgroundAnimator.setDuration(1500);
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        backgroundAnimator.setRepeatCount(20);
        backgroundAnimator.setRepeatMode(ValueAnimator.REVERSE);
        backgroundAnimator.start();
    }

    /**
     * The guard matters if answering happens before setupViews has assigned the animator.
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
        return R.layout.activity_theme_ss_j810y;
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

        // The ternaries split on whether getRingtoneUri is empty. If it is empty, the name gets
        // the pattern with its spaces removed and the number gets getUserId. If not, the name gets
        // that value and the number gets the label text followed by the pattern.
        mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTvPhone.setText(!ringtoneUri.equalsIgnoreCase("") ? (getString(R.string.label_type_phone) + vibrationPattern) : phoneNumber);

        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        ((AnimationDrawable) mIvAnimAnswer.getBackground()).start();

        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        ((AnimationDrawable) mIvAnimEnd.getBackground()).start();

        loadCallerImage();
    }

    @Override
    protected void onPrepare() {
        // Below Lollipop no circular reveal exists, so the pulse is cancelled directly. Otherwise
        // the cancel is passed to the helper as its callback.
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
     * Acts on ACTION_DOWN alone, consuming it with true. Every other action falls through with
     * false.
     */
    public boolean touchAnswer(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }

        return false;
    }

    public boolean touchReject(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }

        return false;
    }

    public void endCallClick() {
        endCall();
    }
}
