package dev.qt.hdl.fakecallandsms.views.activity.fakering.oppo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import app.common.core.shared.util.AvatarLoader;
import app.common.core.shared.util.PermissionHelper;

public class OppoF1sActivity extends BaseThemeActivity {

    ImageView mIvCaller;
    ConstraintLayout mLayoutAnswer;
    LinearLayout mLayoutIncoming;
    TextView mTxtNameOrPhone;
    TextView mTxtCountry;

    @Override protected boolean isAdEnabled()      { return false; }
    @Override protected boolean isFullscreen()      { return true;  }
    @Override protected int getLayoutResId()        { return R.layout.activity_theme_oppo_f1s; }
    @Override protected int getThemeResId()         { return R.style.AppTheme_NoActionBar; }
    @Override protected int getSpeakerOffResId()   { return 2131231649; }
    @Override protected int getSpeakerOnResId()    { return 2131231607; }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(findViewById(R.id.btnEnd));

        String ringtone         = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String userId           = getUserId();

        mTxtNameOrPhone.setText(ringtone.equalsIgnoreCase("") ? vibrationPattern : ringtone);
        mTxtCountry.setText(ringtone.equalsIgnoreCase("") ? userId : vibrationPattern + " | " + userId);
        updateAvatarVisibility();
    }

    private void updateAvatarVisibility() {
        if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void showAnsweredState() {
        AvatarLoader.load(this, mIvCaller, true);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        showAnsweredState();
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        startCall();
    }

    public void answerClick()  { onPrepare();  }
    public void declineClick() { declineCall(); }
    public void endClick()     { endCall();     }
}
