/*
 * Binds a LinearLayout-rooted video-call screen that holds a FrameLayout, a SurfaceView, a
 * VideoView, a ProgressBar and three nested layouts. bind resolves seven required children by ID
 * in a fixed order. The nested ones, topBar, viewBottomOptions and viewLeftOptions, are found as
 * plain Views and wrapped by TopBarBinding2, CameraOptionsBinding and LinearRootBinding2. The
 * first ID that is not found jumps to a shared error path, which throws with its resource name.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class VideoCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Holds a nested binding built from the child found under R.id.topBar, not the view itself.
   */
  @NonNull
  public final TopBarBinding2 topBar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final CameraOptionsBinding viewBottomOptions;

  @NonNull
  public final LinearRootBinding2 viewLeftOptions;

  @NonNull
  public final ProgressBar viewLoading;

  public VideoCallBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull SurfaceView surfaceView, @NonNull TopBarBinding2 topBar,
      @NonNull VideoView videoView, @NonNull CameraOptionsBinding viewBottomOptions,
      @NonNull LinearRootBinding2 viewLeftOptions, @NonNull ProgressBar viewLoading) {
    this.rootView = rootView;
    this.content = content;
    this.surfaceView = surfaceView;
    this.topBar = topBar;
    this.videoView = videoView;
    this.viewBottomOptions = viewBottomOptions;
    this.viewLeftOptions = viewLeftOptions;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so leaving this block early reports the ID that just
    // failed.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Nested bind calls run between the outer lookups, so an exception from one arrives before
      // later IDs such as videoView are checked.
      TopBarBinding2 binding_topBar = TopBarBinding2.bind(topBar);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewBottomOptions;
      View viewBottomOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOptions == null) {
        break missingId;
      }
      CameraOptionsBinding binding_viewBottomOptions = CameraOptionsBinding.bind(viewBottomOptions);

      id = R.id.viewLeftOptions;
      View viewLeftOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftOptions == null) {
        break missingId;
      }
      LinearRootBinding2 binding_viewLeftOptions = LinearRootBinding2.bind(viewLeftOptions);

      id = R.id.viewLoading;
      ProgressBar viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // LinearLayout fails with ClassCastException.
      return new VideoCallBinding((LinearLayout) rootView, content, surfaceView, binding_topBar,
          videoView, binding_viewBottomOptions, binding_viewLeftOptions, viewLoading);
    }
    // For example, if viewLoading alone is missing, id is R.id.viewLoading and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
