/*
 * Wraps an already-inflated incoming-call layout whose root is a ConstraintLayout and gives typed,
 * non-null references to its chronometer, four BouncingButton controls, SIM icon, circular avatar,
 * two text views and a nested keypad binding. The static bind method looks each child up by
 * resource id in a fixed order. At the first one not found it throws a NullPointerException that
 * names it. Otherwise it hands every view to the constructor, which only stores them. Nothing is
 * inflated here, so bind must be given a root built from the matching layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class BouncingCallBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Not found by id: bind fills this from the root itself, so contentLayout and rootView are the
     * same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final BouncingButton imgAnswer;

    @NonNull
    public final BouncingButton imgArrow;

    @NonNull
    public final BouncingButton imgOther;

    @NonNull
    public final BouncingButton imgReject;

    @NonNull
    public final ImageView imgSIM;

    @NonNull
    public final CircleImageView ivAvatarIncoming;

    /**
     * Holds the binding made from the layoutAnswer child rather than the child view, so that
     * section's own views are reached through this object.
     */
    @NonNull
    public final CallKeypadBinding layoutAnswer;

    @NonNull
    public final TextView txtCountry;

    @NonNull
    public final TextView txtNameOrPhone;

    public BouncingCallBinding3(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
                                 @NonNull ConstraintLayout contentLayout, @NonNull BouncingButton imgAnswer,
                                 @NonNull BouncingButton imgArrow, @NonNull BouncingButton imgOther,
                                 @NonNull BouncingButton imgReject, @NonNull ImageView imgSIM,
                                 @NonNull CircleImageView ivAvatarIncoming, @NonNull CallKeypadBinding layoutAnswer,
                                 @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.contentLayout = contentLayout;
        this.imgAnswer = imgAnswer;
        this.imgArrow = imgArrow;
        this.imgOther = imgOther;
        this.imgReject = imgReject;
        this.imgSIM = imgSIM;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.layoutAnswer = layoutAnswer;
        this.txtCountry = txtCountry;
        this.txtNameOrPhone = txtNameOrPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BouncingCallBinding3 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.chronometer;
            // findChildViewById searches the root's children and their descendants but never the
            // root itself, and returns null when nothing carries the id; a root that is not a
            // ViewGroup therefore fails here on the chronometer.
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            // The cast runs before the remaining lookups, so a root of another type that does hold
            // a chronometer throws ClassCastException here instead of reporting a missing view.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.imgAnswer;
            BouncingButton imgAnswer = ViewBindings.findChildViewById(rootView, id);
            if (imgAnswer == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            BouncingButton imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.imgOther;
            BouncingButton imgOther = ViewBindings.findChildViewById(rootView, id);
            if (imgOther == null) {
                break missingId;
            }

            id = R.id.imgReject;
            BouncingButton imgReject = ViewBindings.findChildViewById(rootView, id);
            if (imgReject == null) {
                break missingId;
            }

            id = R.id.imgSIM;
            ImageView imgSIM = ViewBindings.findChildViewById(rootView, id);
            if (imgSIM == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarIncoming == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            // Fetched as a plain View because it is only handed to CallKeypadBinding.bind;
            // whatever that call throws comes ahead of a missing txtCountry or txtNameOrPhone.
            View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }
            CallKeypadBinding binding_layoutAnswer = CallKeypadBinding.bind(layoutAnswer);

            id = R.id.txtCountry;
            TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
            if (txtCountry == null) {
                break missingId;
            }

            id = R.id.txtNameOrPhone;
            TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtNameOrPhone == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the root is passed twice, once
            // cast as rootView and once as the already cast contentLayout.
            return new BouncingCallBinding3((ConstraintLayout) rootView, chronometer, contentLayout,
                imgAnswer, imgArrow, imgOther, imgReject, imgSIM, ivAvatarIncoming, binding_layoutAnswer,
                txtCountry, txtNameOrPhone);
        }
        // id still holds the constant set just before the failed lookup, so a missing imgSIM gives
        // a message ending in the full resource name of R.id.imgSIM; this local can share the
        // block label's name because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
