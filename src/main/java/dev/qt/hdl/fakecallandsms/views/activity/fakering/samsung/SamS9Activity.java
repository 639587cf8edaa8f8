/*
 * Shows a further variant of the fake incoming-call screen whose background colour pulses between
 * two colours while it rings. The number is shown after a label_type_phone prefix, and there is
 * one avatar view. setupViews starts the pulse, fills the texts, starts the icon animations and
 * may show the avatar. Answering through touchAnswer runs onPrepare, which stops the pulse and the
 * ringing effects, replaces the incoming label with the base class's chronometer, slides the
 * bottom controls out and the answered panel in, and calls startCall. Reject and end-call go
 * straight to declineCall and endCall.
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

import core.app.common.base.utils.AnimationHelper;
import core.app.common.base.utils.AvatarLoader;
import core.app.common.base.utils.PermissionHelper;
import core.app.common.base.utils.PermissionHelper.PermissionType;

public class SamS9Activity extends BaseThemeActivity {

    ImageView mIvAnimAnswer;
    ImageView mIvAnimEnd;
    LinearLayout mLayoutIncoming;
    LinearLayout mLayoutAnswerCall;
    RelativeLayout mLayoutBottom;

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncoming;
    RelativeLayout mLayoutBackground;
    ImageView mIvCaller;

    /**
     * This is kept so that stopBackgroundAnimation can cancel the pulse. It is null until
     * startBackgroundAnimation runs in setupViews.
     */
    private ValueAnimator backgroundAnimator;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_s9;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231646;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231644;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void setupViews() {
        startBackgroundAnimation();

        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);

        String userName = getRingtoneUri();
        String userPattern = getVibrationPattern().replace(" ", "");
        String userPhone = getUserId();

        // With an empty name, the stripped pattern is shown as the name and getUserId as the
        // phone. With a name, the phone line is label_type_phone followed by the pattern, so a
        // pattern of "555 0100" gives the label followed by "5550100".
        mTvName.setText(userName.equalsIgnoreCase("") ? userPattern : userName);
        mTvPhone.setText((!userName.equalsIgnoreCase("")) ? getString(R.string.label_type_phone) + userPattern : userPhone);

        // The drawable must be an animation-list, or the cast to AnimationDrawable throws
        // ClassCastException.
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        ((AnimationDrawable) mIvAnimAnswer.getBackground()).start();

        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        ((AnimationDrawable) mIvAnimEnd.getBackground()).start();

        adjustCallerLayout();
    }

    private void adjustCallerLayout() {
        // The avatar is loaded and shown only when DEFAULT_AVATAR is not enabled.
        if (!PermissionHelper.isEnabled(this, PermissionType.DEFAULT_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void startBackgroundAnimation() {
        int startColor = ContextCompat.getColor(this, R.color.colorVeryDarkCyan2);
        int endColor = ContextCompat.getColor(this, R.color.colorVeryDarkCyan6);
        // When the device model matches device_ss_note9, ignoring case, the yellow pair replaces
        // the dark cyan pair.
        if (PermissionHelper.getDeviceModel(this).equalsIgnoreCase(getString(R.string.device_ss_note9))) {
            startColor = ContextCompat.getColor(this, R.color.colorYellow);
            endColor = ContextCompat.getColor(this, R.color.colorYellow2);
        }

        // ofInt on "backgroundColor" drives the layout's setBackgroundColor. ArgbEvaluator blends
        // each colour channel separately instead of stepping through the raw int values.
        backgroundAnimator = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", startColor, endColor);
        backgroundAnimator.setDuration(1500);
        backgroundAnimator.setEvaluator(new ArgbEvaluator());
        // Twenty repeats plus the first run give 21 passes of 1500 ms, 31.5 s in all. REVERSE
        // alternates direction, so the odd 21st pass ends on endColor and the background stays
        // there.
        backgroundAnimator.setRepeatCount(20);
        backgroundAnimator.setRepeatMode(ValueAnimator.REVERSE);
        backgroundAnimator.start();
    }

    private void stopBackgroundAnimation() {
        // The null check covers a call made before setupViews created the animator. cancel stops
        // the background at whatever colour it has reached.
        if (backgroundAnimator != null) backgroundAnimator.cancel();
    }

    @Override
    protected void onPrepare() {
        // On API 21 and above, the stop is passed to AnimationHelper.animate as a callback
        // together with the background view; on older versions the pulse is cancelled at once.
        if (Build.VERSION.SDK_INT >= 21)
            AnimationHelper.animate(mLayoutBackground, this::stopBackgroundAnimation);
        else stopBackgroundAnimation();

        stopVibration(); callActive = true;
        cancelTimeoutTimer();
        stopRingtone();

        // The incoming label gives way to the base class's mChronometer. The bottom controls are
        // hidden with slid_down and the answered panel is brought in with slid_up.
        mTvIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.GONE);
        mLayoutBottom.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_down));
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));

        startCall();
    }

    /**
     * The call is answered on ACTION_DOWN, at first touch; true consumes that press and every
     * other action returns false.
     */
    public boolean touchAnswer(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    /**
     * declineCall runs on the first touch; only ACTION_DOWN is consumed.
     */
    public boolean touchReject(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    public void endCallClick() {
        endCall();
    }
}
