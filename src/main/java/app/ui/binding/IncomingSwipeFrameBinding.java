/*
 * Binds a FrameLayout-rooted incoming-call layout with a swipe button, chronometer, avatar and
 * background images, name, phone and reject texts, a divider and an included answer panel. bind
 * searches the given root for each child in a fixed order, reuses the root itself as rootFrame,
 * and resolves the panel through CallControlsBinding10.bind. A new instance is returned only when
 * every lookup succeeds; the first miss throws with its ID's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

/**
 * All fields are final and are set once in the constructor, so the references that bind found
 * cannot be reassigned.
 */
public final class IncomingSwipeFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeHorizontalButtonInfinix btnSwipe;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Filled with the root view itself by bind, so it is the same object as rootView.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final CircleImageView ivAvatarIncoming;

    @NonNull
    public final ImageView ivBackground;

    /**
     * A nested binding for the included answer panel, created by CallControlsBinding10.bind rather
     * than found directly.
     */
    @NonNull
    public final CallControlsBinding10 layoutAnswer;

    @NonNull
    public final LinearLayout layoutIncoming;

    @NonNull
    public final TextView tvRejectMsg;

    @NonNull
    public final TextView txtIncoming;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final View viewLine;

    /**
     * Assigns the arguments as given; bind passes the root twice, once as rootView and once as
     * rootFrame.
     */
    public IncomingSwipeFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull SwipeHorizontalButtonInfinix btnSwipe,
            @NonNull Chronometer chronometer,
            @NonNull FrameLayout rootFrame,
            @NonNull CircleImageView ivAvatarIncoming,
            @NonNull ImageView ivBackground,
            @NonNull CallControlsBinding10 layoutAnswer,
            @NonNull LinearLayout layoutIncoming,
            @NonNull TextView tvRejectMsg,
            @NonNull TextView txtIncoming,
            @NonNull TextView txtNameOrPhone,
            @NonNull TextView txtPhone,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.rootFrame = rootFrame;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivBackground = ivBackground;
        this.layoutAnswer = layoutAnswer;
        this.layoutIncoming = layoutIncoming;
        this.tvRejectMsg = tvRejectMsg;
        this.txtIncoming = txtIncoming;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtPhone = txtPhone;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomingSwipeFrameBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here first, so when a check fails the variable names the view
        // that was missing.
        int id;
        id = R.id.btnSwipe;
        SwipeHorizontalButtonInfinix btnSwipe = ViewBindings.findChildViewById(rootView, id);
        if (btnSwipe != null) {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer != null) {
                // Casting here, after two lookups, means a root that is not a FrameLayout fails
                // with ClassCastException before the remaining children are searched.
                FrameLayout rootFrame = (FrameLayout) rootView;
                id = R.id.ivAvatarIncoming;
                CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatarIncoming != null) {
                    id = R.id.ivBackground;
                    ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
                    if (ivBackground != null) {
                        id = R.id.layoutAnswer;
                        View layoutAnswerView = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAnswerView != null) {
                            // Any exception from the nested bind comes out of this call, before
                            // layoutIncoming is looked up.
                            CallControlsBinding10 layoutAnswer = CallControlsBinding10.bind(layoutAnswerView);
                            id = R.id.layoutIncoming;
                            LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
                            if (layoutIncoming != null) {
                                id = R.id.tvRejectMsg;
                                TextView tvRejectMsg = ViewBindings.findChildViewById(rootView, id);
                                if (tvRejectMsg != null) {
                                    id = R.id.txtIncoming;
                                    TextView txtIncoming = ViewBindings.findChildViewById(rootView, id);
                                    if (txtIncoming != null) {
                                        id = R.id.txtNameOrPhone;
                                        TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
                                        if (txtNameOrPhone != null) {
                                            id = R.id.txtPhone;
                                            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
                                            if (txtPhone != null) {
                                                id = R.id.viewLine;
                                                View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                if (viewLine != null) {
                                                    // Reached only after all eleven lookups have found
                                                    // views; the root is cast again here for the
                                                    // rootView parameter.
                                                    return new IncomingSwipeFrameBinding((FrameLayout) rootView, btnSwipe, chronometer, rootFrame, ivAvatarIncoming, ivBackground, layoutAnswer, layoutIncoming, tvRejectMsg, txtIncoming, txtNameOrPhone, txtPhone, viewLine);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txtIncoming is absent, the chain stops at its check with id equal to
        // R.id.txtIncoming, and getResourceName supplies the name that ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
