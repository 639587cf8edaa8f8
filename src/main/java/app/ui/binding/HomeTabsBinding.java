/*
 * Pairs a TabLayout with a ViewPager2 under a LinearLayoutCompat root. bind looks up the tab strip
 * and then the pager by ID, and throws a NullPointerException naming whichever is missing first.
 * It does not connect the tabs to the pager; callers have to do that.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TabLayout homeTabs;

    @NonNull
    public final ViewPager2 pager;

    public HomeTabsBinding(@NonNull LinearLayoutCompat root, @NonNull TabLayout homeTabs,
        @NonNull ViewPager2 pager) {
        this.root = root;
        this.homeTabs = homeTabs;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static HomeTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabHomeCall;
            TabLayout homeTabs = ViewBindings.findChildViewById(rootView, id);
            if (homeTabs == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // Casting the root last means a missing child is reported ahead of a root of the wrong
            // type.
            return new HomeTabsBinding((LinearLayoutCompat) rootView, homeTabs, pager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
