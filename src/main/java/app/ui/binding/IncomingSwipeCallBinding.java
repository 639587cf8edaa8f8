/*
 * Binds a ConstraintLayout-rooted incoming-call screen built around a swipe button, with avatar,
 * background, name, phone and reject texts, a divider view and an included answer panel. bind
 * looks up twelve children under the given root in a fixed order and reuses the root itself as
 * contentLayout. The included panel is resolved through ActiveCallBinding9.bind. An instance is
 * returned only when every lookup finds a view; otherwise the first miss throws with its resource
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

/**
 * Every field is final and is assigned once by the constructor; getRoot exposes the root through
 * the ViewBinding interface.
 */
public final class IncomingSwipeCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeHorizontalButtonInfinix btnSwipe;

    @NonNull
    public final Chronometer chronometer;

    /**
     * bind fills this with the root view itself, so it and rootView refer to the same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleImageView ivAvatarIncoming;

    @NonNull
    public final ImageView ivBackground;

    /**
     * A nested binding rather than a view, produced by ActiveCallBinding9.bind from the included
     * layout's root.
     */
    @NonNull
    public final ActiveCallBinding9 layoutAnswer;

    @NonNull
    public final LinearLayout layoutIncoming;

    @NonNull
    public final FrameLayout layoutPhone;

    @NonNull
    public final TextView tvRejectMsg;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtPhoneWithSim;

    /**
     * Typed as plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View viewLine;

    /**
     * Stores the arguments without checks; bind supplies non-null values, with the root passed
     * twice, as rootView and as contentLayout.
     */
    public IncomingSwipeCallBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull SwipeHorizontalButtonInfinix btnSwipe,
            @NonNull Chronometer chronometer,
            @NonNull ConstraintLayout contentLayout,
            @NonNull CircleImageView ivAvatarIncoming,
            @NonNull ImageView ivBackground,
            @NonNull ActiveCallBinding9 layoutAnswer,
            @NonNull LinearLayout layoutIncoming,
            @NonNull FrameLayout layoutPhone,
            @NonNull TextView tvRejectMsg,
            @NonNull TextView txtNameOrPhone,
            @NonNull TextView txtPhone,
            @NonNull TextView txtPhoneWithSim,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.contentLayout = contentLayout;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivBackground = ivBackground;
        this.layoutAnswer = layoutAnswer;
        this.layoutIncoming = layoutIncoming;
        this.layoutPhone = layoutPhone;
        this.tvRejectMsg = tvRejectMsg;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtPhone = txtPhone;
        this.txtPhoneWithSim = txtPhoneWithSim;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomingSwipeCallBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception at the end names the view whose check failed.
        int id;
        id = R.id.btnSwipe;
        SwipeHorizontalButtonInfinix btnSwipe = ViewBindings.findChildViewById(rootView, id);
        if (btnSwipe != null) {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer != null) {
                // The root is cast here, after only two lookups, so a root that is not a
                // ConstraintLayout fails with ClassCastException before the remaining children are
                // searched.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.ivAvatarIncoming;
                CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
                if (ivAvatarIncoming != null) {
                    id = R.id.ivBackground;
                    ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
                    if (ivBackground != null) {
                        id = R.id.layoutAnswer;
                        // Fetched as a plain View because only the included layout's root is
                        // needed; the nested bind resolves its children.
                        View layoutAnswerView = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAnswerView != null) {
                            // Any exception from the nested bind comes out of this call, before
                            // layoutIncoming is looked up.
                            ActiveCallBinding9 layoutAnswer = ActiveCallBinding9.bind(layoutAnswerView);
                            id = R.id.layoutIncoming;
                            LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
                            if (layoutIncoming != null) {
                                id = R.id.layoutPhone;
                                FrameLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
                                if (layoutPhone != null) {
                                    id = R.id.tvRejectMsg;
                                    TextView tvRejectMsg = ViewBindings.findChildViewById(rootView, id);
                                    if (tvRejectMsg != null) {
                                        id = R.id.txtNameOrPhone;
                                        TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
                                        if (txtNameOrPhone != null) {
                                            id = R.id.txtPhone;
                                            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
                                            if (txtPhone != null) {
                                                id = R.id.txtPhoneWithSim;
                                                TextView txtPhoneWithSim = ViewBindings.findChildViewById(rootView, id);
                                                if (txtPhoneWithSim != null) {
                                                    id = R.id.viewLine;
                                                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewLine != null) {
                                                        // The root is cast a second time for the rootView
                                                        // parameter; by this point the earlier cast has
                                                        // already succeeded.
                                                        return new IncomingSwipeCallBinding((ConstraintLayout) rootView, btnSwipe, chronometer, contentLayout, ivAvatarIncoming, ivBackground, layoutAnswer, layoutIncoming, layoutPhone, tvRejectMsg, txtNameOrPhone, txtPhone, txtPhoneWithSim, viewLine);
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
        }
        // Example: if only txtPhoneWithSim is missing, the ten checks before it pass, id equals
        // R.id.txtPhoneWithSim at the failed check, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
