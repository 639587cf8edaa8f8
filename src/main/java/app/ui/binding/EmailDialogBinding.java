/*
 * Binds a scrolling dialog layout that has one button and one text view. bind finds both by id and
 * throws for the first that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class EmailDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button sendEmailButton;

  @NonNull
  public final TextView contentText;

  public EmailDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button sendEmailButton,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.sendEmailButton = sendEmailButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id named in the exception below.
    int id;
    missingId: {
      // The field names differ from the resource ids (btnSendEmail becomes sendEmailButton,
      // tv_content_1 becomes contentText), so renaming one does not rename the other.
      id = R.id.btnSendEmail;
      Button sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other class fails this cast after both children
      // are found.
      return new EmailDialogBinding((NestedScrollView) rootView, sendEmailButton, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
