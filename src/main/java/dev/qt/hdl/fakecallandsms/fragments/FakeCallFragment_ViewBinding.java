/*
 * Connects FakeCallFragment's annotated fields and click methods to the views of its inflated
 * layout; ButterKnife.bind in BaseFragment finds this class by the "_ViewBinding" suffix on the
 * fragment's class name. The constructor fills all eight fields, then wires six layout items to
 * their click methods through debounced listeners, and unbind only clears the target reference.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class FakeCallFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private FakeCallFragment target;
    /**
     * Each view that gets a click listener is kept in a field of its own, one per click method.
     */
    private View callerView;
    private View callTimerView;
    private View voiceView;
    private View genitiveView;
    private View themeView;
    private View ringToneView;

    public FakeCallFragment_ViewBinding(FakeCallFragment target, View source) {
        this.target = target;

        // Each id here must equal the one on the matching @BindView in FakeCallFragment; the
        // quoted string names that field.
        target.mTvName = Utils.b(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.b(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvThemeDevice = Utils.b(source, R.id.tv_theme_device, "field 'mTvThemeDevice'", TextView.class);
        target.mTvCallType = Utils.b(source, R.id.tv_call_type, "field 'mTvCallType'", TextView.class);
        target.mTvVoicePath = Utils.b(source, R.id.tv_voice_path, "field 'mTvVoicePath'", TextView.class);
        target.mIvCaller = Utils.b(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
        target.mIvCallType = Utils.b(source, R.id.iv_call_type, "field 'mIvCallType'", ImageView.class);
        target.mIvVoiceCurrent = Utils.b(source, R.id.iv_voice, "field 'mIvVoiceCurrent'", ImageView.class);

        // findRequiredView fails when the id is absent from the layout, naming the method from the
        // description string, so every @OnClick id must exist in fragment_fake_call.
        callerView = Utils.findRequiredView(source, R.id.layoutItemCaller, "method 'callerClick'");
        // DebouncingOnClickListener ignores further clicks on any debounced view until a reset it
        // posts runs on the main thread, so a quick double tap does not call callerClick twice.
        callerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callerClick();
            }
        });
        callTimerView = Utils.findRequiredView(source, R.id.layoutCallTimer, "method 'callTimerClick'");
        callTimerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callTimerClick();
            }
        });
        voiceView = Utils.findRequiredView(source, R.id.layoutItemVoice, "method 'addVoiceClick'");
        voiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addVoiceClick();
            }
        });
        genitiveView = Utils.findRequiredView(source, R.id.layoutItemGenitive, "method 'genitiveClick'");
        genitiveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.genitiveClick();
            }
        });
        themeView = Utils.findRequiredView(source, R.id.layoutItemTheme, "method 'themeClick'");
        themeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.themeClick();
            }
        });
        ringToneView = Utils.findRequiredView(source, R.id.layoutItemRingTone, "method 'ringToneClick'");
        ringToneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.ringToneClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
