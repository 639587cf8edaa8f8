package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Binding whose FrameLayout root holds two included layouts, each wrapped in its own binding.
 */
public final class AnswerIncomingBinding implements ViewBinding {
@NonNull
public final FrameLayout rootLayout;

/// \brief The VideoPreviewBinding of the ViewBinding Class
@NonNull
public final VideoPreviewBinding viewAnswer;

/// \brief The IncomingButtonsBinding of the ViewBinding Class
@NonNull
public final IncomingButtonsBinding viewIncoming;

/// \brief Constructor of \ref AnswerIncomingBinding
/// \param rootLayout Rootview of the ViewBinding Class
/// \param viewAnswer The VideoPreviewBinding of the ViewBinding Class
/// \param viewIncoming The IncomingButtonsBinding of the ViewBinding Class
public AnswerIncomingBinding(
    @NonNull FrameLayout rootLayout,
    @NonNull VideoPreviewBinding viewAnswer,
    @NonNull IncomingButtonsBinding viewIncoming
) {
    this.rootLayout = rootLayout;
    this.viewAnswer = viewAnswer;
    this.viewIncoming = viewIncoming;
}

/// \brief Bind the android.view.View in parameter
/// \param view The \ref android.view.View to bind
/// \return the \ref AnswerIncomingBinding related to the \ref android.view.View in parameter
@NonNull
public static AnswerIncomingBinding bind(@NonNull View view) {
    int id;

    // viewAnswer is found and fully bound before viewIncoming is looked up. An error inside
    // VideoPreviewBinding surfaces first, even when viewIncoming is missing too.
    missingId: {
    id = R.id.viewAnswer;
    View viewAnswerView = ViewBindings.findChildViewById(view, id);
    if (viewAnswerView == null) break missingId;
    VideoPreviewBinding viewAnswer = VideoPreviewBinding.bind(viewAnswerView);

    id = R.id.viewIncoming;
    View viewIncomingView = ViewBindings.findChildViewById(view, id);
    if (viewIncomingView == null) break missingId;
    IncomingButtonsBinding viewIncoming = IncomingButtonsBinding.bind(viewIncomingView);

    // The root is cast without a check, so any root other than a FrameLayout throws
    // ClassCastException after both children were bound.
    return new AnswerIncomingBinding(
        (FrameLayout) view, viewAnswer, viewIncoming
    );
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
}

/// \return This ViewBinding's rootview
@NonNull
@Override
public FrameLayout getRoot() {
    return rootLayout;
}
}
