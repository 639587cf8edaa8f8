/*
 * Binds a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView and an
 * ExtendedFloatingActionButton. bind looks up the button and then the list by ID, throwing
 * NullPointerException with the first missing ID's resource name. The root is then cast and passed
 * twice, as rootView and as container, so both fields hold one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class VoiceRecordsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout container;

  @NonNull
  public final ExtendedFloatingActionButton fabCreateRecord;

  @NonNull
  public final RecyclerView rcvVoice;

  /**
   * container is the last parameter here although it is declared right after rootView, so
   * positional calls must keep this order.
   */
  public VoiceRecordsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ExtendedFloatingActionButton fabCreateRecord, @NonNull RecyclerView rcvVoice,
      @NonNull SwipeRefreshLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.fabCreateRecord = fabCreateRecord;
    this.rcvVoice = rcvVoice;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabCreateRecord;
      ExtendedFloatingActionButton fabCreateRecord = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateRecord == null) {
        break missingId;
      }

      id = R.id.rcvVoice;
      RecyclerView rcvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoice == null) {
        break missingId;
      }

      // container is the root itself, since findChildViewById only searches below rootView and so
      // cannot find it by ID.
      SwipeRefreshLayout container = (SwipeRefreshLayout) rootView;

      return new VoiceRecordsBinding((SwipeRefreshLayout) rootView, fabCreateRecord, rcvVoice,
          container);
    }
    // id holds R.id.fabCreateRecord or R.id.rcvVoice, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
