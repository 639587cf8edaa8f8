/*
 * Connects a SamNote8Activity to its inflated layout. The constructor looks up thirteen views by
 * id and stores them in the activity's fields. It then attaches click listeners for end call and
 * volume, and touch listeners for answer and reject, each forwarding to a method on the activity.
 * unbind undoes all of this: it clears the fields and detaches the four listeners. It may run only
 * once after construction, and a second call throws.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

/**
 * The touch listeners below never call performClick, so the lint check for clickable-view
 * accessibility is silenced for the whole class.
 */
@SuppressLint("ClickableViewAccessibility")
public class SamNote8Activity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from the constructor until unbind, and unbind uses null to detect that bindings
   * were already cleared.
   */
  private SamNote8Activity target;

  /**
   * This field and the three below are kept only so unbind can remove the listeners that were set
   * on these views.
   */
  private View viewEndCall;

  private View viewVolume;

  private View viewAnswer;

  private View viewReject;

  public SamNote8Activity_ViewBinding(final SamNote8Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The description string names the field in that error, so every id here must
    // exist in the activity's layout.
    target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    target.mIvAnimEnd = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvIncoming = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'mIvVolume'", ImageView.class);
    target.mTvRejectMess = Utils.findRequiredViewAsType(source, R.id.tv_reject_with_msg, "field 'mTvRejectMess'", TextView.class);
    target.mLayoutBackground = Utils.findRequiredViewAsType(source, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);
    // The local view variable is reused for each listener target, and its value is copied into the
    // matching field before the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    viewEndCall = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap reaches
    // endCallClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_volume, "method 'volumeOnOffClick'");
    viewVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.volumeOnOffClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    viewAnswer = view;
    // The raw MotionEvent is forwarded, so the activity decides which actions count. Its boolean
    // return tells Android whether the event was consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchAnswer(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    viewReject = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchReject(event);
      }
    });
  }

  @Override
  public void unbind() {
    SamNote8Activity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of
    // dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the binding no longer
    // points at the activity even though the local copy is still used below.
    this.target = null;

    target.mIvAnimAnswer = null;
    target.mIvAnimEnd = null;
    target.mLayoutIncoming = null;
    target.mLayoutAnswerCall = null;
    target.mLayoutBottom = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvIncoming = null;
    target.chronometer = null;
    target.mIvCaller = null;
    target.mIvVolume = null;
    target.mTvRejectMess = null;
    target.mLayoutBackground = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop holding a
    // reference to it.
    viewEndCall.setOnClickListener(null);
    viewEndCall = null;
    viewVolume.setOnClickListener(null);
    viewVolume = null;
    viewAnswer.setOnTouchListener(null);
    viewAnswer = null;
    viewReject.setOnTouchListener(null);
    viewReject = null;
  }
}
