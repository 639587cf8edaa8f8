/*
 * Gives typed, non-null access to sixteen child views of an ongoing-call screen whose root is a
 * ConstraintLayout, including the custom widgets SwipeHorizontalButton, TextViewBlink and
 * ViewPairNumber. bind looks the ids up one after another in a fixed order. The first null result
 * breaks out of the labeled block and is reported through a NullPointerException with its resource
 * name; otherwise all references go to the constructor in one call. Unlike the other call bindings
 * in this package, layoutAnswer here is a plain LinearLayout with no nested binding.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.views.widgets.TextViewBlink;
import dev.qt.hdl.fakecallandsms.views.widgets.ViewPairNumber;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OngoingCallBinding8 implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEnd;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView icIncomingCall;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * Typed as a plain ImageView here, so only ImageView methods are available through it.
   */
  @NonNull
  public final ImageView ivAvatarIncoming;

  /**
   * The LinearLayout child itself, not a nested binding, so the views inside it are not reachable
   * as typed fields.
   */
  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final RelativeLayout layoutIncomingLabel;

  @NonNull
  public final LinearLayout layoutNameCaller;

  @NonNull
  public final SwipeHorizontalButton swButton;

  @NonNull
  public final TextViewBlink txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtSubPhone;

  @NonNull
  public final ViewPairNumber viewPairNumber;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Keeps each argument as passed; nothing checks for null, so the non-null guarantee holds only
   * for instances produced by bind.
   */
  public OngoingCallBinding8(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEnd,
      @NonNull Chronometer chronometer, @NonNull ImageView icIncomingCall,
      @NonNull ImageView imgSpeaker, @NonNull ImageView ivAvatarIncoming,
      @NonNull LinearLayout layoutAnswer, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutIncoming, @NonNull RelativeLayout layoutIncomingLabel,
      @NonNull LinearLayout layoutNameCaller, @NonNull SwipeHorizontalButton swButton,
      @NonNull TextViewBlink txtIncoming, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtSubPhone, @NonNull ViewPairNumber viewPairNumber,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.chronometer = chronometer;
    this.icIncomingCall = icIncomingCall;
    this.imgSpeaker = imgSpeaker;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutBottom = layoutBottom;
    this.layoutIncoming = layoutIncoming;
    this.layoutIncomingLabel = layoutIncomingLabel;
    this.layoutNameCaller = layoutNameCaller;
    this.swButton = swButton;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtSubPhone = txtSubPhone;
    this.viewPairNumber = viewPairNumber;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCallBinding8 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id of the current lookup, so at a break it names the view that was
    // missing.
    missingId: {
      id = R.id.btnEnd;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another type throws ClassCastException here instead of breaking out.
      ImageButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.icIncomingCall;
      ImageView icIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (icIncomingCall == null) {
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

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.layoutIncomingLabel;
      RelativeLayout layoutIncomingLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingLabel == null) {
        break missingId;
      }

      id = R.id.layoutNameCaller;
      LinearLayout layoutNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameCaller == null) {
        break missingId;
      }

      id = R.id.swButton;
      SwipeHorizontalButton swButton = ViewBindings.findChildViewById(rootView, id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      // Declared with the custom TextViewBlink type, so a plain TextView with this id would fail
      // the assignment cast.
      TextViewBlink txtIncoming = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewPairNumber;
      ViewPairNumber viewPairNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPairNumber == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is some other type.
      return new OngoingCallBinding8((ConstraintLayout) rootView, btnEnd, chronometer,
          icIncomingCall, imgSpeaker, ivAvatarIncoming, layoutAnswer, layoutBottom, layoutIncoming,
          layoutIncomingLabel, layoutNameCaller, swButton, txtIncoming, txtNameOrPhone, txtSubPhone,
          viewPairNumber, viewSpeaker);
    }
    // Reports only the first gap in lookup order; for example, with txtSubPhone and viewSpeaker
    // both absent, the message names txtSubPhone and viewSpeaker is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
