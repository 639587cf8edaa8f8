/*
 * Binds the views of a form held in a ScrollView: a Button, two CircleImageView views, a
 * TextInputEditText with a TextInputLayout, and a VideoView. bind resolves each ID under the given
 * root in a fixed order and passes the results to the constructor, which only stores them. An ID
 * that is not found stops the process with a NullPointerException naming that ID, so bind never
 * returns a partly filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class EditContactBinding implements ViewBinding {
    @NonNull public final ScrollView root;

    @NonNull public final Button btnAddVideo;

    @NonNull public final CircleImageView btnChange;

    @NonNull public final TextInputEditText edtContactName;

    /**
     * edtContactName and inputContactName are looked up separately by their own IDs, and bind does
     * not check that the edit text sits inside this input layout.
     */
    @NonNull public final TextInputLayout inputContactName;

    @NonNull public final CircleImageView ivContact;

    @NonNull public final VideoView videoView;

    public EditContactBinding(@NonNull ScrollView root, @NonNull Button btnAddVideo,
            @NonNull CircleImageView btnChange, @NonNull TextInputEditText edtContactName,
            @NonNull TextInputLayout inputContactName, @NonNull CircleImageView ivContact,
            @NonNull VideoView videoView) {
        this.root = root;
        this.btnAddVideo = btnAddVideo;
        this.btnChange = btnChange;
        this.edtContactName = edtContactName;
        this.inputContactName = inputContactName;
        this.ivContact = ivContact;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static EditContactBinding bind(@NonNull View rootView) {
        // Tracks the ID under search, so the failure path reports the right one.
        int id;
        missingId: {
            id = R.id.btnAddVideo;
            Button btnAddVideo = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnAddVideo == null) {
                break missingId;
            }

            id = R.id.btnChange;
            CircleImageView btnChange = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.edtContactName;
            TextInputEditText edtContactName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtContactName == null) {
                break missingId;
            }

            id = R.id.inputContactName;
            TextInputLayout inputContactName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputContactName == null) {
                break missingId;
            }

            id = R.id.ivContact;
            CircleImageView ivContact = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The ScrollView cast on the root comes last, so a wrong root type surfaces only for a
            // layout that has all six children.
            return new EditContactBinding((ScrollView) rootView, btnAddVideo, btnChange, edtContactName,
                    inputContactName, ivContact, videoView);
        }
        // getResourceName gives the full package:id/entry name, so the message shows which entry
        // of the layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
