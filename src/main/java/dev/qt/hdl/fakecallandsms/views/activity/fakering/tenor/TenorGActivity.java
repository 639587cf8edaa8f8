/*
 * Shows a full-screen incoming-call theme with a vertical swipe button, an imgEnd view handled by
 * endClick, and a letter avatar. setupViews writes the caller lines and the uppercase first letter
 * of the name, then loads the caller image, which also clears that letter. onPrepare reveals
 * mLayoutAvatar, stops the ringtone, vibration and timeout timer, swaps to the answered controls
 * and starts the call. TenorGActivity_ViewBinding fills the view fields.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.tenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import app.core.common.shared.utils.AvatarLoader;
import app.core.common.shared.utils.PermissionHelper;

public class TenorGActivity extends BaseThemeActivity {
    ImageView mIvCaller;
    RelativeLayout mLayoutAvatar;
    TextView mTxtAvatar;
    ConstraintLayout mLayoutAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;
    ImageView mImgReplyMessage;
    SwipeVerticalButton mSwipeVerticalButton;
    TextView mTxtCallFrom;
    ImageView mImgLight;

    /**
     * Only when isGranted reports AVATAR as not granted is the image loaded and the letter in
     * mTxtAvatar cleared, so the letter does not stay alongside the picture.
     */
    private void loadCallerAvatar() {
        if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.loadCallerImage(this, mIvCaller, false);
            mTxtAvatar.setText("");
        }
    }

    private void bindSwipeListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new TenorGCallPhoneListener(this));
    }

    private void showAnsweredState() {
        mTxtPhone.setVisibility(View.GONE);
        mTxtCallFrom.setVisibility(View.GONE);
        mImgReplyMessage.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mImgLight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        // Shows the avatar block as part of answering; setupViews never changes its visibility.
        mLayoutAvatar.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams();
        params.topMargin = 15;
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_10or_g;
    }

    @Override
    protected void setupViews() {
        String name = getCallerName();
        String phone = getCallerPhone();
        String id = getUserId();

        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        mTxtPhone.setText(!name.equalsIgnoreCase("") ? getString(R.string.label_mobile) + phone : id);
        // Takes the first character of a non-empty name, so "bob" gives "B"; an empty name leaves
        // the avatar text blank. This must run before loadCallerAvatar, which may clear it again.
        mTxtAvatar.setText(!name.equalsIgnoreCase("") ? name.substring(0, 1).toUpperCase() : "");

        loadCallerAvatar();
        bindSwipeListener();

        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231626;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231625;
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
