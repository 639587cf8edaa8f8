/*
 * Decodes a drawable resource into a Bitmap through the given context's resources.
 */
package app.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BitmapUtils {

    /**
     * BitmapFactory returns null when the resource cannot be decoded as an image, so callers must
     * check.
     */
    @Nullable
    public static Bitmap loadBitmap(final @NonNull Context context, final @DrawableRes int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
