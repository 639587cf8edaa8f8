/*
 * Runs a second incoming-call screen theme on BaseThemeActivity with the same flow as the other
 * activities in this package. setupViews fills the texts and loads the caller image, and
 * answerClick goes through onPrepare to swap panels and start the call. It differs in its country
 * text rule and in having a single image view, mIvCaller. That view is loaded at setup but is only
 * made visible on answer.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.oppo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import lib.app.core.base.util.AvatarLoader;
import lib.app.core.base.util.PermissionHelper;

public class OppoF9ProActivity extends BaseThemeActivity {

    /**
     * Package-private so the binding class in this package can assign them; that binding fills
     * mIvCaller from the layout's ivAvatar view.
     */
    ImageView        mIvCaller;
    ConstraintLayout mLayoutAnswer;
    LinearLayout     mLayoutIncoming;
    TextView         mTxtCountry;
    TextView         mTxtNameOrPhone;
    TextView         mTxtNameOrPhone2;

    private void updateCallerView() {
        // Only loads the image and never changes mIvCaller's visibility; visibility is handled in
        // showAnsweredLayout.
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_CALLER_IMAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
        }
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_oppo_f9_pro;
    }

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.btnEnd)});
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String userId = getUserId();

        // Traced: ringtone "R", vibration "V" and user id "U" give "R" in both name texts and "V"
        // as the country. An empty ringtone value gives "V" as the name and "U" as the country, so
        // the user id appears only in that case.
        String nameOrPhone = ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri;

        mTxtNameOrPhone.setText(nameOrPhone);
        mTxtNameOrPhone2.setText(nameOrPhone);

        String country = ringtoneUri.equalsIgnoreCase("")
                ? userId
                : vibrationPattern;

        mTxtCountry.setText(country);
        updateCallerView();
    }

    private void showAnsweredLayout() {
        // Skipped entirely when HIDE_CALLER_IMAGE is enabled. That leaves mIvCaller with its
        // layout visibility and the country text and chronometer on their layout constraints.
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_CALLER_IMAGE)) {

            mTxtNameOrPhone.setVisibility(View.GONE);
            mTxtNameOrPhone2.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mTxtCountry.getLayoutParams();

            params1.q = mTxtNameOrPhone2.getId();
            params1.i = mTxtNameOrPhone2.getId();
            params1.s = ConstraintLayout.LayoutParams.UNSET;
            // Writing the edited params back and requesting layout is what makes the new q, i and
            // s values apply.
            mTxtCountry.setLayoutParams(params1);
            mTxtCountry.requestLayout();


            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mChronometer.getLayoutParams();
            params2.q = mTxtNameOrPhone2.getId();
            params2.s = ConstraintLayout.LayoutParams.UNSET;
            mChronometer.setLayoutParams(params2);
            // As with the country text, only q and s change here, so the chronometer keeps its
            // layout i value.
            mChronometer.requestLayout();

            mIvCaller.setVisibility(View.VISIBLE);
        }

        mChronometer.setVisibility(View.VISIBLE);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        showAnsweredLayout();
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        startCall();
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
    protected int getSpeakerOnResId() {
        return 2131231649;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231607;
    }

    public void answerClick() {
        onPrepare();
    }

    public void declineClick() {
        declineCall();
    }

    public void endClick() {
        endCall();
    }
}
