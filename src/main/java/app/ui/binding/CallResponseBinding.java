/*
 * Binds a layout with a ConstraintLayout root holding a Chronometer, a background ImageView, a
 * swipe button, two TextViews, a RelativeLayout and one included layout. bind looks up the seven
 * children in declared order and turns the included one into its own EndCallActionBinding as soon
 * as it is found. The binding is built only when all of them are present; the first absent ID
 * aborts with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonIos;

public final class CallResponseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A binding for an included layout rather than a raw view; its children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final EndCallActionBinding layoutAnswer;

  @NonNull
  public final RelativeLayout layoutResponse;

  @NonNull
  public final SwipeHorizontalButtonIos swButton;

  @NonNull
  public final TextView tvNameCaller;

  @NonNull
  public final TextView tvPhoneCaller;

  public CallResponseBinding(@NonNull ConstraintLayout root, @NonNull Chronometer chronometer,
      @NonNull ImageView ivBackground, @NonNull EndCallActionBinding layoutAnswer,
      @NonNull RelativeLayout layoutResponse, @NonNull SwipeHorizontalButtonIos swButton,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller) {
    this.root = root;
    this.chronometer = chronometer;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutResponse = layoutResponse;
    this.swButton = swButton;
    this.tvNameCaller = tvNameCaller;
    this.tvPhoneCaller = tvPhoneCaller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallResponseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Looked up as a plain View because only its subtree is needed; the typed children come from
      // EndCallActionBinding.bind, which is called before the remaining IDs below are looked up.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      EndCallActionBinding binding_layoutAnswer = EndCallActionBinding.bind(layoutAnswer);

      id = R.id.layoutResponse;
      RelativeLayout layoutResponse = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponse == null) {
        break missingId;
      }

      id = R.id.swButton;
      // findChildViewById is generic, so its result is cast to SwipeHorizontalButtonIos on
      // assignment; a view of another class under this ID throws ClassCastException rather than
      // taking the missing-ID path.
      SwipeHorizontalButtonIos swButton = ViewBindings.findChildViewById(rootView, id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tvNameCaller;
      TextView tvNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCaller == null) {
        break missingId;
      }

      id = R.id.tvPhoneCaller;
      TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new CallResponseBinding((ConstraintLayout) rootView, chronometer, ivBackground,
          binding_layoutAnswer, layoutResponse, swButton, tvNameCaller, tvPhoneCaller);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
