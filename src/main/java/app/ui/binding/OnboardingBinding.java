/*
 * Binds an onboarding layout rooted at a LinearLayoutCompat that holds a save button, a title, a
 * ViewPager2 and a TabLayout. bind resolves the four children in a fixed order and throws an error
 * naming the first absent id. Otherwise it builds a binding whose final fields are all non-null.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;


public final class OnboardingBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat; a different root class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 vpImage;

  public OnboardingBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btnSave,
      @NonNull TabLayout tabDots, @NonNull TextView txtTitle, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tabDots = tabDots;
    this.txtTitle = txtTitle;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  // Looks up every required child; the first missing one is reported by its resource name.
  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup makes a failure here report btnSave, not a later child.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, R.id.tabDots);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, R.id.vpImage);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast happens here.
      return new OnboardingBinding((LinearLayoutCompat) rootView, btnSave, tabDots, txtTitle,
          vpImage);
    }
    // Example: if btnSave and tabDots are found but txtTitle is not, id holds R.id.txtTitle, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
