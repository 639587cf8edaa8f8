/*
 * Resolves the parts of a video-call screen rooted in a FrameLayout: a SurfaceView, a VideoView, a
 * ProgressBar and two nested bindings for the views under topBar and viewBottomOptions. bind looks
 * the five ids up in order, casting plain views and passing the two container views to
 * TopBarBinding2.bind and CallActionsBinding.bind. The first missing id aborts with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class VideoCallBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SurfaceView surfaceView;

    /**
     * A nested binding built from the view under topBar, not a view itself.
     */
    @NonNull
    public final TopBarBinding2 topBar;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final CallActionsBinding bottomOptions;

    @NonNull
    public final ProgressBar loadingView;

    public VideoCallBinding2(@NonNull FrameLayout rootView,
                             @NonNull SurfaceView surfaceView,
                             @NonNull TopBarBinding2 topBar,
                             @NonNull VideoView videoView,
                             @NonNull CallActionsBinding bottomOptions,
                             @NonNull ProgressBar loadingView) {
        this.rootView = rootView;
        this.surfaceView = surfaceView;
        this.topBar = topBar;
        this.videoView = videoView;
        this.bottomOptions = bottomOptions;
        this.loadingView = loadingView;
    }

    @NonNull
    public static VideoCallBinding2 bind(@NonNull View rootView) {
        // Starts at the first lookup's id so a miss on surfaceView breaks out without reassigning.
        int id = R.id.surfaceView;
        View v;

        // Leaving this block means the view with the current id is missing.
        missingId: {
            v = ViewBindings.findChildViewById(rootView, R.id.surfaceView);
            if (v == null) break missingId;
            SurfaceView surfaceView = (SurfaceView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.topBar);
            if (v == null) {
                id = R.id.topBar;
                break missingId;
            }
            // Runs only after surfaceView was found; an exception from TopBarBinding2.bind
            // propagates directly out of this method and is not turned into the missing-id
            // message.
            TopBarBinding2 topBar = TopBarBinding2.bind(v);

            v = ViewBindings.findChildViewById(rootView, R.id.videoView);
            if (v == null) {
                id = R.id.videoView;
                break missingId;
            }
            VideoView videoView = (VideoView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.viewBottomOptions);
            if (v == null) {
                id = R.id.viewBottomOptions;
                break missingId;
            }
            // Reached only when the first four ids resolved; CallActionsBinding.bind receives the
            // found container and anything it throws passes straight through.
            CallActionsBinding bottomOptions = CallActionsBinding.bind(v);

            v = ViewBindings.findChildViewById(rootView, R.id.viewLoading);
            if (v == null) {
                id = R.id.viewLoading;
                break missingId;
            }
            ProgressBar loadingView = (ProgressBar) v;

            // The root is cast to FrameLayout only here, so a root of another class throws
            // ClassCastException only after all five lookups succeed.
            return new VideoCallBinding2((FrameLayout) rootView,
                    surfaceView, topBar, videoView, bottomOptions, loadingView);
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
