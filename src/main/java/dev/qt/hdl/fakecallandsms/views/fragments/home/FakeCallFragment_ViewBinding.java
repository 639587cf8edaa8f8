/*
 * Connects FakeCallFragment to its inflated layout. The constructor looks up eight required views
 * by id into the fragment's fields and attaches click listeners to six row layouts, keeping each
 * row in its own field. unbind reverses both steps and clears its target, so a second call throws.
 * Each lookup's description string names the fragment field or method the view serves, and Utils
 * uses it in its error when a required id is missing from the layout.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class FakeCallFragment_ViewBinding implements Unbinder {
    private FakeCallFragment target;

    private View viewItemCaller;

    private View viewCallTimer;

    private View viewItemVoice;

    private View viewItemGenitive;

    private View viewItemTheme;

    private View viewItemRingTone;

    /**
     * The fields read by reloadCaller, reloadVoicePath and refreshCallType are all set here, and
     * none of those methods checks them for null.
     */
    public FakeCallFragment_ViewBinding(final FakeCallFragment target, View source) {
        this.target = target;

        // One local is reused for each clickable row. Each row is also kept in a field so that
        // unbind can remove its listener.
        View view;
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvThemeDevice = Utils.findRequiredViewAsType(source, R.id.tv_theme_device, "field 'mTvThemeDevice'", TextView.class);
        target.mTvCallType = Utils.findRequiredViewAsType(source, R.id.tv_call_type, "field 'mTvCallType'", TextView.class);
        target.mTvVoicePath = Utils.findRequiredViewAsType(source, R.id.tv_voice_path, "field 'mTvVoicePath'", TextView.class);
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
        target.mIvCallType = Utils.findRequiredViewAsType(source, R.id.iv_call_type, "field 'mIvCallType'", ImageView.class);
        target.mIvVoiceCurrent = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoiceCurrent'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutItemCaller, "method 'callerClick'");
        viewItemCaller = view;
        // Each listener receives this binding and the fragment; the description string names
        // callerClick as the handler for this row, and the rows below follow the same pattern.
        view.setOnClickListener(new CallerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutCallTimer, "method 'callTimerClick'");
        viewCallTimer = view;
        view.setOnClickListener(new CallTimerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutItemVoice, "method 'addVoiceClick'");
        viewItemVoice = view;
        view.setOnClickListener(new AddVoiceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutItemGenitive, "method 'genitiveClick'");
        viewItemGenitive = view;
        view.setOnClickListener(new GenitiveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutItemTheme, "method 'themeClick'");
        viewItemTheme = view;
        view.setOnClickListener(new ThemeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layoutItemRingTone, "method 'ringToneClick'");
        viewItemRingTone = view;
        view.setOnClickListener(new RingToneClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reading and then clearing target makes a repeated unbind fail fast with
        // IllegalStateException instead of touching fields that are already cleared.
        FakeCallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references into the view tree; any fragment
        // method that reads them afterwards gets null.
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvThemeDevice = null;
        target.mTvCallType = null;
        target.mTvVoicePath = null;
        target.mIvCaller = null;
        target.mIvCallType = null;
        target.mIvVoiceCurrent = null;

        // Listeners are detached before the row references are dropped, so the rows no longer hold
        // listener objects that refer to the fragment.
        viewItemCaller.setOnClickListener(null);
        viewItemCaller = null;
        viewCallTimer.setOnClickListener(null);
        viewCallTimer = null;
        viewItemVoice.setOnClickListener(null);
        viewItemVoice = null;
        viewItemGenitive.setOnClickListener(null);
        viewItemGenitive = null;
        viewItemTheme.setOnClickListener(null);
        viewItemTheme = null;
        viewItemRingTone.setOnClickListener(null);
        viewItemRingTone = null;
    }
}
