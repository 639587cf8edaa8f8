/*
 * Binds seven views of the answered-call buttons: end call, the speaker icon and its container,
 * the contact, note and calendar icons, and the calendar text. It uses the same three ids as
 * AnswerBarBinding for end call and speaker, plus four more. bind resolves the children in
 * alphabetical id order, the same order the constructor takes them, and throws on the first one
 * absent. The root stays private behind getRoot.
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

import dev.qt.hdl.fakecallandsms.R;

/**
 * Binding for the answered-call buttons included as layoutAnswer: end button, speaker, and the
 * contact, note and calendar shortcuts.
 */
public final class AnswerButtonsBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final TextView txtCalendar;

  @NonNull
  public final LinearLayout viewSpeaker;

  public AnswerButtonsBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEndCall, @NonNull ImageView imgCalendar, @NonNull ImageView imgContact, @NonNull ImageView imgNote, @NonNull ImageView imgSpeaker, @NonNull TextView txtCalendar, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgCalendar = imgCalendar;
    this.imgContact = imgContact;
    this.imgNote = imgNote;
    this.imgSpeaker = imgSpeaker;
    this.txtCalendar = txtCalendar;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerButtonsBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      // The first of the four shortcut views that AnswerBarBinding does not have; a layout that
      // lacks any of them fails here rather than later.
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgNote;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.txtCalendar;
      // The only TextView lookup; a view of another type with this id throws ClassCastException on
      // assignment.
      TextView txtCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendar == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new AnswerButtonsBinding2((ConstraintLayout) rootView, btnEndCall, imgCalendar, imgContact, imgNote, imgSpeaker, txtCalendar, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing it can expose the next missing view on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
