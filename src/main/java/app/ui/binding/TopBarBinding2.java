package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class TopBarBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final TextView txtABTitle;

  public TopBarBinding2(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnRight, @NonNull TextView txtABTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.txtABTitle = txtABTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding2 bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      AppCompatTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.txtABTitle;
      TextView txtABTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtABTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of another type then
      // fails with ClassCastException.
      return new TopBarBinding2((FrameLayout) rootView, btnBack, btnRight, txtABTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent is dereferenced
   * to add the view.
   */
  @NonNull
  public static TopBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. parent still supplies layout
    // parameters, and the view is added explicitly below.
    View root = inflater.inflate(R.layout.top_bar_text_button_right, parent, false);
    // Attaching happens before bind, so the view is already in parent if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same id checks as any externally supplied view.
    return bind(root);
  }
}
