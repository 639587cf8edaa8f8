/*
 * Binds an incoming-call screen whose root is a ConstraintLayout. bind searches for the
 * chronometer, four BouncingButtons, a SIM icon, an avatar, the answer bar and two labels, and
 * wraps the answer bar in a nested AnswerBarBinding. The root is stored twice, as rootView and as
 * containerLayout, so both fields refer to one object. bind checks the ids in a fixed order and
 * throws at the first missing one, so the constructor receives only complete sets of views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding29 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer callTimer;

  /**
   * The same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Four custom BouncingButtons (answer, arrow, other, reject); the binding only holds them.
   */
  @NonNull
  public final BouncingButton answerButton;

  @NonNull
  public final BouncingButton arrowButton;

  @NonNull
  public final BouncingButton otherButton;

  @NonNull
  public final BouncingButton rejectButton;

  @NonNull
  public final ImageView simImage;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * A nested binding built from the child under R.id.layoutAnswer, not the child view itself.
   */
  @NonNull
  public final AnswerBarBinding answerLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView nameOrPhoneText;

  /**
   * The constructor cannot tell that rootView and containerLayout are meant to be the same object;
   * bind is what makes them identical.
   */
  public IncomingCallBinding29(@NonNull ConstraintLayout rootView, @NonNull Chronometer callTimer,
      @NonNull ConstraintLayout containerLayout, @NonNull BouncingButton answerButton,
      @NonNull BouncingButton arrowButton, @NonNull BouncingButton otherButton,
      @NonNull BouncingButton rejectButton, @NonNull ImageView simImage,
      @NonNull CircleImageView avatarImage, @NonNull AnswerBarBinding answerLayout,
      @NonNull TextView countryText, @NonNull TextView nameOrPhoneText) {
    this.rootView = rootView;
    this.callTimer = callTimer;
    this.containerLayout = containerLayout;
    this.answerButton = answerButton;
    this.arrowButton = arrowButton;
    this.otherButton = otherButton;
    this.rejectButton = rejectButton;
    this.simImage = simImage;
    this.avatarImage = avatarImage;
    this.answerLayout = answerLayout;
    this.countryText = countryText;
    this.nameOrPhoneText = nameOrPhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks chronometer first, then imgAnswer through txtNameOrPhone. Any failed lookup leaves the
   * block with id still set to that view's id.
   */
  @NonNull
  public static IncomingCallBinding29 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      // The root is cast here, after only the chronometer lookup. A FrameLayout root that has a
      // chronometer fails with ClassCastException at this line, but if the chronometer is missing
      // it fails earlier with the missing-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.imgAnswer;
      BouncingButton answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      BouncingButton arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.imgOther;
      BouncingButton otherButton = ViewBindings.findChildViewById(rootView, id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.imgReject;
      BouncingButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.imgSIM;
      ImageView simImage = ViewBindings.findChildViewById(rootView, id);
      if (simImage == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Fetched as a plain View because only its nested binding is stored.
      View answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }
      // The found view is passed to AnswerBarBinding.bind, which builds the answerLayout field.
      AnswerBarBinding answerLayout = AnswerBarBinding.bind(answerView);

      id = R.id.txtCountry;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView nameOrPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (nameOrPhoneText == null) {
        break missingId;
      }

      // Casts the same root a second time. By this point the earlier cast has already succeeded,
      // so this one cannot fail.
      return new IncomingCallBinding29((ConstraintLayout) rootView, callTimer, containerLayout,
          answerButton, arrowButton, otherButton, rejectButton, simImage, avatarImage, answerLayout,
          countryText, nameOrPhoneText);
    }
    // The message gives the full resource name of the single id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
