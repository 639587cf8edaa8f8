/*
 * Inflates or binds the dialog_select_date_time layout and exposes its four TextView buttons plus
 * a DatePicker and a TimePicker. Both inflate overloads end in bind. bind resolves the six
 * children by id and throws a NullPointerException naming the first one that is missing. The root
 * must be a LinearLayoutCompat, or the final cast fails.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class DateTimePickerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnTime;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TimePicker timePicker;

  public DateTimePickerDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDate, @NonNull TextView btnOk,
      @NonNull TextView btnTime, @NonNull DatePicker datePicker, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDate = btnDate;
    this.btnOk = btnOk;
    this.btnTime = btnTime;
    this.datePicker = datePicker;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This inflates detached. With no parent, the root gets no layout params from a container and is
   * not added anywhere.
   */
  @NonNull
  public static DateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it. Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_select_date_time, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is attached. A missing child therefore throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DateTimePickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDate;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnTime;
      TextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // The checks run in the order btnCancel, btnDate, btnOk, btnTime, datePicker, timePicker.
      // The cast of rootView runs only after all six succeed.
      return new DateTimePickerDialogBinding((LinearLayoutCompat) rootView, btnCancel, btnDate,
          btnOk, btnTime, datePicker, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
