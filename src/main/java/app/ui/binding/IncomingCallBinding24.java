/*
 * Binds an incoming-call layout with a ConstraintLayout root and sixteen child views. The children
 * include a chronometer, a horizontal swipe control, several images and labels, three linear
 * layouts and a relative layout. The bind method walks a fixed list of IDs, casts each found view
 * to its field type and throws on the first absent one. It then passes everything to the
 * constructor in declaration order. Once built, the object only hands out the references; it adds
 * no behaviour of its own.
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

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButton;

/**
 * @noinspection unused
 */
public final class IncomingCallBinding24 implements androidx.viewbinding.ViewBinding {
  /**
   * The rootView given to bind, cast to ConstraintLayout after every child has been resolved.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as a TextView, so whatever carries this ID must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnEnd;

  /**
   * A Chronometer reference. Starting or stopping its count is left to the code that uses the
   * binding.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView icIncomingCall;

  @NonNull
  public final ImageView imgAvatarDef;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * One of five ImageView fields. They are told apart only by their IDs in bind, so each must be
   * read from the matching field.
   */
  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final RelativeLayout layoutIncoming;

  @NonNull
  public final LinearLayout layoutMessage;

  /**
   * Typed as the project's SwipeHorizontalButton, so the layout must use that widget class under
   * this ID.
   */
  @NonNull
  public final SwipeHorizontalButton swButton;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtSubPhone;

  /**
   * Typed as a plain View, so bind does no cast for it and any view class with the ID is accepted.
   * Unlike every other field, its ID uses an underscore (view_center) while the field name is
   * camel case.
   */
  @NonNull
  public final View viewCenter;

  /**
   * A LinearLayout that holds the speaker area; imgSpeaker is bound as a separate field.
   */
  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Seventeen arguments taken by position. Five share ImageView and four share TextView, so
   * reordering them in a call compiles but wires the wrong views. bind is the only shown caller,
   * and its argument order matches this list.
   */
  public IncomingCallBinding24(@NonNull final ConstraintLayout root, @NonNull final TextView btnEnd, @NonNull final Chronometer chronometer, @NonNull final ImageView icIncomingCall, @NonNull final ImageView imgAvatarDef, @NonNull final ImageView imgOption, @NonNull final ImageView imgSpeaker, @NonNull final ImageView ivAvatarIncoming, @NonNull final LinearLayout layoutAnswer, @NonNull final RelativeLayout layoutIncoming, @NonNull final LinearLayout layoutMessage, @NonNull final SwipeHorizontalButton swButton, @NonNull final TextView txtIncoming, @NonNull final TextView txtNameOrPhone, @NonNull final TextView txtSubPhone, @NonNull final View viewCenter, @NonNull final LinearLayout viewSpeaker) {
    this.root = root;
    this.btnEnd = btnEnd;
    this.chronometer = chronometer;
    this.icIncomingCall = icIncomingCall;
    this.imgAvatarDef = imgAvatarDef;
    this.imgOption = imgOption;
    this.imgSpeaker = imgSpeaker;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.layoutMessage = layoutMessage;
    this.swButton = swButton;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtSubPhone = txtSubPhone;
    this.viewCenter = viewCenter;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Runs sixteen identical steps: record the ID, find the child under rootView, throw with the
   * resource name if it is null. Only the first missing ID in this order is reported; a layout
   * without both chronometer and txtSubPhone fails on chronometer. A found view of the wrong class
   * raises ClassCastException instead.
   */
  @NonNull
  public static IncomingCallBinding24 bind(@NonNull final View rootView) {
    final String missingId;
    int id;
    id = R.id.btnEnd;
    final TextView btnEnd = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnEnd);
    if (btnEnd == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.chronometer;
    final Chronometer chronometer = (Chronometer) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.chronometer);
    if (chronometer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.icIncomingCall;
    final ImageView icIncomingCall = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icIncomingCall);
    if (icIncomingCall == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.imgAvatarDef;
    final ImageView imgAvatarDef = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgAvatarDef);
    if (imgAvatarDef == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.imgOption;
    final ImageView imgOption = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgOption);
    if (imgOption == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.imgSpeaker;
    final ImageView imgSpeaker = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
    if (imgSpeaker == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.ivAvatarIncoming;
    final ImageView ivAvatarIncoming = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
    if (ivAvatarIncoming == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layoutAnswer;
    final LinearLayout layoutAnswer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
    if (layoutAnswer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layoutIncoming;
    final RelativeLayout layoutIncoming = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutIncoming);
    if (layoutIncoming == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layoutMessage;
    final LinearLayout layoutMessage = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutMessage);
    if (layoutMessage == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.swButton;
    final SwipeHorizontalButton swButton = (SwipeHorizontalButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.swButton);
    if (swButton == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtIncoming;
    final TextView txtIncoming = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtIncoming);
    if (txtIncoming == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtNameOrPhone;
    final TextView txtNameOrPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtNameOrPhone);
    if (txtNameOrPhone == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtSubPhone;
    final TextView txtSubPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtSubPhone);
    if (txtSubPhone == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The ID in R (view_center) differs from the field name viewCenter, so renaming the XML ID
    // needs this lookup changed while the field can stay.
    id = R.id.view_center;
    // No cast here, since the field is declared as View.
    final View viewCenter = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_center);
    if (viewCenter == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.viewSpeaker;
    final LinearLayout viewSpeaker = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
    if (viewSpeaker == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Ends the chain. The root cast happens here, so a non-ConstraintLayout root is detected only
    // after all sixteen children are found.
    return new IncomingCallBinding24((ConstraintLayout) rootView, btnEnd, chronometer, icIncomingCall, imgAvatarDef, imgOption, imgSpeaker, ivAvatarIncoming, layoutAnswer, layoutIncoming, layoutMessage, swButton, txtIncoming, txtNameOrPhone, txtSubPhone, viewCenter, viewSpeaker);
  }
}
