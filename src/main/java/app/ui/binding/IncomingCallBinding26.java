/*
 * Gives typed handles to the views of an incoming call layout under a ConstraintLayout root: a
 * Chronometer, four BouncingButtons, three image views, four TextViews, two RelativeLayouts and a
 * nested binding for the answer area. bind resolves each resource ID in a fixed order and throws
 * on the first missing one. For layoutAnswer, it hands the found view to CallButtonsBinding.bind
 * and stores the binding returned, not the view. After all lookups succeed, it casts the root and
 * calls the constructor by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding26 implements ViewBinding {
    // Root View
    @NonNull
    public final ConstraintLayout root;

    // Child Views
    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final BouncingButton answerButton;

    @NonNull
    public final BouncingButton arrowButton;

    @NonNull
    public final BouncingButton otherButton;

    @NonNull
    public final BouncingButton rejectButton;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView moreImage;

    /**
     * Unlike the other fields, this holds a binding object rather than a View, so code that needs
     * the answer area must go through that binding.
     */
    @NonNull
    public final CallButtonsBinding answerLayout;

    @NonNull
    public final RelativeLayout avatarLayout;

    @NonNull
    public final TextView incomingText;

    @NonNull
    public final TextView avatarText;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final TextView nameOrPhoneText;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Four BouncingButton parameters and two RelativeLayout parameters sit among the rest.
     * Argument order is the only thing keeping answer, arrow, other and reject apart, and bind
     * passes them in exactly this order.
     */
    public IncomingCallBinding26(@NonNull ConstraintLayout root,
                                 @NonNull Chronometer chronometer,
                                 @NonNull BouncingButton answerButton,
                                 @NonNull BouncingButton arrowButton,
                                 @NonNull BouncingButton otherButton,
                                 @NonNull BouncingButton rejectButton,
                                 @NonNull CircleImageView avatarImage,
                                 @NonNull ImageView backgroundImage,
                                 @NonNull ImageView moreImage,
                                 @NonNull CallButtonsBinding answerLayout,
                                 @NonNull RelativeLayout avatarLayout,
                                 @NonNull TextView incomingText,
                                 @NonNull TextView avatarText,
                                 @NonNull TextView countryText,
                                 @NonNull TextView nameOrPhoneText,
                                 @NonNull RelativeLayout topLayout) {
        this.root = root;

        this.chronometer = chronometer;
        this.answerButton = answerButton;
        this.arrowButton = arrowButton;
        this.otherButton = otherButton;
        this.rejectButton = rejectButton;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.moreImage = moreImage;
        this.answerLayout = answerLayout;
        this.avatarLayout = avatarLayout;
        this.incomingText = incomingText;
        this.avatarText = avatarText;
        this.countryText = countryText;
        this.nameOrPhoneText = nameOrPhoneText;
        this.topLayout = topLayout;
    }

    /**
     * Root view
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout given to bind, not the root of the nested answer binding.
        return root;
    }

    /**
     * Generates a new binding using the provided root view.
     */
    @NonNull
    public static IncomingCallBinding26 bind(@NonNull View root) {
        // findChildViewById looks only below root. When root is not a ViewGroup, every lookup
        // returns null and bind stops here with the chronometer ID.
        final var chronometer = (Chronometer) ViewBindings.findChildViewById(root, R.id.chronometer);
        if (chronometer == null) {
            final String id = root.getResources().getResourceName(R.id.chronometer);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // The four BouncingButtons come from imgAnswer, imgArrow, imgOther and imgReject; each
        // cast throws ClassCastException if the layout uses another class for that ID.
        final var imgAnswer = (BouncingButton) ViewBindings.findChildViewById(root, R.id.imgAnswer);
        if (imgAnswer == null) {
            final String id = root.getResources().getResourceName(R.id.imgAnswer);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgArrow = (BouncingButton) ViewBindings.findChildViewById(root, R.id.imgArrow);
        if (imgArrow == null) {
            final String id = root.getResources().getResourceName(R.id.imgArrow);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgOther = (BouncingButton) ViewBindings.findChildViewById(root, R.id.imgOther);
        if (imgOther == null) {
            final String id = root.getResources().getResourceName(R.id.imgOther);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgReject = (BouncingButton) ViewBindings.findChildViewById(root, R.id.imgReject);
        if (imgReject == null) {
            final String id = root.getResources().getResourceName(R.id.imgReject);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // CallScreenBinding4 binds the same ivAvatarIncoming ID. The search is confined to this
        // root, so each binding gets the view from its own tree.
        final var ivAvatar = (CircleImageView) ViewBindings.findChildViewById(root, R.id.ivAvatarIncoming);
        if (ivAvatar == null) {
            final String id = root.getResources().getResourceName(R.id.ivAvatarIncoming);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var ivBackground = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBackground);
        if (ivBackground == null) {
            final String id = root.getResources().getResourceName(R.id.ivBackground);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // The more image comes from R.id.ivMore here, whereas CallScreenBinding4 takes its
        // moreImage from R.id.btnMore.
        final var ivMore = (ImageView) ViewBindings.findChildViewById(root, R.id.ivMore);
        if (ivMore == null) {
            final String id = root.getResources().getResourceName(R.id.ivMore);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // Kept as a plain View with no cast, because it is only passed on to the nested bind
        // below.
        final var layoutAnswerView = ViewBindings.findChildViewById(root, R.id.layoutAnswer);
        if (layoutAnswerView == null) {
            final String id = root.getResources().getResourceName(R.id.layoutAnswer);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // Runs before layoutAvatar is looked up, so any exception the nested bind raises ends this
        // bind first and the remaining IDs are never checked.
        final var layoutAnswer = CallButtonsBinding.bind(layoutAnswerView);
        final var layoutAvatar = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layoutAvatar);
        if (layoutAvatar == null) {
            final String id = root.getResources().getResourceName(R.id.layoutAvatar);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // tv_incoming, txtAvatar, txtCountry and txtNameOrPhone fill incomingText, avatarText,
        // countryText and nameOrPhoneText, in that order.
        final var txtIncoming = (TextView) ViewBindings.findChildViewById(root, R.id.tv_incoming);
        if (txtIncoming == null) {
            final String id = root.getResources().getResourceName(R.id.tv_incoming);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtAvatar = (TextView) ViewBindings.findChildViewById(root, R.id.txtAvatar);
        if (txtAvatar == null) {
            final String id = root.getResources().getResourceName(R.id.txtAvatar);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtCountry = (TextView) ViewBindings.findChildViewById(root, R.id.txtCountry);
        if (txtCountry == null) {
            final String id = root.getResources().getResourceName(R.id.txtCountry);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtNameOrPhone = (TextView) ViewBindings.findChildViewById(root, R.id.txtNameOrPhone);
        if (txtNameOrPhone == null) {
            final String id = root.getResources().getResourceName(R.id.txtNameOrPhone);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // viewTop, a RelativeLayout, becomes the topLayout field.
        final var viewTop = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.viewTop);
        if (viewTop == null) {
            final String id = root.getResources().getResourceName(R.id.viewTop);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        // The root is cast to ConstraintLayout only now, after every child and the nested binding
        // exist. Arguments must match the constructor's parameter order exactly.
        return new IncomingCallBinding26((ConstraintLayout) root,
                chronometer,
                imgAnswer,
                imgArrow,
                imgOther,
                imgReject,
                ivAvatar,
                ivBackground,
                ivMore,
                layoutAnswer,
                layoutAvatar,
                txtIncoming,
                txtAvatar,
                txtCountry,
                txtNameOrPhone,
                viewTop);
    }
}
