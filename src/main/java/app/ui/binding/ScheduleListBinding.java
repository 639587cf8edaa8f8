/*
 * Binds a FrameLayout root containing a LinearLayout, a RecyclerView and a ProgressBar, all three
 * of which must exist. bind checks them in that order and constructs the binding only when none is
 * missing; otherwise it throws with the absent ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class ScheduleListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rcvSchedule;

  @NonNull
  public final ProgressBar viewLoading;

  public ScheduleListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView rcvSchedule, @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rcvSchedule = rcvSchedule;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rcvSchedule;
      RecyclerView rcvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rcvSchedule == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; the three children are already known to be non-null at
      // this point.
      return new ScheduleListBinding((FrameLayout) rootView, layoutEmpty, rcvSchedule, viewLoading);
    }
    // If rcvSchedule is absent, the message ends in id/rcvSchedule even when viewLoading is also
    // missing, since lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
