/*
 * Gives typed access to a vertical call screen built on a ConstraintLayout root. It covers the
 * screen's text, images, chronometer and swipe control, plus a nested binding for its answer
 * panel. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id that is absent. It hands the nested panel's view to SpeakerPanelAltBinding.bind as
 * soon as that view is found. The root object fills both rootView and layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallVerticalBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final SwipeVerticalButton btnSwipe;

  @NonNull public final Chronometer chronometer;

  /**
   * Same object as rootView; bind takes it from the root instead of looking it up, so there is no
   * separate view with this role in the tree.
   */
  @NonNull public final ConstraintLayout layout;

  @NonNull public final ImageView imgReplyMessage;

  @NonNull public final CircleImageView ivAvatarIncoming;

  @NonNull public final ImageView ivBackground;

  /**
   * A nested binding, so the answer panel's own children are reached through this field's members
   * rather than by id from the root.
   */
  @NonNull public final SpeakerPanelAltBinding layoutAnswer;

  @NonNull public final RelativeLayout layoutAvatar;

  @NonNull public final TextView txtAvatar;

  @NonNull public final TextView txtCallForm;

  @NonNull public final TextView txtNameOrPhone;

  @NonNull public final TextView txtPhone;

  public CallVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout layout, @NonNull ImageView imgReplyMessage,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivBackground,
      @NonNull SpeakerPanelAltBinding layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull TextView txtAvatar, @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.layout = layout;
    this.imgReplyMessage = imgReplyMessage;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutAvatar = layoutAvatar;
    this.txtAvatar = txtAvatar;
    this.txtCallForm = txtCallForm;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in this order: btnSwipe, chronometer, imgReplyMessage, ivAvatarIncoming,
   * ivBackground, layoutAnswer, layoutAvatar, txtAvatar, txtCallForm, txtNameOrPhone and txtPhone.
   * If ivBackground is absent, for instance, the first four succeed, id holds R.id.ivBackground
   * when the block is left, and the later lookups never run.
   */
  @NonNull
  public static CallVerticalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The root is cast before the later lookups run, so a root of another type fails with
      // ClassCastException at this point, after btnSwipe and chronometer were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.imgReplyMessage;
      ImageView imgReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Found as a plain View because only its presence matters here; its children are resolved by
      // SpeakerPanelAltBinding.bind on the next line.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Runs before layoutAvatar and the text views are looked up, so anything this nested bind
      // throws stops the rest of this method.
      SpeakerPanelAltBinding binding_layoutAnswer = SpeakerPanelAltBinding.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txtCallForm;
      TextView txtCallForm = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForm == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null and the nested bind returned; the second
      // cast yields the same object as layout.
      return new CallVerticalBinding((ConstraintLayout) rootView, btnSwipe, chronometer, layout,
          imgReplyMessage, ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutAvatar,
          txtAvatar, txtCallForm, txtNameOrPhone, txtPhone);
    }
    // id still names the failed lookup, and getResourceName converts it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
