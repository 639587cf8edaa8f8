/*
 * Holds typed references to the views of a call screen whose root is a ConstraintLayout: an
 * end-call floating button, a keyboard image, a speaker image and a button row. The static bind
 * method finds each child by ID under a given root and stops at the first one that is absent. It
 * then passes the root and the four children to the constructor, and getRoot returns that root for
 * use as the screen's content.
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
public final class ActiveCallAltBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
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

  public ActiveCallAltBinding(@NonNull final ConstraintLayout root, @NonNull final FloatingActionButton btnEndCall, @NonNull final ImageView btnKeyBoard, @NonNull final ImageView imgSpeaker, @NonNull final LinearLayout layoutButton) {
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
   * Looks up children in a fixed order, so when several are missing only the first one is
   * reported. The current ID is kept in id so the error text can show its resource name rather
   * than a bare integer. A child whose actual type differs from its cast raises
   * ClassCastException. The root is cast only after all four lookups succeed, so a root that is
   * not a ConstraintLayout fails last.
   */
  @NonNull
  public static ActiveCallAltBinding bind(@NonNull final View rootView) {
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
    // Arguments are positional; the two ImageViews share a type, so swapping them would still
    // compile but would wire the wrong views.
    return new ActiveCallAltBinding((ConstraintLayout) rootView, btnEndCall, btnKeyBoard, imgSpeaker, layoutButton);
  }
}
