/*
 * Builds simple colored backgrounds for views. createRippleDrawable puts a rounded-rectangle fill
 * in the given color under a ripple in that color darkened by darkenColor, and setRippleBackground
 * installs the result on a view.
 */
package app.ui.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.util.Arrays;

public final class ColorUtils {

  public static void setBackgroundCompat(final @NonNull View v, final Drawable drawable) {
    v.setBackground(drawable);
  }

  @SuppressWarnings("unused")
  public static void setRippleBackground(final @NonNull View view, final @ColorInt int color) {
    ColorUtils.setBackgroundCompat(view, createRippleDrawable(color));
  }

  /**
   * Scales each RGB channel by 0.9 and truncates. Color.rgb makes the result opaque whatever the
   * input alpha was; e.g. red 200 becomes 180 and 5 becomes 4.
   */
  public static int darkenColor(@ColorInt int color) {
    final int r = (int) (Color.red(color) * 0.9);
    final int g = (int) (Color.green(color) * 0.9);
    final int b = (int) (Color.blue(color) * 0.9);

    return Color.rgb(r, g, b);
  }

  public @NonNull
  static Drawable createRippleDrawable(final @ColorInt int color) {
    final ColorStateList rippleColor = ColorStateList.valueOf(darkenColor(color));
    return new RippleDrawable(rippleColor, createRoundRectDrawable(color), null);
  }

  public @NonNull
  static Drawable createRoundRectDrawable(final @ColorInt int color) {
    // Eight radii, an x and y pair for each of the four corners, all set to 3; the null inset and
    // inner radii give a solid filled shape.
    final float[] corners = new float[8];

    Arrays.fill(corners, (float) 3);

    final RoundRectShape shape = new RoundRectShape(corners, null, null);
    final ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
    shapeDrawable.getPaint().setColor(color);

    return shapeDrawable;
  }

  @SuppressWarnings("unused")
  public static boolean isLightColor(final @ColorInt int color) {
    // Weights the channels by perceived brightness; e.g. white gives darkness 0 and returns false,
    // while opaque black gives 1 and returns true. A color value of exactly 0 always returns
    // false.
    final double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;

    return !(darkness < 0.5) && color != 0;
  }
}
