package dev.qt.hdl.fakecallandsms.views.incoming.huawei;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;

import app.model.BaseCallInfo;
import app.ui.binding.BouncingCallBinding4;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

public class HuaweiG7PlusActivity extends BaseIncomingCallActivity {

    private final Lazy<BouncingCallBinding4> binding = ViewBindingExtKt.activityBinding(this, BouncingCallBinding4::bind);

    public HuaweiG7PlusActivity() {
        super(R.layout.activity_theme_huawei_g7_plus);
    }

    private void showConnectedState() {
        BouncingCallBinding4 b = binding.getValue();
        b.imgRound.stopAnimation();
        b.imgRound.setVisibility(View.INVISIBLE);
        b.txtConnect.setVisibility(View.VISIBLE);
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
        b.layoutIncoming.setVisibility(View.GONE);
        b.layoutAnswer.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onCallConnected() {
        showConnectedState();
        setCallEnded(true);
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        startTimer();
    }

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void setupCallUi() {
        BouncingCallBinding4 b = binding.getValue();
        b.btnAnswer.setOnClickListener(v -> answerClick());
        b.btnDecline.setOnClickListener(v -> declineClick());
        b.layoutAnswer.btnEnd.setOnClickListener(v -> endClick());
        b.imgRound.startSpin();
    }

    /** With no name the number heads the screen and the country stands alone below it. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
        BouncingCallBinding4 b = binding.getValue();
        if (info.getThemeCurrent().equalsIgnoreCase(getString(R.string.device_huawei_honor_4c))) {
            b.getRoot().setBackgroundResource(R.drawable.bg_huawei_honor_4c);
        }

        String name = info.getName();
        b.txtNameOrPhone.setText(name.equalsIgnoreCase("") ? info.getPhone() : name);
        b.txtCountry.setText(name.equalsIgnoreCase("") ? info.getCountry() : info.getPhone() + " | " + info.getCountry());
    }

    @Override
    public int getSpeakerOnIconRes() {
        return 2131231613;
    }

    @Override
    public int getSpeakerOffIconRes() {
        return 2131231614;
    }

    public void answerClick() {
        onCallConnected();
    }

    public void declineClick() {
        dismissCall();
    }

    public void endClick() {
        finishAnsweredCall();
    }
}
