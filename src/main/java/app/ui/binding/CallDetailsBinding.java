/*
 * Binds a call screen whose root is a ConstraintLayout. bind looks up ten required views beneath
 * the root by ID, one after another, and hands them with the root to the constructor, which only
 * stores them in final fields. The included answer bar is turned into its own AnswerBarBinding as
 * soon as layoutAnswer is found, so the result holds a nested binding rather than a bare view.
 * getRoot returns the view that was passed to bind. A missing view ends the lookup at once with a
 * NullPointerException naming that view's resource.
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

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import dev.qt.hdl.fakecallandsms.R;

public final class CallDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btnAnswer;

    @NonNull
    public final ImageView btnDecline;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Filled from R.id.ivAvatarAnswer.
     */
    @NonNull
    public final CircleImageView avatarAnswer;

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
    public final LinearLayout layoutIncoming;

    @NonNull
    public final TextView country;

    /**
     * Filled from R.id.txtNameOrPhone.
     */
    @NonNull
    public final TextView nameOrPhone;

    /**
     * Filled from R.id.txtNameOrPhone2, not from an ID matching its own name.
     */
    @NonNull
    public final TextView secondaryPhone;

    /**
     * Stores each argument as given, with no lookup or check, so nothing here ties the views to
     * root when a caller builds the binding directly.
     */
    public CallDetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView btnAnswer,
                              @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
                              @NonNull CircleImageView avatarAnswer, @NonNull ImageView background,
                              @NonNull AnswerBarBinding answerLayout,
                              @NonNull LinearLayout layoutIncoming, @NonNull TextView country,
                              @NonNull TextView nameOrPhone, @NonNull TextView secondaryPhone) {
        this.root = root;
        this.btnAnswer = btnAnswer;
        this.btnDecline = btnDecline;
        this.chronometer = chronometer;
        this.avatarAnswer = avatarAnswer;
        this.background = background;
        this.answerLayout = answerLayout;
        this.layoutIncoming = layoutIncoming;
        this.country = country;
        this.nameOrPhone = nameOrPhone;
        this.secondaryPhone = secondaryPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only if every earlier one succeeded, and id is overwritten just before each
     * one, so at the final throw it holds the ID that failed. For example, with btnAnswer,
     * btnDecline and chronometer present but ivAvatarAnswer absent, id is R.id.ivAvatarAnswer and
     * the message ends with that resource's full name.
     */
    @NonNull
    public static CallDetailsBinding bind(@NonNull View view) {
        int id;
        id = R.id.btnAnswer;
        ImageView btnAnswer = ViewBindings.findChildViewById(view, id);
        if (btnAnswer != null) {
            id = R.id.btnDecline;
            ImageView btnDecline = ViewBindings.findChildViewById(view, id);
            if (btnDecline != null) {
                id = R.id.chronometer;
                Chronometer chronometer = ViewBindings.findChildViewById(view, id);
                if (chronometer != null) {
                    id = R.id.ivAvatarAnswer;
                    CircleImageView avatarAnswer = ViewBindings.findChildViewById(view, id);
                    if (avatarAnswer != null) {
                        id = R.id.ivBackground;
                        ImageView background = ViewBindings.findChildViewById(view, id);
                        if (background != null) {
                            // layoutAnswer is found and bound before layoutIncoming and the text
                            // views, so a fault inside the answer bar surfaces ahead of any later
                            // missing ID in this layout.
                            View answerView = view;
                            id = R.id.layoutAnswer;
                            answerView = ViewBindings.findChildViewById(answerView, id);
                            if (answerView != null) {
                                // The nested bind checks AnswerBarBinding's children and may
                                // throw naming one of its IDs.
                                AnswerBarBinding answerLayout = AnswerBarBinding.bind(answerView);
                                id = R.id.layoutIncoming;
                                LinearLayout layoutIncoming = ViewBindings.findChildViewById(view, id);
                                if (layoutIncoming != null) {
                                    id = R.id.txtCountry;
                                    TextView country = ViewBindings.findChildViewById(view, id);
                                    if (country != null) {
                                        id = R.id.txtNameOrPhone;
                                        TextView nameOrPhone = ViewBindings.findChildViewById(view, id);
                                        if (nameOrPhone != null) {
                                            id = R.id.txtNameOrPhone2;
                                            TextView secondaryPhone = ViewBindings.findChildViewById(view, id);
                                            if (secondaryPhone != null) {
                                                // The cast succeeds only if view is a
                                                // ConstraintLayout; otherwise a ClassCastException
                                                // is thrown after all lookups have passed.
                                                return new CallDetailsBinding((ConstraintLayout) view, btnAnswer, btnDecline, chronometer, avatarAnswer, background, answerLayout, layoutIncoming, country, nameOrPhone, secondaryPhone);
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
        // Reached only when some lookup returned null; getResourceName turns the integer ID into
        // its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
