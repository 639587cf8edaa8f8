/*
 * Connects a PickDateAndTimeDialog to its inflated view. The constructor fills both picker fields
 * and fails if an id is missing or has the wrong type. It also routes clicks on the two buttons
 * through debouncing listeners to okClick and cancelClick. unbind reverses all of this by clearing
 * the dialog's fields and the listeners.
 */
package dev.qt.hdl.fakecallandsms.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class PickDateAndTimeDialog_ViewBinding implements Unbinder {
  private PickDateAndTimeDialog target;

  private View okView;

  private View cancelView;

  public PickDateAndTimeDialog_ViewBinding(final PickDateAndTimeDialog target, View source) {
    this.target = target;

    View view;
    target.mDatePick = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePick'", DatePicker.class);
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.time_picker, "field 'mTimePicker'", TimePicker.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'okClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    PickDateAndTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail at the check above instead of touching
    // views that are already released.
    this.target = null;

    target.mDatePick = null;
    target.mTimePicker = null;

    okView.setOnClickListener(null);
    okView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
