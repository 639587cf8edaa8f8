/*
 * Connects SamA910FActivity to its inflated layout. The constructor first lets the base binding
 * bind the shared views, then assigns each of the activity's view fields by id and expected type.
 * It then attaches a click listener to the end-call control and touch listeners to the answer and
 * reject controls, each built with this binding and the activity.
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

public class SamA910FActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    /**
     * Keeps the bound activity. The three View fields below keep the views that received
     * listeners, for as long as this binding is held.
     */
    private SamA910FActivity activity2;
    private View endCallButton;
    private View answerButton;
    private View rejectButton;

    public SamA910FActivity_ViewBinding(SamA910FActivity activity, View view) {
        // The base binding runs first so its views are bound before this class assigns its own
        // fields.
        super(activity, view);

        this.activity2 = activity;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view has a different class. The layout must therefore contain every id
        // below with a matching widget type.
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

        // The quoted text names the activity method tied to this view and is used in the error if
        // the id is absent.
        View view1 = Utils.findRequiredView(view, R.id.iv_end_call, "method 'endCallClick'");
        this.endCallButton = view1;
        view1.setOnClickListener(new SamA910FEndCallListener(this, activity));

        // Answer and reject get touch listeners rather than click listeners, which matches the
        // MotionEvent parameter of touchAnswer and touchReject.
        View view2 = Utils.findRequiredView(view, R.id.iv_answer, "method 'touchAnswer'");
        this.answerButton = view2;
        view2.setOnTouchListener(new SamA910FAnswerTouchListener(this, activity));

        View view3 = Utils.findRequiredView(view, R.id.iv_reject, "method 'touchReject'");
        this.rejectButton = view3;
        view3.setOnTouchListener(new SamA910FRejectTouchListener(this, activity));
    }
}
