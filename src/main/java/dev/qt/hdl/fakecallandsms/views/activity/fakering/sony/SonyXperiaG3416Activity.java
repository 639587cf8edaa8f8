/*
 * Runs an incoming-call screen with a blinking "incoming" label and a swipe-to-answer button.
 * setupViews fills the name and optional sub-number, pairs name and number for mViewPairNumber
 * through AvatarLoader, starts the blink, loads the avatar and registers the swipe listener.
 * onPrepare cancels the timeout, sets callActive, stops the blink, switches to the calling layout,
 * silences the ringtone and vibration, and then calls startCall. This screen differs from
 * SonyXperiaF5121Activity in its layout resource and in showing the sub number with no label in
 * front.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.sony;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.TextViewBlink;
import dev.qt.hdl.fakecallandsms.widgets.ViewPairNumber;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButton;

import extras.app.core.common.utils.AvatarLoader;
import extras.app.core.common.utils.PermissionHelper;

public class SonyXperiaG3416Activity extends BaseThemeActivity {
    LinearLayout mLayoutIncoming;
    LinearLayout mLayoutAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtSubPhone;
    SwipeHorizontalButton mSwipeButton;
    ImageView mAvatar;
    TextViewBlink mTxtIncoming;
    ViewPairNumber mViewPairNumber;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_sony_g3416;
    }

    @Override
    protected void onPrepare() {
        // The timeout is cancelled before the layout changes, so it cannot act on a call being
        // answered.
        cancelTimeoutTimer();
        callActive = true;
        showCallingState();
        stopRingtone();
        stopVibration();
        startCall();
    }

    @Override
    protected void setupViews() {
        String ringtone = getRingtoneUri();
        String phoneNumber = getVibrationPattern();
        mTxtNameOrPhone.setText(ringtone.equalsIgnoreCase("") ? phoneNumber : ringtone);
        // With no value from getRingtoneUri, the number is already on the main line, so the sub
        // line is hidden. Otherwise it shows the bare number, with no label prefix.
        if (ringtone.equalsIgnoreCase("")) {
            mTxtSubPhone.setVisibility(View.GONE);
        } else {
            mTxtSubPhone.setText(phoneNumber);
        }
        // The paired name and number are passed back through a callback, and the pair's first and
        // second items go to mViewPairNumber.
        AvatarLoader.pairNameAndNumber(ringtone, phoneNumber, pair ->
                mViewPairNumber.setPair(pair.item1, pair.item2));
        // Blinking continues until showCallingState stops it on answer.
        mTxtIncoming.startBlink();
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
        return 2131231638;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }


    private void loadAvatar() {
        // The avatar is loaded and shown only if the storage permission is not denied. Otherwise
        // mAvatar keeps its layout-defined visibility.
        if (!PermissionHelper.isDenied(this, PermissionHelper.PermissionType.STORAGE)) {
            AvatarLoader.load(this, mAvatar, false);
            mAvatar.setVisibility(View.VISIBLE);
        }
    }

    private void showCallingState() {
        // The blink stops first, so the label_calling text that replaces the incoming text does
        // not keep blinking.
        mTxtIncoming.stopBlink();
        mTxtIncoming.setText(R.string.label_calling);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    private void setupSwipeListener() {
        mSwipeButton.setOnCallPhoneListener(new XperiaG3416SwipeListener(this));
    }

    public void endClick() {
        endCall();
    }
}
