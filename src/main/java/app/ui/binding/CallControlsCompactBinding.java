/*
 * Binds a call-controls layout that uses the same child ids as CallControlsBinding12, except that
 * no txtContact label is looked up or held. bind checks btnEndCall, btnKeyBoard, imgSpeaker and
 * layoutButton in that order. It returns a holder whose root is rootView cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsCompactBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final FloatingActionButton endCallButton;

  @NonNull public final ImageView keyboardButton;

  @NonNull public final ImageView speakerIcon;

  @NonNull public final LinearLayout buttonLayout;

  public CallControlsCompactBinding(
      @NonNull ConstraintLayout root,
      @NonNull FloatingActionButton endCallButton,
      @NonNull ImageView keyboardButton,
      @NonNull ImageView speakerIcon,
      @NonNull LinearLayout buttonLayout) {
    this.root = root;
    this.endCallButton = endCallButton;
    this.keyboardButton = keyboardButton;
    this.speakerIcon = speakerIcon;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallControlsCompactBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits this block with id still set to that view's id, and later views
    // are not searched.
    missingId: {
      id = R.id.btnEndCall;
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

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException instead of the missing-id error.
      return new CallControlsCompactBinding((ConstraintLayout) rootView, endCallButton,
          keyboardButton, speakerIcon, buttonLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
