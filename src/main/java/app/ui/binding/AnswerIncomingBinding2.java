/*
 * Combines two nested bindings under one LinearLayout root: an answer area bound through
 * AnswerCallBinding and an incoming area bound through IncomingCallBinding36. bind finds each
 * container view by ID and hands it to that type's own bind. If an ID cannot be found, bind throws
 * a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerIncomingBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AnswerCallBinding answerLayout;

    @NonNull
    public final IncomingCallBinding36 incomingLayout;

    public AnswerIncomingBinding2(@NonNull LinearLayout root, @NonNull AnswerCallBinding answerLayout,
        @NonNull IncomingCallBinding36 incomingLayout) {
        this.root = root;
        this.answerLayout = answerLayout;
        this.incomingLayout = incomingLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerIncomingBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutAnswer;
            View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }
            // The answer area is bound before layoutIncoming is looked up, so an exception from
            // this nested bind surfaces before a missing layoutIncoming could be reported.
            AnswerCallBinding answerLayout = AnswerCallBinding.bind(layoutAnswer);

            id = R.id.layoutIncoming;
            View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncoming == null) {
                break missingId;
            }
            IncomingCallBinding36 incomingLayout = IncomingCallBinding36.bind(layoutIncoming);

            return new AnswerIncomingBinding2((LinearLayout) rootView, answerLayout, incomingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
