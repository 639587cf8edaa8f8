/*
 * Wires CallTimerFragment's seven duration views to click listeners. The constructor finds each
 * view by id, keeps it in a field, and attaches a listener built from this binding and the target.
 * unbind detaches every listener and drops the view references. Unlike the other bindings, unbind
 * here tolerates being called more than once.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.calltimer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class CallTimerFragment_ViewBinding implements Unbinder {
  private CallTimerFragment target;

  /**
   * Each stored view is kept only so that unbind can remove its listener later.
   */
  private View tenSecondView;

  private View thirtySecondView;

  private View oneMinuteView;

  private View fiveMinuteView;

  private View fifteenMinuteView;

  private View thirtyMinuteView;

  private View customView;

  public CallTimerFragment_ViewBinding(final CallTimerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view. The descriptor naming the
    // fragment method appears in that error.
    view = Utils.findRequiredView(source, R.id.layout_item_10s, "method 'tenSecondClick'");
    tenSecondView = view;
    // Each listener receives both the binding and the fragment. Which fragment method each
    // listener calls is decided inside the listener classes.
    view.setOnClickListener(new OppoF5AnswerListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_item_30s, "method 'thirtySecondClick'");
    thirtySecondView = view;
    view.setOnClickListener(new OppoF5DeclineListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_item_1m, "method 'oneMinuteClick'");
    oneMinuteView = view;
    view.setOnClickListener(new OppoF5EndListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_item_5m, "method 'fiveMinuteClick'");
    fiveMinuteView = view;
    view.setOnClickListener(new OppoF5EndListener2(this, target));
    view = Utils.findRequiredView(source, R.id.layout_item_15m, "method 'fifteenMinuteClick'");
    fifteenMinuteView = view;
    view.setOnClickListener(new OppoF5EndListener3(this, target));
    view = Utils.findRequiredView(source, R.id.layout_item_30m, "method 'thirtyMinuteClick'");
    thirtyMinuteView = view;
    view.setOnClickListener(new OppoF5EndListener4(this, target));
    view = Utils.findRequiredView(source, R.id.layout_item_custom, "method 'customClick'");
    customView = view;
    view.setOnClickListener(new OppoF5EndListener5(this, target));
  }

  @Override
  public void unbind() {
    // A second call returns silently instead of throwing, because target is already null.
    if (target == null) return;
    target = null;

    // Each view's listener is cleared before its reference is dropped, so the views stop pointing
    // back into the binding and the fragment.
    tenSecondView.setOnClickListener(null);
    tenSecondView = null;
    thirtySecondView.setOnClickListener(null);
    thirtySecondView = null;
    oneMinuteView.setOnClickListener(null);
    oneMinuteView = null;
    fiveMinuteView.setOnClickListener(null);
    fiveMinuteView = null;
    fifteenMinuteView.setOnClickListener(null);
    fifteenMinuteView = null;
    thirtyMinuteView.setOnClickListener(null);
    thirtyMinuteView = null;
    customView.setOnClickListener(null);
    customView = null;
  }
}
