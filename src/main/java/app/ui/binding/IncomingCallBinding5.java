/*
 * Binds an incoming-call screen rooted in a FrameLayout. bind finds three image buttons and an
 * avatar by ID, then finds the included top bar and turns it into a TopBarBinding2 before building
 * the binding. The constructor takes topBar last although the field is declared first, so callers
 * must follow the parameter order. A missing view ends the search with a NullPointerException
 * naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding5 implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * The binding for the layout included with the ID
     * {@code topBar} in the parent layout.
     */
    @NonNull
    public final TopBarBinding2 topBar;

    @NonNull
    public final ImageButton btnAnswer;

    @NonNull
    public final ImageButton btnAnswerVideo;

    @NonNull
    public final ImageButton btnDecline;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Parameter order is root, the three buttons, avatar, then topBar, which differs from the
     * order the fields are declared in.
     */
    public IncomingCallBinding5(@NonNull FrameLayout root, @NonNull ImageButton btnAnswer,
                                @NonNull ImageButton btnAnswerVideo, @NonNull ImageButton btnDecline,
                                @NonNull CircleImageView avatar, @NonNull TopBarBinding2 topBar) {
        this.root = root;
        this.btnAnswer = btnAnswer;
        this.btnAnswerVideo = btnAnswerVideo;
        this.btnDecline = btnDecline;
        this.avatar = avatar;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncomingCallBinding5 bind(@NonNull View view) {
        int id;
        id = R.id.btnAnswer;
        ImageButton btnAnswer = ViewBindings.findChildViewById(view, id);
        if (btnAnswer != null) {
            id = R.id.btnAnswerVideo;
            ImageButton btnAnswerVideo = ViewBindings.findChildViewById(view, id);
            if (btnAnswerVideo != null) {
                id = R.id.btnDecline;
                ImageButton btnDecline = ViewBindings.findChildViewById(view, id);
                if (btnDecline != null) {
                    id = R.id.ivAvatar;
                    CircleImageView avatar = ViewBindings.findChildViewById(view, id);
                    if (avatar != null) {
                        // The top bar is looked up last, and the call to TopBarBinding2.bind is
                        // not wrapped, so anything it throws propagates straight out of this bind.
                        id = R.id.topBar;
                        View binding_topBar = ViewBindings.findChildViewById(view, id);
                        if (binding_topBar != null) {
                            TopBarBinding2 topBar = TopBarBinding2.bind(binding_topBar);
                            return new IncomingCallBinding5((FrameLayout) view, btnAnswer, btnAnswerVideo, btnDecline, avatar, topBar);
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null, for example R.id.btnAnswerVideo if
        // only btnAnswer was found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
