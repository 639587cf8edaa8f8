/*
 * A view binding for a LinearLayout root that keeps the back button, caller name and duration
 * views as public final fields, the root included. bind looks up each required child in turn and
 * stops at the first one missing. The exception then names only that id, even when more are
 * absent. Every field is set once in the constructor, so a binding never points at views from
 * another layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Binds the answered Skype call's top bar: back button, caller name and call duration.
 */
public final class ActionBarBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView callerName;

    @NonNull
    public final TextView duration;

    public ActionBarBinding3(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView callerName, @NonNull TextView duration) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.callerName = callerName;
        this.duration = duration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBinding3 bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out while id still holds the view it was
        // looking for; code after the block runs only on a miss.
        missingId: {
            id = R.id.btnBack;
            // findChildViewById searches the root's descendants, not the root view itself.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.callerName;
            TextView callerName = ViewBindings.findChildViewById(rootView, id);
            if (callerName == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActionBarBinding3((LinearLayout) rootView, btnBack, callerName, duration);
        }
        // getResourceName gives the package:type/entry form, so the message names the layout id
        // that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
