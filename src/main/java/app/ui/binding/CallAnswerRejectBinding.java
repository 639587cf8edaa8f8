/*
 * Holds typed references to the views of a call screen whose root is a FrameLayout: two image
 * buttons, a chronometer, two animation image views, a circular avatar, four text views, a linear
 * layout and a nested layout wrapped in its own binding. The static bind searches the root's
 * descendants by resource id in a fixed order, stops at the first id that is absent and throws a
 * NullPointerException naming it. Only when every lookup succeeds does bind cast the root and call
 * the constructor. Every field is final, so an instance never changes which views it points to,
 * and getRoot hands back that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallAnswerRejectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton btnAnswer;

  @NonNull
  public final ImageButton btnReject;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAnimAnswer;

  @NonNull
  public final ImageView ivAnimEnd;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Unlike the other fields this holds a nested binding object built from the layoutAnswer child,
   * not the child View itself, so callers reach that subtree through this object.
   */
  @NonNull
  public final CallKeypadBinding4 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  public CallAnswerRejectBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnAnswer,
      @NonNull ImageButton btnReject, @NonNull Chronometer chronometer,
      @NonNull ImageView ivAnimAnswer, @NonNull ImageView ivAnimEnd,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull CallKeypadBinding4 layoutAnswer,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView txtCountry,
      @NonNull TextView txtIncoming, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnReject = btnReject;
    this.chronometer = chronometer;
    this.ivAnimAnswer = ivAnimAnswer;
    this.ivAnimEnd = ivAnimEnd;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.txtCountry = txtCountry;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallAnswerRejectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break lands just past this block's closing brace and skips the return, so id then holds
    // the lookup that failed; once an earlier view is missing, no later view in the order is
    // looked up.
    missingId: {
      id = R.id.btnAnswer;
      // A view of the wrong class under this id fails with ClassCastException at this assignment,
      // because the generic result is cast to the declared type, rather than producing the
      // missing-view message.
      ImageButton btnAnswer = ViewBindings.findChildViewById(rootView, R.id.btnAnswer);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageButton btnReject = ViewBindings.findChildViewById(rootView, R.id.btnReject);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivAnimAnswer;
      ImageView ivAnimAnswer = ViewBindings.findChildViewById(rootView, R.id.ivAnimAnswer);
      if (ivAnimAnswer == null) {
        break missingId;
      }

      id = R.id.ivAnimEnd;
      ImageView ivAnimEnd = ViewBindings.findChildViewById(rootView, R.id.ivAnimEnd);
      if (ivAnimEnd == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
      if (layoutAnswer == null) {
        break missingId;
      }
      // The found child is handed to CallKeypadBinding4.bind before layoutIncoming is checked, so
      // that call runs even if a later lookup then fails.
      CallKeypadBinding4 binding_layoutAnswer = CallKeypadBinding4.bind(layoutAnswer);

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, R.id.layoutIncoming);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, R.id.txtCountry);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      TextView txtIncoming = ViewBindings.findChildViewById(rootView, R.id.txtIncoming);
      if (txtIncoming == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, R.id.txtNameOrPhone);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a FrameLayout fails with
      // ClassCastException rather than the missing-view message.
      return new CallAnswerRejectBinding((FrameLayout) rootView, btnAnswer, btnReject, chronometer,
          ivAnimAnswer, ivAnimEnd, ivAvatarIncoming, binding_layoutAnswer, layoutIncoming,
          txtCountry, txtIncoming, txtNameOrPhone, txtPhone);
    }
    // getResourceName gives the full package:type/entry form, so if only btnReject is missing, the
    // message ends with id/btnReject after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
