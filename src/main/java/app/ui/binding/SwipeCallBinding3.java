/*
 * Holds the views of a swipe-to-answer call screen under a ConstraintLayout root. These are a
 * horizontal swipe button, a chronometer, an incoming-call icon and text, two avatar images,
 * answer, end, message and speaker groups, and name and phone labels. bind looks up all fourteen
 * children by ID in alphabetical ID order and stops at the first one missing, throwing a
 * NullPointerException that names it by resource name. Unlike the bindings that wrap layoutAnswer
 * in a nested panel binding, this one keeps it as a plain LinearLayout. The root is cast to
 * ConstraintLayout only after every lookup succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeCallBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed as a TextView although it comes from R.id.btnEnd, so only TextView methods are
     * available on it without a cast.
     */
    @NonNull
    public final TextView endText;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView incomingIcon;

    /**
     * Comes from R.id.imgAvatarDef, which is separate from the avatar taken from
     * R.id.ivAvatarIncoming.
     */
    @NonNull
    public final ImageView defaultAvatarImage;

    @NonNull
    public final ImageView speakerImage;

    /**
     * From R.id.ivAvatarIncoming, held here as a plain ImageView, whereas ActiveCallBinding5 and
     * IncomingCallBinding17 take the same ID as a CircleImageView.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * A plain LinearLayout from R.id.layoutAnswer; other bindings here wrap the same ID in a
     * nested binding, but this one does not.
     */
    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final LinearLayout endLayout;

    @NonNull
    public final LinearLayout messageLayout;

    /**
     * From R.id.swButton, a horizontal swipe control, unlike the SwipeVerticalButton held by
     * ActiveCallBinding5.
     */
    @NonNull
    public final SwipeHorizontalButton swipeButton;

    @NonNull
    public final TextView incomingText;

    @NonNull
    public final TextView nameOrPhoneText;

    @NonNull
    public final TextView subPhoneText;

    /**
     * From R.id.viewSpeaker, the same ID that CallEndBinding and CallEndSimpleBinding bind as
     * their speaker group.
     */
    @NonNull
    public final LinearLayout speakerLayout;

    public SwipeCallBinding3(@NonNull ConstraintLayout root, @NonNull TextView endText,
        @NonNull Chronometer chronometer, @NonNull ImageView incomingIcon,
        @NonNull ImageView defaultAvatarImage, @NonNull ImageView speakerImage,
        @NonNull ImageView avatarImage, @NonNull LinearLayout answerLayout,
        @NonNull LinearLayout endLayout, @NonNull LinearLayout messageLayout,
        @NonNull SwipeHorizontalButton swipeButton, @NonNull TextView incomingText,
        @NonNull TextView nameOrPhoneText, @NonNull TextView subPhoneText,
        @NonNull LinearLayout speakerLayout) {
        this.root = root;
        this.endText = endText;
        this.chronometer = chronometer;
        this.incomingIcon = incomingIcon;
        this.defaultAvatarImage = defaultAvatarImage;
        this.speakerImage = speakerImage;
        this.avatarImage = avatarImage;
        this.answerLayout = answerLayout;
        this.endLayout = endLayout;
        this.messageLayout = messageLayout;
        this.swipeButton = swipeButton;
        this.incomingText = incomingText;
        this.nameOrPhoneText = nameOrPhoneText;
        this.subPhoneText = subPhoneText;
        this.speakerLayout = speakerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwipeCallBinding3 bind(@NonNull View rootView) {
        int id;
        // A null from any of the fourteen lookups breaks out here, so once one ID is missing the
        // later IDs are never searched.
        missingId: {
            id = R.id.btnEnd;
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.icIncomingCall;
            ImageView incomingIcon = ViewBindings.findChildViewById(rootView, id);
            if (incomingIcon == null) {
                break missingId;
            }

            id = R.id.imgAvatarDef;
            ImageView defaultAvatarImage = ViewBindings.findChildViewById(rootView, id);
            if (defaultAvatarImage == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
            if (speakerImage == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }

            id = R.id.layoutEnd;
            LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
            if (endLayout == null) {
                break missingId;
            }

            id = R.id.layoutMessage;
            LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.swButton;
            SwipeHorizontalButton swipeButton = ViewBindings.findChildViewById(rootView, id);
            if (swipeButton == null) {
                break missingId;
            }

            id = R.id.txtIncoming;
            TextView incomingText = ViewBindings.findChildViewById(rootView, id);
            if (incomingText == null) {
                break missingId;
            }

            id = R.id.txtNameOrPhone;
            TextView nameOrPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (nameOrPhoneText == null) {
                break missingId;
            }

            id = R.id.txtSubPhone;
            TextView subPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (subPhoneText == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (speakerLayout == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the last step, so a missing child is always reported
            // before a wrong root type is noticed.
            return new SwipeCallBinding3((ConstraintLayout) rootView, endText, chronometer, incomingIcon
                , defaultAvatarImage, speakerImage, avatarImage, answerLayout, endLayout, messageLayout
                , swipeButton, incomingText, nameOrPhoneText, subPhoneText, speakerLayout);
        }
        // Example: if btnEnd and chronometer are found but icIncomingCall is not, id holds
        // R.id.icIncomingCall, the message names it, and nothing after it is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
