/*
 * Holds four views under a ConstraintLayout root: a FloatingActionButton, two ImageViews and a
 * LinearLayout. bind finds them by ID in that order and constructs the binding only when all four
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class KeypadCallBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final FloatingActionButton btnEndCall;

    @NonNull public final ImageView btnKeyBoard;

    @NonNull public final ImageView imgSpeaker;

    @NonNull public final LinearLayout layoutButton;

    public KeypadCallBinding2(@NonNull ConstraintLayout root,
            @NonNull FloatingActionButton btnEndCall, @NonNull ImageView btnKeyBoard,
            @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton) {
        this.root = root;
        this.btnEndCall = btnEndCall;
        this.btnKeyBoard = btnKeyBoard;
        this.imgSpeaker = imgSpeaker;
        this.layoutButton = layoutButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static KeypadCallBinding2 bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was absent.
        int id;
        missingId: {
            id = R.id.btnEndCall;
            FloatingActionButton btnEndCall = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.btnKeyBoard;
            ImageView btnKeyBoard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnKeyBoard == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of another type raises
            // ClassCastException after all four children were found.
            return new KeypadCallBinding2((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
                    imgSpeaker, layoutButton);
        }
        // For instance, if btnKeyBoard is absent, the first check passes, the second breaks, and
        // the message carries that ID's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
