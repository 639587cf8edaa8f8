/*
 * Binds a theme picker list item rooted in a FrameLayout, holding a selector image, a theme image
 * and a device name text. bind finds the three children by id and throws, naming the first one
 * missing. inflate builds the item layout from R.layout.item_view_theme, optionally adds it to the
 * parent, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class ThemePickerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Uses the app's AppImageView type, so its own methods are available without a cast.
   */
  @NonNull
  public final AppImageView imgSelector;

  @NonNull
  public final AppImageView imgTheme;

  @NonNull
  public final TextView txtNameDevice;

  public ThemePickerItemBinding(@NonNull FrameLayout rootView, @NonNull AppImageView imgSelector,
      @NonNull AppImageView imgTheme, @NonNull TextView txtNameDevice) {
    this.rootView = rootView;
    this.imgSelector = imgSelector;
    this.imgTheme = imgTheme;
    this.txtNameDevice = txtNameDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout for the final cast. Lookups run in the order imgSelector,
   * imgTheme, txtNameDevice, and the first one missing is named in the exception.
   */
  @NonNull
  public static ThemePickerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgSelector;
      AppImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.imgTheme;
      AppImageView imgTheme = ViewBindings.findChildViewById(rootView, id);
      if (imgTheme == null) {
        break missingId;
      }

      id = R.id.txtNameDevice;
      TextView txtNameDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtNameDevice == null) {
        break missingId;
      }

      return new ThemePickerItemBinding((FrameLayout) rootView, imgSelector, imgTheme,
          txtNameDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The view is inflated without attaching and then bound, so the returned binding wraps the new
   * item root.
   */
  @NonNull
  public static ThemePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.item_view_theme, parent, false);
    if (attachToParent) {
      // The view is added here only when the caller asks for it. Otherwise it is left detached, as
      // a list adapter would need.
      parent.addView(root);
    }
    return bind(root);
  }
}
