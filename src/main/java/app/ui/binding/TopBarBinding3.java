/*
 * Gives typed access to a top bar with a LinearLayout root. It holds a back button typed as
 * AppCompatImageView and two text views, all found by id in bind and stored by the constructor in
 * public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;

public final class TopBarBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtDurations;

  public TopBarBinding3(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull TextView txtTitle, @NonNull TextView txtDurations) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtTitle = txtTitle;
    this.txtDurations = txtDurations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run back button, title, durations. The first one that returns null stops the
      // search.
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The title is found under the id txtABTitle while the field is txtTitle, so a missing title
      // is reported as txtABTitle.
      id = R.id.txtABTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtDurations;
      TextView txtDurations = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDurations == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TopBarBinding3((LinearLayout) rootView, btnBack, txtTitle, txtDurations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
