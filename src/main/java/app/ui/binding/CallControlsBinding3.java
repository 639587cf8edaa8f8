/*
 * Wraps one inflated layout with a ConstraintLayout root, keeping typed references to an end-call
 * FloatingActionButton, a speaker ImageView and two LinearLayouts. Instances come from bind, which
 * looks up each child by id in a fixed order and either returns a fully filled binding or throws;
 * the constructor only stores its arguments.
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

public final class CallControlsBinding3 implements ViewBinding {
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
public CallControlsBinding3(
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
public static CallControlsBinding3 bind(@NonNull View view) {
    int id;

    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found; a layout without imgSpeaker, for instance, ends with id equal to R.id.imgSpeaker.
    missingId: {
    id = R.id.btnEndCall;
    // The generic lookup is cast to FloatingActionButton at this assignment, so a child of another
    // type with this id throws ClassCastException instead of the missing-view exception.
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

    return new CallControlsBinding3(
        (ConstraintLayout) view,
        btnEndCall, imgSpeaker,
        layoutButton, viewSpeaker
    );
    }

    // Reached only by a break; getResourceName turns the failing id into its resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootLayout;
}
}
