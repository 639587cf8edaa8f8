/*
 * Shows or hides a view depending on whether some text is empty.
 */
package app.ui.util;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewVisibilityUtils {

    /**
     * Null or zero-length text gives GONE, which frees layout space; any other text, even
     * whitespace, gives VISIBLE.
     */
    @SuppressWarnings("unused")
    public static void setVisibilityByText(@NonNull final View view, @Nullable final CharSequence text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
