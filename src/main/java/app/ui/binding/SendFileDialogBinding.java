/*
 * Inflates and binds a dialog layout whose root is a LinearLayoutCompat holding one message
 * TextView. Both inflate overloads end in bind. bind finds txtMessage by id and throws a
 * NullPointerException with its resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SendFileDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView txtMessage;

    public SendFileDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SendFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendFileDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by hand below, so bind receives the
        // layout's own root rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.dialog_premium_send_file, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; with a null parent
            // this call throws before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendFileDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the required view if it is missing.
        int id;
        missingId: {
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // The cast follows the lookup, so a root of another type that contains txtMessage
            // throws ClassCastException instead of the missing-view error.
            return new SendFileDialogBinding((LinearLayoutCompat) rootView, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
