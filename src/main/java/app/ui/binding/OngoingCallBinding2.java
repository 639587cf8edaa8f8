/*
 * Binds an ongoing-call screen rooted in a ConstraintLayout. bind finds five required views
 * beneath the root by ID in a fixed order, and the constructor only stores them next to the root.
 * With no included layout, every failure comes from this method alone. Either a
 * NullPointerException names the first missing ID, or a ClassCastException is thrown if the root
 * is not a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class OngoingCallBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView btnEndCall;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout layoutActionTop;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final LinearLayout viewSpeaker;

    public OngoingCallBinding2(@NonNull ConstraintLayout root, @NonNull ImageView btnEndCall,
                               @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutActionTop,
                               @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
        this.root = root;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.layoutActionTop = layoutActionTop;
        this.layoutButton = layoutButton;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookup order is btnEndCall, imgSpeaker, layoutActionTop, layoutButton, viewSpeaker; once one
     * is null, none of the later ones is tried.
     */
    @NonNull
    public static OngoingCallBinding2 bind(@NonNull View view) {
        int id;
        id = R.id.btnEndCall;
        ImageView btnEndCall = ViewBindings.findChildViewById(view, id);
        if (btnEndCall != null) {
            id = R.id.imgSpeaker;
            ImageView imgSpeaker = ViewBindings.findChildViewById(view, id);
            if (imgSpeaker != null) {
                id = R.id.layoutActionTop;
                LinearLayout layoutActionTop = ViewBindings.findChildViewById(view, id);
                if (layoutActionTop != null) {
                    id = R.id.layoutButton;
                    LinearLayout layoutButton = ViewBindings.findChildViewById(view, id);
                    if (layoutButton != null) {
                        id = R.id.viewSpeaker;
                        LinearLayout viewSpeaker = ViewBindings.findChildViewById(view, id);
                        if (viewSpeaker != null) {
                            return new OngoingCallBinding2((ConstraintLayout) view, btnEndCall,
                                    imgSpeaker, layoutActionTop, layoutButton, viewSpeaker);
                        }
                    }
                }
            }
        }
        // For example, if btnEndCall and imgSpeaker are present but layoutActionTop is not, id is
        // R.id.layoutActionTop here and the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
