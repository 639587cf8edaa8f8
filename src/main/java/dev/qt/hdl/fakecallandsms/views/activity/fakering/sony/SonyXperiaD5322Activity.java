/*
 * Runs an incoming-call screen answered by a horizontal swipe button. setupViews fills the name
 * and sub-number lines, loads the avatar and registers the swipe listener. onPrepare cancels the
 * timeout, marks callActive, switches the visible views to the answered state, stops the ringtone
 * and vibration, and then calls startCall. Unlike the other screens shown, isFullscreen returns
 * false here.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.sony;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButton;

import extras.app.core.common.utils.AvatarLoader;
import extras.app.core.common.utils.PermissionHelper;

public class SonyXperiaD5322Activity extends BaseThemeActivity {
    ImageView mAvatar;
    ImageView mAvatarDefault;
    TextView mTxtIncoming;
    TextView mTxtNameOrPhone;
    TextView mTxtSubPhone;
    LinearLayout mLayoutMessage;
    LinearLayout mLayoutAnswer;
    TextView mBtnEnd;
    SwipeHorizontalButton mSwipeButton;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_sony_d5322;
    }

    @Override
    protected void onPrepare() {
        // The timeout is cancelled first so that it cannot fire while the answered state is being
        // set up.
        cancelTimeoutTimer();
        callActive = true;
        showAnsweredState();
        stopRingtone();
        stopVibration();
        startCall();
    }

    @Override
    protected void setupViews() {
        String ringtone = getRingtoneUri();
        String phoneNumber = getVibrationPattern();
        mTxtNameOrPhone.setText(ringtone.equalsIgnoreCase("") ? phoneNumber : ringtone);
        // With an empty getRingtoneUri value, the number already sits on the main line, so the sub
        // line is set to empty text. Otherwise the sub line shows the number under the name.
        mTxtSubPhone.setText(ringtone.equalsIgnoreCase("") ? "" : phoneNumber);

        loadAvatar();
        setupSwipeListener();
    }

    // Drawable resource of the speaker icon when on
    @Override
    protected int getSpeakerOnResId() {
        return 2131231639;
    }

    // Drawable resource of the speaker icon when off
    @Override
    protected int getSpeakerOffResId() {
        return 2131231642;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected boolean isFullscreen() {
        // Returns false, so this screen is not requested as fullscreen, unlike the other screens
        // here.
        return false;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    private void loadAvatar() {
        // Swaps the default image for the loaded avatar only when the storage permission is not
        // denied.
        if (!PermissionHelper.isDenied(this, PermissionHelper.PermissionType.STORAGE)) {
            AvatarLoader.load(this, mAvatar, false);
            mAvatar.setVisibility(View.VISIBLE);
            mAvatarDefault.setVisibility(View.GONE);
        }
    }

    private void showAnsweredState() {
        // The swipe button is made INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the message row and incoming label collapse.
        mSwipeButton.setVisibility(View.INVISIBLE);
        mLayoutMessage.setVisibility(View.GONE);
        mTxtIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mBtnEnd.setVisibility(View.VISIBLE);
    }

    private void setupSwipeListener() {
        // The listener is handed the activity to report the swipe result to.
        mSwipeButton.setOnCallPhoneListener(new XperiaD5322SwipeListener(this));
    }

    public void endClick() {
        endCall();
    }
}
