/*
 * Gives typed access to the single CardView under R.id.viewAds inside a LinearLayout root: bind
 * finds it once, and the constructor stores both references in public final fields that callers
 * read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class AdsBinding implements ViewBinding {
    // Root View
    @NonNull
    public final LinearLayout root;

    // Child View
    @NonNull
    public final CardView adsCard;

    public AdsBinding(@NonNull LinearLayout root, @NonNull CardView adsCard) {
        this.root = root;
        this.adsCard = adsCard;
    }

    /**
     * Root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Generates a new binding using the provided root view.
     */
    @NonNull
    public static AdsBinding bind(@NonNull View root) {
        // findChildViewById searches the views below root rather than root itself and yields null
        // when nothing matches; the check below turns that null into an exception carrying the
        // full resource name.
        final var adsCard = (CardView) ViewBindings.findChildViewById(root, R.id.viewAds);
        if (adsCard == null) {
            final String id = root.getResources().getResourceName(R.id.viewAds);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        return new AdsBinding((LinearLayout) root, adsCard);
    }
}
