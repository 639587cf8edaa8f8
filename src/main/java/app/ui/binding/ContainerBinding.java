/*
 * Binds a FrameLayout root that hosts two included layouts and exposes each one as its own binding
 * object rather than as a raw view. bind finds each include by ID, hands it to that include's bind
 * method, and builds this binding only after both are found. A missing include ends in a
 * NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoCallBinding2 viewAnswer;

  @NonNull
  public final IncomingCallBinding5 viewIncoming;

  public ContainerBinding(@NonNull FrameLayout rootView, @NonNull VideoCallBinding2 viewAnswer,
      @NonNull IncomingCallBinding5 viewIncoming) {
    this.rootView = rootView;
    this.viewAnswer = viewAnswer;
    this.viewIncoming = viewIncoming;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewAnswer;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }
      // This nested bind runs before viewIncoming is even looked up, so the answer layout is
      // always bound first.
      VideoCallBinding2 binding_viewAnswer = VideoCallBinding2.bind(viewAnswer);

      id = R.id.viewIncoming;
      View viewIncoming = ViewBindings.findChildViewById(rootView, id);
      if (viewIncoming == null) {
        break missingId;
      }
      IncomingCallBinding5 binding_viewIncoming = IncomingCallBinding5.bind(viewIncoming);

      // The root is cast to FrameLayout; a root of another type throws ClassCastException here.
      return new ContainerBinding((FrameLayout) rootView, binding_viewAnswer,
          binding_viewIncoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
