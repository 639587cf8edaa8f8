/*
 * Binds a layout whose root is a RelativeLayout, holding an end-call button, a speaker image, an
 * answer panel, a speaker panel and a nested IncomingCallBinding28 for the incoming-call child
 * view. bind checks each required child in order and stops at the first missing one by throwing;
 * the nested child is bound through IncomingCallBinding28.bind before the outer binding is built.
 * The root view is stored twice, as rootLayout and rootLayoutAlt.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class CallScreenBinding implements ViewBinding {
@NonNull
public final RelativeLayout rootLayout;

@NonNull
public final FloatingActionButton btnEndCall;

@NonNull
public final ImageView imgSpeaker;

@NonNull
public final LinearLayout layoutAnswer;

/**
 * Refers to the same view object as rootLayout, since bind passes the root to both parameters.
 */
@NonNull
public final RelativeLayout rootLayoutAlt;

@NonNull
public final IncomingCallBinding28 layoutIncoming;

@NonNull
public final LinearLayout viewSpeaker;

/// \param rootLayout Rootview of the ViewBinding Class
/// \param btnEndCall The FloatingActionButton of the ViewBinding Class
/// \param imgSpeaker The ImageView of the ViewBinding Class
/// \param layoutAnswer The LinearLayout of the ViewBinding Class
/// \param rootLayoutAlt The RelativeLayout of the ViewBinding Class
/// \param layoutIncoming The IncomingCallBinding28 of the ViewBinding Class
/// \param viewSpeaker The LinearLayout of the ViewBinding Class
public CallScreenBinding(
    @NonNull RelativeLayout rootLayout,
    @NonNull FloatingActionButton btnEndCall,
    @NonNull ImageView imgSpeaker,
    @NonNull LinearLayout layoutAnswer,
    @NonNull RelativeLayout rootLayoutAlt,
    @NonNull IncomingCallBinding28 layoutIncoming,
    @NonNull LinearLayout viewSpeaker
) {
    this.rootLayout = rootLayout;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutAnswer = layoutAnswer;
    this.rootLayoutAlt = rootLayoutAlt;
    this.layoutIncoming = layoutIncoming;
    this.viewSpeaker = viewSpeaker;
}

@NonNull
public static CallScreenBinding bind(@NonNull View view) {
    int id;

    missingId: {
    id = R.id.btnEndCall;
    FloatingActionButton btnEndCall = ViewBindings.findChildViewById(view, id);
    if (btnEndCall == null) break missingId;

    id = R.id.imgSpeaker;
    ImageView imgSpeaker = ViewBindings.findChildViewById(view, id);
    if (imgSpeaker == null) break missingId;

    id = R.id.layoutAnswer;
    LinearLayout layoutAnswer = ViewBindings.findChildViewById(view, id);
    if (layoutAnswer == null) break missingId;

    // This cast runs before the layoutIncoming and viewSpeaker lookups, so a root of another type
    // throws ClassCastException here before those lookups, not the missing-view exception.
    RelativeLayout rootLayoutAlt = (RelativeLayout) view;

    id = R.id.layoutIncoming;
    View layoutIncomingView = ViewBindings.findChildViewById(view, id);
    if (layoutIncomingView == null) break missingId;
    // Only the child view itself is checked here; whatever IncomingCallBinding28.bind requires
    // inside it is handled by that method.
    IncomingCallBinding28 layoutIncoming = IncomingCallBinding28.bind(layoutIncomingView);

    id = R.id.viewSpeaker;
    LinearLayout viewSpeaker = ViewBindings.findChildViewById(view, id);
    if (viewSpeaker == null) break missingId;

    return new CallScreenBinding(
        (RelativeLayout) view,
        btnEndCall,
        imgSpeaker,
        layoutAnswer,
        rootLayoutAlt,
        layoutIncoming,
        viewSpeaker
    );
    }

    // id holds the last identifier tried, so the message names whichever child lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public RelativeLayout getRoot() {
    return rootLayout;
}
}
