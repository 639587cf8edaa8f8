/*
 * Connects SamS7Activity to its inflated layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and wires the three call controls. End call uses a
 * debounced click listener. Answer and reject use raw touch listeners that forward each
 * MotionEvent to touchAnswer and touchReject. All work happens in the constructor after the base
 * binding runs, so every field is set once the constructor returns.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class SamS7Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  /**
   * This is the activity whose fields are filled and whose handlers the listeners call.
   */
  private SamS7Activity target;

  /**
   * These keep references to the end-call, answer and reject views that were given listeners.
   */
  private View viewEndCall;

  private View viewAnswer;

  private View viewReject;

  public SamS7Activity_ViewBinding(final SamS7Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view is not
    // of the expected class; the quoted text names the field in that message.
    target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    target.mIvAnimEnd = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutAnswerCallSlide = Utils.findRequiredViewAsType(source, R.id.layout_slide, "field 'mLayoutAnswerCallSlide'", LinearLayout.class);
    target.mLayoutAnswerTop = Utils.findRequiredViewAsType(source, R.id.layout_answer_top, "field 'mLayoutAnswerTop'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvNameAnswer = Utils.findRequiredViewAsType(source, R.id.tv_name_caller_answer, "field 'mTvNameAnswer'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvPhoneAnswer = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller_answer, "field 'mTvPhoneAnswer'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvCallerAnswer = Utils.findRequiredViewAsType(source, R.id.iv_caller_answer, "field 'mIvCallerAnswer'", ImageView.class);
    target.mLayoutInfoCaller = Utils.findRequiredViewAsType(source, R.id.layout_info_caller, "field 'mLayoutInfoCaller'", LinearLayout.class);
    // The SIM views use findRequiredView with no class check because their fields are typed as
    // plain View.
    target.mViewSIM = Utils.findRequiredView(source, R.id.imgSIM, "field 'mViewSIM'");
    target.mViewSIMAnswer = Utils.findRequiredView(source, R.id.imgSIMAnswer, "field 'mViewSIMAnswer'");
    target.mTxtRejectMsg = Utils.findRequiredViewAsType(source, R.id.tv_reject_with_msg, "field 'mTxtRejectMsg'", TextView.class);
    target.mImgCallerAvatar = Utils.findRequiredViewAsType(source, R.id.ivCallerAvatar, "field 'mImgCallerAvatar'", ImageView.class);
    // End call is a debounced click, so a repeat tap arriving right after another does not call
    // endCall twice.
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    viewEndCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endCallClick();
      }
    });
    // Answer and reject use plain OnTouchListeners with no debouncing. The activity's boolean
    // result is passed back to the framework as whether the touch was consumed.
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    viewAnswer = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchAnswer(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    viewReject = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchReject(p1);
      }
    });
  }
}
