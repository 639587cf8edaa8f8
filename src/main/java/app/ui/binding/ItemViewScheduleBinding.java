/*
 * Binds the views of one schedule list item to final fields: a SwipeRevealLayout holding a
 * CardView, a SwitchCompat, day and time TextViews and a delete TextView. inflate creates the item
 * from its layout resource and then calls bind. bind finds the seven required children in order
 * and throws a NullPointerException naming the first missing ID. getRoot returns the
 * RelativeLayout the binding wraps.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout;

public final class ItemViewScheduleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * A TextView used under the btnDelete ID; bind requires only that it be a TextView or a
     * subclass of one.
     */
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final FrameLayout frontLayout;

    @NonNull
    public final CardView layoutItem;

    @NonNull
    public final SwitchCompat swStatus;

    /**
     * Must be the custom SwipeRevealLayout class; bind throws ClassCastException if the view under
     * this ID is another type.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final TextView txtDay;

    @NonNull
    public final TextView txtTime;

    public ItemViewScheduleBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
                                   @NonNull FrameLayout frontLayout, @NonNull CardView layoutItem,
                                   @NonNull SwitchCompat swStatus, @NonNull SwipeRevealLayout swipeLayout,
                                   @NonNull TextView txtDay, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.frontLayout = frontLayout;
        this.layoutItem = layoutItem;
        this.swStatus = swStatus;
        this.swipeLayout = swipeLayout;
        this.txtDay = txtDay;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without attaching, so the params are already set if the view is attached just
        // below.
        View root = inflater.inflate(R.layout.item_view_schedule, parent, false);
        // When this is true, parent must be non-null, since addView is called on it; the view
        // keeps the layout params made during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws only once the view is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemViewScheduleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order and stop at the first null. For example, if swStatus is
        // missing, id stays R.id.swStatus and swipeLayout, txtDay and txtTime are never searched.
        missingId: {
            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.frontLayout;
            FrameLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
            if (frontLayout == null) {
                break missingId;
            }

            id = R.id.layoutItem;
            CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.swStatus;
            SwitchCompat swStatus = ViewBindings.findChildViewById(rootView, id);
            if (swStatus == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.txtDay;
            TextView txtDay = ViewBindings.findChildViewById(rootView, id);
            if (txtDay == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            return new ItemViewScheduleBinding((RelativeLayout) rootView, btnDelete, frontLayout,
                    layoutItem, swStatus, swipeLayout, txtDay, txtTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
