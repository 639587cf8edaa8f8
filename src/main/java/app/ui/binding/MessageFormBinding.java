/*
 * Binds a form layout with a LinearLayout root: four TextInputEditText fields, a TextInputLayout,
 * a CardView and a nested FolderTimeItemBinding. bind resolves them in a fixed order and fails on
 * the first missing ID. The returned object only keeps the references, so reading or writing the
 * form goes through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.qt.hdl.fakecallandsms.R;

public final class MessageFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edtMsgContent;

  @NonNull
  public final TextInputEditText edtMsgName;

  @NonNull
  public final TextInputEditText edtMsgPhone;

  @NonNull
  public final TextInputEditText edtMsgRepeat;

  /**
   * Built from the child with ID folderAndTimeView, so the field name does not match the ID a
   * missing-view message would show.
   */
  @NonNull
  public final FolderTimeItemBinding folderAndTimeLayout;

  @NonNull
  public final TextInputLayout inputName;

  /**
   * Required like every other child: a layout without viewAds makes bind throw even if all form
   * fields are present.
   */
  @NonNull
  public final CardView viewAds;

  public MessageFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edtMsgContent, @NonNull TextInputEditText edtMsgName,
      @NonNull TextInputEditText edtMsgPhone, @NonNull TextInputEditText edtMsgRepeat,
      @NonNull FolderTimeItemBinding folderAndTimeLayout, @NonNull TextInputLayout inputName,
      @NonNull CardView viewAds) {
    this.rootView = rootView;
    this.edtMsgContent = edtMsgContent;
    this.edtMsgName = edtMsgName;
    this.edtMsgPhone = edtMsgPhone;
    this.edtMsgRepeat = edtMsgRepeat;
    this.folderAndTimeLayout = folderAndTimeLayout;
    this.inputName = inputName;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is edtMsgContent, edtMsgName, edtMsgPhone, edtMsgRepeat, folderAndTimeView,
      // inputName, viewAds; with edtMsgName and viewAds both absent, only edtMsgName is reported.
      id = R.id.edtMsgContent;
      TextInputEditText edtMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgContent == null) {
        break missingId;
      }

      id = R.id.edtMsgName;
      TextInputEditText edtMsgName = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgName == null) {
        break missingId;
      }

      id = R.id.edtMsgPhone;
      TextInputEditText edtMsgPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgPhone == null) {
        break missingId;
      }

      id = R.id.edtMsgRepeat;
      TextInputEditText edtMsgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgRepeat == null) {
        break missingId;
      }

      id = R.id.folderAndTimeView;
      View folderAndTimeView = ViewBindings.findChildViewById(rootView, id);
      if (folderAndTimeView == null) {
        break missingId;
      }
      // The nested bind runs before inputName and viewAds are checked, so an exception from it
      // surfaces first even if later IDs here are also missing.
      FolderTimeItemBinding binding_folderAndTimeView = FolderTimeItemBinding.bind(folderAndTimeView);

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.viewAds;
      CardView viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // The nested binding, not the found view, is passed on, and the root cast to LinearLayout is
      // the last step that can fail.
      return new MessageFormBinding((LinearLayout) rootView, edtMsgContent, edtMsgName, edtMsgPhone,
          edtMsgRepeat, binding_folderAndTimeView, inputName, viewAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
