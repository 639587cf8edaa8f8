/*
 * Wraps a LinearLayout root holding caller details: two CircleImageView views, two FrameLayout
 * containers and four text views. bind looks up eight ids in order and stops at the first missing
 * one, throwing with its resource name. Otherwise it builds the binding from the root and the
 * found views, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleImageView ivCaller;

  @NonNull
  public final CircleImageView ivVoice;

  @NonNull
  public final TextView txtAudio;

  @NonNull
  public final TextView txtCallType;

  @NonNull
  public final TextView txtInfoName;

  @NonNull
  public final TextView txtInfoPhone;

  /**
   * viewCaller and viewVoice are found independently of ivCaller and ivVoice; bind does not check
   * how these views are nested.
   */
  @NonNull
  public final FrameLayout viewCaller;

  @NonNull
  public final FrameLayout viewVoice;

  /**
   * Stores the given views as they are; the bind path is what ties each one to the same root.
   */
  public CallerInfoBinding(@NonNull LinearLayout root, @NonNull CircleImageView ivCaller,
      @NonNull CircleImageView ivVoice, @NonNull TextView txtAudio, @NonNull TextView txtCallType,
      @NonNull TextView txtInfoName, @NonNull TextView txtInfoPhone,
      @NonNull FrameLayout viewCaller, @NonNull FrameLayout viewVoice) {
    this.root = root;
    this.ivCaller = ivCaller;
    this.ivVoice = ivVoice;
    this.txtAudio = txtAudio;
    this.txtCallType = txtCallType;
    this.txtInfoName = txtInfoName;
    this.txtInfoPhone = txtInfoPhone;
    this.viewCaller = viewCaller;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallerInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent: ivCaller is checked
    // first and viewVoice last.
    missingId: {
      id = R.id.ivCaller;
      CircleImageView ivCaller = ViewBindings.findChildViewById(rootView, id);
      if (ivCaller == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      CircleImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.txtAudio;
      TextView txtAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtAudio == null) {
        break missingId;
      }

      id = R.id.txtCallType;
      TextView txtCallType = ViewBindings.findChildViewById(rootView, id);
      if (txtCallType == null) {
        break missingId;
      }

      id = R.id.txtInfoName;
      TextView txtInfoName = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoName == null) {
        break missingId;
      }

      id = R.id.txtInfoPhone;
      TextView txtInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPhone == null) {
        break missingId;
      }

      id = R.id.viewCaller;
      FrameLayout viewCaller = ViewBindings.findChildViewById(rootView, id);
      if (viewCaller == null) {
        break missingId;
      }

      id = R.id.viewVoice;
      FrameLayout viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after all
      // eight views were found.
      return new CallerInfoBinding((LinearLayout) rootView, ivCaller, ivVoice, txtAudio,
          txtCallType, txtInfoName, txtInfoPhone, viewCaller, viewVoice);
    }
    // Converts the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
