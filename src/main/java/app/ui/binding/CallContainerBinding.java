/*
 * Binds a FrameLayout root that holds two included layouts, each exposed as its own nested binding
 * rather than as a bare view. bind finds each included root by id, then passes it to that
 * binding's bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoCallBinding answerView;

  @NonNull
  public final IncomingButtonsBinding incomingView;

  public CallContainerBinding(@NonNull FrameLayout rootView, @NonNull VideoCallBinding answerView,
      @NonNull IncomingButtonsBinding incomingView) {
    this.rootView = rootView;
    this.answerView = answerView;
    this.incomingView = incomingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallContainerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id named in the exception below.
    int id;
    missingId: {
      id = R.id.viewAnswer;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }
      // The nested binding is built before viewIncoming is looked up, so anything it throws comes
      // before a miss on viewIncoming can be reported.
      VideoCallBinding binding_viewAnswer = VideoCallBinding.bind(viewAnswer);

      id = R.id.viewIncoming;
      View viewIncoming = ViewBindings.findChildViewById(rootView, id);
      if (viewIncoming == null) {
        break missingId;
      }
      IncomingButtonsBinding binding_viewIncoming = IncomingButtonsBinding.bind(viewIncoming);

      // The root must be a FrameLayout, and this cast runs only after both nested bindings are
      // built.
      return new CallContainerBinding((FrameLayout) rootView, binding_viewAnswer,
          binding_viewIncoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
