/*
 * Connects SamJ720FActivity to its inflated layout. After the base binding runs, it assigns each
 * of the activity's view fields by id and expected type. It then attaches a click listener to the
 * end-call control and touch listeners to answer and reject, each built with this binding and the
 * activity.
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

public class SamJ720FActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    /**
     * Keeps the bound activity. The View fields below keep the three controls that received
     * listeners.
     */
    private SamJ720FActivity activity4;
    private View endCallButton;
    private View answerButton;
    private View rejectButton;

    public SamJ720FActivity_ViewBinding(SamJ720FActivity activity, View view) {
        // The base constructor runs first so the shared views are bound before this class's fields
        // are assigned.
        super(activity, view);

        this.activity4 = activity;

        // Each lookup throws an exception naming the quoted field when the id is missing or the
        // widget type differs.
        activity.mIvAnimAnswer = Utils.findRequiredViewAsType(view, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
        activity.mIvAnimEnd = Utils.findRequiredViewAsType(view, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
        activity.mLayoutIncoming = Utils.findRequiredViewAsType(view, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
        // Requests a RelativeLayout to match the activity's field type, so the layout's answer
        // container must be a RelativeLayout.
        activity.mLayoutAnswerCall = Utils.findRequiredViewAsType(view, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", RelativeLayout.class);
        activity.mLayoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
        activity.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
        activity.mTvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
        activity.mTvIncoming = Utils.findRequiredViewAsType(view, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
        activity.mIvCaller = Utils.findRequiredViewAsType(view, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
        activity.mLayoutBackground = Utils.findRequiredViewAsType(view, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);

        // The quoted text names the linked activity method and appears in the error if this id is
        // absent.
        View view1 = Utils.findRequiredView(view, R.id.iv_end_call, "method 'endCallClick'");
        this.endCallButton = view1;
        view1.setOnClickListener(new SamJ720FEndCallListener(this, activity));

        // Touch listeners are used for answer and reject because both handlers take a MotionEvent.
        View view2 = Utils.findRequiredView(view, R.id.iv_answer, "method 'touchAnswer'");
        this.answerButton = view2;
        view2.setOnTouchListener(new SamJ720FAnswerTouchListener(this, activity));

        View view3 = Utils.findRequiredView(view, R.id.iv_reject, "method 'touchReject'");
        this.rejectButton = view3;
        view3.setOnTouchListener(new SamJ720FRejectTouchListener(this, activity));
    }
}
