package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import a4.a_2;
import a4.b_2;
import dev.qt.hdl.fakecallandsms.R;

/**
 * Binds a ConstraintLayout root and ten required child views. The fields are final and set once,
 * by the constructor.
 */
public final class CallOptionsBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEndCall;

  @NonNull
  public final ImageView imgAddCall;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutBtnTop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * bind passes arguments by position, and several neighbouring parameters are ImageViews or
   * LinearLayouts. A reordering here compiles silently.
   */
  public CallOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEndCall,
      @NonNull ImageView imgAddCall, @NonNull ImageView imgContact, @NonNull ImageView imgHold,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutBtnTop,
      @NonNull LinearLayout layoutButton, @NonNull TextView txtContact, @NonNull TextView txtHold,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgAddCall = imgAddCall;
    this.imgContact = imgContact;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.layoutBtnTop = layoutBtnTop;
    this.layoutButton = layoutButton;
    this.txtContact = txtContact;
    this.txtHold = txtHold;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order decides which view is reported when more than one is missing. btnEndCall is
   * checked first.
   */
  @NonNull
  public static CallOptionsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    missingId: {
      id = R.ViewIds.btnEndCall;
      // Each layout declares its own widget type for an ID. Here btnEndCall must be an
      // ImageButton, or the cast throws ClassCastException.
      ImageButton btnEndCall = (ImageButton) b_2.a(rootView, R.ViewIds.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.ViewIds.imgAddCall;
      ImageView imgAddCall = (ImageView) b_2.a(rootView, R.ViewIds.imgAddCall);
      if (imgAddCall == null) {
        break missingId;
      }

      id = R.ViewIds.imgContact;
      ImageView imgContact = (ImageView) b_2.a(rootView, R.ViewIds.imgContact);
      if (imgContact == null) {
        break missingId;
      }

      id = R.ViewIds.imgHold;
      ImageView imgHold = (ImageView) b_2.a(rootView, R.ViewIds.imgHold);
      if (imgHold == null) {
        break missingId;
      }

      id = R.ViewIds.imgSpeaker;
      ImageView imgSpeaker = (ImageView) b_2.a(rootView, R.ViewIds.imgSpeaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.ViewIds.layoutBtnTop;
      LinearLayout layoutBtnTop = (LinearLayout) b_2.a(rootView, R.ViewIds.layoutBtnTop);
      if (layoutBtnTop == null) {
        break missingId;
      }

      id = R.ViewIds.layoutButton;
      LinearLayout layoutButton = (LinearLayout) b_2.a(rootView, R.ViewIds.layoutButton);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.ViewIds.txtContact;
      TextView txtContact = (TextView) b_2.a(rootView, R.ViewIds.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.ViewIds.txtHold;
      TextView txtHold = (TextView) b_2.a(rootView, R.ViewIds.txtHold);
      if (txtHold == null) {
        break missingId;
      }

      id = R.ViewIds.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) b_2.a(rootView, R.ViewIds.viewSpeaker);
      if (viewSpeaker == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CallOptionsBinding((ConstraintLayout) rootView, btnEndCall, imgAddCall, imgContact,
          imgHold, imgSpeaker, layoutBtnTop, layoutButton, txtContact, txtHold, viewSpeaker);
    }
    // id names the lookup that returned null. That is the first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
