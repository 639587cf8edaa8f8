/*
 * Wraps one call-screen layout in typed view references. bind takes the layout's root view, looks
 * up ten descendants by resource ID in a fixed order, and hands them to the constructor. The
 * included layoutAnswer view is turned into a KeypadCallBinding on the way. A caller gets either a
 * binding with every field set or an exception naming the first ID that could not be found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;

public final class CallAnswerBinding3 implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after every child lookup has succeeded, so a
   * root of another type fails with ClassCastException rather than the missing-ID error.
   */
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  /**
   * The {@link Chronometer} from the layout with the ID <em>chronometer</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.Chronometer timer;

  /**
   * The {@link BouncingButton} from the layout with the ID <em>imgAnswer</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton answerButton;

  /**
   * The {@link BouncingButton} from the layout with the ID <em>imgArrow</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton arrowButton;

  /**
   * The {@link BouncingButton} from the layout with the ID <em>imgOther</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton otherButton;

  /**
   * The {@link BouncingButton} from the layout with the ID <em>imgReject</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton rejectButton;

  /**
   * The {@link ImageView} from the layout with the ID <em>imgSIM</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView simImage;

  /**
   * The {@link CircleImageView} from the layout with the ID <em>ivAvatarIncoming</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView avatarImage;

  /**
   * The {@link KeypadCallBinding} bound to the included view with the ID <em>layoutAnswer</em>.
   */
  @androidx.annotation.NonNull
  public final KeypadCallBinding answerLayout;

  /**
   * The {@link TextView} from the layout with the ID <em>txtCountry</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView countryText;

  /**
   * The {@link TextView} from the layout with the ID <em>txtNameOrPhone</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView nameOrPhoneText;

  /**
   * Stores the references as given and checks none of them itself; bind keeps the NonNull contract
   * by testing each lookup before it calls here.
   */
  public CallAnswerBinding3(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @androidx.annotation.NonNull android.widget.Chronometer timer,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton answerButton,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton arrowButton,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton otherButton,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton rejectButton,
      @androidx.annotation.NonNull android.widget.ImageView simImage,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView avatarImage,
      @androidx.annotation.NonNull KeypadCallBinding answerLayout,
      @androidx.annotation.NonNull android.widget.TextView countryText,
      @androidx.annotation.NonNull android.widget.TextView nameOrPhoneText) {
    this.root = root;
    this.timer = timer;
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
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Each step writes the ID into id before looking it up. When a lookup returns null, the break
   * therefore leaves id holding exactly the view that was absent. Each cast assumes the found view
   * has the declared type, and a mismatch throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public static CallAnswerBinding3 bind(@androidx.annotation.NonNull View rootView) {
      // Read only after the labelled block is left early; on success the method returns from
      // inside the block.
      int id;
      // Labelled block used as a jump target: break missingId skips the remaining lookups and the
      // return, and lands on the error code below.
      missingId: {
        id = R.id.chronometer;
        // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
        // rootView itself. It returns null when nothing matches, and also when rootView is not a
        // ViewGroup.
        android.widget.Chronometer timer = (Chronometer) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (timer == null) {
          break missingId;
        }

        id = R.id.imgAnswer;
        dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton answerButton = (BouncingButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (answerButton == null) {
          break missingId;
        }

        id = R.id.imgArrow;
        dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton arrowButton = (BouncingButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (arrowButton == null) {
          break missingId;
        }

        id = R.id.imgOther;
        dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton otherButton = (BouncingButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (otherButton == null) {
          break missingId;
        }

        id = R.id.imgReject;
        dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton rejectButton = (BouncingButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (rejectButton == null) {
          break missingId;
        }

        id = R.id.imgSIM;
        android.widget.ImageView simImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (simImage == null) {
          break missingId;
        }

        id = R.id.ivAvatarIncoming;
        dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView avatarImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
          break missingId;
        }

        id = R.id.layoutAnswer;
        View layoutAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (layoutAnswer == null) {
          break missingId;
        }
        // Nothing here catches exceptions, so any failure inside KeypadCallBinding.bind leaves
        // this method unchanged rather than being reported under layoutAnswer.
        KeypadCallBinding answerLayout = KeypadCallBinding.bind(layoutAnswer);

        id = R.id.txtCountry;
        android.widget.TextView countryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (countryText == null) {
          break missingId;
        }

        id = R.id.txtNameOrPhone;
        android.widget.TextView nameOrPhoneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (nameOrPhoneText == null) {
          break missingId;
        }

        return new CallAnswerBinding3((ConstraintLayout) rootView, timer, answerButton, arrowButton,
            otherButton, rejectButton, simImage, avatarImage, answerLayout, countryText,
            nameOrPhoneText);
      }
      // Turns the numeric ID left by the failing step into its package-qualified resource name.
      // For example, with imgAnswer absent, id still equals R.id.imgAnswer and the name ends in
      // ":id/imgAnswer".
      String missingId = rootView.getResources().getResourceName(id);
      // Only the first missing ID in lookup order is reported, even when several views are absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
