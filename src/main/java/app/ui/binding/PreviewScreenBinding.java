/*
 * Binds a LinearLayout root to two buttons, a RecyclerView and a FrameLayout top bar. bind finds
 * each child by id, then constructs the binding. It throws with the resource name of the first id
 * that is missing. No adapter or listener is set here; callers configure the views through the
 * public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class PreviewScreenBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnStart;

  /**
   * Only located here; its adapter and layout manager are left as the layout defined them.
   */
  @NonNull
  public final RecyclerView rcvContents;

  @NonNull
  public final FrameLayout topBar;

  /**
   * The two Button arguments come first and are positional, so swapping btnPreview and btnStart
   * would compile unnoticed.
   */
  public PreviewScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview,
      @NonNull Button btnStart, @NonNull RecyclerView rcvContents, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnStart = btnStart;
    this.rcvContents = rcvContents;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Four lookups in field order, stopping at the first missing child.
   */
  @NonNull
  public static PreviewScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnPreview;
      Button btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.rcvContents;
      RecyclerView rcvContents = ViewBindings.findChildViewById(rootView, id);
      if (rcvContents == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new PreviewScreenBinding((LinearLayout) rootView, btnPreview, btnStart, rcvContents,
          topBar);
    }
    // Example: if btnPreview is found but btnStart is not, the message ends with
    // package:id/btnStart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
