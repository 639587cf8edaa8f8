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

public class OppoF5Activity extends BaseThemeActivity {

    // OppoF5 has two name labels (nameOrPhone / nameOrPhone2); after answering,
    // the second one is shown and the other views are re-constrained to it.
    ImageView mIvAvatar;
    ImageView mIvCaller;
    ConstraintLayout mLayoutAnswer;
    LinearLayout mLayoutIncoming;
    TextView mTxtNameOrPhone;
    TextView mTxtNameOrPhone2;
    TextView mTxtCountry;

    @Override protected boolean isAdEnabled()      { return false; }
    @Override protected boolean isFullscreen()      { return true;  }
    @Override protected int getLayoutResId()        { return R.layout.activity_theme_oppo_f5; }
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

        // Both name labels are always populated; the one shown depends on layout phase
        String label = ringtone.equalsIgnoreCase("") ? vibrationPattern : ringtone;
        mTxtNameOrPhone.setText(label);
        mTxtNameOrPhone2.setText(label);

        mTxtCountry.setText(ringtone.equalsIgnoreCase("") ? userId : vibrationPattern);
        updateAvatarVisibility();
    }

    private void updateAvatarVisibility() {
        if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.load(this, mIvAvatar, false);
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void showAnsweredState() {
        if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.load(this, mIvCaller, true);

            // Swap visible label: hide the pre-answer name view, show the post-answer name view
            mTxtNameOrPhone.setVisibility(View.GONE);
            mTxtNameOrPhone2.setVisibility(View.VISIBLE);

            // Re-constrain txtCountry to the revealed name label
            ConstraintLayout.LayoutParams txtCountryParams =
                    (ConstraintLayout.LayoutParams) mTxtCountry.getLayoutParams();
            txtCountryParams.q = mTxtNameOrPhone2.getId();
            txtCountryParams.i = mTxtNameOrPhone2.getId();
            txtCountryParams.s = -1;
            mTxtCountry.setLayoutParams(txtCountryParams);
            mTxtCountry.requestLayout();

            // Re-constrain the chronometer to the revealed name label as well
            ConstraintLayout.LayoutParams chronoParams =
                    (ConstraintLayout.LayoutParams) mChronometer.getLayoutParams();
            chronoParams.q = mTxtNameOrPhone2.getId();
            chronoParams.s = -1;
            mChronometer.setLayoutParams(chronoParams);
            mChronometer.requestLayout();

            mIvAvatar.setVisibility(View.VISIBLE);
        }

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
