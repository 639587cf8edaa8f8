/*
 * Binds the widgets of the S10 themed call screen onto SamS10Activity fields and hooks up the
 * end-call, answer and reject views. After the base binding, each field is fetched from the source
 * view by ID. Most are cast to their widget type, while mViewLine stays a plain View. The end-call
 * view gets a click listener and the answer and reject views get touch listeners, each made from
 * this binding and the target.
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

public class SamS10Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private SamS10Activity target;

  private View viewEndCall;

  private View viewAnswer;

  private View viewReject;

  public SamS10Activity_ViewBinding(final SamS10Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing ID or a wrong widget type makes the lookup throw; the quoted text names the field
    // in that error.
    target.mAnswerAnim1 = Utils.findRequiredViewAsType(source, R.id.ivAnswerAnim1, "field 'mAnswerAnim1'", ImageView.class);
    target.mAnswerAnim2 = Utils.findRequiredViewAsType(source, R.id.ivAnswerAnim2, "field 'mAnswerAnim2'", ImageView.class);
    target.mRejectAnim1 = Utils.findRequiredViewAsType(source, R.id.ivRejectAnim1, "field 'mRejectAnim1'", ImageView.class);
    target.mRejectAnim2 = Utils.findRequiredViewAsType(source, R.id.ivRejectAnim2, "field 'mRejectAnim2'", ImageView.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
    // The chronometer row that onPrepare makes visible once the call is answered.
    target.mLayoutChronometer = Utils.findRequiredViewAsType(source, R.id.layoutChronometer, "field 'mLayoutChronometer'", LinearLayout.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);
    // No cast is needed here, because the activity only reads and changes this view's layout
    // params.
    target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
    target.mTxtRejectMsg = Utils.findRequiredViewAsType(source, R.id.tvRejectMsg, "field 'mTxtRejectMsg'", TextView.class);
    // The three views that carry listeners are kept in fields, so the binding holds each view it
    // wired.
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    viewEndCall = view;
    view.setOnClickListener(new EndCallClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    viewAnswer = view;
    view.setOnTouchListener(new AnswerTouchListener2(this, target));
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    viewReject = view;
    view.setOnTouchListener(new RejectTouchListener2(this, target));
  }
}
