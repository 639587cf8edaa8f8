/*
 * Connects SamS6Activity to its inflated layout. The constructor looks up each required view by id
 * and stores it in the activity's package-private fields. It then attaches debounced click
 * listeners that forward the answer, reject and end-call taps to the activity's methods. The base
 * binding runs first through super, and every lookup happens inside the constructor, so the
 * activity's fields are ready once the constructor returns.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class SamS6Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  /**
   * This is the activity whose fields are filled and whose methods the listeners call.
   */
  private SamS6Activity target;

  /**
   * These keep references to the three views that were given click listeners, alongside the
   * listeners that capture the target.
   */
  private View viewEndCall;

  private View viewAnswer;

  private View viewReject;

  public SamS6Activity_ViewBinding(final SamS6Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view is not of the given class. The quoted "field ..." text names the field in that
    // message.
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutAnswerTop = Utils.findRequiredViewAsType(source, R.id.layout_answer_top, "field 'mLayoutAnswerTop'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvNameAnswer = Utils.findRequiredViewAsType(source, R.id.tv_name_caller_answer, "field 'mTvNameAnswer'", TextView.class);
    target.mLayoutAnswerCallSlide = Utils.findRequiredViewAsType(source, R.id.layout_slide, "field 'mLayoutAnswerCallSlide'", LinearLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvPhoneAnswer = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller_answer, "field 'mTvPhoneAnswer'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvCallerAnswer = Utils.findRequiredViewAsType(source, R.id.iv_caller_answer, "field 'mIvCallerAnswer'", ImageView.class);
    target.mLayoutInfoCaller = Utils.findRequiredViewAsType(source, R.id.layout_info_caller, "field 'mLayoutInfoCaller'", LinearLayout.class);
    // Each tap target uses DebouncingOnClickListener, which drops a click that arrives right after
    // another, so a quick double tap does not run answerClick twice.
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'answerClick'");
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'rejectClick'");
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    viewEndCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endCallClick();
      }
    });
  }
}
