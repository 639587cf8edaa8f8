/*
 * Gives typed access to a contact list screen rooted in a FrameLayout: a floating create button, a
 * RecyclerView and a SwipeRefreshLayout. bind finds the three children by id in that order and
 * throws a NullPointerException naming the first missing one. Otherwise it casts the root and
 * passes everything to the constructor, which only stores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class ContactListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton fabCreateContact;

    @NonNull
    public final RecyclerView rcvContact;

    /**
     * Found as a child of the root, not the root itself: the lookup never matches the root, so
     * this id must sit on a descendant.
     */
    @NonNull
    public final SwipeRefreshLayout viewRefresh;

    public ContactListBinding(@NonNull FrameLayout rootView,
            @NonNull FloatingActionButton fabCreateContact, @NonNull RecyclerView rcvContact,
            @NonNull SwipeRefreshLayout viewRefresh) {
        this.rootView = rootView;
        this.fabCreateContact = fabCreateContact;
        this.rcvContact = rcvContact;
        this.viewRefresh = viewRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fabCreateContact;
            // A root that is not a ViewGroup makes every lookup return null, so the error then
            // always names fabCreateContact.
            FloatingActionButton fabCreateContact = ViewBindings.findChildViewById(rootView, id);
            if (fabCreateContact == null) {
                break missingId;
            }

            id = R.id.rcvContact;
            RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
            if (rcvContact == null) {
                break missingId;
            }

            id = R.id.viewRefresh;
            SwipeRefreshLayout viewRefresh = ViewBindings.findChildViewById(rootView, id);
            if (viewRefresh == null) {
                break missingId;
            }

            // The FrameLayout cast comes after all three lookups, so a root of another type that
            // still holds the children throws ClassCastException here rather than a missing-view
            // error.
            return new ContactListBinding((FrameLayout) rootView, fabCreateContact, rcvContact,
                viewRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
