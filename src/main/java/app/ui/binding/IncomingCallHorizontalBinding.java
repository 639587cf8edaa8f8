/*
 * Binds a ConstraintLayout root to fifteen required descendants, among them a Chronometer, a
 * SwipeHorizontalButton and several image, text and layout views. bind resolves them in field
 * order, each through the same set-id, look-up, break-on-null step, and returns an object that
 * holds the references with no further state. The first ID that cannot be found stops the lookups
 * and is reported by name in a NullPointerException.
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
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButton;

public final class IncomingCallHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnEnd is a TextView here, unlike the ImageButton field of the same name in
   * CallControlsBinding7, so callers get only TextView methods.
   */
  @NonNull
  public final TextView btnEnd;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgAvatarDef;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivAvatarIncoming;

  /**
   * layoutAnswer is a plain LinearLayout in this binding; no nested binding is built for it, so
   * its children are reached through the view itself.
   */
  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final RelativeLayout layoutIncomingTop;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutPhoto;

  @NonNull
  public final SwipeHorizontalButton swButton;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtSubPhone;

  /**
   * Typed as plain View because the lookup assigns it to a View variable, so any view class
   * carrying this ID is accepted without a cast failure.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Arguments are stored in the same order that bind finds them; the constructor adds no checks,
   * so building an instance directly skips the missing-view check.
   */
  public IncomingCallHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEnd, @NonNull Chronometer chronometer, @NonNull ImageView imgAvatarDef,
      @NonNull ImageView imgSpeaker, @NonNull ImageView ivAvatarIncoming,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout layoutIncomingTop,
      @NonNull LinearLayout layoutMessage, @NonNull RelativeLayout layoutPhoto,
      @NonNull SwipeHorizontalButton swButton, @NonNull TextView txtIncoming,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtSubPhone, @NonNull View viewCenter,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.chronometer = chronometer;
    this.imgAvatarDef = imgAvatarDef;
    this.imgSpeaker = imgSpeaker;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncomingTop = layoutIncomingTop;
    this.layoutMessage = layoutMessage;
    this.layoutPhoto = layoutPhoto;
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
    return rootView;
  }

  /**
   * With fifteen lookups in sequence, a layout lacking several IDs reports only the earliest one
   * in this order, for example btnEnd ahead of chronometer when both are absent.
   */
  @NonNull
  public static IncomingCallHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnd;
      TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgAvatarDef;
      ImageView imgAvatarDef = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarDef == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layoutIncomingTop;
      RelativeLayout layoutIncomingTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingTop == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      RelativeLayout layoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.swButton;
      // The SwipeHorizontalButton type is inferred from the variable, so a view with ID swButton
      // of another class throws a ClassCastException at this assignment.
      SwipeHorizontalButton swButton = ViewBindings.findChildViewById(rootView, id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      TextView txtIncoming = ViewBindings.findChildViewById(rootView, id);
      if (txtIncoming == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtSubPhone;
      TextView txtSubPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPhone == null) {
        break missingId;
      }

      // The resource ID view_center differs in form from the field name, so a missing-view message
      // for this step names view_center.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new IncomingCallHorizontalBinding((ConstraintLayout) rootView, btnEnd, chronometer,
          imgAvatarDef, imgSpeaker, ivAvatarIncoming, layoutAnswer, layoutIncomingTop, layoutMessage,
          layoutPhoto, swButton, txtIncoming, txtNameOrPhone, txtSubPhone, viewCenter, viewSpeaker);
    }
    // Reached only by a break; id then holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
