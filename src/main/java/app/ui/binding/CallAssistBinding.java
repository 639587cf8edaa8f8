/*
 * Holds typed references to the views of a layout rooted in a RelativeLayout, filled once by bind
 * from an already inflated root. bind looks up each required child by ID in a fixed order, casts
 * it to its field type and passes all of them to the constructor. The nested section found under
 * layoutIncoming is handed to IncomingCallBinding34.bind, and that result is kept instead of the
 * raw view. The first missing ID stops the lookups and is reported by name in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class CallAssistBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final TextView btnCallAssistAnswer;

    @NonNull public final FloatingActionButton btnEndCall;

    @NonNull public final ImageView imgSpeaker;

    @NonNull public final LinearLayout layoutAnswer;

    /**
     * This is the same object as root, because bind passes the cast rootView for both, so the two
     * fields always refer to one RelativeLayout.
     */
    @NonNull public final RelativeLayout container;

    @NonNull public final IncomingCallBinding34 layoutIncoming;

    @NonNull public final LinearLayout viewSpeaker;

    public CallAssistBinding(@NonNull RelativeLayout root, @NonNull TextView btnCallAssistAnswer,
            @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
            @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout container,
            @NonNull IncomingCallBinding34 layoutIncoming, @NonNull LinearLayout viewSpeaker) {
        this.root = root;
        this.btnCallAssistAnswer = btnCallAssistAnswer;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.layoutAnswer = layoutAnswer;
        this.container = container;
        this.layoutIncoming = layoutIncoming;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallAssistBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that was not found,
        // and the error message below is built from it.
        int id;
        missingId: {
            id = R.id.btnCallAssistAnswer;
            TextView btnCallAssistAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCallAssistAnswer == null) {
                break missingId;
            }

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

            id = R.id.layoutAnswer;
            LinearLayout layoutAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }

            // This is not a lookup: the root itself becomes the container, so this cast throws
            // ClassCastException for a root that is not a RelativeLayout, before the remaining IDs
            // are checked.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.layoutIncoming;
            View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncoming == null) {
                break missingId;
            }
            // The nested section is found as a plain View and then bound by its own binding class,
            // and this binding stores that binding object.
            IncomingCallBinding34 binding_layoutIncoming = IncomingCallBinding34.bind(layoutIncoming);

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            return new CallAssistBinding((RelativeLayout) rootView, btnCallAssistAnswer, btnEndCall,
                    imgSpeaker, layoutAnswer, container, binding_layoutIncoming, viewSpeaker);
        }
        // Control reaches this point only through a break. getResourceName turns the failed ID
        // into its package:type/entry name. For example, a layout without btnEndCall passes the
        // first check, breaks at the second and reports the btnEndCall entry, even if later views
        // are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
