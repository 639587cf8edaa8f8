/*
 * Holds typed references to a call screen with four BouncingButton controls, a chronometer, avatar
 * and background images, two text fields and a nested VideoCallControlsBinding2. bind walks ten
 * lookups in a fixed order, each guarded by the previous one's null check. It returns only when
 * all ten succeed and otherwise throws, naming the first missing ID. The passed view is cast to
 * ConstraintLayout and used for both root and container. The included layout found at layoutAnswer
 * goes to VideoCallControlsBinding2.bind, and the result is kept as answerInfo.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BouncingCallBinding2 implements ViewBinding {
    /**
     * Same instance as container, set from the view given to bind.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final BouncingButton imgAnswer;
    @NonNull
    public final BouncingButton imgArrow;
    @NonNull
    public final BouncingButton imgOther;
    @NonNull
    public final BouncingButton imgReject;
    @NonNull
    public final CircleImageView ivAvatarIncoming;
    @NonNull
    public final ImageView ivBackground;
    /**
     * Binding for the included layout under the ID layoutAnswer; the field name does not follow
     * the ID.
     */
    @NonNull
    public final VideoCallControlsBinding2 answerInfo;
    @NonNull
    public final TextView txtCountry;
    @NonNull
    public final TextView txtNameOrPhone;

    public BouncingCallBinding2(
        @NonNull ConstraintLayout root,
        @NonNull Chronometer chronometer,
        @NonNull ConstraintLayout container,
        @NonNull BouncingButton imgAnswer,
        @NonNull BouncingButton imgArrow,
        @NonNull BouncingButton imgOther,
        @NonNull BouncingButton imgReject,
        @NonNull CircleImageView ivAvatarIncoming,
        @NonNull ImageView ivBackground,
        @NonNull VideoCallControlsBinding2 answerInfo,
        @NonNull TextView txtCountry,
        @NonNull TextView txtNameOrPhone
    ) {
        this.root = root;
        this.chronometer = chronometer;
        this.container = container;
        this.imgAnswer = imgAnswer;
        this.imgArrow = imgArrow;
        this.imgOther = imgOther;
        this.imgReject = imgReject;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivBackground = ivBackground;
        this.answerInfo = answerInfo;
        this.txtCountry = txtCountry;
        this.txtNameOrPhone = txtNameOrPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Throws ClassCastException if view is not a ConstraintLayout. The cast comes right after the
     * chronometer lookup, so a missing chronometer is reported first, as a NullPointerException.
     */
    @NonNull
    public static BouncingCallBinding2 bind(@NonNull View view) {
        // Updated before each lookup so that on failure it names the view that was not found. For
        // example, with imgOther absent the last value is R.id.imgOther, and the message uses that
        // name.
        int id;
        id = R.id.chronometer;
        Chronometer chronometer = ViewBindings.findChildViewById(view, id);
        if (chronometer != null) {
            // The root view also serves as the container.
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.imgAnswer;
            BouncingButton imgAnswer = ViewBindings.findChildViewById(view, id);
            if (imgAnswer != null) {
                id = R.id.imgArrow;
                BouncingButton imgArrow = ViewBindings.findChildViewById(view, id);
                if (imgArrow != null) {
                    id = R.id.imgOther;
                    BouncingButton imgOther = ViewBindings.findChildViewById(view, id);
                    if (imgOther != null) {
                        id = R.id.imgReject;
                        BouncingButton imgReject = ViewBindings.findChildViewById(view, id);
                        if (imgReject != null) {
                            id = R.id.ivAvatarIncoming;
                            CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(view, id);
                            if (ivAvatarIncoming != null) {
                                id = R.id.ivBackground;
                                ImageView ivBackground = ViewBindings.findChildViewById(view, id);
                                if (ivBackground != null) {
                                    id = R.id.layoutAnswer;
                                    View layoutAnswer = ViewBindings.findChildViewById(view, id);
                                    if (layoutAnswer != null) {
                                        // This lookup only needs the include's root view to exist;
                                        // whatever VideoCallControlsBinding2.bind throws passes
                                        // straight through.
                                        VideoCallControlsBinding2 answerInfo = VideoCallControlsBinding2.bind(layoutAnswer);
                                        id = R.id.txtCountry;
                                        TextView txtCountry = ViewBindings.findChildViewById(view, id);
                                        if (txtCountry != null) {
                                            id = R.id.txtNameOrPhone;
                                            TextView txtNameOrPhone = ViewBindings.findChildViewById(view, id);
                                            if (txtNameOrPhone != null) {
                                                // container appears twice in the arguments because
                                                // it fills both the root and the container
                                                // parameters.
                                                return new BouncingCallBinding2(container, chronometer, container, imgAnswer, imgArrow, imgOther, imgReject, ivAvatarIncoming, ivBackground, answerInfo, txtCountry, txtNameOrPhone);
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
        // All ten nested ifs fall through to this throw when any lookup yields null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
