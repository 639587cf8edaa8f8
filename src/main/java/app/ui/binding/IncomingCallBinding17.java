/*
 * Exposes the views of an incoming-call screen under a FrameLayout root: an LgeIncomingButton, a
 * chronometer, a circular avatar, a caller-info group with three text labels, and an answer panel
 * wrapped in SpeakerPanelBinding2. bind looks up each child by ID in a fixed order and builds the
 * nested panel binding as soon as its container is found. It stops at the first missing ID with a
 * NullPointerException naming it. The root is cast to FrameLayout only once all eight lookups
 * succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.LgeIncomingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomingCallBinding17 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LgeIncomingButton incomingButton;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final CircleImageView avatarImage;

    /**
     * Nested binding over the view with ID layoutAnswer; this screen wraps it in
     * SpeakerPanelBinding2, not in the SpeakerPanelBinding used by ActiveCallBinding5.
     */
    @NonNull
    public final SpeakerPanelBinding2 answerLayout;

    /**
     * Filled from R.id.layout_info_caller, the only snake_case ID this binding reads, so the
     * spelling here has to match the layout exactly.
     */
    @NonNull
    public final LinearLayout callerInfoLayout;

    @NonNull
    public final TextView incomingCallText;

    @NonNull
    public final TextView nameCallerText;

    @NonNull
    public final TextView phoneCallerText;

    public IncomingCallBinding17(@NonNull FrameLayout root, @NonNull LgeIncomingButton incomingButton,
        @NonNull Chronometer chronometer, @NonNull CircleImageView avatarImage,
        @NonNull SpeakerPanelBinding2 answerLayout, @NonNull LinearLayout callerInfoLayout,
        @NonNull TextView incomingCallText, @NonNull TextView nameCallerText,
        @NonNull TextView phoneCallerText) {
        this.root = root;
        this.incomingButton = incomingButton;
        this.chronometer = chronometer;
        this.avatarImage = avatarImage;
        this.answerLayout = answerLayout;
        this.callerInfoLayout = callerInfoLayout;
        this.incomingCallText = incomingCallText;
        this.nameCallerText = nameCallerText;
        this.phoneCallerText = phoneCallerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncomingCallBinding17 bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after the block can still read
        // the last ID tried.
        int id;
        missingId: {
            id = R.id.btnIncoming;
            LgeIncomingButton incomingButton = ViewBindings.findChildViewById(rootView, id);
            if (incomingButton == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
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
            // Runs before the caller-info lookups, so an exception from the nested bind takes
            // precedence over a missing layout_info_caller or text view.
            SpeakerPanelBinding2 answerLayout = SpeakerPanelBinding2.bind(layoutAnswer);

            id = R.id.layout_info_caller;
            LinearLayout callerInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (callerInfoLayout == null) {
                break missingId;
            }

            id = R.id.txtIncomingCall;
            TextView incomingCallText = ViewBindings.findChildViewById(rootView, id);
            if (incomingCallText == null) {
                break missingId;
            }

            id = R.id.txtNameCaller;
            TextView nameCallerText = ViewBindings.findChildViewById(rootView, id);
            if (nameCallerText == null) {
                break missingId;
            }

            id = R.id.txtPhoneCaller;
            TextView phoneCallerText = ViewBindings.findChildViewById(rootView, id);
            if (phoneCallerText == null) {
                break missingId;
            }

            return new IncomingCallBinding17((FrameLayout) rootView, incomingButton, chronometer, avatarImage
                , answerLayout, callerInfoLayout, incomingCallText, nameCallerText, phoneCallerText);
        }
        // Example: if txtNameCaller is absent, the six earlier lookups succeeded, the message
        // names txtNameCaller's resource, and txtPhoneCaller is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
