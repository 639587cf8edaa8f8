/*
 * Shows a fake incoming-call screen whose answer and reject images run frame animations while
 * ringing. setupViews writes the caller text, starts both AnimationDrawables and loads the photo.
 * A press on the answer view calls onPrepare, which stops vibration and ringtone, cancels the
 * timeout, switches the visible views to the answered layout and starts the call. Unlike the other
 * themes here, it does not run full screen.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import app.fakecall.core.common.utils.AvatarLoader;
import app.fakecall.core.common.utils.PermissionHelper;

public class SamNote4Activity extends BaseThemeActivity {

    ImageView mIvAnimAnswer;

    ImageView mIvAnimReject;

    LinearLayout mLayoutTop;

    TextView mTvNameAnswer;

    TextView mTvPhone;

    ImageView mIvCaller;

    ImageView mIvRinger;

    ImageView mIvCallerDefault;

    ImageView mIvMenu;

    RelativeLayout mLayoutAnswer;

    RelativeLayout mLayoutBottomIncoming;

    LinearLayout mLayoutInComing;
    private void loadCallerPhoto() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_PHOTO)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
            // When a photo is shown, the default avatar is removed and the top layout is dimmed to
            // 70% opacity.
            mIvCallerDefault.setVisibility(View.GONE);
            mLayoutTop.setAlpha(0.7f);
        }
    }

    /**
     * Hides the incoming panel and bottom controls and shows the ringer icon, chronometer, menu
     * and answer panel; onPrepare runs this before startCall.
     */
    private void showAnsweredViews() {
        mIvRinger.setVisibility(View.VISIBLE);
        mLayoutInComing.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mIvMenu.setVisibility(View.VISIBLE);
        mLayoutBottomIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        stopVibration();
        showAnsweredViews();
        callActive = true;
        cancelTimeoutTimer();
        stopRingtone();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_note4;
    }

    @Override
    protected void setupViews() {
        String tmp = getRingtoneUri();
        String ringtoneName = getVibrationPattern().replace(" ", "");

        // An empty ringtoneUri puts the space-stripped vibration pattern in the name and hides the
        // phone line entirely; a non-empty one becomes the name, with the pattern shown as the
        // phone line.
        mTvNameAnswer.setText(tmp.equalsIgnoreCase("") ? ringtoneName : tmp);
        mTvPhone.setText(tmp.equalsIgnoreCase("") ? "" : ringtoneName);
        mTvPhone.setVisibility(tmp.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        // Each drawable must be an animation list, because the background is cast to
        // AnimationDrawable and started right after being set.
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s5);
        ((AnimationDrawable) mIvAnimAnswer.getBackground()).start();

        mIvAnimReject.setBackgroundResource(R.drawable.ic_call_reject_ss_s5);
        ((AnimationDrawable) mIvAnimReject.getBackground()).start();
        loadCallerPhoto();
    }

    @Override
    protected int getSpeakerOffResId() {
        return R.drawable.ic_speaker_cyan;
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
        return false;
    }

    /**
     * Acts on ACTION_DOWN only and returns true to consume it; every other action returns false.
     */
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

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
