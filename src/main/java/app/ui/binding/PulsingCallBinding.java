/*
 * Binds an incoming-call screen with a pulsing area, rooted in a ConstraintLayout. bind finds
 * eleven required views beneath the root by ID, among them a Guideline, a floating answer button
 * and a PulsatorLayout. Midway through, it binds the included answer bar into an AnswerBarBinding.
 * The constructor stores each argument unchanged, and getRoot returns the view passed to bind. The
 * first missing view stops the chain with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.PulsatorLayout;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class PulsingCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Filled from R.id.Guideline, spelled with a capital G.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final FloatingActionButton fabAnswer;

    /**
     * Filled from R.id.ivAvatarIncoming.
     */
    @NonNull
    public final CircleImageView avatarIncoming;

    /**
     * Filled from R.id.ivBackground.
     */
    @NonNull
    public final ImageView background;

    /**
     * The binding for the layout included with the ID
     * {@code layoutAnswer} in the parent layout.
     */
    @NonNull
    public final AnswerBarBinding answerLayout;

    @NonNull
    public final RelativeLayout layoutIncoming;

    @NonNull
    public final PulsatorLayout layoutPulsator;

    @NonNull
    public final TextView txtIncomingCall;

    /**
     * Filled from R.id.txtNameOrPhone.
     */
    @NonNull
    public final TextView nameOrPhone;

    /**
     * Filled from R.id.txtPhone.
     */
    @NonNull
    public final TextView phone;

    /**
     * Stores the arguments as given; no lookup or null check happens here.
     */
    public PulsingCallBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline,
                              @NonNull Chronometer chronometer, @NonNull FloatingActionButton fabAnswer,
                              @NonNull CircleImageView avatarIncoming, @NonNull ImageView background,
                              @NonNull AnswerBarBinding answerLayout,
                              @NonNull RelativeLayout layoutIncoming,
                              @NonNull PulsatorLayout layoutPulsator, @NonNull TextView txtIncomingCall,
                              @NonNull TextView nameOrPhone, @NonNull TextView phone) {
        this.root = root;
        this.guideline = guideline;
        this.chronometer = chronometer;
        this.fabAnswer = fabAnswer;
        this.avatarIncoming = avatarIncoming;
        this.background = background;
        this.answerLayout = answerLayout;
        this.layoutIncoming = layoutIncoming;
        this.layoutPulsator = layoutPulsator;
        this.txtIncomingCall = txtIncomingCall;
        this.nameOrPhone = nameOrPhone;
        this.phone = phone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup sits inside the success branch of the one before, and id is set just before it,
     * so on failure id names the first absent view. For example, with Guideline, chronometer and
     * fabAnswer present but ivAvatarIncoming absent, the message names R.id.ivAvatarIncoming, and
     * the later views are never searched.
     */
    @NonNull
    public static PulsingCallBinding bind(@NonNull View view) {
        int id;
        id = R.id.Guideline;
        Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(view, id);
            if (chronometer != null) {
                id = R.id.fabAnswer;
                FloatingActionButton fabAnswer = ViewBindings.findChildViewById(view, id);
                if (fabAnswer != null) {
                    id = R.id.ivAvatarIncoming;
                    CircleImageView avatarIncoming = ViewBindings.findChildViewById(view, id);
                    if (avatarIncoming != null) {
                        id = R.id.ivBackground;
                        ImageView background = ViewBindings.findChildViewById(view, id);
                        if (background != null) {
                            // The answer bar is looked up and bound before layoutIncoming,
                            // layoutPulsator and the text views, so any error from it comes before
                            // a later missing ID in this layout.
                            View binding_answerLayout = view;
                            id = R.id.layoutAnswer;
                            binding_answerLayout = ViewBindings.findChildViewById(binding_answerLayout, id);
                            if (binding_answerLayout != null) {
                                // AnswerBarBinding.bind validates the included layout and may
                                // throw with an ID from that layout.
                                AnswerBarBinding answerLayout = AnswerBarBinding.bind(binding_answerLayout);
                                id = R.id.layoutIncoming;
                                RelativeLayout layoutIncoming = ViewBindings.findChildViewById(view, id);
                                if (layoutIncoming != null) {
                                    id = R.id.layoutPulsator;
                                    PulsatorLayout layoutPulsator = ViewBindings.findChildViewById(view, id);
                                    if (layoutPulsator != null) {
                                        id = R.id.txtIncomingCall;
                                        TextView txtIncomingCall = ViewBindings.findChildViewById(view, id);
                                        if (txtIncomingCall != null) {
                                            id = R.id.txtNameOrPhone;
                                            TextView nameOrPhone = ViewBindings.findChildViewById(view, id);
                                            if (nameOrPhone != null) {
                                                id = R.id.txtPhone;
                                                TextView phone = ViewBindings.findChildViewById(view, id);
                                                if (phone != null) {
                                                    // The root cast runs only after all eleven lookups
                                                    // succeed; a root of another type throws a
                                                    // ClassCastException at this point.
                                                    return new PulsingCallBinding((ConstraintLayout) view, guideline, chronometer, fabAnswer, avatarIncoming, background, answerLayout, layoutIncoming, layoutPulsator, txtIncomingCall, nameOrPhone, phone);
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
        // getResourceName turns the failing integer ID into its full resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
