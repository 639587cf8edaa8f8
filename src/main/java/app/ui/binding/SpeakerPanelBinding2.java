/*
 * Binds a ConstraintLayout-rooted tree to seven required descendants held in final fields, which
 * only bind fills in. bind tries the IDs in declaration order and jumps out of its labelled block
 * at the first one not found, throwing a NullPointerException whose message carries that ID's
 * resource name. When all seven are found, it casts the root and constructs the holder. Here the
 * btnEndCall lookup expects an ImageButton, while the other bindings using that ID expect a
 * FloatingActionButton, so the class of the view at that ID must suit whichever binding reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SpeakerPanelBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnEndCall;

    @NonNull
    public final ImageView imgContact;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final TextView txtContact;

    @NonNull
    public final TextView txtSpeaker;

    @NonNull
    public final LinearLayout viewSpeaker;

    /**
     * Takes two ImageView, two LinearLayout and two TextView parameters. Swapping two of the same
     * type still compiles but binds the wrong view to a field, since nothing here checks them.
     */
    public SpeakerPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEndCall,
        @NonNull ImageView imgContact, @NonNull ImageView imgSpeaker,
        @NonNull LinearLayout layoutButton, @NonNull TextView txtContact,
        @NonNull TextView txtSpeaker, @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.imgContact = imgContact;
        this.imgSpeaker = imgSpeaker;
        this.layoutButton = layoutButton;
        this.txtContact = txtContact;
        this.txtSpeaker = txtSpeaker;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeakerPanelBinding2 bind(@NonNull View rootView) {
        int id;
        // id tracks the ID just attempted. For example, if txtSpeaker is missing and everything
        // before it is present, its resource name is reported, whatever happens to viewSpeaker.
        missingId: {
            id = R.id.btnEndCall;
            // A view found here whose class is not an ImageButton fails at this assignment with
            // ClassCastException, not with the missing-view message.
            ImageButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.imgContact;
            ImageView imgContact = ViewBindings.findChildViewById(rootView, id);
            if (imgContact == null) {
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

            id = R.id.txtSpeaker;
            TextView txtSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeaker == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a root that is not a
            // ConstraintLayout is detected last.
            return new SpeakerPanelBinding2((ConstraintLayout) rootView, btnEndCall, imgContact,
                imgSpeaker, layoutButton, txtContact, txtSpeaker, viewSpeaker);
        }
        // Converts the numeric ID that failed into its resource name, so the exception message
        // identifies the view to add to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
