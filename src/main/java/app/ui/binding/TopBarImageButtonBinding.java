/*
 * Wraps a top bar layout with a FrameLayout root, a back image view, a right image button and a
 * title text view. inflate creates the view tree from R.layout.top_bar_image_button_right and
 * passes it to bind. bind finds the three children by id, throws a NullPointerException naming the
 * first missing one, and casts the root to FrameLayout only after all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class TopBarImageButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageButton btnRight;

  @NonNull
  public final TextView txtABTitle;

  public TopBarImageButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageButton btnRight,
      @NonNull TextView txtABTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.txtABTitle = txtABTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the inflater build layout params
    // from parent without adding the view; the add happens below only when asked, and the
    // binding's root is the inflated view in both cases.
    View root = inflater.inflate(R.layout.top_bar_image_button_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarImageButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id left at that lookup. For example, a missing txtABTitle
    // means btnBack and btnRight were found, but the message names txtABTitle.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatImageButton btnRight = ViewBindings.findChildViewById(rootView, R.id.btnRight);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txtABTitle;
      TextView txtABTitle = ViewBindings.findChildViewById(rootView, R.id.txtABTitle);
      if (txtABTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all lookups, so a root of another class throws
      // ClassCastException rather than the missing-view message.
      return new TopBarImageButtonBinding((FrameLayout) rootView, btnBack, btnRight, txtABTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
