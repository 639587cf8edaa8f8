/*
 * Binds the vertical swipe button layout, whose root is a LinearLayoutCompat holding an answer
 * FloatingActionButton, answer and reject labels and an answer container. Two inflate overloads
 * build the tree from R.layout.view_swipe_vertical_button. The short overload forwards a null
 * parent without attaching. Both end in bind, which checks fabAnswer, txtAnswer, txtReject and
 * viewAnswer in order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class SwipeVerticalButtonBinding implements ViewBinding {
  @NonNull public final LinearLayoutCompat root;

  @NonNull public final FloatingActionButton answerButton;

  @NonNull public final TextView answerText;

  @NonNull public final TextView rejectText;

  @NonNull public final LinearLayout answerView;

  public SwipeVerticalButtonBinding(
      @NonNull LinearLayoutCompat root,
      @NonNull FloatingActionButton answerButton,
      @NonNull TextView answerText,
      @NonNull TextView rejectText,
      @NonNull LinearLayout answerView) {
    this.root = root;
    this.answerButton = answerButton;
    this.answerText = answerText;
    this.rejectText = rejectText;
    this.answerView = answerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SwipeVerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes of the root element are not turned into layout
    // params. The caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeVerticalButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_swipe_vertical_button, parent, false);
    // Inflating unattached and then attaching by hand means bind always receives the inflated
    // root, not the parent. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeVerticalButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabAnswer;
      FloatingActionButton answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.viewAnswer;
      LinearLayout answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a wrong
      // root type is.
      return new SwipeVerticalButtonBinding((LinearLayoutCompat) rootView, answerButton,
          answerText, rejectText, answerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
