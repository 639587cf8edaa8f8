/*
 * Connects CallTimerScheduleFragment to its layout. The constructor fills the fragment's list,
 * empty view and loading view fields, and attaches a click listener to the add-schedule button.
 * unbind clears those fields and the listener. It may be called once per binding.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.calltimer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class CallTimerScheduleFragment_ViewBinding implements Unbinder {
  private CallTimerScheduleFragment target;

  private View addScheduleView;

  public CallTimerScheduleFragment_ViewBinding(final CallTimerScheduleFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRcvSchedule = Utils.findRequiredViewAsType(source, R.id.rcvSchedule, "field 'mRcvSchedule'", RecyclerView.class);
    // findRequiredView throws if layoutEmpty or viewLoading is missing. The fragment reads these
    // fields in updateEmptyState and loadSchedules.
    target.mViewEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'mViewEmpty'");
    target.mViewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'mViewLoading'");
    // The button view is kept in addScheduleView so that unbind can detach its listener. The
    // listener gets both this binding and the fragment.
    view = Utils.findRequiredView(source, R.id.fabAddSchedule, "method 'moveAddSchedule'");
    addScheduleView = view;
    view.setOnClickListener(new AddScheduleClickListener(this, target));
  }

  @Override
  public void unbind() {
    CallTimerScheduleFragment target = this.target;
    // A second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvSchedule = null;
    target.mViewEmpty = null;
    target.mViewLoading = null;

    // The listener is removed before the reference is dropped, so the button no longer refers back
    // to the binding.
    addScheduleView.setOnClickListener(null);
    addScheduleView = null;
  }
}
