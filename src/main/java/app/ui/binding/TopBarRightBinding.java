/*
 * Inflates or binds a top bar layout holding a back image, two image buttons and a title text.
 * inflate creates the view from its layout resource, attaches it to the parent when asked, and
 * passes it to bind. bind resolves the four children by resource ID and fails with an exception
 * naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class TopBarRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageButton btnRight1;

  @NonNull
  public final AppCompatImageButton btnRight2;

  @NonNull
  public final TextView txtABTitle;

  public TopBarRightBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageButton btnRight1, @NonNull AppCompatImageButton btnRight2,
      @NonNull TextView txtABTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight1 = btnRight1;
    this.btnRight2 = btnRight2;
    this.txtABTitle = txtABTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent when attachToParent is true, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static TopBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root rather than the parent. The
    // parent is still passed so that it can supply layout parameters. This is why bind below
    // always receives the top bar's own root.
    View root = inflater.inflate(R.layout.top_bar_image_pair_button_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so an exception here for a missing view leaves the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TopBarRightBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves the failing ID here for the message.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight1;
      AppCompatImageButton btnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight1 == null) {
        break missingId;
      }

      id = R.id.btnRight2;
      AppCompatImageButton btnRight2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRight2 == null) {
        break missingId;
      }

      id = R.id.txtABTitle;
      TextView txtABTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtABTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, the type getRoot returns; any other root throws a
      // ClassCastException.
      return new TopBarRightBinding((LinearLayout) rootView, btnBack, btnRight1, btnRight2,
          txtABTitle);
    }
    // If btnRight2 is absent, btnBack and btnRight1 were found, id is R.id.btnRight2, and that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
