/*
 * Runs an incoming-call screen that adapts to the value of getAppVersion(): two string resources
 * select alternative backgrounds, icons and labels, and any other value keeps the layout defaults.
 * setupViews picks the variant, fills the caller texts, starts the reveal that leads into the
 * bouncing buttons, places the avatar and schedules the reply-with-message text. onPrepare marks
 * the call active, stops the animations and ringing feedback, and lets showAnsweredLayout apply
 * the answered look for the chosen variant before startCall. The callActive flag links onPrepare
 * to the delayed runnable in setupViews.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

import dev.qt.hdl.fakecallandsms.utils.AnimationHelper;
import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class PocophoneF1Activity extends BaseThemeActivity {
    BouncingButton mBtnAnswer;
    BouncingButton mBtnArrow;
    BouncingButton mBtnReject;
    ConstraintLayout mContainer;
    ConstraintLayout mLayoutAnswer;
    ImageView mIvBackground;
    ImageView mIvCaller;
    ImageView mIvContact;
    ImageView mSim1;
    TextView mTxtContact;
    TextView mTxtCountry;
    TextView mTxtNameOrPhone;
    TextView mTxtReplyWithMsg;
    /**
     * Set from getAppVersion() in setupViews. The note9 checks in setupDeviceBackground and
     * showAnsweredLayout compare it case-insensitively against a string resource.
     */
    private String deviceName = "";

    private void loadCallerAvatar() {
        // Called from showAnsweredLayout, this moves the avatar out of mIvBackground, which held
        // it during ringing, into a visible mIvCaller. Nothing changes if DEFAULT_AVATAR is set.
        if (!PermissionHelper.getBoolean(this, PermissionHelper.Key.DEFAULT_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvBackground.setVisibility(View.GONE);
        }
    }

    private void setupDeviceBackground() {
        // During ringing the avatar goes into mIvCaller for the note9 variant and into a visible
        // mIvBackground for any other variant. With DEFAULT_AVATAR set, neither view is touched.
        if (!PermissionHelper.getBoolean(this, PermissionHelper.Key.DEFAULT_AVATAR)) {
            if (deviceName.equalsIgnoreCase(getString(R.string.device_xiaomi_note9_pro_max))) {
                AvatarLoader.loadAvatar(this, mIvCaller, false);
                mIvBackground.setVisibility(View.GONE);
            } else {
                AvatarLoader.loadAvatar(this, mIvBackground, false);
                mIvBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    // Action 0 is MotionEvent.ACTION_DOWN
    public boolean touchAnswer(MotionEvent event) {
        // Answers on the initial press only and consumes it; later actions in the gesture return
        // false.
        if (event.getAction() == 0) {
            onPrepare();
            return true;
        }
        return false;
    }

    public boolean touchReject(MotionEvent event) {
        // Declines on the initial press by the same rule as touchAnswer.
        if (event.getAction() == 0) {
            declineCall();
            return true;
        }
        return false;
    }

    private void startRevealAnimation() {
        // Only Lollipop and newer get the reveal; either way, startBouncingButtons follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationHelper.reveal(mContainer, () -> startBouncingButtons());
        } else {
            startBouncingButtons();
        }
    }

    private void startBouncingButtons() {
        // Only the arrow and answer buttons bounce. Reject just becomes visible inside the arrow's
        // slide-up callback, so it keeps its layout visibility until the arrow finishes.
        mBtnArrow.slideUp(() -> {
            // Posted to the answer view, so its slide-up starts on a later message-loop pass and
            // then chains into a repeating translation.
            mBtnAnswer.post(
                () -> mBtnAnswer.slideUp(
                    () -> mBtnAnswer.animateTranslationY(
                        true,
                        50L, 1500L, 0.0F, AvatarLoader.getDimension(this, R.dimen.btn_answer_bouncing), 20.0F, 0.0F
                    )
                )
            );
            mBtnReject.setVisibility(View.VISIBLE);
            mBtnArrow.animateTranslationY(
                true,
                50L, 1500L, 0.0F, AvatarLoader.getDimension(this, R.dimen.btn_arrow_bouncing), 20.0F, 0.0F
            );
        });
    }

    private void stopBouncingButtons() {
        // All three buttons are cancelled, including reject, which only had its visibility changed
        // in startBouncingButtons.
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showAnsweredLayout() {
        // Only the note9 variant changes the background colour and SIM icon on answer; the other
        // variants keep their ringing background.
        if (deviceName.equalsIgnoreCase(getString(R.string.device_xiaomi_note9_pro_max))) {
            mContainer.setBackgroundResource(R.color.colorBlueDark);
            mSim1.setImageResource(R.drawable.ic_sim_1_xiaomi_note9_pro_max);
        }
        loadCallerAvatar();
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        // The reply text is hidden here together with the ringing buttons.
        mTxtReplyWithMsg.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        // callActive must be true before showAnsweredLayout hides the reply text. Otherwise the
        // 2000 ms runnable from setupViews could show that text again after the call is answered.
        callActive = true;
        stopBouncingButtons();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_xiaomi_pocophone_f1;
    }

    @Override
    protected void setupViews() {
        deviceName = getAppVersion();
        // redmi_y2_os9 swaps the background, contact icon and contact label. note9_pro_max swaps
        // the background, caller icon and SIM icon, and shows the SIM view. Matching ignores case
        // and the first matching branch wins.
        if (deviceName.equalsIgnoreCase(getString(R.string.device_xiaomi_redmi_y2_os9))) {
            mContainer.setBackgroundResource(R.drawable.bg_xiaomi_redmi_y2_os9);
            mIvContact.setImageResource(2131231780);
            mTxtContact.setText(R.string.label_video_call);
        } else if (deviceName.equalsIgnoreCase(getString(R.string.device_xiaomi_note9_pro_max))) {
            mContainer.setBackgroundResource(R.drawable.bg_xiaomi_redmi_note9_pro_max);
            // When DEFAULT_AVATAR is false, setupDeviceBackground later loads the avatar into this
            // same view.
            mIvCaller.setImageResource(R.drawable.ic_caller_xiaomi_note9_pro_max);
            mSim1.setImageResource(R.drawable.ic_sim_one_xiaomi);
            mSim1.setVisibility(View.VISIBLE);
        }
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerImage});
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String userId = getUserId();
        // If getRingtoneUri() is "", the name line shows getVibrationPattern() and the second line
        // only getUserId(). Otherwise ringtoneUri "A", vibrationPattern "B" and userId "C" give
        // "A" and "B | C". The ringtone value must be non-null.
        mTxtNameOrPhone.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTxtCountry.setText(!ringtoneUri.equalsIgnoreCase("") ? vibrationPattern + " | " + userId : userId);
        startRevealAnimation();
        // Runs after the variant branches, so it can replace the note9 caller icon set above with
        // the loaded avatar.
        setupDeviceBackground();
        // Show the reply option only if the call was not answered in the meantime
        new Handler().postDelayed(() -> {
            if (!callActive) mTxtReplyWithMsg.setVisibility(View.VISIBLE);
        }, 2000);
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231646;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231643;
    }

    public void endClick() {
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

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }
}
