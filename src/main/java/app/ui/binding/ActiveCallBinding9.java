/*
 * Binds the same set of views as the other active-call layout: an end-call floating button, a
 * keyboard image, a speaker image and a button row under a ConstraintLayout root. A caller hands
 * an already inflated root to bind, which resolves each child by ID and throws on the first one it
 * cannot find. On success every field is non-null and fixed for the object's lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

/**
 * @noinspection unused
 */
public final class ActiveCallBinding9 implements androidx.viewbinding.ViewBinding {
  /**
   * The view given to bind, so getRoot and this field always refer to the same instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView btnKeyBoard;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  public ActiveCallBinding9(@NonNull final ConstraintLayout root, @NonNull final FloatingActionButton btnEndCall, @NonNull final ImageView btnKeyBoard, @NonNull final ImageView imgSpeaker, @NonNull final LinearLayout layoutButton) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.btnKeyBoard = btnKeyBoard;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each step records the ID, searches the children of rootView for it and throws
   * NullPointerException with the resource name if nothing matches. Because the checks run in
   * sequence, a layout lacking both btnKeyBoard and layoutButton reports only btnKeyBoard.
   */
  @NonNull
  public static ActiveCallBinding9 bind(@NonNull final View rootView) {
    final String missingId;
    int id;
    id = R.id.btnEndCall;
    final FloatingActionButton btnEndCall = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
    if (btnEndCall == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btnKeyBoard;
    final ImageView btnKeyBoard = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnKeyBoard);
    if (btnKeyBoard == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.imgSpeaker;
    final ImageView imgSpeaker = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
    if (imgSpeaker == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layoutButton;
    final LinearLayout layoutButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutButton);
    if (layoutButton == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The constructor takes the views in the same order as the fields; btnKeyBoard and imgSpeaker
    // are both ImageView, so their order matters even though a swap would still compile.
    return new ActiveCallBinding9((ConstraintLayout) rootView, btnEndCall, btnKeyBoard, imgSpeaker, layoutButton);
  }
}
