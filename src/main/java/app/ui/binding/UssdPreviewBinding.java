/*
 * Binds a USSD preview dialog layout rooted in a LinearLayout, holding two text buttons, a
 * contents text and an input view. bind finds the four children by id and throws, naming the first
 * one missing. The two inflate overloads build R.layout.dialog_ussd_preview and then delegate to
 * bind. The one-argument form passes no parent and does not attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class UssdPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView txtPrevContents;

  /**
   * Typed only as View, so the lookup accepts any view class under R.id.viewInput.
   */
  @NonNull
  public final View viewInput;

  public UssdPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView txtPrevContents, @NonNull View viewInput) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.txtPrevContents = txtPrevContents;
    this.viewInput = viewInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, since the result casts it. Lookups go button1, button2,
   * txtPrevContents, viewInput, and stop at the first missing one.
   */
  @NonNull
  public static UssdPreviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.txtPrevContents;
      TextView txtPrevContents = ViewBindings.findChildViewById(rootView, id);
      if (txtPrevContents == null) {
        break missingId;
      }

      id = R.id.viewInput;
      View viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      return new UssdPreviewBinding((LinearLayout) rootView, button1, button2, txtPrevContents,
          viewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent and false, so the view is inflated detached and without layout params
   * from any parent. This suits content that is placed into a dialog later.
   */
  @NonNull
  public static UssdPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UssdPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.dialog_ussd_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
