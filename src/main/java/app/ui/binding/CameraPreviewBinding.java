/*
 * Binds a FrameLayout-rooted layout that combines a camera PreviewView, a VideoView, a ProgressBar
 * and two nested bindings, ActionBarBinding3 for the top bar and CallActionsBinding for the bottom
 * options. bind resolves the children in declaration order, handing the top bar and bottom option
 * views to their own bind methods, and throws as soon as one child is missing, so a binding
 * returned by bind has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CameraPreviewBinding implements ViewBinding {
@NonNull
public final FrameLayout rootLayout;

@NonNull
public final PreviewView preView;

@NonNull
public final ActionBarBinding3 topBar;

@NonNull
public final VideoView videoView;

@NonNull
public final CallActionsBinding viewBottomOptions;

@NonNull
public final ProgressBar viewLoading;

/// \param rootLayout Rootview of the ViewBinding Class
/// \param preView The PreviewView of the ViewBinding Class
/// \param topBar The ActionBarBinding3 of the ViewBinding Class
/// \param videoView The VideoView of the ViewBinding Class
/// \param viewBottomOptions The CallActionsBinding of the ViewBinding Class
/// \param viewLoading The ProgressBar of the ViewBinding Class
public CameraPreviewBinding(
    @NonNull FrameLayout rootLayout,
    @NonNull PreviewView preView,
    @NonNull ActionBarBinding3 topBar,
    @NonNull VideoView videoView,
    @NonNull CallActionsBinding viewBottomOptions,
    @NonNull ProgressBar viewLoading
) {
    this.rootLayout = rootLayout;
    this.preView = preView;
    this.topBar = topBar;
    this.videoView = videoView;
    this.viewBottomOptions = viewBottomOptions;
    this.viewLoading = viewLoading;
}

@NonNull
public static CameraPreviewBinding bind(@NonNull View view) {
    int id;

    // A null lookup breaks to the throw below with id still set to that lookup's identifier; with
    // no viewLoading child, for example, the message names the viewLoading resource after the four
    // earlier children were already found.
    missingId: {
    id = R.id.preView;
    PreviewView preView = ViewBindings.findChildViewById(view, id);
    if (preView == null) break missingId;

    id = R.id.topBar;
    View topBarView = ViewBindings.findChildViewById(view, id);
    if (topBarView == null) break missingId;
    // The nested binding is created as soon as its view is found, so it runs before the remaining
    // children are checked.
    ActionBarBinding3 topBar = ActionBarBinding3.bind(topBarView);

    id = R.id.videoView;
    VideoView videoView = ViewBindings.findChildViewById(view, id);
    if (videoView == null) break missingId;

    id = R.id.viewBottomOptions;
    View viewBottomOptionsView = ViewBindings.findChildViewById(view, id);
    if (viewBottomOptionsView == null) break missingId;
    CallActionsBinding viewBottomOptions = CallActionsBinding.bind(viewBottomOptionsView);

    id = R.id.viewLoading;
    ProgressBar viewLoading = ViewBindings.findChildViewById(view, id);
    if (viewLoading == null) break missingId;

    return new CameraPreviewBinding(
        (FrameLayout) view,
        preView,
        topBar,
        videoView,
        viewBottomOptions, viewLoading
    );
    }

    // Reached only when a lookup returned null; getResourceName converts id to a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public FrameLayout getRoot() {
    return rootLayout;
}
}
