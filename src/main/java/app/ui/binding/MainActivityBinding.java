/*
 * Binds the main screen's CoordinatorLayout to its bottom app bar, bottom navigation view,
 * floating action button, fragment container, navigation LinearLayout and top-bar FrameLayout.
 * bind resolves the six IDs in order, each inside the previous null check, then casts the passed
 * view to CoordinatorLayout and hands everything to the constructor. If any ID is missing, bind
 * throws at once and names that ID, so a caller never receives a binding with a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final BottomNavigationView bottomNavigationView;
    @NonNull
    public final FloatingActionButton fabNow;
    @NonNull
    public final FragmentContainerView navHostFragment;
    @NonNull
    public final LinearLayout navLayout;
    @NonNull
    public final FrameLayout topBar;

    public MainActivityBinding(
        @NonNull CoordinatorLayout root,
        @NonNull BottomAppBar bottomAppBar,
        @NonNull BottomNavigationView bottomNavigationView,
        @NonNull FloatingActionButton fabNow,
        @NonNull FragmentContainerView navHostFragment,
        @NonNull LinearLayout navLayout,
        @NonNull FrameLayout topBar
    ) {
        this.root = root;
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigationView = bottomNavigationView;
        this.fabNow = fabNow;
        this.navHostFragment = navHostFragment;
        this.navLayout = navLayout;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * view must be a CoordinatorLayout. The cast happens only after all six lookups pass, so for a
     * view of another type, any missing child is reported first.
     */
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // Holds the last ID attempted, so after a failed lookup the message refers to it. For
        // example, a layout lacking fabNow passes the first two checks, and the exception names
        // fabNow.
        int id;
        id = R.id.bottomAppBar;
        BottomAppBar bottomAppBar = ViewBindings.findChildViewById(view, id);
        if (bottomAppBar != null) {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(view, id);
            if (bottomNavigationView != null) {
                id = R.id.fabNow;
                FloatingActionButton fabNow = ViewBindings.findChildViewById(view, id);
                if (fabNow != null) {
                    id = R.id.navHostFragment;
                    FragmentContainerView navHostFragment = ViewBindings.findChildViewById(view, id);
                    if (navHostFragment != null) {
                        id = R.id.navLayout;
                        LinearLayout navLayout = ViewBindings.findChildViewById(view, id);
                        if (navLayout != null) {
                            id = R.id.topBar;
                            FrameLayout topBar = ViewBindings.findChildViewById(view, id);
                            if (topBar != null) {
                                return new MainActivityBinding((CoordinatorLayout) view, bottomAppBar, bottomNavigationView, fabNow, navHostFragment, navLayout, topBar);
                            }
                        }
                    }
                }
            }
        }
        // Throwing here rather than returning null keeps every field of a returned binding
        // non-null, as the annotations state.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
