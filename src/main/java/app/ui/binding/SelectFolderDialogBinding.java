/*
 * Inflates or binds a dialog layout holding a RadioGroup and six radio buttons, and exposes each
 * as a typed, final field. Both inflate overloads inflate dialog_select_folder and end in bind.
 * bind resolves every id among the root's children in a fixed order, and throws with the first
 * missing id's name if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SelectFolderDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatRadioButton draftRadio;

  @NonNull
  public final AppCompatRadioButton errorRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton inboxRadio;

  @NonNull
  public final AppCompatRadioButton outboxRadio;

  @NonNull
  public final AppCompatRadioButton sendingRadio;

  @NonNull
  public final AppCompatRadioButton sentRadio;

  public SelectFolderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton draftRadio, @NonNull AppCompatRadioButton errorRadio,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton inboxRadio,
      @NonNull AppCompatRadioButton outboxRadio, @NonNull AppCompatRadioButton sendingRadio,
      @NonNull AppCompatRadioButton sentRadio) {
    this.root = rootView;
    this.draftRadio = draftRadio;
    this.errorRadio = errorRadio;
    this.radioGroup = radioGroup;
    this.inboxRadio = inboxRadio;
    this.outboxRadio = outboxRadio;
    this.sendingRadio = sendingRadio;
    this.sentRadio = sentRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectFolderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from XML have no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFolderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_folder, parent, false);
    // attachToParent set to true needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id below, and each found view must match its
   * local's class, or the assignment throws ClassCastException; the root itself is cast only at
   * the return.
   */
  @NonNull
  public static SelectFolderDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // A miss exits with id left at the failed lookup, so only the first missing id in this order
    // is named, for example rdDraft ahead of rdSent.
    missingId: {
      id = R.id.rdDraft;
      AppCompatRadioButton draftRadio = ViewBindings.findChildViewById(rootView, id);
      if (draftRadio == null) {
        break missingId;
      }

      id = R.id.rdError;
      AppCompatRadioButton errorRadio = ViewBindings.findChildViewById(rootView, id);
      if (errorRadio == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rdInbox;
      AppCompatRadioButton inboxRadio = ViewBindings.findChildViewById(rootView, id);
      if (inboxRadio == null) {
        break missingId;
      }

      id = R.id.rdOutbox;
      AppCompatRadioButton outboxRadio = ViewBindings.findChildViewById(rootView, id);
      if (outboxRadio == null) {
        break missingId;
      }

      id = R.id.rdSending;
      AppCompatRadioButton sendingRadio = ViewBindings.findChildViewById(rootView, id);
      if (sendingRadio == null) {
        break missingId;
      }

      id = R.id.rdSent;
      AppCompatRadioButton sentRadio = ViewBindings.findChildViewById(rootView, id);
      if (sentRadio == null) {
        break missingId;
      }

      return new SelectFolderDialogBinding((LinearLayout) rootView, draftRadio, errorRadio,
          radioGroup, inboxRadio, outboxRadio, sendingRadio, sentRadio);
    }
    // Resolves the id to a name such as "<package>:id/rdGroup" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
