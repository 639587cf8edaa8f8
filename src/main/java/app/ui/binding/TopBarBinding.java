/*
 * Binds a top bar whose root is a FrameLayout holding a back image and a title text. inflate
 * creates the view tree from top_bar_simple, optionally adds it to a parent, then passes it to
 * bind. bind finds both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * View binding for the {@code top_bar_simple} layout.
 */
public final class TopBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView txtABTitle;

  public TopBarBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnBack,
      @NonNull TextView txtABTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtABTitle = txtABTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.txtABTitle;
      TextView txtABTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtABTitle == null) {
        break missingId;
      }

      return new TopBarBinding((FrameLayout) rootView, btnBack, txtABTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false stops the inflater from attaching while still letting the
    // parent shape the root's layout params; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.top_bar_simple, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return TopBarBinding.bind(root);
  }
}
