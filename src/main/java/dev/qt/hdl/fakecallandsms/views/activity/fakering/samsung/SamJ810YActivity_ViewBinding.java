/*
 * Wires the SamJ810YActivity layout to the activity. After the base binding runs, each
 * package-private view field is filled from the root view. Then the end-call view gets a click
 * listener and the answer and reject views get touch listeners. Each listener is built with this
 * binding and the activity.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class SamJ810YActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private SamJ810YActivity target;

    private View viewEndCall;
    private View viewAnswer;
    private View viewReject;

    public SamJ810YActivity_ViewBinding(final SamJ810YActivity target, View source) {
        // The base binding runs first, so the inherited views are bound before this class binds
        // its own.
        super(target, source);

        this.target = target;

        // Butterknife's findRequiredViewAsType throws IllegalStateException when the id is absent
        // or the view has another type. The quoted text names the field in that message.
        target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
        target.mIvAnimEnd = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
        target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
        target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
        target.mTvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'mTxtTime'", TextView.class);
        target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);

        // The three clickable views are kept in fields next to target. One local variable is
        // reused for each lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
        viewEndCall = view;
        view.setOnClickListener(new SamJ810YEndCallListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
        viewAnswer = view;
        view.setOnTouchListener(new SamJ810YAnswerTouchListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
        viewReject = view;
        view.setOnTouchListener(new SamJ810YRejectTouchListener(this, target));
    }
}
