package dev.qt.hdl.fakecallandsms.views.incoming.htc;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.model.BaseCallInfo;
import app.ui.binding.CallScreenBinding7;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

/**
 * Incoming-call screen for the HTC One A9 theme. It is fullscreen, without ads, and uses
 * NoActionBar.
 */
public class HTCOneA9Activity extends BaseIncomingCallActivity {

    private final Lazy<CallScreenBinding7> binding = ViewBindingExtKt.activityBinding(this, CallScreenBinding7::bind);

    public HTCOneA9Activity() {
        super(R.layout.activity_theme_htc_one_a9);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    public void setupCallUi() {
        CallScreenBinding7 b = binding.getValue();
        b.answerButton.setOnClickListener(v -> answerClick());
        b.declineButton.setOnClickListener(v -> declineClick());
        b.endButton.setOnClickListener(v -> endClick());
    }

    // ===== CALLER IDENTITY =====

    /** The name heads the screen; with no name the number does, and the phone line stays blank. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
        CallScreenBinding7 b = binding.getValue();
        String name = info.getName();
        String phone = info.getPhone();
        b.nameOrPhoneText.setText(name.equalsIgnoreCase("") ? phone : name);
        b.phoneText.setText(name.equalsIgnoreCase("") ? "" : getString(R.string.label_mobile) + phone);
    }

    /** CENTER_CROP is applied only after an image was loaded. */
    @Override
    public void onAvatarLoaded(BaseCallInfo info) {
        binding.getValue().avatarImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    // ===== STATE CHANGE =====

    /** Apply mute styling + transition to in-call */
    @Override
    public void onCallConnected() {
        applyMuteStyle();
        setCallEnded(true);
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        showAnsweredLayout();
        startTimer();
    }

    /** Swap incoming layer out, call layer in */
    private void showAnsweredLayout() {
        CallScreenBinding7 b = binding.getValue();
        b.incomingText.setVisibility(View.GONE);
        b.incomingLayout.setVisibility(View.GONE);
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
        b.answerLayout.setVisibility(View.VISIBLE);
    }

    // ===== USER ACTIONS =====

    public void answerClick() {
        onCallConnected();
    }

    public void declineClick() {
        dismissCall();
    }

    public void endClick() {
        finishAnsweredCall();
    }

    @Override
    public int getSpeakerOffIconRes() {
        // This is the same value applyMuteStyle puts on the speaker image, so change both together.
        return 2131231610;
    }

    @Override
    public int getSpeakerOnIconRes() {
        return 2131231612;
    }

    private void applyMuteStyle() {
        CallScreenBinding7 b = binding.getValue();
        b.muteImage.setImageResource(2131231511);
        // This must match getSpeakerOffIconRes so the answered screen starts with the speaker off.
        b.speakerImage.setImageResource(2131231610);
        b.muteText.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGray));
        b.speakerText.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGray));
    }
}
