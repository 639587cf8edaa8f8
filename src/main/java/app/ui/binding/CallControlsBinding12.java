/*
 * Binds the call-controls layout rooted at a ConstraintLayout: an end-call FloatingActionButton,
 * keyboard and speaker images, a button row and a contact label. There is no inflate here, so the
 * caller supplies an already inflated root. bind fetches the five children in a fixed order and
 * builds the holder, or reports the first missing id.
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

public final class CallControlsBinding12 implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final FloatingActionButton endCallButton;

  @NonNull public final ImageView keyboardButton;

  @NonNull public final ImageView speakerIcon;

  @NonNull public final LinearLayout buttonLayout;

  @NonNull public final TextView contactText;

  public CallControlsBinding12(
      @NonNull ConstraintLayout root,
      @NonNull FloatingActionButton endCallButton,
      @NonNull ImageView keyboardButton,
      @NonNull ImageView speakerIcon,
      @NonNull LinearLayout buttonLayout,
      @NonNull TextView contactText) {
    this.root = root;
    this.endCallButton = endCallButton;
    this.keyboardButton = keyboardButton;
    this.speakerIcon = speakerIcon;
    this.buttonLayout = buttonLayout;
    this.contactText = contactText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallControlsBinding12 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. So the
    // code after the block runs only when some child is absent.
    missingId: {
      id = R.id.btnEndCall;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type on assignment, so a view with this id but a different type throws ClassCastException
      // instead of breaking out.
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
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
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

      return new CallControlsBinding12((ConstraintLayout) rootView, endCallButton, keyboardButton,
          speakerIcon, buttonLayout, contactText);
    }
    // id holds the id of the lookup that failed, so the message names it in resource form, such as
    // package:id/txtContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
