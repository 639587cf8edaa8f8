/*
 * Gives typed access to an icon card. bind finds the change-icon button and the icon image inside
 * view by ID, then stores them together with view cast to CardView. If either child is missing,
 * bind throws a NullPointerException naming the ID that failed, and no binding is created.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppBarIconBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final MaterialButton btnChangeIcon;
    @NonNull
    public final ImageView ivIconApp;

    public AppBarIconBinding(
        @NonNull CardView root,
        @NonNull MaterialButton btnChangeIcon,
        @NonNull ImageView ivIconApp
    ) {
        this.root = root;
        this.btnChangeIcon = btnChangeIcon;
        this.ivIconApp = ivIconApp;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * view must be a CardView. The cast happens only after both lookups succeed, so a missing
     * child is reported before a wrong root type.
     */
    @NonNull
    public static AppBarIconBinding bind(@NonNull View view) {
        int id;
        id = R.id.btnChangeIcon;
        MaterialButton btnChangeIcon = ViewBindings.findChildViewById(view, id);
        if (btnChangeIcon != null) {
            id = R.id.ivIconApp;
            ImageView ivIconApp = ViewBindings.findChildViewById(view, id);
            if (ivIconApp != null) {
                return new AppBarIconBinding((CardView) view, btnChangeIcon, ivIconApp);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
