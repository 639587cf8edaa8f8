/*
 * Wraps a LinearLayout whose only bound child is the switch-camera ImageButton; bind throws a
 * NullPointerException naming btnSwitchCamera when that child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import dev.qt.hdl.fakecallandsms.R;

public final class CameraOptionsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final android.widget.LinearLayout root;

  /**
   * The {@link ImageButton} from the layout with the ID <em>btnSwitchCamera</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageButton switchCameraButton;

  public CameraOptionsBinding(@androidx.annotation.NonNull android.widget.LinearLayout root,
      @androidx.annotation.NonNull android.widget.ImageButton switchCameraButton) {
    this.root = root;
    this.switchCameraButton = switchCameraButton;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static CameraOptionsBinding bind(@androidx.annotation.NonNull View rootView) {
      int id;
      missingId: {
        // findChildViewById searches below rootView only, so the button must be a descendant, not
        // the root itself.
        id = R.id.btnSwitchCamera;
        android.widget.ImageButton switchCameraButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (switchCameraButton == null) {
          break missingId;
        }

        // The root cast comes after the lookup, so a non-LinearLayout root that does contain the
        // button fails with ClassCastException.
        return new CameraOptionsBinding((LinearLayout) rootView, switchCameraButton);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
