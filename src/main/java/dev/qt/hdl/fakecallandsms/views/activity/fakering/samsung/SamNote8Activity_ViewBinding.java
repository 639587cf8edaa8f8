/*
 * Binds the views of the Note 8 themed incoming-call screen onto the fields of a SamNote8Activity
 * and attaches listeners to three controls. The base binding runs first. Each field is then looked
 * up in the source view by resource ID and cast to its widget type. Last, the end-call view gets a
 * click listener and the answer and reject views get touch listeners, each built from this binding
 * and the target.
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

public class SamNote8Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private SamNote8Activity target;

  private View viewEndCall;

  private View viewAnswer;

  private View viewReject;

  public SamNote8Activity_ViewBinding(final SamNote8Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the ID is missing or the view has another type; the quoted string only
    // names the field for that error message.
    target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    target.mIvAnimEnd = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mTvRejectMess = Utils.findRequiredViewAsType(source, R.id.tv_reject_with_msg, "field 'mTvRejectMess'", TextView.class);
    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);
    // The three views that receive listeners are also kept in fields, so the binding holds a
    // reference to each view it wired; the local variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    viewEndCall = view;
    view.setOnClickListener(new EndCallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    viewAnswer = view;
    view.setOnTouchListener(new AnswerTouchListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    viewReject = view;
    view.setOnTouchListener(new RejectTouchListener(this, target));
  }
}
