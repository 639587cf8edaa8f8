/*
 * Resolves five child views of a main screen whose root is a FrameLayout: an app bar, a help
 * button, a tab layout, a top bar and a ViewPager2. bind looks them up in a fixed order and builds
 * the binding only when all five are found; the first missing id aborts with a
 * NullPointerException naming it. The root is cast last, inside the return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dev.qt.hdl.fakecallandsms.R;

public final class MainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FloatingActionButton helpButton;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A FrameLayout child found under topBar, distinct from the FrameLayout root held in rootView.
     */
    @NonNull
    public final FrameLayout topBar;

    @NonNull
    public final ViewPager2 viewPager;

    public MainBinding(@NonNull FrameLayout rootView,
                       @NonNull AppBarLayout appBar,
                       @NonNull FloatingActionButton helpButton,
                       @NonNull TabLayout tabLayout,
                       @NonNull FrameLayout topBar,
                       @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.helpButton = helpButton;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // Starts at the first lookup's id, so a miss on appBar breaks out without reassigning; the
        // four later checks set id first.
        int id = R.id.appBar;
        View v;

        // Leaving this block means the view with the current id is missing.
        missingId: {
            v = ViewBindings.findChildViewById(rootView, R.id.appBar);
            if (v == null) break missingId;
            AppBarLayout appBar = (AppBarLayout) v;

            v = ViewBindings.findChildViewById(rootView, R.id.btnHelp);
            if (v == null) {
                id = R.id.btnHelp;
                break missingId;
            }
            FloatingActionButton helpButton = (FloatingActionButton) v;

            // The TabLayout is found under the id tabCallTheme, not a name matching the field, so
            // a miss here reports tabCallTheme.
            v = ViewBindings.findChildViewById(rootView, R.id.tabCallTheme);
            if (v == null) {
                id = R.id.tabCallTheme;
                break missingId;
            }
            TabLayout tabLayout = (TabLayout) v;

            v = ViewBindings.findChildViewById(rootView, R.id.topBar);
            if (v == null) {
                id = R.id.topBar;
                break missingId;
            }
            FrameLayout topBar = (FrameLayout) v;

            v = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (v == null) {
                id = R.id.viewPager;
                break missingId;
            }
            ViewPager2 viewPager = (ViewPager2) v;

            // Example: with all five present and a FrameLayout root, this returns; if only
            // viewPager is absent, id becomes R.id.viewPager and the throw below names it instead.
            return new MainBinding((FrameLayout) rootView,
                    appBar, helpButton, tabLayout, topBar, viewPager);
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
