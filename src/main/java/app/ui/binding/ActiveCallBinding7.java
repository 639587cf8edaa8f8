/*
 * Holds typed references to sixteen child views of a call screen whose root is a ConstraintLayout,
 * so callers can reach them without repeated id lookups. The static bind method builds an
 * instance. It looks up each child by resource id in a fixed order and stops with an exception at
 * the first one that is absent. Otherwise it passes every found view, with the cast root, to the
 * constructor. The instance holds only these final references, and getRoot hands back the same
 * root object that bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.TextViewBlink;
import dev.qt.hdl.fakecallandsms.views.widgets.ViewPairNumber;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButton;

public final class ActiveCallBinding7 implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns this exact object, so
   * it is the view a caller adds to a window or parent.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageButton btnEnd;

  @NonNull public final Chronometer chronometer;

  @NonNull public final ImageView icIncomingCall;

  @NonNull public final ImageView imgSpeaker;

  @NonNull public final ImageView ivAvatarIncoming;

  @NonNull public final LinearLayout layoutAnswer;

  @NonNull public final LinearLayout layoutBottom;

  @NonNull public final LinearLayout layoutIncoming;

  @NonNull public final RelativeLayout layoutIncomingLabel;

  @NonNull public final LinearLayout layoutNameCaller;

  @NonNull public final SwipeHorizontalButton swButton;

  @NonNull public final TextViewBlink txtIncoming;

  @NonNull public final TextView txtNameOrPhone;

  @NonNull public final TextView txtSubPhone;

  @NonNull public final ViewPairNumber viewPairNumber;

  @NonNull public final LinearLayout viewSpeaker;

  /**
   * Stores each reference as given, with no null check and no check that the views belong to one
   * tree. bind is what ensures every argument was found under the same root, so code calling this
   * constructor directly takes on that duty.
   */
  public ActiveCallBinding7(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEnd,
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

  /**
   * Resolves the children in field order, from btnEnd to viewSpeaker, and overwrites id before
   * each lookup so that a null result leaves id holding the failed one. For example, if the layout
   * lacks txtSubPhone, the thirteen earlier lookups succeed, id equals R.id.txtSubPhone, the break
   * leaves the block, and the thrown message ends with that id's resource name. A root that is not
   * a ConstraintLayout passes every lookup and then fails with ClassCastException at the final
   * cast.
   */
  @NonNull
  public static ActiveCallBinding7 bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The labelled block stands in for a success flag. Success returns from inside it, and any
    // break jumps past the return, so the code after the block runs only when some view was
    // missing.
    missingId: {
      id = R.id.btnEnd;
      // The result type is inferred from the variable. A view that has this id but a different
      // class therefore fails here with ClassCastException, not in the null branch.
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

      // This point is reached only after all sixteen lookups returned non-null, so the constructor
      // never receives a null child from this path.
      return new ActiveCallBinding7((ConstraintLayout) rootView, btnEnd, chronometer, icIncomingCall,
          imgSpeaker, ivAvatarIncoming, layoutAnswer, layoutBottom, layoutIncoming,
          layoutIncomingLabel, layoutNameCaller, swButton, txtIncoming, txtNameOrPhone, txtSubPhone,
          viewPairNumber, viewSpeaker);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
