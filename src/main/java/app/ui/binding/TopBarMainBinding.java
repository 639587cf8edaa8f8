/*
 * Inflates or binds a top bar whose LinearLayoutCompat root holds four image buttons, an animation
 * view and a title text. inflate creates the root, attaches it to a parent only when asked, and
 * then calls bind. bind finds each child by id in field order and throws a NullPointerException
 * naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import dev.qt.hdl.fakecallandsms.R;

public final class TopBarMainBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the view a caller attaches when inflate was told not to
   * attach it.
   */
  @NonNull public final LinearLayoutCompat rootView;
  @NonNull public final AppCompatImageButton btnDeleteAccount;

  @NonNull public final AppCompatImageButton btnEmail;

  @NonNull public final AppCompatImageButton btnMessageUSSD;

  /**
   * Typed as LottieAnimationView, not as a button class. The view with this id must be that
   * widget, or the lookup in bind throws ClassCastException.
   */
  @NonNull public final LottieAnimationView btnPremium;

  @NonNull public final AppCompatImageButton btnShare;

  @NonNull public final TextView txtABTitle;

  public TopBarMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btnDeleteAccount, @NonNull AppCompatImageButton btnEmail,
      @NonNull AppCompatImageButton btnMessageUSSD, @NonNull LottieAnimationView btnPremium,
      @NonNull AppCompatImageButton btnShare, @NonNull TextView txtABTitle) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEmail = btnEmail;
    this.btnMessageUSSD = btnMessageUSSD;
    this.btnPremium = btnPremium;
    this.btnShare = btnShare;
    this.txtABTitle = txtABTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here, so callers supply the parent and the flag. The parent
   * is given to the inflater with attachToRoot false so it can provide layout params, and
   * attaching is done separately; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static TopBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btnDeleteAccount, btnEmail, btnMessageUSSD, btnPremium, btnShare and txtABTitle in
   * that order. If btnShare is missing, for example, the first four succeed, id holds
   * R.id.btnShare at the break, and txtABTitle is never looked up.
   */
  @NonNull
  public static TopBarMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnDeleteAccount;
      AppCompatImageButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      AppCompatImageButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnMessageUSSD;
      AppCompatImageButton btnMessageUSSD = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageUSSD == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      LottieAnimationView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.txtABTitle;
      TextView txtABTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtABTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      return new TopBarMainBinding((LinearLayoutCompat) rootView, btnDeleteAccount, btnEmail,
          btnMessageUSSD, btnPremium, btnShare, txtABTitle);
    }
    // id still names the lookup that failed, and getResourceName converts it into the name used in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
