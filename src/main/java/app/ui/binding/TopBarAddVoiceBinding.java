/*
 * Binds a top bar whose FrameLayout root holds three required AppCompat controls: an image view,
 * an image button and a text view. inflate builds the view tree from the top_bar_add_voice layout,
 * attaches it to the parent if asked, then hands it to bind. bind resolves the three ids and
 * either throws a NullPointerException naming the first absent one or returns the finished
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;

public final class TopBarAddVoiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageButton btnMute;

  @NonNull
  public final AppCompatTextView btnSave;

  public TopBarAddVoiceBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageButton btnMute, @NonNull AppCompatTextView btnSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMute = btnMute;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarAddVoiceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // A null lookup breaks here to the error path, with id naming the missing control.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMute;
      AppCompatImageButton btnMute = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.btnMute);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      return new TopBarAddVoiceBinding((FrameLayout) rootView, btnBack, btnMute, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TopBarAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build layout params for
    // parent without adding the view yet. With a null parent, no such params are created.
    View root = inflater.inflate(R.layout.top_bar_add_voice, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, since
    // parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing control is reported only after the root may
    // already have been added to parent.
    return bind(root);
  }
}
