/*
 * Wires OtherAndroidActivity's views through ButterKnife's internal Utils. After the base binding
 * runs, each required view is looked up by id in the given root, cast to its field type and
 * assigned straight into the activity's package-private fields. The end-call view gets an
 * OtherAndroidEndClickListener built with this binding and the activity, and that view is kept in
 * a field of the binding. Because every lookup is required, construction needs the inflated layout
 * to contain every id.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.others;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.glowpadview.GlowPadView;

public class OtherAndroidActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private OtherAndroidActivity target;

    private View endCallView;

    /**
     * findRequiredViewAsType throws if an id is missing or the view has the wrong type; the quoted
     * string names the field or method in that error.
     */
    public OtherAndroidActivity_ViewBinding(final OtherAndroidActivity target, final View view) {
        super(target, view);
        this.target = target;
        target.mGlowPadView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.incomingCallWidget, "field 'mGlowPadView'", GlowPadView.class);
        target.mLayoutIncoming = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
        target.mLayoutAnswerCall = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
        target.mTvName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
        target.mTvPhone = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
        target.mIvCaller = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
        target.mTvIncoming = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
        target.mLayoutBottom = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
        // The end-call view is only given a listener and is not stored on the activity, so a plain
        // View lookup is enough.
        View endCallView = butterknife.internal.Utils.findRequiredView(view, R.id.iv_end_call, "method 'endCallClick'");
        this.endCallView = endCallView;
        endCallView.setOnClickListener(new OtherAndroidEndClickListener(this, target));
    }
}
