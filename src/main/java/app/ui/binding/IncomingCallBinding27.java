/*
 * Gives typed access to 20 named children of an incoming-call layout whose root is a
 * ConstraintLayout: text buttons, a chronometer, several icon images, four RelativeLayout sections
 * and the name and phone texts. bind looks each child up by resource id. It stops at the first one
 * that is absent, so an instance is built only when every view exists. The constructor then copies
 * the references into public final fields that callers read directly. The class holds no other
 * state and does no work beyond these lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;

/**
 * No view here is optional. Because bind refuses to construct an instance when any lookup fails,
 * every field is non-null for objects built through bind.
 */
public final class IncomingCallBinding27 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAnswer;

  @NonNull
  public final TextView btnDecline;

  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgKeyboard;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final RelativeLayout layoutAnswer;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutIncoming;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtMute;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSpeaker;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Stores the references as given without checking them. The NonNull annotations are not enforced
   * at runtime, so any caller other than bind must pass real views itself.
   */
  public IncomingCallBinding27(@NonNull ConstraintLayout rootView, @NonNull TextView btnAnswer,
      @NonNull TextView btnDecline, @NonNull TextView btnEnd, @NonNull Chronometer chronometer,
      @NonNull ImageView imgKeyboard, @NonNull ImageView imgMute, @NonNull ImageView imgOption,
      @NonNull ImageView imgSpeaker, @NonNull ImageView ivAvatarIncoming,
      @NonNull RelativeLayout layoutAnswer, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutIncoming, @NonNull RelativeLayout layoutTop,
      @NonNull TextView txtIncoming, @NonNull TextView txtMute, @NonNull TextView txtName,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone, @NonNull TextView txtSpeaker,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.btnEnd = btnEnd;
    this.chronometer = chronometer;
    this.imgKeyboard = imgKeyboard;
    this.imgMute = imgMute;
    this.imgOption = imgOption;
    this.imgSpeaker = imgSpeaker;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutBottom = layoutBottom;
    this.layoutIncoming = layoutIncoming;
    this.layoutTop = layoutTop;
    this.txtIncoming = txtIncoming;
    this.txtMute = txtMute;
    this.txtName = txtName;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
    this.txtSpeaker = txtSpeaker;
    this.viewSpeaker = viewSpeaker;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type of the ViewBinding
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up 20 children in declaration order, from btnAnswer to viewSpeaker. If, for example,
   * both txtMute and txtName are absent, txtMute is checked first, so the exception names txtMute
   * and txtName is never tried.
   */
  @NonNull
  public static IncomingCallBinding27 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and can be turned
    // into the error message.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below.
    missingId: {
      id = R.id.btnAnswer;
      TextView btnAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      TextView btnDecline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      TextView btnEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      // The view under this id must be an android.widget.Chronometer. Any other type fails at the
      // cast with ClassCastException, not with the missing-view message.
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The layout id is imgKeyBoard with a capital B, while the field is imgKeyboard, so a search
      // by one spelling will not find the other.
      id = R.id.imgKeyBoard;
      ImageView imgKeyboard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboard == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView imgOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Here layoutAnswer is a RelativeLayout, so the matching view in the layout must be that
      // type for the cast to pass.
      RelativeLayout layoutAnswer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutIncoming;
      RelativeLayout layoutIncoming = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      TextView txtIncoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIncoming == null) {
        break missingId;
      }

      id = R.id.txtMute;
      TextView txtMute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMute == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSpeaker;
      TextView txtSpeaker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeaker == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // The root is cast only after all 20 lookups succeed, so a root that is not a
      // ConstraintLayout fails here rather than earlier.
      return new IncomingCallBinding27((ConstraintLayout) rootView, btnAnswer, btnDecline, btnEnd,
          chronometer, imgKeyboard, imgMute, imgOption, imgSpeaker, ivAvatarIncoming, layoutAnswer,
          layoutBottom, layoutIncoming, layoutTop, txtIncoming, txtMute, txtName, txtNameOrPhone,
          txtPhone, txtSpeaker, viewSpeaker);
    }
    // getResourceName converts the int id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
