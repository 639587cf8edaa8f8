package dev.qt.hdl.fakecallandsms.views.incoming.holiday;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;

import app.gesture.SwipeCallback;
import app.model.BaseCallInfo;
import app.ui.binding.CallResponseBinding;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

/**
 * Fixed-persona theme. The name and subtitle come from string resources, not from the caller
 * the other themes show.
 */
public class HolidayChristmasActivity extends BaseIncomingCallActivity {

    private final Lazy<CallResponseBinding> binding = ViewBindingExtKt.activityBinding(this, CallResponseBinding::bind);

    public HolidayChristmasActivity() {
        super(R.layout.activity_theme_holiday_christmas);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    // ===== CALLER IDENTITY =====

    /** Apply static persona metadata and theme decorations */
    @Override
    public void setupCallUi() {
        CallResponseBinding b = binding.getValue();
        b.tvNameCaller.setText(R.string.label_santa_claus);
        b.tvPhoneCaller.setText(R.string.label_from_lapland);

        // The default background is set first. A caller image loaded later replaces it.
        b.ivBackground.setImageResource(R.drawable.bg_holidays_christmas);

        setBackgroundBorderless(b.layoutAnswer.btnEndCall);
        b.layoutAnswer.btnEndCall.setOnClickListener(v -> endClick());

        bindSwipeListener();
    }

    /** The persona stays; the caller's own name and number are not shown. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
    }

    /** The caller image goes onto the full background view, not into an avatar slot. */
    @Override
    public void onAvatarLoaded(BaseCallInfo info) {
        getSharedViewModel().loadAvatar(binding.getValue().ivBackground, true);
    }

    // ===== SWIPE CONTRACT =====

    /** Attach the call swipe listener */
    private void bindSwipeListener() {
        binding.getValue().swButton.setOnCallPhoneListener(new SwipeCallback() {
            @Override
            public void onSwipeLeft() {
                onCallConnected();
            }

            @Override
            public void onSwipeDown() {
                dismissCall();
            }
        });
    }

    // ===== STATE CHANGE =====

    /** Engage the in-call visualization in-place */
    @Override
    public void onCallConnected() {
        releaseScheduler();
        setCallEnded(true);
        showAnsweredLayout();
        stopRingtone();
        releaseCallResources();
        startTimer();
    }

    /** Toggle visibility between ringing and in-call layers */
    private void showAnsweredLayout() {
        CallResponseBinding b = binding.getValue();
        b.layoutResponse.setVisibility(View.GONE);
        b.swButton.setVisibility(View.GONE);
        // Only the subtitle is hidden once answered; the name stays on screen.
        b.tvPhoneCaller.setVisibility(View.GONE);
        b.layoutAnswer.getRoot().setVisibility(View.VISIBLE);
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
    }

    // ===== USER ACTIONS =====

    public void endClick() {
        finishAnsweredCall();
    }

    @Override
    public int getSpeakerOffIconRes() {
        // This returns 0, which is not a resource. This theme shows speaker state by swapping the
        // button background in onSpeakerDisabled and onSpeakerEnabled.
        return 0;
    }

    @Override
    public int getSpeakerOnIconRes() {
        return 0;
    }

    @Override
    public void onSpeakerDisabled() {
        // Keep this background paired with the one in onSpeakerEnabled.
        if (getSpeakerImage() != null) {
            getSpeakerImage().setBackgroundResource(R.drawable.bg_button_ios_default);
        }
    }

    @Override
    public void onSpeakerEnabled() {
        if (getSpeakerImage() != null) {
            getSpeakerImage().setBackgroundResource(R.drawable.bg_button_ios_actived);
        }
    }
}
