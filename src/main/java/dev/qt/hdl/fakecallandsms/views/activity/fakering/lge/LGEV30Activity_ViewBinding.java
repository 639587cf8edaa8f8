/*
 * Binds the V30 layout's views into LGEV30Activity's fields through ButterKnife's Utils, after the
 * base binding has run. Each lookup is required and fails with an exception naming the field if
 * the id is absent. btnEnd is bound twice over: as the mButtonEnd field and as the click target
 * that reaches endCallClick.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

public class LGEV30Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private LGEV30Activity activity;
    private View endCallView;

    public LGEV30Activity_ViewBinding(final LGEV30Activity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mTvName = Utils.findRequiredViewAsType(view, R.id.txtNameCaller, "field 'mTvName'", TextView.class);
        activity.mTvPhone = Utils.findRequiredViewAsType(view, R.id.txtPhoneCaller, "field 'mTvPhone'", TextView.class);
        activity.mTvIncomingCall = Utils.findRequiredViewAsType(view, R.id.txtIncomingCall, "field 'mTvIncomingCall'", TextView.class);
        activity.mIvCaller = Utils.findRequiredViewAsType(view, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
        activity.mBtnIncoming = Utils.findRequiredViewAsType(view, R.id.btnIncoming, "field 'mBtnIncoming'", LgeIncomingButton.class);
        activity.mViewAnswer = Utils.findRequiredView(view, R.id.layoutAnswer, "field 'mViewAnswer'");
        activity.mIvContact = Utils.findRequiredViewAsType(view, R.id.imgContact, "field 'mIvContact'", ImageView.class);
        activity.mTxtContact = Utils.findRequiredViewAsType(view, R.id.txtContact, "field 'mTxtContact'", TextView.class);
        // The view parameter is reused for btnEnd only after all field lookups against the root
        // have run. castView then checks that this view is an ImageButton before it becomes
        // mButtonEnd, and the same view gets the end-call listener.
        view = Utils.findRequiredView(view, R.id.btnEnd, "field 'mButtonEnd' and method 'endCallClick'");
        activity.mButtonEnd = Utils.castView(view, R.id.btnEnd, "field 'mButtonEnd'", ImageButton.class);
        this.endCallView = view;
        view.setOnClickListener(new LgeV30EndCallListener(this, activity));
    }
}
