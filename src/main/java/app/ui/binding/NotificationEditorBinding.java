/*
 * Binds a form layout whose root is a CardView: three text inputs, an image view with two buttons,
 * and a radio group with two radio buttons. bind resolves the nine children by id in a fixed
 * order. It returns a fully populated binding, or throws a NullPointerException with the resource
 * name of the first id not found. The fields are final and set once by the constructor, which
 * checks nothing itself.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class NotificationEditorBinding implements ViewBinding {
  /**
   * The root here is a CardView, and both getRoot and the cast in bind use that type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button deletePicButton;

  @NonNull
  public final MaterialButton pictureButton;

  @NonNull
  public final TextInputEditText appNameInput;

  @NonNull
  public final TextInputEditText contentInput;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final AppImageView pictureView;

  @NonNull
  public final RadioGroup choiceGroup;

  /**
   * afterRadio and nowRadio are looked up from the root rather than from inside choiceGroup; the
   * search goes through all descendants, so they are found wherever they sit under the root.
   */
  @NonNull
  public final RadioButton afterRadio;

  @NonNull
  public final RadioButton nowRadio;

  /**
   * The argument order must match the call in bind; appNameInput, contentInput and titleInput are
   * adjacent parameters of the same type, so swapping them would compile and silently bind the
   * wrong fields.
   */
  public NotificationEditorBinding(@NonNull CardView rootView, @NonNull Button deletePicButton,
      @NonNull MaterialButton pictureButton, @NonNull TextInputEditText appNameInput,
      @NonNull TextInputEditText contentInput, @NonNull TextInputEditText titleInput,
      @NonNull AppImageView pictureView, @NonNull RadioGroup choiceGroup,
      @NonNull RadioButton afterRadio, @NonNull RadioButton nowRadio) {
    this.rootView = rootView;
    this.deletePicButton = deletePicButton;
    this.pictureButton = pictureButton;
    this.appNameInput = appNameInput;
    this.contentInput = contentInput;
    this.titleInput = titleInput;
    this.pictureView = pictureView;
    this.choiceGroup = choiceGroup;
    this.afterRadio = afterRadio;
    this.nowRadio = nowRadio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEditorBinding bind(@NonNull View rootView) {
    // Receives the id of each lookup in turn; after a break, it is the missing one.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Checked in this order; if both btnPicture and rdbNow are missing, only btnPicture is
      // reported.
      id = R.id.btnDeletePic;
      Button deletePicButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePicButton == null) {
        break missingId;
      }

      id = R.id.btnPicture;
      MaterialButton pictureButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureButton == null) {
        break missingId;
      }

      id = R.id.edtNtyAppName;
      TextInputEditText appNameInput = ViewBindings.findChildViewById(rootView, id);
      if (appNameInput == null) {
        break missingId;
      }

      id = R.id.edtNtyContent;
      TextInputEditText contentInput = ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      id = R.id.edtNtyTitle;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.rdGroup;
      RadioGroup choiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (choiceGroup == null) {
        break missingId;
      }

      id = R.id.rdbAfter;
      RadioButton afterRadio = ViewBindings.findChildViewById(rootView, id);
      if (afterRadio == null) {
        break missingId;
      }

      id = R.id.rdbNow;
      RadioButton nowRadio = ViewBindings.findChildViewById(rootView, id);
      if (nowRadio == null) {
        break missingId;
      }

      // Reached once all nine children are found; casting the root to CardView can still throw
      // ClassCastException.
      return new NotificationEditorBinding((CardView) rootView, deletePicButton, pictureButton,
          appNameInput, contentInput, titleInput, pictureView, choiceGroup, afterRadio, nowRadio);
    }
    // Gives the message the resource name of the missing id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
