/*
 * Binds the views of the Stylo 3 layout into LGEStylo3Activity's package-private fields with
 * ButterKnife's Utils, after the base binding has bound its own views. Every lookup is required,
 * so a missing id throws an exception whose message names the field. The end-call view is kept in
 * this binding and given a click listener built from the binding and the activity.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

public class LGEStylo3Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private LGEStylo3Activity activity;
    private View endCallView;

    public LGEStylo3Activity_ViewBinding(final LGEStylo3Activity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mTvName = Utils.findRequiredViewAsType(view, R.id.txtNameCaller, "field 'mTvName'", TextView.class);
        activity.mTvPhone = Utils.findRequiredViewAsType(view, R.id.txtPhoneCaller, "field 'mTvPhone'", TextView.class);
        activity.mTvIncomingCall = Utils.findRequiredViewAsType(view, R.id.txtIncomingCall, "field 'mTvIncomingCall'", TextView.class);
        activity.mIvCaller = Utils.findRequiredViewAsType(view, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
        activity.mBtnIncoming = Utils.findRequiredViewAsType(view, R.id.btnIncoming, "field 'mBtnIncoming'", LgeIncomingButton.class);
        activity.mViewAnswer = Utils.findRequiredView(view, R.id.layoutAnswer, "field 'mViewAnswer'");
        activity.mViewOptions = Utils.findRequiredView(view, R.id.viewOptions, "field 'mViewOptions'");
        // btnEnd is not stored on the activity, only here, and its description string names
        // endCallClick as the method the click reaches.
        endCallView = Utils.findRequiredView(view, R.id.btnEndCall, "method 'endCallClick'");
        this.endCallView.setOnClickListener(new LgeStylo3EndCallListener(this, activity));
    }
}
