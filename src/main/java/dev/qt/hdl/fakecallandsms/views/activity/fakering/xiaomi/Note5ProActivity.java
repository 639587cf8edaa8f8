/*
 * Presents an incoming-call screen where a reveal of the container leads into four bouncing
 * buttons, and the answer and reject buttons act on the first touch. setupViews fills the caller
 * texts, starts the reveal and loads the avatar. startRevealAnimation hands off to
 * startBouncingButtons, and onPrepare cancels those animations, swaps in the answered layout and
 * starts the call. Note5ProActivity_ViewBinding assigns the view fields and installs touch
 * listeners on the answer and reject views, whose descriptions name touchAnswer and touchReject.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.os.Build;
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

public class Note5ProActivity extends BaseThemeActivity {
    /**
     * Package-private so the binding class in this package can assign them.
     */
    BouncingButton mBtnAnswer;
    BouncingButton mBtnArrow;
    BouncingButton mBtnOther;
    BouncingButton mBtnReject;
    ConstraintLayout mContainer;
    ConstraintLayout mLayoutAnswer;
    ImageView mIvCaller;
    TextView mTxtCountry;
    TextView mTxtNameOrPhone;

    private void loadCallerAvatar() {
        // When DEFAULT_AVATAR is set, the avatar view keeps its layout visibility and no image is
        // loaded.
        if (!PermissionHelper.getBoolean(this, PermissionHelper.Key.DEFAULT_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    // Action 0 is MotionEvent.ACTION_DOWN
    public boolean touchAnswer(MotionEvent event) {
        // Only the initial press is acted on and consumed, so the call is answered as the finger
        // lands. Later actions in the same gesture return false.
        if (event.getAction() == 0) {
            onPrepare();
            return true;
        }
        return false;
    }

    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == 0) {
            // Follows the same press-only rule as touchAnswer, but declines through the inherited
            // declineCall.
            declineCall();
            return true;
        }
        return false;
    }

    private void startRevealAnimation() {
        // The reveal is used only on Lollipop and newer, and older versions start bouncing at
        // once. Both paths end in startBouncingButtons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationHelper.reveal(mContainer, () -> startBouncingButtons());
        } else {
            startBouncingButtons();
        }
    }

    private void startBouncingButtons() {
        // The arrow slides up first, and the other three buttons start only in its completion
        // callback. Each is posted to its own view, so its slide-up begins on a later message-loop
        // pass and then chains into a repeating translation.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(
                () -> mBtnAnswer.slideUp(
                    () -> mBtnAnswer.animateTranslationY(
                        true,
                        50L, 1500L, 0.0F, AvatarLoader.getDimension(this, R.dimen.btn_answer_bouncing), 20.0F, 0.0F
                    )
                )
            );
            // Reject and other share the reject bouncing dimension and the arguments 100 and 10.
            // Answer and arrow use 50 and 20, so the two pairs move differently.
            mBtnReject.post(
                () -> mBtnReject.slideUp(
                    () -> mBtnReject.animateTranslationY(
                        true,
                        100L, 1500L, 0.0F, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing), 10.0F, 0.0F
                    )
                )
            );
            mBtnOther.post(
                () -> mBtnOther.slideUp(
                    () -> mBtnOther.animateTranslationY(
                        true,
                        100L, 1500L, 0.0F, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing), 10.0F, 0.0F
                    )
                )
            );
            // The arrow starts its own translation directly inside its slide-up callback, without
            // posting.
            mBtnArrow.animateTranslationY(
                true,
                50L, 1500L, 0.0F, AvatarLoader.getDimension(this, R.dimen.btn_arrow_bouncing), 20.0F, 0.0F
            );
        });
    }

    private void stopBouncingButtons() {
        // Every button animated in startBouncingButtons is cancelled here, so no animation keeps
        // running on the views onPrepare then hides.
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showAnsweredLayout() {
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        // The background switches to the answered drawable first. callActive is set before the
        // ringing state is torn down, and startCall runs only after the answered layout is shown.
        mContainer.setBackgroundResource(R.drawable.bg_xiaomi_note5_answer);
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
        return R.layout.activity_theme_xiaomi_note5_pro;
    }

    @Override
    protected void setupViews() {
        // speakerImage is inherited and gets the same borderless background treatment as the end
        // button.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerImage});
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String userId = getUserId();
        // If getRingtoneUri() is "", the name line shows the vibrationPattern value and the second
        // line only userId. Otherwise, for values "A", "B", "C", the lines read "A" and "B | C". A
        // null ringtone value would throw here.
        mTxtNameOrPhone.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTxtCountry.setText(!ringtoneUri.equalsIgnoreCase("") ? vibrationPattern + " | " + userId : userId);
        startRevealAnimation();
        loadCallerAvatar();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231653;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231651;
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
