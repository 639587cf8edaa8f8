/*
 * Binds a ConstraintLayout-rooted incoming-call layout with answer and decline image buttons, a
 * chronometer, an avatar, name and country texts and an included answer panel. bind looks the
 * children up in a fixed order under the given root, resolves the included panel through
 * CallActionsBinding3.bind, and returns an instance only when every lookup succeeds. The first
 * missing view stops the chain and throws with its resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Every field is final and is filled by the constructor, so the view references stay fixed for the
 * life of the binding.
 */
public final class IncomingButtonsBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnAnswer;

    @NonNull
    public final ImageButton btnDecline;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final CircleImageView ivAvatarAnswer;

    /**
     * A nested binding, not a view; it is produced from the included layout's root by
     * CallActionsBinding3.bind.
     */
    @NonNull
    public final CallActionsBinding3 layoutAnswer;

    @NonNull
    public final LinearLayout layoutIncoming;

    @NonNull
    public final TextView txtCountry;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtNameOrPhone2;

    /**
     * Does not validate its arguments; the non-null values come from bind.
     */
    public IncomingButtonsBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnAnswer,
            @NonNull ImageButton btnDecline,
            @NonNull Chronometer chronometer,
            @NonNull CircleImageView ivAvatarAnswer,
            @NonNull CallActionsBinding3 layoutAnswer,
            @NonNull LinearLayout layoutIncoming,
            @NonNull TextView txtCountry,
            @NonNull TextView txtNameOrPhone,
            @NonNull TextView txtNameOrPhone2) {
        this.rootView = rootView;
        this.btnAnswer = btnAnswer;
        this.btnDecline = btnDecline;
        this.chronometer = chronometer;
        this.ivAvatarAnswer = ivAvatarAnswer;
        this.layoutAnswer = layoutAnswer;
        this.layoutIncoming = layoutIncoming;
        this.txtCountry = txtCountry;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtNameOrPhone2 = txtNameOrPhone2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomingButtonsBinding2 bind(@NonNull View rootView) {
        // Rewritten before each lookup, so after a failed check it holds the missing view's ID for
        // the message.
        int id;
        id = R.id.btnAnswer;
        ImageButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
        if (btnAnswer != null) {
            id = R.id.btnDecline;
            ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline != null) {
                id = R.id.chronometer;
                Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
                if (chronometer != null) {
                    id = R.id.ivAvatarAnswer;
                    CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
                    if (ivAvatarAnswer != null) {
                        id = R.id.layoutAnswer;
                        // Fetched as a plain View because only the included layout's root is
                        // needed; the nested bind resolves its children.
                        View layoutAnswerView = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAnswerView != null) {
                            // Any exception from this nested bind comes out of this call before
                            // layoutIncoming is looked up.
                            CallActionsBinding3 layoutAnswer = CallActionsBinding3.bind(layoutAnswerView);
                            id = R.id.layoutIncoming;
                            LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
                            if (layoutIncoming != null) {
                                id = R.id.txtCountry;
                                TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
                                if (txtCountry != null) {
                                    id = R.id.txtNameOrPhone;
                                    TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
                                    if (txtNameOrPhone != null) {
                                        id = R.id.txtNameOrPhone2;
                                        TextView txtNameOrPhone2 = ViewBindings.findChildViewById(rootView, id);
                                        if (txtNameOrPhone2 != null) {
                                            // The root is cast to ConstraintLayout only at this
                                            // point, so a root of another type fails with
                                            // ClassCastException after all nine lookups.
                                            return new IncomingButtonsBinding2((ConstraintLayout) rootView, btnAnswer, btnDecline, chronometer, ivAvatarAnswer, layoutAnswer, layoutIncoming, txtCountry, txtNameOrPhone, txtNameOrPhone2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnDecline is missing, the chain stops at the second check with id equal to
        // R.id.btnDecline, and that resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
