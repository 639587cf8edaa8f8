package dev.qt.hdl.fakecallandsms.views.incoming.oppo;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;

import app.model.BaseCallInfo;
import app.ui.binding.IncomingCallBinding35;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

public class OppoA52Activity extends BaseIncomingCallActivity {

    private final Lazy<IncomingCallBinding35> binding = ViewBindingExtKt.activityBinding(this, IncomingCallBinding35::bind);

    public OppoA52Activity() {
        super(R.layout.activity_theme_oppo_a52);
    }

    // ── Abstract implementations ─────────────────────────────────────────────

    @Override public boolean isTransparentStatusBar() { return true;  }
    @Override public int getThemeResId()              { return R.style.AppTheme_NoActionBar; }
    @Override public int getSpeakerOffIconRes()       { return 2131231635; }
    @Override public int getSpeakerOnIconRes()        { return 2131231634; }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public void setupCallUi() {
        IncomingCallBinding35 b = binding.getValue();
        setBackgroundBorderless(b.layoutAnswer.btnEndCall);
        b.btnAnswer.setOnClickListener(v -> answerClick());
        b.btnDecline.setOnClickListener(v -> declineClick());
        b.layoutAnswer.btnEndCall.setOnClickListener(v -> endClick());
    }

    /** With no name the number heads the screen and the country stands alone below it. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
        IncomingCallBinding35 b = binding.getValue();
        String name = info.getName();
        b.txtNameOrPhone.setText(name.equalsIgnoreCase("") ? info.getPhone() : name);
        b.txtCountry.setText(name.equalsIgnoreCase("") ? info.getCountry() : info.getPhone() + " | " + info.getCountry());
    }

    private void showAnsweredState() {
        IncomingCallBinding35 b = binding.getValue();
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
