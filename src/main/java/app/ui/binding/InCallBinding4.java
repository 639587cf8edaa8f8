/*
 * Wraps a ConstraintLayout-rooted layout in eight typed child references: a FloatingActionButton,
 * five ImageViews, a LinearLayout and a TextView. bind resolves them under the given root in
 * declaration order, and each lookup is guarded by a null test that jumps out of the labeled
 * block. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. On success all eight views go to the constructor. No field changes after
 * construction, and getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class InCallBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView btnKeyboard;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtCalendar;

  public InCallBinding4(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView btnKeyboard,
      @NonNull ImageView imgCalendar, @NonNull ImageView imgContact, @NonNull ImageView imgNote,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
      @NonNull TextView txtCalendar) {
    this.root = rootView;
    this.btnEndCall = btnEndCall;
    this.btnKeyboard = btnKeyboard;
    this.imgCalendar = imgCalendar;
    this.imgContact = imgContact;
    this.imgNote = imgNote;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
    this.txtCalendar = txtCalendar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InCallBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The return inside the block means success never reaches the lines after it, so those lines
    // handle only the break cases. For example, a missing imgNote leaves id at R.id.imgNote, and
    // imgSpeaker, layoutButton and txtCalendar are skipped.
    missingId: {
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      // The resource id is spelled btnKeyBoard while the field is btnKeyboard; renaming the field
      // alone does not change which view is found.
      id = R.id.btnKeyBoard;
      ImageView btnKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboard == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgNote;
      ImageView imgNote = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txtCalendar;
      TextView txtCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCalendar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout is caught only by this cast, after all eight lookups
      // have succeeded.
      return new InCallBinding4((ConstraintLayout) rootView, btnEndCall, btnKeyboard, imgCalendar,
          imgContact, imgNote, imgSpeaker, layoutButton, txtCalendar);
    }
    // getResourceName maps the last id tried, which is the one that failed, to a full name such as
    // <package>:id/btnKeyBoard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
