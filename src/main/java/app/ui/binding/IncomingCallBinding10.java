package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.LgeIncomingButton;

/**
 * Holds the views of a layout whose root is a LinearLayout. Every field is set once, in bind, and
 * the fields are final, so they always point at the views found then.
 */
public final class IncomingCallBinding10 implements ViewBinding {
@NonNull
public final LinearLayout rootLayout;

@NonNull
public final LgeIncomingButton btnIncoming;

@NonNull
public final Chronometer chronometer;

@NonNull
public final FrameLayout layoutAnswer;

@NonNull
public final CallControlsBinding11 layoutAnswerDetail;

@NonNull
public final TextView txtIncomingCall;

@NonNull
public final TextView txtNameCaller;

@NonNull
public final TextView txtPhoneCaller;

@NonNull
public final FrameLayout viewActions;

@NonNull
public final ImageButton viewOptions;

/// \param rootLayout Rootview of the ViewBinding Class
/// \param btnIncoming The LgeIncomingButton of the ViewBinding Class
/// \param chronometer The Chronometer of the ViewBinding Class
/// \param layoutAnswer The FrameLayout of the ViewBinding Class
/// \param layoutAnswerDetail The CallControlsBinding11 of the ViewBinding Class
/// \param txtIncomingCall The TextView of the ViewBinding Class
/// \param txtNameCaller The TextView of the ViewBinding Class
/// \param txtPhoneCaller The TextView of the ViewBinding Class
/// \param viewActions The FrameLayout of the ViewBinding Class
/// \param viewOptions The ImageButton of the ViewBinding Class
public IncomingCallBinding10(
    @NonNull LinearLayout rootLayout,
    @NonNull LgeIncomingButton btnIncoming,
    @NonNull Chronometer chronometer,
    @NonNull FrameLayout layoutAnswer,
    @NonNull CallControlsBinding11 layoutAnswerDetail,
    @NonNull TextView txtIncomingCall, @NonNull TextView txtNameCaller, @NonNull TextView txtPhoneCaller,
    @NonNull FrameLayout viewActions, @NonNull ImageButton viewOptions
) {
    this.rootLayout = rootLayout;
    this.btnIncoming = btnIncoming;
    this.chronometer = chronometer;
    this.layoutAnswer = layoutAnswer;
    this.layoutAnswerDetail = layoutAnswerDetail;
    this.txtIncomingCall = txtIncomingCall;
    this.txtNameCaller = txtNameCaller;
    this.txtPhoneCaller = txtPhoneCaller;
    this.viewActions = viewActions;
    this.viewOptions = viewOptions;
}

/**
 * Looks up each required child under view in a fixed order and stops at the first one that is
 * absent. The binding is only built after every lookup succeeds, so a partial binding is never
 * returned.
 */
@NonNull
public static IncomingCallBinding10 bind(@NonNull View view) {
    int id;

    // Each step assigns id before its lookup. A break therefore leaves id naming the view that was
    // missing, and the exception below reports that name.
    missingId: {
    id = R.id.btnIncoming;
    LgeIncomingButton btnIncoming = ViewBindings.findChildViewById(view, id);
    if (btnIncoming == null) break missingId;

    id = R.id.chronometer;
    Chronometer chronometer = ViewBindings.findChildViewById(view, id);
    if (chronometer == null) break missingId;

    id = R.id.layoutAnswer;
    FrameLayout layoutAnswer = ViewBindings.findChildViewById(view, id);
    if (layoutAnswer == null) break missingId;

    id = R.id.layoutAnswerDetail;
    View layoutAnswerDetailView = ViewBindings.findChildViewById(view, id);
    if (layoutAnswerDetailView == null) break missingId;
    // The included layout gets its own binding. If one of its children is missing, that bind
    // throws first, with an id from the included layout.
    CallControlsBinding11 layoutAnswerDetail = CallControlsBinding11.bind(layoutAnswerDetailView);

    id = R.id.txtIncomingCall;
    TextView txtIncomingCall = ViewBindings.findChildViewById(view, id);
    if (txtIncomingCall == null) break missingId;

    id = R.id.txtNameCaller;
    TextView txtNameCaller = ViewBindings.findChildViewById(view, id);
    if (txtNameCaller == null) break missingId;

    id = R.id.txtPhoneCaller;
    TextView txtPhoneCaller = ViewBindings.findChildViewById(view, id);
    if (txtPhoneCaller == null) break missingId;

    id = R.id.viewActions;
    FrameLayout viewActions = ViewBindings.findChildViewById(view, id);
    if (viewActions == null) break missingId;

    id = R.id.viewOptions;
    ImageButton viewOptions = ViewBindings.findChildViewById(view, id);
    if (viewOptions == null) break missingId;

    // The root is cast without a check. A root of another type throws ClassCastException here,
    // after all children were found.
    return new IncomingCallBinding10(
        (LinearLayout) view,
        btnIncoming,
        chronometer,
        layoutAnswer,
        layoutAnswerDetail,
        txtIncomingCall, txtNameCaller, txtPhoneCaller,
        viewActions, viewOptions
    );
    }

    // This line is reached only through a break, so id is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public LinearLayout getRoot() {
    return rootLayout;
}
}
