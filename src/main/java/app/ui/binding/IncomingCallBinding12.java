/*
 * Gives typed access to an incoming-call screen rooted in a FrameLayout: a custom incoming button,
 * a chronometer, an avatar, an info LinearLayout, three text fields and a nested AnswerBarBinding.
 * bind checks eight IDs in a fixed sequence, each step guarded by the previous step's null check.
 * It either returns a complete binding or throws a NullPointerException naming the first ID it
 * could not find. The constructor only stores what it is given, so callers that build the binding
 * directly must supply non-null views themselves.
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

public final class IncomingCallBinding12 implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final LgeIncomingButton btnIncoming;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final CircleImageView ivAvatarIncoming;
    /**
     * Built from the view at the ID layoutAnswer, not from a view with an ID of its own.
     */
    @NonNull
    public final AnswerBarBinding answerLayout;
    /**
     * Looked up by the ID layout_info_caller; the snake_case ID maps to this camelCase field.
     */
    @NonNull
    public final LinearLayout layoutInfoCaller;
    @NonNull
    public final TextView txtIncomingCall;
    @NonNull
    public final TextView txtNameCaller;
    @NonNull
    public final TextView txtPhoneCaller;

    public IncomingCallBinding12(
        @NonNull FrameLayout root,
        @NonNull LgeIncomingButton btnIncoming,
        @NonNull Chronometer chronometer,
        @NonNull CircleImageView ivAvatarIncoming,
        @NonNull AnswerBarBinding answerLayout,
        @NonNull LinearLayout layoutInfoCaller,
        @NonNull TextView txtIncomingCall,
        @NonNull TextView txtNameCaller,
        @NonNull TextView txtPhoneCaller
    ) {
        this.root = root;
        this.btnIncoming = btnIncoming;
        this.chronometer = chronometer;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.answerLayout = answerLayout;
        this.layoutInfoCaller = layoutInfoCaller;
        this.txtIncomingCall = txtIncomingCall;
        this.txtNameCaller = txtNameCaller;
        this.txtPhoneCaller = txtPhoneCaller;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * view is cast to FrameLayout only after all eight lookups succeed, so a missing child is
     * reported before a wrong root type would be.
     */
    @NonNull
    public static IncomingCallBinding12 bind(@NonNull View view) {
        // Tracks the ID of the lookup in progress. For example, if txtNameCaller is absent, the
        // chain stops after txtIncomingCall succeeds and the exception names txtNameCaller.
        int id;
        id = R.id.btnIncoming;
        LgeIncomingButton btnIncoming = ViewBindings.findChildViewById(view, id);
        if (btnIncoming != null) {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(view, id);
            if (chronometer != null) {
                id = R.id.ivAvatarIncoming;
                CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(view, id);
                if (ivAvatarIncoming != null) {
                    // This finds only the included layout's root. AnswerBarBinding.bind
                    // resolves its children, and the field is named answerLayout rather than after
                    // the ID.
                    id = R.id.layoutAnswer;
                    View layoutAnswer = ViewBindings.findChildViewById(view, id);
                    if (layoutAnswer != null) {
                        // Exceptions from AnswerBarBinding.bind are not caught, so they leave bind
                        // unchanged and no IncomingCallBinding12 is built.
                        AnswerBarBinding answerLayout = AnswerBarBinding.bind(layoutAnswer);
                        id = R.id.layout_info_caller;
                        LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(view, id);
                        if (layoutInfoCaller != null) {
                            id = R.id.txtIncomingCall;
                            TextView txtIncomingCall = ViewBindings.findChildViewById(view, id);
                            if (txtIncomingCall != null) {
                                id = R.id.txtNameCaller;
                                TextView txtNameCaller = ViewBindings.findChildViewById(view, id);
                                if (txtNameCaller != null) {
                                    id = R.id.txtPhoneCaller;
                                    TextView txtPhoneCaller = ViewBindings.findChildViewById(view, id);
                                    if (txtPhoneCaller != null) {
                                        return new IncomingCallBinding12((FrameLayout) view, btnIncoming, chronometer, ivAvatarIncoming, answerLayout, layoutInfoCaller, txtIncomingCall, txtNameCaller, txtPhoneCaller);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives a readable name for the failing ID, so the message says which
        // layout element is absent rather than showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
