/*
 * Gives typed access to a layout rooted in a ConstraintLayout that holds an end-call
 * FloatingActionButton, a speaker ImageView and two LinearLayouts. The static bind walks the
 * required children by id and returns a binding only when every one is present, otherwise it
 * throws; getRoot hands back the root view that bind received.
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

public final class SpeakerControlsBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final FloatingActionButton btnEndCall;

@NonNull
public final ImageView imgSpeaker;

@NonNull
public final LinearLayout layoutButton;

@NonNull
public final LinearLayout viewSpeaker;

/// \param rootLayout Rootview of the ViewBinding Class
/// \param btnEndCall The FloatingActionButton of the ViewBinding Class
/// \param imgSpeaker The ImageView of the ViewBinding Class
/// \param layoutButton The LinearLayout of the ViewBinding Class
/// \param viewSpeaker The LinearLayout of the ViewBinding Class
public SpeakerControlsBinding(
    @NonNull ConstraintLayout rootLayout,
    @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
    @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker
) {
    this.rootLayout = rootLayout;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
}

@NonNull
public static SpeakerControlsBinding bind(@NonNull View view) {
    int id;

    // The labelled block is the exit for any missing child: a null lookup breaks out past the
    // return, and id still holds the identifier of that lookup, for example R.id.layoutButton if
    // only that view is absent.
    missingId: {
    id = R.id.btnEndCall;
    FloatingActionButton btnEndCall = ViewBindings.findChildViewById(view, id);
    if (btnEndCall == null) break missingId;

    id = R.id.imgSpeaker;
    ImageView imgSpeaker = ViewBindings.findChildViewById(view, id);
    if (imgSpeaker == null) break missingId;

    id = R.id.layoutButton;
    LinearLayout layoutButton = ViewBindings.findChildViewById(view, id);
    if (layoutButton == null) break missingId;

    id = R.id.viewSpeaker;
    LinearLayout viewSpeaker = ViewBindings.findChildViewById(view, id);
    if (viewSpeaker == null) break missingId;

    // The root cast happens only after all four lookups succeed; a root that is not a
    // ConstraintLayout fails here with ClassCastException.
    return new SpeakerControlsBinding(
        (ConstraintLayout) view,
        btnEndCall, imgSpeaker,
        layoutButton, viewSpeaker
    );
    }

    // The message names the missing view by its resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootLayout;
}
}
