/*
 * Binds a LinearLayout-rooted item that shows a folder label and sent and received date-time rows,
 * one of them inside a card. bind makes seven lookups under the given root in a fixed order and
 * builds the binding only when all of them find a view; the first miss throws with that view's
 * resource name. This file has no nested bindings and no self-reference to the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Every field is final and is assigned once in the constructor, so an instance keeps the views
 * that bind found.
 */
public final class FolderTimeItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItemFolder;

    @NonNull
    public final LinearLayout layoutItemTimeReceived;

    @NonNull
    public final LinearLayout layoutItemTimeSent;

    /**
     * Declared as CardView, so the lookup's result is cast to that type when it is assigned.
     */
    @NonNull
    public final CardView timeReceivedView;

    @NonNull
    public final TextView txtDateTimeReceived;

    @NonNull
    public final TextView txtDateTimeSent;

    @NonNull
    public final TextView txtFolder;

    /**
     * Assigns the arguments without checks; bind is the path that guarantees they are non-null.
     */
    public FolderTimeItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutItemFolder,
            @NonNull LinearLayout layoutItemTimeReceived,
            @NonNull LinearLayout layoutItemTimeSent,
            @NonNull CardView timeReceivedView,
            @NonNull TextView txtDateTimeReceived,
            @NonNull TextView txtDateTimeSent,
            @NonNull TextView txtFolder) {
        this.rootView = rootView;
        this.layoutItemFolder = layoutItemFolder;
        this.layoutItemTimeReceived = layoutItemTimeReceived;
        this.layoutItemTimeSent = layoutItemTimeSent;
        this.timeReceivedView = timeReceivedView;
        this.txtDateTimeReceived = txtDateTimeReceived;
        this.txtDateTimeSent = txtDateTimeSent;
        this.txtFolder = txtFolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FolderTimeItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the exception at the end reports the ID whose check
        // failed rather than an earlier one.
        int id;
        id = R.id.layoutItemFolder;
        LinearLayout layoutItemFolder = ViewBindings.findChildViewById(rootView, id);
        if (layoutItemFolder != null) {
            id = R.id.layoutItemTimeReceived;
            LinearLayout layoutItemTimeReceived = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemTimeReceived != null) {
                id = R.id.layoutItemTimeSent;
                LinearLayout layoutItemTimeSent = ViewBindings.findChildViewById(rootView, id);
                if (layoutItemTimeSent != null) {
                    id = R.id.timeReceivedView;
                    CardView timeReceivedView = ViewBindings.findChildViewById(rootView, id);
                    if (timeReceivedView != null) {
                        id = R.id.txtDateTimeReceived;
                        TextView txtDateTimeReceived = ViewBindings.findChildViewById(rootView, id);
                        if (txtDateTimeReceived != null) {
                            id = R.id.txtDateTimeSent;
                            TextView txtDateTimeSent = ViewBindings.findChildViewById(rootView, id);
                            if (txtDateTimeSent != null) {
                                id = R.id.txtFolder;
                                TextView txtFolder = ViewBindings.findChildViewById(rootView, id);
                                if (txtFolder != null) {
                                    // The root is cast to LinearLayout here; a root of another
                                    // type fails with ClassCastException after all seven lookups
                                    // have succeeded.
                                    return new FolderTimeItemBinding((LinearLayout) rootView, layoutItemFolder, layoutItemTimeReceived, layoutItemTimeSent, timeReceivedView, txtDateTimeReceived, txtDateTimeSent, txtFolder);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with txtDateTimeReceived missing, the first four checks pass, the fifth fails
        // with id set to R.id.txtDateTimeReceived, and that ID's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
