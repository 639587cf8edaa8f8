/*
 * Inflates and binds a congratulations dialog laid out as a vertical LinearLayout, with title,
 * content and link texts, a copy text, a download button, a failure container and a loading
 * spinner. The two inflate overloads create the view tree from its layout resource and hand the
 * root to bind, which resolves seven children by ID in a fixed order and throws naming the first
 * one missing. bind can also be called directly on a tree inflated elsewhere, and getRoot gives
 * back the root so it can be set as dialog content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;

public final class DialogPremiumCongratulationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewDownloadFailed;

  @NonNull
  public final ProgressBar viewLoading;

  public DialogPremiumCongratulationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCopy, @NonNull MaterialButton btnDownload, @NonNull TextView txtContent,
      @NonNull TextView txtLink, @NonNull TextView txtTitle,
      @NonNull LinearLayout viewDownloadFailed, @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDownload = btnDownload;
    this.txtContent = txtContent;
    this.txtLink = txtLink;
    this.txtTitle = txtTitle;
    this.viewDownloadFailed = viewDownloadFailed;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container;
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_premium_congratulations, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it; a null parent here ends in NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumCongratulationsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; it is read after the labeled block only when a child was
    // not found.
    int id;
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDownloadFailed;
      LinearLayout viewDownloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadFailed == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogPremiumCongratulationsBinding((LinearLayout) rootView, btnCopy, btnDownload,
          txtContent, txtLink, txtTitle, viewDownloadFailed, viewLoading);
    }
    // A missing child becomes a NullPointerException whose message ends with the resource name of
    // its ID, such as id/viewLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
