/*
 * Wraps a view that is itself a LinearLayout, with no child lookups, exposing it through rootView
 * and getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinearRootBinding2(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LinearRootBinding2 bind(@NonNull View view) {
        // A null view fails here with the message "rootView"; a view that is not a LinearLayout
        // fails at the cast.
        if (view == null) throw new NullPointerException("rootView");
        return new LinearRootBinding2((LinearLayout) view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
