/*
 * Wraps a scrollable caller-settings layout, giving typed access to two circular images, a contact
 * button, a list, a repeat switch, a name label, a card and a frame. The bind method is the only
 * path here from a raw view to this object. It checks all eight children in turn, so a partly
 * built layout never produces a binding. The root must be a ScrollView, because bind casts it to
 * one after all the children are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

/**
 * @noinspection unused
 */
public final class CallerSettingsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Outermost view of the layout. It is cast from the View given to bind, so code calling getRoot
   * receives a ScrollView without a further cast.
   */
  @NonNull
  public final ScrollView root;

  /**
   * Declared as the project's CircleImageView, so a plain ImageView carrying this ID would fail
   * the cast in bind.
   */
  @NonNull
  public final CircleImageView btnChange;

  @NonNull
  public final MaterialButton btnChangeContact;

  @NonNull
  public final CircleImageView ivCaller;

  /**
   * Only the reference is held here; any adapter or layout manager must be set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rcvType;

  /**
   * Kept as SwitchCompat so callers can read and change its checked state directly.
   */
  @NonNull
  public final SwitchCompat swRepeat;

  @NonNull
  public final TextView txtName;

  /**
   * A CardView; bind casts to this exact type, so changing the XML element requires changing this
   * field too.
   */
  @NonNull
  public final CardView viewAds;

  @NonNull
  public final FrameLayout viewContact;

  /**
   * Stores each reference as given and does no checking, so direct callers must supply non-null
   * views themselves; bind is the route that enforces this.
   */
  public CallerSettingsBinding(@NonNull final ScrollView root, @NonNull final CircleImageView btnChange, @NonNull final MaterialButton btnChangeContact, @NonNull final CircleImageView ivCaller, @NonNull final RecyclerView rcvType, @NonNull final SwitchCompat swRepeat, @NonNull final TextView txtName, @NonNull final CardView viewAds, @NonNull final FrameLayout viewContact) {
    this.root = root;
    this.btnChange = btnChange;
    this.btnChangeContact = btnChangeContact;
    this.ivCaller = ivCaller;
    this.rcvType = rcvType;
    this.swRepeat = swRepeat;
    this.txtName = txtName;
    this.viewAds = viewAds;
    this.viewContact = viewContact;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * The lookup order sets which ID is reported when several are absent. For example, a layout
   * missing both rcvType and txtName fails on rcvType, because that check comes first. The
   * variable id always holds the ID being checked, so the message names that view. Any
   * NullPointerException or ClassCastException leaves no partial binding behind.
   */
  @NonNull
  public static CallerSettingsBinding bind(@NonNull final View rootView) {
    final String missingId;
    int id;
    id = R.id.btnChange;
    // Both btnChange and ivCaller are cast to CircleImageView, so the IDs must refer to that
    // widget class in the layout.
    final CircleImageView btnChange = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnChange);
    if (btnChange == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btnChangeContact;
    final MaterialButton btnChangeContact = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnChangeContact);
    if (btnChangeContact == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.ivCaller;
    final CircleImageView ivCaller = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivCaller);
    if (ivCaller == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.rcvType;
    final RecyclerView rcvType = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rcvType);
    if (rcvType == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.swRepeat;
    final SwitchCompat swRepeat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.swRepeat);
    if (swRepeat == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtName;
    final TextView txtName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtName);
    if (txtName == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.viewAds;
    final CardView viewAds = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewAds);
    if (viewAds == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.viewContact;
    final FrameLayout viewContact = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewContact);
    if (viewContact == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Eight children plus the root go in by position; several share types with nothing else
    // between them, so the order here must match the constructor's.
    return new CallerSettingsBinding((ScrollView) rootView, btnChange, btnChangeContact, ivCaller, rcvType, swRepeat, txtName, viewAds, viewContact);
  }
}
