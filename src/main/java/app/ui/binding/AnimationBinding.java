/*
 * Wraps a layout whose root view is itself a LottieAnimationView. bind has no children to look up,
 * so it only rejects null and casts, and getRoot returns that same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding view cho animation
 */
public final class AnimationBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  public AnimationBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnimationBinding((LottieAnimationView) rootView);
  }
}
