/*
 * Inflates or binds a dialog layout with a FrameLayout root holding three MaterialButtons, a
 * TextView and two Lottie animation views. Both inflate overloads end in bind, which looks up the
 * six children in field order and fails on the first absent one; getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;

public final class EventResultDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnMyProfile;

  @NonNull
  public final MaterialButton btnTry;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final LottieAnimationView viewAnimationCongratulation;

  @NonNull
  public final LottieAnimationView viewAnimationFail;

  public EventResultDialogBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnLater,
      @NonNull MaterialButton btnMyProfile, @NonNull MaterialButton btnTry,
      @NonNull TextView txtContent, @NonNull LottieAnimationView viewAnimationCongratulation,
      @NonNull LottieAnimationView viewAnimationFail) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnMyProfile = btnMyProfile;
    this.btnTry = btnTry;
    this.txtContent = txtContent;
    this.viewAnimationCongratulation = viewAnimationCongratulation;
    this.viewAnimationFail = viewAnimationFail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static EventResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so parent only supplies layout
    // parameters here; when attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_event_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static EventResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order btnLater, btnMyProfile, btnTry, txtContent,
    // viewAnimationCongratulation, viewAnimationFail; if several are missing, only the first in
    // this order is reported, because id keeps its value when the block is left.
    missingId: {
      id = R.id.btnLater;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnMyProfile;
      MaterialButton btnMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnMyProfile == null) {
        break missingId;
      }

      id = R.id.btnTry;
      MaterialButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.viewAnimationCongratulation;
      LottieAnimationView viewAnimationCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimationCongratulation == null) {
        break missingId;
      }

      id = R.id.viewAnimationFail;
      LottieAnimationView viewAnimationFail = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimationFail == null) {
        break missingId;
      }

      return new EventResultDialogBinding((FrameLayout) rootView, btnLater, btnMyProfile, btnTry,
          txtContent, viewAnimationCongratulation, viewAnimationFail);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/btnTry when btnTry is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
