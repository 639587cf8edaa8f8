/*
 * Wraps a call-controls layout rooted at a ConstraintLayout and exposes five views as public final
 * fields: a floating end-call button, a keyboard icon, a speaker icon, a button row and a contact
 * label. Callers pass an already inflated root to bind. bind looks up the five children in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * ID. getRoot returns the same root that was passed to bind, so the fields and getRoot refer to
 * one view hierarchy.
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

public final class ContactCallControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton endCallButton;

  @NonNull
  public final ImageView keyboardButton;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView contactText;

  public ContactCallControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton endCallButton, @NonNull ImageView keyboardButton,
      @NonNull ImageView speakerImage, @NonNull LinearLayout buttonLayout,
      @NonNull TextView contactText) {
    this.rootView = rootView;
    this.endCallButton = endCallButton;
    this.keyboardButton = keyboardButton;
    this.speakerImage = speakerImage;
    this.buttonLayout = buttonLayout;
    this.contactText = contactText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactCallControlsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when the labeled block exits early this variable still
    // holds the ID that returned null.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      // Here the btnEndCall view must be a FloatingActionButton, while other bindings read the
      // same ID as a LinearLayout or an ImageView. The layout decides the type, and a view of
      // another type under this ID fails at this assignment with ClassCastException.
      FloatingActionButton endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.btnKeyBoard;
      ImageView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerImage == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      return new ContactCallControlsBinding((ConstraintLayout) rootView, endCallButton,
          keyboardButton, speakerImage, buttonLayout, contactText);
    }
    // Turns the numeric ID into its resource name so the message is readable. For example, if the
    // first four lookups succeed and only txtContact is missing, the message names txtContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
