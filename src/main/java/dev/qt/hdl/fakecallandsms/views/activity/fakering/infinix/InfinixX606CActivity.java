/*
 * Shows a full-screen incoming-call screen with a horizontal swipe control, changing its look for
 * certain device strings returned by getAppVersion. setupViews stores that string in deviceModel,
 * sets an extra icon for the x650b and x652b variants, fills the labels, styles the caller image
 * and attaches an InfinixX606CSwipeListener. onPrepare stops ringtone and vibration, cancels the
 * timeout, switches to the calling layout through showCallingState and starts the call. For the
 * x652b variant the avatar first fills the background and, once answered, goes back to the
 * circular image.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.infinix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.CircleImageView;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonInfinix;

import app.utils.AvatarLoader;
import app.utils.PermissionHelper;

public class InfinixX606CActivity extends BaseThemeActivity {

    CircleImageView mIvCaller;

    ImageView mBackground;

    TextView mTxtNameOrPhone;

    TextView mTxtPhone;

    SwipeHorizontalButtonInfinix mSwipe;

    LinearLayout mLayoutIncoming;

    ConstraintLayout mLayoutAnswer;

    TextView mTxtIncomingCall;

    ImageView mIvAddCall;

    ImageView mIvRecord;

    /**
     * Set in setupViews and read by applyCallerImageStyle and showCallingState, so setupViews must
     * run before either; while it is null, equalsIgnoreCase would throw a NullPointerException.
     */
    private String deviceModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_infinix_x606c;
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
    protected void onPrepare() {
        // The flag is set and the sounds and timeout are stopped before the layout switch, then
        // the call starts last.
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showCallingState();
        startCall();
    }

    @Override
    protected void setupViews() {
        deviceModel = getAppVersion();

        // The left compound drawable of the incoming label is set only when deviceModel matches
        // the x650b or x652b string, ignoring case.
        if (deviceModel.equalsIgnoreCase(getString(R.string.device_infinix_x650b)) || deviceModel.equalsIgnoreCase(getString(R.string.device_infinix_x652b))) {
            mTxtIncomingCall.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(2131231591), null, null, null);
        }

        String ringtoneUri = getRingtoneUri();
        String callerId = getCallerNumber();

        // An empty ringtoneUri shows callerId as the name and hides the phone label; otherwise the
        // phone label reads the label_mobile text followed by callerId.
        mTxtNameOrPhone.setText(ringtoneUri.equalsIgnoreCase("") ? callerId : ringtoneUri);
        if (ringtoneUri.isEmpty()) {
            mTxtPhone.setVisibility(View.GONE);
        } else {
            mTxtPhone.setText(getString(R.string.label_mobile) + callerId);
        }

        applyCallerImageStyle();
        // btnEnd is fetched by id here because the binding attaches only its click and stores no
        // field.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.btnEnd)});
        setupSwipeListener();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231648;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231647;
    }

    private void applyCallerImageStyle() {
        // The avatar loads only when isEnabled reports false, and the circle border becomes
        // transparent.
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.CALLER_AVATAR)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setBorderColor(getResources().getColor(R.color.colorTransparent));
        }

        // For the x652b string with the same condition, the avatar fills the background, the
        // circle is hidden and the name moves down to a top margin of 200; showCallingState sets
        // it back to 20.
        if (deviceModel.equalsIgnoreCase(getString(R.string.device_infinix_x652b))
                && !PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.CALLER_AVATAR)) {
            AvatarLoader.load(this, mBackground, true);
            mBackground.setVisibility(View.VISIBLE);
            mIvCaller.setVisibility(View.GONE);
            setTopMargin(mTxtNameOrPhone, 200);
        }
    }

    private void setupSwipeListener() {
        // The listener gets this activity, so a completed swipe can call back into it.
        mSwipe.setOnCallPhoneListener(new InfinixX606CSwipeListener(this));
    }

    private void showCallingState() {
        // The x652b state is reversed: margin 20, background hidden, circle shown, and the
        // add-call and record icons are replaced.
        if (deviceModel.equalsIgnoreCase(getString(R.string.device_infinix_x652b))) {
            setTopMargin(mTxtNameOrPhone, 20);
            mBackground.setVisibility(View.GONE);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvAddCall.setImageResource(2131231138);
            mIvRecord.setImageResource(2131231564);
        }

        // The label switches to label_calling, the chronometer appears and the incoming layout is
        // removed in favour of the answer layout.
        mTxtIncomingCall.setText(R.string.label_calling);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.VISIBLE);

        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected void onDestroy() {
        // The base timeout is cancelled before the activity is torn down.
        cancelTimeoutTimer();
        super.onDestroy();
    }
}
