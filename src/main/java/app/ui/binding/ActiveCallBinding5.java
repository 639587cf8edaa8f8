/*
 * Holds typed references to the views of an active-call screen whose root is a ConstraintLayout,
 * so callers can reach them without doing their own lookups. The static bind method looks up each
 * required child of a given root by ID, in a fixed order, and passes them all to the constructor.
 * The first ID it cannot find ends the lookup, and a NullPointerException reports that ID by
 * resource name. The answer area is wrapped in its own SpeakerPanelBinding instead of being
 * exposed as a bare view, and the root view is stored twice, as both root and container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActiveCallBinding5 implements ViewBinding {
    /**
     * Same object as container, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwipeVerticalButton swipeButton;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Not filled by a child lookup: bind stores the root view itself here, so this is identical to
     * root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView lightImage;

    @NonNull
    public final ImageView replyMessageImage;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Nested binding built from the view with ID layoutAnswer; the panel's children are reached
     * through its own fields.
     */
    @NonNull
    public final SpeakerPanelBinding answerLayout;

    @NonNull
    public final TextView nameOrPhoneText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView simText;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees each one was
     * actually found.
     */
    public ActiveCallBinding5(@NonNull ConstraintLayout root, @NonNull SwipeVerticalButton swipeButton,
        @NonNull Chronometer chronometer, @NonNull ConstraintLayout container, @NonNull ImageView lightImage,
        @NonNull ImageView replyMessageImage, @NonNull CircleImageView avatarImage,
        @NonNull SpeakerPanelBinding answerLayout, @NonNull TextView nameOrPhoneText,
        @NonNull TextView phoneText, @NonNull TextView simText) {
        this.root = root;
        this.swipeButton = swipeButton;
        this.chronometer = chronometer;
        this.container = container;
        this.lightImage = lightImage;
        this.replyMessageImage = replyMessageImage;
        this.avatarImage = avatarImage;
        this.answerLayout = answerLayout;
        this.nameOrPhoneText = nameOrPhoneText;
        this.phoneText = phoneText;
        this.simText = simText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActiveCallBinding5 bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that when the block is left early it still
        // names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block, so the return inside it runs only
        // when all nine children are found.
        missingId: {
            id = R.id.btnSwipe;
            SwipeVerticalButton swipeButton = ViewBindings.findChildViewById(rootView, id);
            if (swipeButton == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            // This cast comes after the first two lookups, so a missing btnSwipe or chronometer is
            // reported before a root of the wrong type fails with ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.imgLight;
            ImageView lightImage = ViewBindings.findChildViewById(rootView, id);
            if (lightImage == null) {
                break missingId;
            }

            id = R.id.imgReplyMessage;
            ImageView replyMessageImage = ViewBindings.findChildViewById(rootView, id);
            if (replyMessageImage == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }
            // Any exception from the nested bind passes straight out, because nothing here catches
            // it.
            SpeakerPanelBinding answerLayout = SpeakerPanelBinding.bind(layoutAnswer);

            id = R.id.txtNameOrPhone;
            TextView nameOrPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (nameOrPhoneText == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.txtSim;
            TextView simText = ViewBindings.findChildViewById(rootView, id);
            if (simText == null) {
                break missingId;
            }

            return new ActiveCallBinding5(container /* root */, swipeButton, chronometer, container, lightImage
                , replyMessageImage, avatarImage, answerLayout, nameOrPhoneText, phoneText, simText);
        }
        // Reached only by a break. For example, if txtPhone is absent, id still holds
        // R.id.txtPhone, and getResourceName returns its full name in package:id/txtPhone form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
