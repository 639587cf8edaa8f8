/*
 * Holds typed references to the app item layout: a CardView root with an item frame, an icon and a
 * name label. inflate builds the tree from R.layout.item_view_app and passes it to bind. bind
 * looks up each child by id and either builds the holder or throws, naming the first id it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class AppItemBinding implements ViewBinding {
  @NonNull public final CardView root;

  @NonNull public final FrameLayout item;

  @NonNull public final AppImageView icon;

  @NonNull public final TextView appName;

  public AppItemBinding(
      @NonNull CardView root,
      @NonNull FrameLayout item,
      @NonNull AppImageView icon,
      @NonNull TextView appName) {
    this.root = root;
    this.item = item;
    this.icon = icon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static AppItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still use the parent's
    // layout params. Attaching is done by hand below, so a null parent with attachToParent true
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_view_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item;
      FrameLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      return new AppItemBinding((CardView) rootView, item, icon, appName);
    }
    // This line is reached only through a break, with id still holding the last id tried. For
    // example, a missing ivIcon gives a message ending in id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
