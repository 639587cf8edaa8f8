/*
 * Binds a ConstraintLayout-rooted layout of call controls to six typed child references. bind
 * resolves the children by id in field-name order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it returns a binding whose fields stay fixed for its
 * lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HoldCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is typed as ImageButton here, while VideoCallActionsBinding binds the same
   * R.id.btnEndCall as an ImageView; each bind searches only below its own root, so the two
   * layouts do not clash.
   */
  @NonNull
  public final ImageButton btnEndCall;

  @NonNull
  public final ImageView imgAddCall;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final LinearLayout layoutBtnTop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtHold;

  public HoldCallBinding(@NonNull ConstraintLayout root, @NonNull ImageButton btnEndCall,
      @NonNull ImageView imgAddCall, @NonNull ImageView imgHold, @NonNull LinearLayout layoutBtnTop,
      @NonNull LinearLayout layoutButton, @NonNull TextView txtHold) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.imgAddCall = imgAddCall;
    this.imgHold = imgHold;
    this.layoutBtnTop = layoutBtnTop;
    this.layoutButton = layoutButton;
    this.txtHold = txtHold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HoldCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // A view with this id that is not an ImageButton raises an uncaught ClassCastException
      // instead of the missing-view message.
      id = R.id.btnEndCall;
      ImageButton btnEndCall = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgAddCall;
      ImageView imgAddCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddCall == null) {
        break missingId;
      }

      id = R.id.imgHold;
      ImageView imgHold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHold == null) {
        break missingId;
      }

      id = R.id.layoutBtnTop;
      LinearLayout layoutBtnTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnTop == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txtHold;
      TextView txtHold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHold == null) {
        break missingId;
      }

      // This is reached only when all six children were found. The root cast to ConstraintLayout
      // happens here, so a root of another type fails only after every lookup has passed.
      return new HoldCallBinding((ConstraintLayout) rootView, btnEndCall, imgAddCall, imgHold,
          layoutBtnTop, layoutButton, txtHold);
    }
    // id still names the lookup that broke out; for example, a missing txtHold gives a message
    // ending in package:id/txtHold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
