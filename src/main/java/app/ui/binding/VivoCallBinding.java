/*
 * Binds an incoming-call screen rooted in a ConstraintLayout. It holds a custom swipe button, a
 * chronometer, a background image, text fields and a nested OngoingCallControlsBinding for the
 * answer controls. bind looks up nine children in a fixed order through nested null checks and
 * builds the binding only when all are present. Otherwise it falls through to one throw naming the
 * ID last tried, and the fields stay unchanged after construction.
 */
package app.ui.binding;

import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonVivo;

public final class VivoCallBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Built by OngoingCallControlsBinding.bind from the view under R.id.layoutAnswer, not stored
     * as a typed widget.
     */
    @androidx.annotation.NonNull
    public final OngoingCallControlsBinding answerLayout;

    @androidx.annotation.NonNull
    public final Chronometer chronometer;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final ImageView ivBackground;

    @androidx.annotation.NonNull
    public final RelativeLayout layoutIncomingCall;

    @androidx.annotation.NonNull
    public final SwipeVerticalButtonVivo btnSwipe;

    @androidx.annotation.NonNull
    public final TextView txtIncoming;

    @androidx.annotation.NonNull
    public final TextView txtNameOrPhone;

    @androidx.annotation.NonNull
    public final TextView txtPhone;

    @androidx.annotation.NonNull
    public final TextView txtSim;

    /**
     * Parameter order differs from field order (btnSwipe comes second and answerLayout sixth), and
     * four TextView parameters sit in a row, so swapping them compiles but misassigns views.
     */
    public VivoCallBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull SwipeVerticalButtonVivo btnSwipe, @androidx.annotation.NonNull Chronometer chronometer, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout, @androidx.annotation.NonNull ImageView ivBackground, @androidx.annotation.NonNull OngoingCallControlsBinding answerLayout, @androidx.annotation.NonNull RelativeLayout layoutIncomingCall, @androidx.annotation.NonNull TextView txtIncoming, @androidx.annotation.NonNull TextView txtNameOrPhone, @androidx.annotation.NonNull TextView txtPhone, @androidx.annotation.NonNull TextView txtSim) {
        this.rootView = rootView;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.contentLayout = contentLayout;
        this.ivBackground = ivBackground;
        this.answerLayout = answerLayout;
        this.layoutIncomingCall = layoutIncomingCall;
        this.txtIncoming = txtIncoming;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtPhone = txtPhone;
        this.txtSim = txtSim;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VivoCallBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Nested ifs replace breaks: each failed null check leaves the block without reaching the
        // return, while id keeps the ID set just before that check.
        missingId: {
            id = R.id.btnSwipe;
            // findChildViewById searches below the root and returns null for an absent ID; a view
            // with this ID but another class throws ClassCastException on this assignment.
            SwipeVerticalButtonVivo btnSwipe = ViewBindings.findChildViewById(rootView, id);
            if (btnSwipe != null) {
                id = R.id.chronometer;
                Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
                if (chronometer != null) {
                    // The cast runs after the first two lookups, so a root that is not a
                    // ConstraintLayout gets past the btnSwipe and chronometer checks and then
                    // throws ClassCastException here instead of the missing-view error.
                    androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
                    id = R.id.ivBackground;
                    android.widget.ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
                    if (ivBackground != null) {
                        id = R.id.layoutAnswer;
                        android.view.View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAnswer != null) {
                            // Runs only after layoutAnswer is known to be non-null; an exception
                            // from the nested bind passes straight out and skips the message
                            // below.
                            app.ui.binding.OngoingCallControlsBinding answerLayoutBinding = OngoingCallControlsBinding.bind(layoutAnswer);
                            id = R.id.layoutIncomingCall;
                            RelativeLayout layoutIncomingCall = ViewBindings.findChildViewById(rootView, id);
                            if (layoutIncomingCall != null) {
                                id = R.id.txtIncoming;
                                android.widget.TextView txtIncoming = ViewBindings.findChildViewById(rootView, id);
                                if (txtIncoming != null) {
                                    id = R.id.txtNameOrPhone;
                                    android.widget.TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
                                    if (txtNameOrPhone != null) {
                                        id = R.id.txtPhone;
                                        android.widget.TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
                                        if (txtPhone != null) {
                                            id = R.id.txtSim;
                                            android.widget.TextView txtSim = ViewBindings.findChildViewById(rootView, id);
                                            if (txtSim != null) {
                                                // The root is cast a second time here for rootView,
                                                // producing the same reference already held in
                                                // contentLayout.
                                                return new VivoCallBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSwipe, chronometer, contentLayout, ivBackground, answerLayoutBinding, layoutIncomingCall, txtIncoming, txtNameOrPhone, txtPhone, txtSim);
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
        // Example: btnSwipe through txtPhone are found but txtSim is missing, so id equals
        // R.id.txtSim and the message names that resource; only the first absent ID in lookup
        // order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
