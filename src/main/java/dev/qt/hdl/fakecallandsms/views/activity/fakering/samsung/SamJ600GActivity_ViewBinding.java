/*
 * Connects SamJ600GActivity to its inflated layout. After the base binding handles the shared
 * views, it assigns each activity view field by id and expected type. It then attaches a click
 * listener to the end-call control and touch listeners to the answer and reject controls, each
 * built with this binding and the activity.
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

public class SamJ600GActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    /**
     * Keeps the bound activity. The View fields below keep the three controls that received
     * listeners.
     */
    private SamJ600GActivity activity3;
    private View endCallButton;
    private View answerButton;
    private View rejectButton;

    public SamJ600GActivity_ViewBinding(SamJ600GActivity activity, View view) {
        // The base constructor must run first so the shared views are bound before this class
        // assigns its own.
        super(activity, view);

        this.activity3 = activity;

        // Each lookup throws an exception naming the quoted field if the id is absent or the
        // widget class differs, so the layout must supply every id with the matching type.
        activity.mIvAnimAnswer = Utils.findRequiredViewAsType(view, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
        activity.mIvAnimEnd = Utils.findRequiredViewAsType(view, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
        activity.mLayoutIncoming = Utils.findRequiredViewAsType(view, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
        activity.mLayoutAnswerCall = Utils.findRequiredViewAsType(view, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
        activity.mLayoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
        activity.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
        activity.mTvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
        activity.mTvIncoming = Utils.findRequiredViewAsType(view, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
        activity.mIvCaller = Utils.findRequiredViewAsType(view, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
        activity.mTxtTime = Utils.findRequiredViewAsType(view, R.id.txtTime, "field 'mTxtTime'", TextView.class);
        activity.mLayoutBackground = Utils.findRequiredViewAsType(view, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);

        // The quoted text names the activity method linked to this control and appears in the
        // error if the id is missing.
        View view1 = Utils.findRequiredView(view, R.id.iv_end_call, "method 'endCallClick'");
        this.endCallButton = view1;
        view1.setOnClickListener(new SamJ600GEndCallListener(this, activity));

        // Answer and reject take touch listeners because touchAnswer and touchReject both take a
        // MotionEvent.
        View view2 = Utils.findRequiredView(view, R.id.iv_answer, "method 'touchAnswer'");
        this.answerButton = view2;
        view2.setOnTouchListener(new SamJ600GAnswerTouchListener(this, activity));

        View view3 = Utils.findRequiredView(view, R.id.iv_reject, "method 'touchReject'");
        this.rejectButton = view3;
        view3.setOnTouchListener(new SamJ600GRejectTouchListener(this, activity));
    }
}
