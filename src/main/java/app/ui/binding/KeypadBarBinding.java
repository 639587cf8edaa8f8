/*
 * Holds a ConstraintLayout root and five required descendants (a FloatingActionButton, two
 * ImageViews, a LinearLayout and a TextView) as final fields that only bind fills. bind searches
 * for them by ID in field order and stops at the first one missing, throwing a
 * NullPointerException that carries that ID's resource name; otherwise it casts the root and
 * builds the holder. The btnEndCall and imgSpeaker IDs also appear in EndCallBarBinding and
 * SpeakerPanelBinding2. Each lookup is confined to the rootView passed in, so the same ID can be
 * bound in separate trees.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class KeypadBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnEndCall;

    @NonNull
    public final ImageView btnKeyBoard;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final TextView txtContact;

    /**
     * Does no checks. btnKeyBoard and imgSpeaker are both ImageView, so the argument order must
     * match the parameter order or the two fields swap views silently.
     */
    public KeypadBarBinding(@NonNull ConstraintLayout rootView,
        @NonNull FloatingActionButton btnEndCall, @NonNull ImageView btnKeyBoard,
        @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
        @NonNull TextView txtContact) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.btnKeyBoard = btnKeyBoard;
        this.imgSpeaker = imgSpeaker;
        this.layoutButton = layoutButton;
        this.txtContact = txtContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeypadBarBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides which ID is reported. If btnKeyBoard and txtContact are both
        // missing, only btnKeyBoard's name appears, because the search breaks out at the first
        // null.
        missingId: {
            id = R.id.btnEndCall;
            FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.btnKeyBoard;
            ImageView btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyBoard == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.txtContact;
            TextView txtContact = ViewBindings.findChildViewById(rootView, id);
            if (txtContact == null) {
                break missingId;
            }

            // The cast happens only after all five lookups succeed, and a root of another class
            // then throws ClassCastException.
            return new KeypadBarBinding((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
                imgSpeaker, layoutButton, txtContact);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
