/*
 * Binds a LinearLayout root to four children: an icon image and three text views for app name,
 * title and contents. bind looks each one up by id and then builds the binding. It throws naming
 * the first id that is absent, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class PreviewItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPrevIcon;

  @NonNull
  public final TextView txtPrevAppName;

  @NonNull
  public final TextView txtPrevContents;

  @NonNull
  public final TextView txtPrevTitle;

  /**
   * Plain assignment of the arguments; the three TextView arguments are positional, so their order
   * must stay app name, contents, title.
   */
  public PreviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPrevIcon,
      @NonNull TextView txtPrevAppName, @NonNull TextView txtPrevContents,
      @NonNull TextView txtPrevTitle) {
    this.rootView = rootView;
    this.ivPrevIcon = ivPrevIcon;
    this.txtPrevAppName = txtPrevAppName;
    this.txtPrevContents = txtPrevContents;
    this.txtPrevTitle = txtPrevTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Four lookups in order; the first null result ends the block and reports that id.
   */
  @NonNull
  public static PreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPrevIcon;
      ImageView ivPrevIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevIcon == null) {
        break missingId;
      }

      id = R.id.txtPrevAppName;
      TextView txtPrevAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevAppName == null) {
        break missingId;
      }

      id = R.id.txtPrevContents;
      TextView txtPrevContents = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevContents == null) {
        break missingId;
      }

      id = R.id.txtPrevTitle;
      TextView txtPrevTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new PreviewItemBinding((LinearLayout) rootView, ivPrevIcon, txtPrevAppName,
          txtPrevContents, txtPrevTitle);
    }
    // Example: with the icon and app name present but txtPrevContents missing, the message ends
    // with package:id/txtPrevContents.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
