/*
 * Connects a RecorderDialog to its inflated view. The constructor fills the progress bar, time
 * label, chronometer and both buttons, and fails if an id is missing or has the wrong type. It
 * attaches debouncing click listeners that call recordPlayClick, stopClick and closeClick. The
 * three clicked views are kept so that unbind can detach their listeners after clearing the
 * dialog's fields; a second unbind throws because target is already null.
 */
package dev.qt.hdl.fakecallandsms.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class RecorderDialog_ViewBinding implements Unbinder {
  private RecorderDialog target;

  private View recordView;

  private View stopView;

  private View closeView;

  public RecorderDialog_ViewBinding(final RecorderDialog target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // The record button is both a bound field and a click target, so it is looked up once and then
    // cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'recordPlayClick'");
    target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", Button.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recordPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop, "field 'mBtnStop' and method 'stopClick'");
    target.mBtnStop = Utils.castView(view, R.id.btn_stop, "field 'mBtnStop'", Button.class);
    stopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopClick();
      }
    });
    // The close view only gets a click handler; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecorderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvTime = null;
    target.chronometer = null;
    target.mBtnRecord = null;
    target.mBtnStop = null;

    // Removing the listeners stops these views from calling into the dialog after unbinding.
    recordView.setOnClickListener(null);
    recordView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
