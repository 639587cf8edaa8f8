/*
 * Caches typed references to the call-control views of one inflated layout whose root is a
 * LinearLayout. The static bind searches the root's children for seven required IDs in declaration
 * order, casts each result to its field type, and builds the binding through the constructor only
 * when every one is found. A missing ID aborts the search at that point and is reported by
 * resource name in a NullPointerException. A view of the wrong type, or a root that is not a
 * LinearLayout, fails with ClassCastException instead.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding10 implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final FloatingActionButton btnEndCall;

    @NonNull public final ImageView imgSpeaker;

    @NonNull public final ImageView ivAddCall;

    @NonNull public final ImageView ivRecord;

    @NonNull public final LinearLayout layoutBtnTop;

    @NonNull public final LinearLayout layoutButton;

    @NonNull public final LinearLayout viewSpeaker;

    public CallControlsBinding10(@NonNull LinearLayout root,
            @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
            @NonNull ImageView ivAddCall, @NonNull ImageView ivRecord,
            @NonNull LinearLayout layoutBtnTop, @NonNull LinearLayout layoutButton,
            @NonNull LinearLayout viewSpeaker) {
        this.root = root;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.ivAddCall = ivAddCall;
        this.ivRecord = ivRecord;
        this.layoutBtnTop = layoutBtnTop;
        this.layoutButton = layoutButton;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallControlsBinding10 bind(@NonNull View rootView) {
        // Holds the ID currently being searched, so a break leaves the first absent one here for
        // the error message.
        int id;
        // Breaking out of this labelled block is the only way to skip the return and reach the
        // throw below.
        missingId: {
            id = R.id.btnEndCall;
            FloatingActionButton btnEndCall = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.ivAddCall;
            ImageView ivAddCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddCall == null) {
                break missingId;
            }

            id = R.id.ivRecord;
            ImageView ivRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.layoutBtnTop;
            LinearLayout layoutBtnTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnTop == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing child is reported
            // before a wrong root type is detected.
            return new CallControlsBinding10((LinearLayout) rootView, btnEndCall, imgSpeaker, ivAddCall,
                    ivRecord, layoutBtnTop, layoutButton, viewSpeaker);
        }
        // Example: if ivRecord is absent, the checks for btnEndCall, imgSpeaker and ivAddCall
        // pass, the fourth check breaks, and the message names the ivRecord ID. Later views are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
