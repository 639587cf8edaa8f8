/*
 * Wraps a small call-button layout rooted in a ConstraintLayout that holds an end button, a
 * speaker button and a LinearLayout container. bind resolves them in that order and either returns
 * a filled binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageView, unlike the ImageButton speaker control, so the layout element with this
     * id must be an ImageView or a subclass. Any other widget type fails the typed assignment in
     * bind with ClassCastException.
     */
    @NonNull
    public final ImageView btnEnd;

    @NonNull
    public final ImageButton imgSpeaker;

    @NonNull
    public final LinearLayout layoutButton;

    public CallButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEnd, @NonNull ImageButton imgSpeaker, @NonNull LinearLayout layoutButton) {
        this.rootView = rootView;
        this.btnEnd = btnEnd;
        this.imgSpeaker = imgSpeaker;
        this.layoutButton = layoutButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallButtonsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnEnd;
            ImageView btnEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageButton imgSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            // All three children are known to be non-null here, so this path never hands the
            // constructor a null reference.
            return new CallButtonsBinding((ConstraintLayout) rootView, btnEnd, imgSpeaker,
                    layoutButton);
        }
        // If all three ids are missing, the break happens at btnEnd and only btnEnd is named. Each
        // fix and retry reveals the next missing id in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
