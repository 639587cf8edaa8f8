/*
 * Shows a full-screen fake incoming-call screen and then switches it to an answered-call screen.
 * setupViews writes the caller name and number into both the incoming panel and the answered
 * panel, then may show an avatar. answerClick runs onPrepare, which stops the ringing, swaps the
 * panels with a slide-up animation and calls startCall. The view fields are filled by
 * SamS6Activity_ViewBinding before setupViews reads them. Reject and end-call taps go straight to
 * the base class's declineCall and endCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import core.app.common.base.utils.AvatarLoader;
import core.app.common.base.utils.PermissionHelper;
import core.app.common.base.utils.PermissionHelper.PermissionType;

public class SamS6Activity extends BaseThemeActivity {

    LinearLayout mLayoutIncoming;
    LinearLayout mLayoutAnswerCall;
    LinearLayout mLayoutAnswerTop;
    TextView mTvName;
    TextView mTvNameAnswer;
    LinearLayout mLayoutAnswerCallSlide;
    TextView mTvPhone;
    TextView mTvPhoneAnswer;

    ImageView mIvCaller;
    ImageView mIvCallerAnswer;
    LinearLayout mLayoutInfoCaller;

    private final String simpleName = SamS6Activity.class.getSimpleName();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_s6;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231599;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231607;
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
        // The incoming panel starts visible and the answered panel hidden; onPrepare flips the
        // two.
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);

        String userPhone = getUserId();
        String userName = getRingtoneUri();
        // Spaces are stripped from the pattern, so "555 0100" becomes "5550100".
        String userPattern = getVibrationPattern().replace(" ", "");

        // userName must be non-null because equalsIgnoreCase is called on it. With a name such as
        // "Ann", the stripped pattern replaces the phone line. With an empty name, the pattern
        // becomes the name and getUserId stays as the phone, so name "" with pattern "555 0100"
        // shows "5550100" as the name.
        if (!userName.equalsIgnoreCase("")) userPhone = userPattern;
        if (userName.equalsIgnoreCase("")) userName = userPattern;

        mTvName.setText(userName);
        mTvPhone.setText(userPhone);
        mTvNameAnswer.setText(userName);
        mTvPhoneAnswer.setText(userPhone);

        adjustCallerLayout();
    }

    private void adjustCallerLayout() {
        // The avatar is loaded only when DEFAULT_AVATAR is not enabled; otherwise both images and
        // the info block keep whatever the layout file gives them.
        if (!PermissionHelper.isEnabled(this, PermissionType.DEFAULT_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            AvatarLoader.loadAvatar(this, mIvCallerAnswer, false);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvCallerAnswer.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // This margin is in pixels, not dp, so the visible gap changes with screen density.
            params.bottomMargin = 70;
            mLayoutInfoCaller.setLayoutParams(params);
        }
    }

    @Override
    protected void onPrepare() {
        // Vibration, the timeout timer and the ringtone are stopped, and callActive is set, before
        // the panels swap and startCall runs.
        stopVibration(); callActive = true;
        cancelTimeoutTimer();
        stopRingtone();

        // The top of the answered panel gets a third of the screen height in pixels, truncated by
        // integer division, so a 2000 px screen gives 666 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                         AvatarLoader.getScreenHeight(this) / 3);
        mLayoutAnswerTop.setLayoutParams(params);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        mLayoutAnswerCallSlide.setVisibility(View.VISIBLE);
        // The slide-up panel is made visible before its animation starts so the animation has
        // something to draw.
        mLayoutAnswerCallSlide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));

        startCall();
    }

    /**
     * Its only caller is the binding's debounced click listener on iv_answer.
     */
    public void answerClick() { onPrepare(); }

    public void endCallClick() {
        endCall();
    }

    public void rejectClick() {
        declineCall();
    }
}
