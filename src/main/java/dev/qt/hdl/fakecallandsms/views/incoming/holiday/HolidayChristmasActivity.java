package dev.qt.hdl.fakecallandsms.views.activity.fakering.holidays;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonIos;

import app.common.core.shared.utils.AvatarLoader;
import app.common.core.shared.utils.BitmapUtils;
import app.common.core.shared.utils.PermissionHelper;

/**
 * Fixed-persona theme. The name and subtitle come from string resources, not from the caller
 * strings the other themes read.
 */
public class HolidayChristmasActivity extends BaseThemeActivity {

    TextView mTxtNameOrPhone;
    TextView mTxtSubPhone;
    ImageView mBackground;

    SwipeHorizontalButtonIos mSwipeButton;

    View mLayoutResponse;
    View mLayoutAnswer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_holiday_christmas;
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

    // ===== CALLER IDENTITY =====

    /** Apply static persona metadata and theme decorations */
    @Override
    protected void setupViews() {
        mTxtNameOrPhone.setText(R.string.label_santa_claus);
        mTxtSubPhone.setText(R.string.label_from_lapland);

        // The default background is set first. loadCallerAvatar runs afterwards and may replace it
        // with the caller image.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_holidays_christmas);
        mBackground.setImageBitmap(BitmapUtils.prepareBackground(this, bitmap));

        handleAppearanceDecline(
                new View[]{
                        findViewById(R.id.btnEnd)
                }
        );

        loadCallerAvatar();
        bindSwipeListener();
    }

    /** Loads the caller image as background when the check is not set */
    private void loadCallerAvatar() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            // The caller image goes onto the full background view, not into an avatar slot.
            AvatarLoader.load(this, mBackground, true);
        }
    }

    // ===== SWIPE CONTRACT =====

    /** Attach the call swipe listener */
    private void bindSwipeListener() {
        mSwipeButton.setOnCallPhoneListener(
                new HolidayAnswerListener(this));
    }

    // ===== STATE CHANGE =====

    /** Engage the in-call visualization in-place */
    @Override
    protected void onPrepare() {
        cancelTimeoutTimer();
        callActive = true;
        showAnsweredLayout();
        stopRingtone();
        stopVibration();
        startCall();
    }

    /** Toggle visibility between ringing and in-call layers */
    private void showAnsweredLayout() {
        mLayoutResponse.setVisibility(View.GONE);
        mSwipeButton.setVisibility(View.GONE);
        // Only the subtitle is hidden once answered; the name stays on screen.
        mTxtSubPhone.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.VISIBLE);
    }

    // ===== USER ACTIONS =====

    public void endClick() {
        endCall();
    }

    @Override
    protected int getSpeakerOffResId() {
        // This returns 0, which is not a resource. This theme shows speaker state by swapping the
        // button background in onSpeakerOff and onSpeakerOn.
        return 0;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 0;
    }

    @Override
    public void onSpeakerOff() {
        // Keep this background paired with the one in onSpeakerOn.
        speakerImage.setBackgroundResource(R.drawable.bg_button_ios_default);

    }

    @Override
    public void onSpeakerOn() {
        speakerImage.setBackgroundResource(R.drawable.bg_button_ios_actived);

    }
}
