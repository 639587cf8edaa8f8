/*
 * Holds typed references into a layout whose root is a LinearLayout and whose children with IDs
 * layoutAnswer and layoutIncoming each get their own nested binding. bind finds both children,
 * binds them in that order and then casts the root; the object stores only these references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallAnswerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AnswerCallBinding answerLayout;

  @NonNull
  public final IncomingCallBinding38 incomingLayout;

  public CallAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerCallBinding answerLayout, @NonNull IncomingCallBinding38 incomingLayout) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.incomingLayout = incomingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallAnswerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the missing view,
    // and the code after the block turns that ID into the exception message.
    missingId: {
      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      AnswerCallBinding binding_layoutAnswer = AnswerCallBinding.bind(layoutAnswer);

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      IncomingCallBinding38 binding_layoutIncoming = IncomingCallBinding38.bind(layoutIncoming);

      // The root cast runs only after both children are found, so a root of another type fails
      // here with a ClassCastException.
      return new CallAnswerLayoutBinding((LinearLayout) rootView, binding_layoutAnswer,
          binding_layoutIncoming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
