/*
 * Connects SamA730FActivity to its inflated layout. Each view field of the activity is looked up
 * by id in source and cast to its declared type. The end-call button then gets a click listener,
 * and the answer and reject views get touch listeners. Butter Knife's required lookups throw when
 * an id is absent or has the wrong type, so the layout must contain all fourteen ids used here.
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

public class SamA730FActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private SamA730FActivity target;

    /**
     * Keep a reference to each of the three views that received a listener, for the lifetime of
     * this binding.
     */
    private View endCallView;
    private View answerView;
    private View rejectView;

    /**
     * The superclass binding runs first, then this class fills the activity's own fields. Each
     * quoted description string is used only in the exception message when that lookup fails.
     */
    public SamA730FActivity_ViewBinding(SamA730FActivity target, View source) {
        super(target, source);

        this.target = target;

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

        // One local is reused for the three lookups. Each listener is constructed with both this
        // binding and the activity.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
        endCallView = view;
        view.setOnClickListener(new SamA730FEndCallListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
        answerView = view;
        view.setOnTouchListener(new SamA730FAnswerTouchListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
        rejectView = view;
        view.setOnTouchListener(new SamA730FRejectTouchListener(this, target));
    }
}
