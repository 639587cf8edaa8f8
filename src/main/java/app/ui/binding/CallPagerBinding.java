/*
 * Binds a FrameLayout that holds two included screens. bind finds the views with IDs viewAnswer
 * and viewIncoming, binds the first with CameraPreviewBinding and the second with
 * IncomingCallBinding5, and stores both nested bindings with the root. The answer side is bound
 * before viewIncoming is looked up. So a failure in CameraPreviewBinding.bind surfaces even when
 * viewIncoming is also missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import dev.qt.hdl.fakecallandsms.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CameraPreviewBinding answerView;
    @NonNull
    public final IncomingCallBinding5 incomingView;

    public CallPagerBinding(
        @NonNull FrameLayout root,
        @NonNull CameraPreviewBinding answerView,
        @NonNull IncomingCallBinding5 incomingView
    ) {
        this.root = root;
        this.answerView = answerView;
        this.incomingView = incomingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallPagerBinding bind(@NonNull View view) {
        int id;
        id = R.id.viewAnswer;
        View viewAnswer = ViewBindings.findChildViewById(view, id);
        if (viewAnswer != null) {
            CameraPreviewBinding answerView = CameraPreviewBinding.bind(viewAnswer);
            id = R.id.viewIncoming;
            View viewIncoming = ViewBindings.findChildViewById(view, id);
            if (viewIncoming != null) {
                IncomingCallBinding5 incomingView = IncomingCallBinding5.bind(viewIncoming);
                // The cast to FrameLayout runs last, so a wrong root type shows only once both
                // nested binds have succeeded.
                return new CallPagerBinding((FrameLayout) view, answerView, incomingView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
