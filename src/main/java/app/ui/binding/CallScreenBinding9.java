/*
 * Wraps an inflated view tree whose root is a ConstraintLayout and exposes eleven of its views as
 * non-null final fields, which are filled in only through the static bind method. bind looks up
 * each ID below the root in a fixed order. It passes the view found at the layoutAnswer ID to
 * EndCallBarBinding.bind, so that view's three children become a nested binding. The constructor
 * runs only after every lookup has succeeded. The first failed lookup ends the search and is
 * reported as a NullPointerException naming that ID's resource, and nothing is cached, so each
 * bind call walks the tree again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallScreenBinding9 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeVerticalButton btnSwipe;

    @NonNull
    public final Chronometer chronometer;

    /**
     * This is the same object as rootView, because bind passes the root cast to ConstraintLayout
     * for both, so a change through either field affects one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleImageView ivAvatarAnswer;

    @NonNull
    public final TextView labelCallFrom;

    @NonNull
    public final EndCallBarBinding layoutAnswer;

    @NonNull
    public final RelativeLayout layoutAvatar;

    @NonNull
    public final TextView txtAvatar;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtPhone;

    public CallScreenBinding9(@NonNull ConstraintLayout rootView,
        @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
        @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView ivAvatarAnswer,
        @NonNull TextView labelCallFrom, @NonNull EndCallBarBinding layoutAnswer,
        @NonNull RelativeLayout layoutAvatar, @NonNull TextView txtAvatar,
        @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
        this.rootView = rootView;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.contentLayout = contentLayout;
        this.ivAvatarAnswer = ivAvatarAnswer;
        this.labelCallFrom = labelCallFrom;
        this.layoutAnswer = layoutAnswer;
        this.layoutAvatar = layoutAvatar;
        this.txtAvatar = txtAvatar;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtPhone = txtPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallScreenBinding9 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error code below. id
        // always holds the ID just tried, so the message names the first missing view in this
        // order: if btnSwipe exists but chronometer does not, the chronometer ID is reported.
        missingId: {
            id = R.id.btnSwipe;
            SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
            if (btnSwipe == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            // No lookup is done here: the root itself is cast. If the root is not a
            // ConstraintLayout, this throws ClassCastException before the remaining IDs are
            // checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.ivAvatarAnswer;
            CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarAnswer == null) {
                break missingId;
            }

            id = R.id.labelCallFrom;
            TextView labelCallFrom = ViewBindings.findChildViewById(rootView, id);
            if (labelCallFrom == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }
            // The nested bind runs before layoutAvatar and the later IDs are checked. A missing
            // child of this sub-layout therefore surfaces as EndCallBarBinding's own exception,
            // naming that child's ID rather than one of these.
            EndCallBarBinding binding_layoutAnswer = EndCallBarBinding.bind(layoutAnswer);

            id = R.id.layoutAvatar;
            RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = R.id.txtAvatar;
            TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
            if (txtAvatar == null) {
                break missingId;
            }

            id = R.id.txtNameOrPhone;
            TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtNameOrPhone == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            return new CallScreenBinding9((ConstraintLayout) rootView, btnSwipe, chronometer,
                contentLayout, ivAvatarAnswer, labelCallFrom, binding_layoutAnswer, layoutAvatar,
                txtAvatar, txtNameOrPhone, txtPhone);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
