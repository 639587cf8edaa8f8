/*
 * Binds a RelativeLayout that holds answer and decline ImageButtons, an avatar, a name label and a
 * center view. bind checks five ids in order and throws a NullPointerException naming the first
 * absent one. Otherwise it passes the root and the views to the constructor, which only stores
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingButtonsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageButton btnAnswer;

  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView txtName;

  /**
   * Typed as a plain View, so any view class under R.id.viewCenter is accepted.
   */
  @NonNull
  public final View viewCenter;

  public IncomingButtonsBinding(@NonNull RelativeLayout root, @NonNull ImageButton btnAnswer,
      @NonNull ImageButton btnDecline, @NonNull CircleImageView ivAvatar, @NonNull TextView txtName,
      @NonNull View viewCenter) {
    this.root = root;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.ivAvatar = ivAvatar;
    this.txtName = txtName;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncomingButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id keeps the last attempted lookup, so a break leaves it on the missing one.
    missingId: {
      id = R.id.btnAnswer;
      ImageButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout, otherwise ClassCastException is raised.
      return new IncomingButtonsBinding((RelativeLayout) rootView, btnAnswer, btnDecline, ivAvatar,
          txtName, viewCenter);
    }
    // Builds the message from the resource name; btnDecline is named when btnAnswer exists but
    // btnDecline does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
