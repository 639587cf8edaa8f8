/*
 * Connects SamS9Activity to its inflated layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. End call gets a debounced click listener, while answer
 * and reject get touch listeners that forward the MotionEvent to touchAnswer and touchReject.
 * Everything runs in the constructor after the base binding, so the fields are set once the
 * constructor returns.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class SamS9Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  /**
   * This is the activity whose fields are filled and whose handlers the listeners call.
   */
  private SamS9Activity target;

  /**
   * These keep references to the three views that were given listeners.
   */
  private View viewEndCall;

  private View viewAnswer;

  private View viewReject;

  public SamS9Activity_ViewBinding(final SamS9Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view's class differs
    // from the one given. The layout_bottom and layout_background views, for instance, must be
    // RelativeLayouts.
    target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    target.mIvAnimEnd = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);
    // End call is debounced, so a quick second tap does not run endCall again.
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    viewEndCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endCallClick();
      }
    });
    // Answer and reject are touch listeners, not debounced clicks; the activity's return value
    // tells the framework whether the event was consumed.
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
