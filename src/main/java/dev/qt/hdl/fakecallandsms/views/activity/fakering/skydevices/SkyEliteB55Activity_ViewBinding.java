/*
 * Wires the views of the SkyEliteB55 screen into the matching activity's fields and attaches the
 * end-button click listener. Lookups use ButterKnife's Utils, which throws when a required id is
 * missing from the layout or has the wrong type.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.skydevices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.glowpadview.GlowPadView;

public class SkyEliteB55Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private SkyEliteB55Activity target;
    private View endView;

    public SkyEliteB55Activity_ViewBinding(final SkyEliteB55Activity target, View source) {
        // The superclass binding runs first, so the fields shared through BaseThemeActivity are
        // set before this class's own lookups.
        super(target, source);
        this.target = target;

        View view;
        target.mGlowPadView = Utils.findRequiredViewAsType(source, R.id.incomingCallWidget, "field 'mGlowPadView'", GlowPadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvNameCaller, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhoneCaller, "field 'mTvPhone'", TextView.class);
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
        target.mIvCallerDefault = Utils.findRequiredViewAsType(source, R.id.ivCallerDefault, "field 'mIvCallerDefault'", ImageView.class);
        // The description string names both the field and the handler method, so a missing btnEnd
        // produces a ButterKnife error that mentions both.
        view = Utils.findRequiredView(source, R.id.btnEnd, "field 'mBtnEnd' and method 'endCallClick'");
        target.mBtnEnd = view;
        endView = view;
        // The same view is stored as mBtnEnd, which onPrepare makes visible, and in endView. It
        // receives a listener built from this binding and the target.
        view.setOnClickListener(new SkyEliteB55EndListener(this, target));
        target.mImgMuter = Utils.findRequiredView(source, R.id.imgMute, "field 'mImgMuter'");
        target.mBtnKeyPad = Utils.findRequiredView(source, R.id.ivKeyPad, "field 'mBtnKeyPad'");
        target.mBtnHold = Utils.findRequiredView(source, R.id.ivHold, "field 'mBtnHold'");
    }
}
