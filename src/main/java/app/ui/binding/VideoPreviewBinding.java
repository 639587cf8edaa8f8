/*
 * Wraps a video and camera preview layout rooted in a LinearLayout. bind finds the content frame,
 * the camera PreviewView, the VideoView and the loading ProgressBar by ID. It also binds three
 * included views through their own binding classes: ActionBarBinding2, CameraOptionsBinding and
 * LinearRootBinding2. Lookups run in a fixed order, and the first missing ID ends bind with a
 * NullPointerException naming it. Failures inside a nested bind pass straight through.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.camera.view.PreviewView;

import dev.qt.hdl.fakecallandsms.R;

public final class VideoPreviewBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set from bind's cast of its argument after all lookups and nested binds have succeeded.
   */
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final android.widget.LinearLayout root;

  /**
   * The {@link FrameLayout} from the layout with the ID <em>content</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout content;

  /**
   * The {@link PreviewView} from the layout with the ID <em>preView</em>.
   */
  @androidx.annotation.NonNull
  public final androidx.camera.view.PreviewView previewView;

  /**
   * The {@link ActionBarBinding2} bound to the included view with the ID <em>topBar</em>.
   */
  @androidx.annotation.NonNull
  public final ActionBarBinding2 topBar;

  /**
   * The {@link VideoView} from the layout with the ID <em>videoView</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.VideoView videoView;

  /**
   * The {@link CameraOptionsBinding} bound to the included view with the ID <em>viewBottomOptions</em>.
   */
  @androidx.annotation.NonNull
  public final CameraOptionsBinding bottomOptions;

  /**
   * The {@link LinearRootBinding2} bound to the included view with the ID <em>viewLeftOptions</em>.
   */
  @androidx.annotation.NonNull
  public final LinearRootBinding2 leftOptions;

  /**
   * The {@link ProgressBar} from the layout with the ID <em>viewLoading</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar loadingBar;

  public VideoPreviewBinding(@androidx.annotation.NonNull android.widget.LinearLayout root,
      @androidx.annotation.NonNull android.widget.FrameLayout content,
      @androidx.annotation.NonNull androidx.camera.view.PreviewView previewView,
      @androidx.annotation.NonNull ActionBarBinding2 topBar,
      @androidx.annotation.NonNull android.widget.VideoView videoView,
      @androidx.annotation.NonNull CameraOptionsBinding bottomOptions,
      @androidx.annotation.NonNull LinearRootBinding2 leftOptions,
      @androidx.annotation.NonNull android.widget.ProgressBar loadingBar) {
    this.root = root;
    this.content = content;
    this.previewView = previewView;
    this.topBar = topBar;
    this.videoView = videoView;
    this.bottomOptions = bottomOptions;
    this.leftOptions = leftOptions;
    this.loadingBar = loadingBar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static VideoPreviewBinding bind(@androidx.annotation.NonNull View rootView) {
      // A missing included view is reported under its own ID here. Missing views inside an
      // included layout are reported by the nested bind instead.
      int id;
      missingId: {
        id = R.id.content;
        android.widget.FrameLayout content = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.preView;
        androidx.camera.view.PreviewView previewView = (PreviewView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (previewView == null) {
          break missingId;
        }

        id = R.id.topBar;
        View topBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (topBar == null) {
          break missingId;
        }
        // The underscore keeps this name apart from the local topBar, which still holds the raw
        // included View.
        ActionBarBinding2 topBar_ = ActionBarBinding2.bind(topBar);

        id = R.id.videoView;
        android.widget.VideoView videoView = (VideoView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
          break missingId;
        }

        id = R.id.viewBottomOptions;
        View viewBottomOptions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (viewBottomOptions == null) {
          break missingId;
        }
        // CameraOptionsBinding.bind needs the included view to be a LinearLayout containing
        // btnSwitchCamera. Otherwise it throws, and its error names btnSwitchCamera rather than
        // viewBottomOptions.
        CameraOptionsBinding bottomOptions = CameraOptionsBinding.bind(viewBottomOptions);

        id = R.id.viewLeftOptions;
        View viewLeftOptions = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (viewLeftOptions == null) {
          break missingId;
        }
        // Any exception from LinearRootBinding2.bind escapes unchanged, since nothing here catches
        // it.
        LinearRootBinding2 leftOptions = LinearRootBinding2.bind(viewLeftOptions);

        id = R.id.viewLoading;
        android.widget.ProgressBar loadingBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
          break missingId;
        }

        // The cast to LinearLayout runs only here, so a wrong root type is noticed after every
        // child lookup has already succeeded.
        return new VideoPreviewBinding((LinearLayout) rootView, content, previewView,
            topBar_, videoView, bottomOptions, leftOptions, loadingBar);
      }
      // Maps the ID of the failed step to its resource name, e.g. one ending in ":id/viewLoading"
      // when the progress bar is the first absent view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
