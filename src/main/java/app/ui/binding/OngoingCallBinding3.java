/*
 * Binds a RelativeLayout-rooted layout holding image-based end-call and speaker controls, an
 * answer-call panel, a speaker panel and a nested GlowIncomingCallBinding. bind finds each child
 * by id in order, binds the nested one through GlowIncomingCallBinding.bind, and either returns
 * the complete binding or throws naming the first child it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class OngoingCallBinding3 implements ViewBinding {
@NonNull
public final RelativeLayout rootLayout;

/**
 * Here the end-call control is a plain ImageView, so the lookup in bind casts to ImageView.
 */
@NonNull
public final ImageView btnEndCall;

@NonNull
public final ImageView imgSpeaker;

@NonNull
public final LinearLayout layoutAnswerCall;

@NonNull
public final GlowIncomingCallBinding layoutIncoming;

@NonNull
public final LinearLayout viewSpeaker;

/// \param rootLayout Rootview of the ViewBinding Class
/// \param btnEndCall The ImageView of the ViewBinding Class
/// \param imgSpeaker The ImageView of the ViewBinding Class
/// \param layoutAnswerCall The LinearLayout of the ViewBinding Class
/// \param layoutIncoming The GlowIncomingCallBinding of the ViewBinding Class
/// \param viewSpeaker The LinearLayout of the ViewBinding Class
public OngoingCallBinding3(
    @NonNull RelativeLayout rootLayout,
    @NonNull ImageView btnEndCall, @NonNull ImageView imgSpeaker,
    @NonNull LinearLayout layoutAnswerCall,
    @NonNull GlowIncomingCallBinding layoutIncoming, @NonNull LinearLayout viewSpeaker
) {
    this.rootLayout = rootLayout;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutAnswerCall = layoutAnswerCall;
    this.layoutIncoming = layoutIncoming;
    this.viewSpeaker = viewSpeaker;
}

@NonNull
public static OngoingCallBinding3 bind(@NonNull View view) {
    int id;

    missingId: {
    id = R.id.btnEndCall;
    ImageView btnEndCall = ViewBindings.findChildViewById(view, id);
    if (btnEndCall == null) break missingId;

    id = R.id.imgSpeaker;
    ImageView imgSpeaker = ViewBindings.findChildViewById(view, id);
    if (imgSpeaker == null) break missingId;

    // The layout ids for this and the next child are snake_case (layout_answer_call,
    // layout_incoming) while the fields are camelCase, so a rename in the layout must match these
    // identifiers, not the field names.
    id = R.id.layout_answer_call;
    LinearLayout layoutAnswerCall = ViewBindings.findChildViewById(view, id);
    if (layoutAnswerCall == null) break missingId;

    id = R.id.layout_incoming;
    View layoutIncomingView = ViewBindings.findChildViewById(view, id);
    if (layoutIncomingView == null) break missingId;
    GlowIncomingCallBinding layoutIncoming = GlowIncomingCallBinding.bind(layoutIncomingView);

    id = R.id.viewSpeaker;
    LinearLayout viewSpeaker = ViewBindings.findChildViewById(view, id);
    if (viewSpeaker == null) break missingId;

    // The root is cast to RelativeLayout only after every lookup succeeds; a root of another type
    // throws ClassCastException.
    return new OngoingCallBinding3(
        (RelativeLayout) view,
        btnEndCall, imgSpeaker,
        layoutAnswerCall,
        layoutIncoming, viewSpeaker
    );
    }

    // id still holds the identifier of the lookup that returned null, and the message gives its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public RelativeLayout getRoot() {
    return rootLayout;
}
}
