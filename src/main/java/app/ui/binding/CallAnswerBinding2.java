/*
 * Binds the views of a layout whose root is a ConstraintLayout, including a chronometer, several
 * bouncing buttons, images, text labels and an included answer panel. bind makes thirteen lookups
 * under the given root in a fixed order, with each one nested inside the success of the one
 * before. The included panel is resolved through ContactCallControlsBinding.bind, and a new
 * instance is returned only after the last lookup succeeds. The first missing view ends the chain
 * with an exception that names its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

/**
 * Fields are public and final, so a binding's view references cannot change once bind has created
 * it; getRoot exposes the root under the ViewBinding interface.
 */
public final class CallAnswerBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final BouncingButton imgAnswer;

    @NonNull
    public final BouncingButton imgArrow;

    @NonNull
    public final BouncingButton imgReject;

    @NonNull
    public final CircleImageView ivAvatarIncoming;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivCall;

    /**
     * A nested binding for the included answer panel, not a view; the panel's own children are
     * found by ContactCallControlsBinding.bind.
     */
    @NonNull
    public final ContactCallControlsBinding layoutAnswer;

    @NonNull
    public final LinearLayout layoutCountry;

    @NonNull
    public final TextView txtCountry;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtReplyWithMsg;

    @NonNull
    public final BouncingButton viewCenter;

    /**
     * Performs no checks of its own; bind passes it only non-null references, in this parameter
     * order.
     */
    public CallAnswerBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull Chronometer chronometer,
            @NonNull BouncingButton imgAnswer,
            @NonNull BouncingButton imgArrow,
            @NonNull BouncingButton imgReject,
            @NonNull CircleImageView ivAvatarIncoming,
            @NonNull ImageView ivBackground,
            @NonNull ImageView ivCall,
            @NonNull ContactCallControlsBinding layoutAnswer,
            @NonNull LinearLayout layoutCountry,
            @NonNull TextView txtCountry,
            @NonNull TextView txtNameOrPhone,
            @NonNull TextView txtReplyWithMsg,
            @NonNull BouncingButton viewCenter) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.imgAnswer = imgAnswer;
        this.imgArrow = imgArrow;
        this.imgReject = imgReject;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivBackground = ivBackground;
        this.ivCall = ivCall;
        this.layoutAnswer = layoutAnswer;
        this.layoutCountry = layoutCountry;
        this.txtCountry = txtCountry;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtReplyWithMsg = txtReplyWithMsg;
        this.viewCenter = viewCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallAnswerBinding2 bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a failed check it names the view that
        // was missing.
        int id;
        id = R.id.chronometer;
        // The generic lookup result is cast to the declared type on assignment, so a view with
        // this ID of another class fails with ClassCastException rather than producing null.
        Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
        if (chronometer != null) {
            id = R.id.imgAnswer;
            BouncingButton imgAnswer = ViewBindings.findChildViewById(rootView, id);
            if (imgAnswer != null) {
                id = R.id.imgArrow;
                BouncingButton imgArrow = ViewBindings.findChildViewById(rootView, id);
                if (imgArrow != null) {
                    id = R.id.imgReject;
                    BouncingButton imgReject = ViewBindings.findChildViewById(rootView, id);
                    if (imgReject != null) {
                        id = R.id.ivAvatarIncoming;
                        CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
                        if (ivAvatarIncoming != null) {
                            id = R.id.ivBackground;
                            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
                            if (ivBackground != null) {
                                id = R.id.ivCall;
                                ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
                                if (ivCall != null) {
                                    id = R.id.layoutAnswer;
                                    // Fetched as a plain View because only the included layout's
                                    // root is needed here; its children are bound by the nested
                                    // call below.
                                    View layoutAnswerView = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutAnswerView != null) {
                                        // Any exception from the nested bind comes out of this
                                        // call, before layoutCountry is looked up.
                                        ContactCallControlsBinding layoutAnswer = ContactCallControlsBinding.bind(layoutAnswerView);
                                        id = R.id.layoutCountry;
                                        LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutCountry != null) {
                                            id = R.id.txtCountry;
                                            TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
                                            if (txtCountry != null) {
                                                id = R.id.txtNameOrPhone;
                                                TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
                                                if (txtNameOrPhone != null) {
                                                    id = R.id.txtReplyWithMsg;
                                                    TextView txtReplyWithMsg = ViewBindings.findChildViewById(rootView, id);
                                                    if (txtReplyWithMsg != null) {
                                                        id = R.id.viewCenter;
                                                        BouncingButton viewCenter = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewCenter != null) {
                                                            // The root is cast only here, after all thirteen
                                                            // lookups; a root that is not a ConstraintLayout
                                                            // fails with ClassCastException instead of the
                                                            // missing-view exception.
                                                            return new CallAnswerBinding2((ConstraintLayout) rootView, chronometer, imgAnswer, imgArrow, imgReject, ivAvatarIncoming, ivBackground, ivCall, layoutAnswer, layoutCountry, txtCountry, txtNameOrPhone, txtReplyWithMsg, viewCenter);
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
        }
        // Example: if the first twelve lookups succeed and viewCenter is absent, id still equals
        // R.id.viewCenter, and getResourceName turns it into the full resource name that ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
