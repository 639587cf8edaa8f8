/*
 * Binds the views of a layout rooted in a RelativeLayout, and unlike the other bindings here, it
 * can also inflate that layout itself. inflate loads the layout resource, optionally adds the
 * result to a parent, and hands the root to bind. bind finds thirteen child views by ID in order
 * and builds the binding. A child ID that is not found ends bind with a NullPointerException
 * naming it, and a view of the wrong class ends it with ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.DotProgressBar;

public final class SwipeButtonBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final ImageView btnAnswer;

    @NonNull public final ImageView btnReject;

    @NonNull public final FloatingActionButton btnSwipeInfinix;

    @NonNull public final ImageView btnSwipeInfinix2;

    @NonNull public final FloatingActionButton ivAnim1;

    @NonNull public final FloatingActionButton ivAnim2;

    @NonNull public final ImageView ivAnim3;

    @NonNull public final ImageView ivAnim4;

    @NonNull public final ImageView ivLoadingLeft;

    @NonNull public final ImageView ivLoadingRight;

    /**
     * loadingLeft and loadingRight are DotProgressBar fields, so the layout must declare that
     * widget class, or a subclass, under these IDs for the casts in bind to succeed.
     */
    @NonNull public final DotProgressBar loadingLeft;

    @NonNull public final DotProgressBar loadingRight;

    @NonNull public final FrameLayout viewLoading2;

    public SwipeButtonBinding(@NonNull RelativeLayout root, @NonNull ImageView btnAnswer,
            @NonNull ImageView btnReject, @NonNull FloatingActionButton btnSwipeInfinix,
            @NonNull ImageView btnSwipeInfinix2, @NonNull FloatingActionButton ivAnim1,
            @NonNull FloatingActionButton ivAnim2, @NonNull ImageView ivAnim3,
            @NonNull ImageView ivAnim4, @NonNull ImageView ivLoadingLeft,
            @NonNull ImageView ivLoadingRight, @NonNull DotProgressBar loadingLeft,
            @NonNull DotProgressBar loadingRight, @NonNull FrameLayout viewLoading2) {
        this.root = root;
        this.btnAnswer = btnAnswer;
        this.btnReject = btnReject;
        this.btnSwipeInfinix = btnSwipeInfinix;
        this.btnSwipeInfinix2 = btnSwipeInfinix2;
        this.ivAnim1 = ivAnim1;
        this.ivAnim2 = ivAnim2;
        this.ivAnim3 = ivAnim3;
        this.ivAnim4 = ivAnim4;
        this.ivLoadingLeft = ivLoadingLeft;
        this.ivLoadingRight = ivLoadingRight;
        this.loadingLeft = loadingLeft;
        this.loadingRight = loadingRight;
        this.viewLoading2 = viewLoading2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: with no parent, the inflater has no parent to build layout
        // params from, so the root's XML layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates with attachToRoot false. Passing parent still lets the inflater
        // build layout params from it, while the manual addView below decides whether the root is
        // attached.
        View root = inflater.inflate(R.layout.view_swipe_button_infinix, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so when a child ID is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static SwipeButtonBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so a break leaves the absent ID here for the
        // message.
        int id;
        missingId: {
            id = R.id.btnAnswer;
            ImageView btnAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            id = R.id.btnReject;
            ImageView btnReject = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnReject == null) {
                break missingId;
            }

            id = R.id.btnSwipeInfinix;
            FloatingActionButton btnSwipeInfinix = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSwipeInfinix == null) {
                break missingId;
            }

            id = R.id.btnSwipeInfinix2;
            ImageView btnSwipeInfinix2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSwipeInfinix2 == null) {
                break missingId;
            }

            id = R.id.ivAnim1;
            // ivAnim1 and ivAnim2 are cast to FloatingActionButton, while ivAnim3 and ivAnim4 use
            // plain ImageView casts. Changing the view classes for these IDs in the layout breaks
            // these casts.
            FloatingActionButton ivAnim1 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (ivAnim1 == null) {
                break missingId;
            }

            id = R.id.ivAnim2;
            FloatingActionButton ivAnim2 = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (ivAnim2 == null) {
                break missingId;
            }

            id = R.id.ivAnim3;
            ImageView ivAnim3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAnim3 == null) {
                break missingId;
            }

            id = R.id.ivAnim4;
            ImageView ivAnim4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAnim4 == null) {
                break missingId;
            }

            id = R.id.ivLoadingLeft;
            ImageView ivLoadingLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingLeft == null) {
                break missingId;
            }

            id = R.id.ivLoadingRight;
            ImageView ivLoadingRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingRight == null) {
                break missingId;
            }

            id = R.id.loadingLeft;
            DotProgressBar loadingLeft = (DotProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingLeft == null) {
                break missingId;
            }

            id = R.id.loadingRight;
            DotProgressBar loadingRight = (DotProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingRight == null) {
                break missingId;
            }

            id = R.id.viewLoading2;
            FrameLayout viewLoading2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewLoading2 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all thirteen children were
            // found.
            return new SwipeButtonBinding((RelativeLayout) rootView, btnAnswer, btnReject,
                    btnSwipeInfinix, btnSwipeInfinix2, ivAnim1, ivAnim2, ivAnim3, ivAnim4,
                    ivLoadingLeft, ivLoadingRight, loadingLeft, loadingRight, viewLoading2);
        }
        // Example: with viewLoading2 absent, the first twelve checks pass, the thirteenth breaks,
        // and the message ends with the viewLoading2 entry's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
