package dev.qt.hdl.fakecallandsms.views.incoming.oppo;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;
import android.widget.ImageView;

import app.model.BaseCallInfo;
import app.ui.binding.IncomingCompactBinding;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

public class OppoF1sActivity extends BaseIncomingCallActivity {

    private final Lazy<IncomingCompactBinding> binding = ViewBindingExtKt.activityBinding(this, IncomingCompactBinding::bind);

    public OppoF1sActivity() {
        super(R.layout.activity_theme_oppo_f1s);
    }

    // ── Abstract implementations ─────────────────────────────────────────────

    @Override public boolean isTransparentStatusBar() { return true;  }
    @Override public int getThemeResId()              { return R.style.AppTheme_NoActionBar; }
    @Override public int getSpeakerOffIconRes()       { return 2131231649; }
    @Override public int getSpeakerOnIconRes()        { return 2131231607; }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void setupCallUi() {
        IncomingCompactBinding b = binding.getValue();
        setBackgroundBorderless(b.layoutAnswer.btnEndCall);
        b.btnAnswer.setOnClickListener(v -> answerClick());
        b.btnDecline.setOnClickListener(v -> declineClick());
        b.layoutAnswer.btnEndCall.setOnClickListener(v -> endClick());
    }

    /** With no name the number heads the screen and the country stands alone below it. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
        IncomingCompactBinding b = binding.getValue();
        String name = info.getName();
        b.txtNameOrPhone.setText(name.equalsIgnoreCase("") ? info.getPhone() : name);
        b.txtCountry.setText(name.equalsIgnoreCase("") ? info.getCountry() : info.getPhone() + " | " + info.getCountry());
    }

    /** The caller image fills the background view while ringing. */
    @Override
    public void onAvatarLoaded(BaseCallInfo info) {
        ImageView image = binding.getValue().ivBackground;
        getSharedViewModel().loadAvatar(image, false);
        image.setVisibility(View.VISIBLE);
    }

    private void showAnsweredState() {
        IncomingCompactBinding b = binding.getValue();
        getSharedViewModel().loadAvatar(b.ivBackground, true);
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
        b.layoutIncoming.setVisibility(View.GONE);
        b.layoutAnswer.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onCallConnected() {
        showAnsweredState();
        setCallEnded(true);
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        startTimer();
    }

    // ── Click handlers ────────────────────────────────────────────────────────

    public void answerClick()  { onCallConnected(); }
    public void declineClick() { dismissCall(); }
    public void endClick()     { finishAnsweredCall(); }
}
