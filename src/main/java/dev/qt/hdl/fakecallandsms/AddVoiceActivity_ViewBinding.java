/*
 * Connects AddVoiceActivity's views and click handler. The constructor looks up the recycler view
 * and progress bar by id and stores them in the activity's fields, then routes clicks on the
 * record button to recordClick through a debouncing listener; unbind reverses all of this.
 */
package dev.qt.hdl.fakecallandsms;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddVoiceActivity_ViewBinding implements Unbinder {
  private AddVoiceActivity target;

  private View fabRecord;

  public AddVoiceActivity_ViewBinding(final AddVoiceActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.fab_record, "method 'recordClick'");
    fabRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.recordClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddVoiceActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Removing the listener drops its reference to the activity.
    fabRecord.setOnClickListener(null);
    fabRecord = null;
  }
}
