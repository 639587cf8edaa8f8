/*
 * Wraps a LinearLayout root with no child views; bind checks the view for null and casts it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public LinearRootBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinearRootBinding bind(@NonNull View view) {
        // A null view is rejected explicitly with an exception named rootView; a view that is not
        // a LinearLayout fails on the cast instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new LinearRootBinding((LinearLayout) view);
    }
}
