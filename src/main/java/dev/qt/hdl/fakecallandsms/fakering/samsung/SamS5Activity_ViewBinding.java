/*
 * Connects a SamS5Activity to its layout. The constructor finds fourteen views by id and assigns
 * them to the activity's fields. It then wires the end-call area and the volume area to click
 * handlers, and the answer and reject buttons to touch handlers, each forwarding to the activity.
 * unbind is the reverse step and may be called only once: it clears every field and detaches all
 * four listeners, and a repeat call throws.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.support.percent.PercentRelativeLayout;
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
 * Touch listeners are set without a performClick call, so the lint warning about clickable-view
 * accessibility is suppressed.
 */
@SuppressLint("ClickableViewAccessibility")
public class SamS5Activity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as already cleared.
   */
  private SamS5Activity target;

  /**
   * Kept only so unbind can detach listeners. The end-call listener sits on layout_end, not on a
   * separate button id.
   */
  private View viewEndCall;

  private View viewVolume;

  private View viewAnswer;

  private View viewReject;

  public SamS5Activity_ViewBinding(final SamS5Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or bound to a different view type. The string names
    // the field in that message, so the layout must provide all fourteen ids.
    target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    target.mIvAnimReject = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimReject'", ImageView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mTvNameAnswer = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvNameAnswer'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvRinger = Utils.findRequiredViewAsType(source, R.id.iv_ringer, "field 'mIvRinger'", ImageView.class);
    target.mIvCallerDefault = Utils.findRequiredViewAsType(source, R.id.iv_caller_default, "field 'mIvCallerDefault'", ImageView.class);
    target.mIvMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", PercentRelativeLayout.class);
    target.mLayoutBottomIncoming = Utils.findRequiredViewAsType(source, R.id.layout_bottom_incoming, "field 'mLayoutBottomIncoming'", RelativeLayout.class);
    target.mIvVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'mIvVolume'", ImageView.class);
    target.mLayoutInComing = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutInComing'", LinearLayout.class);
    // view is reused for each of the four listener targets, and each value is stored in its field
    // before a listener is added.
    view = Utils.findRequiredView(source, R.id.layout_end, "method 'endCallClick'");
    viewEndCall = view;
    // The debouncing listener ignores a quick second click, so endCallClick runs once per tap
    // burst.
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
    // The activity receives the raw event and decides which actions to handle. Its return value
    // tells Android whether the touch was consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchAnswer(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    viewReject = view;
    // Forwards reject touches the same way; touchReject acts only on ACTION_DOWN.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchReject(event);
      }
    });
  }

  @Override
  public void unbind() {
    SamS5Activity target = this.target;
    // Calling unbind twice ends here with an exception instead of a null dereference below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing fields, using a local copy for the rest of the
    // method.
    this.target = null;

    target.mIvAnimAnswer = null;
    target.mIvAnimReject = null;
    target.mLayoutTop = null;
    target.mTvNameAnswer = null;
    target.mTvPhone = null;
    target.chronometer = null;
    target.mIvCaller = null;
    target.mIvRinger = null;
    target.mIvCallerDefault = null;
    target.mIvMenu = null;
    target.mLayoutAnswer = null;
    target.mLayoutBottomIncoming = null;
    target.mIvVolume = null;
    target.mLayoutInComing = null;

    // The anonymous listeners reference the activity, so they are removed to stop the views
    // holding it.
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
