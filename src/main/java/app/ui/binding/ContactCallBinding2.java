/*
 * Binds a ConstraintLayout-rooted layout to six children: a floating end-call button, keyboard,
 * speaker and contact image views, a button row and a contact text view. bind resolves them under
 * the root one by one and throws a NullPointerException naming the first absent id. Otherwise it
 * wraps the root and the six views in an immutable holder. getRoot returns the same root that bind
 * received, after the cast.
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

public final class ContactCallBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView btnKeyBoard;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * ids such as R.id.btnEndCall, R.id.btnKeyBoard and R.id.imgSpeaker are also bound by
   * ActiveCallBinding10, so which class applies depends on which layout the root view came from.
   */
  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtContact;

  public ContactCallBinding2(@NonNull ConstraintLayout root,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView btnKeyBoard,
      @NonNull ImageView imgSpeaker, @NonNull ImageView ivContact,
      @NonNull LinearLayout layoutButton, @NonNull TextView txtContact) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.btnKeyBoard = btnKeyBoard;
    this.imgSpeaker = imgSpeaker;
    this.ivContact = ivContact;
    this.layoutButton = layoutButton;
    this.txtContact = txtContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContactCallBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      // Declared as FloatingActionButton, so a view with this id of another class throws
      // ClassCastException at this assignment instead of producing the missing-view message.
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnKeyBoard;
      ImageView btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoard == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; all six children are known to be non-null at
      // this point.
      return new ContactCallBinding2((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          imgSpeaker, ivContact, layoutButton, txtContact);
    }
    // For example, a layout lacking the contact label breaks out after the txtContact lookup, and
    // the message ends with id/txtContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
