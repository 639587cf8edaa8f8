/*
 * Wraps an incoming-call layout rooted in a ConstraintLayout. bind looks up ten descendants by ID,
 * among them a swipe button, a chronometer, avatar and background images and text views. It binds
 * the included layoutAnswer view through InCallControlsBinding.bind. The root is stored twice, as
 * root and as contentLayout, both holding the very object passed to bind. A missing descendant
 * stops bind with a NullPointerException naming the first absent ID; a wrong root type throws
 * ClassCastException partway through.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding7 implements androidx.viewbinding.ViewBinding {
  /**
   * Always the same object as contentLayout, since bind passes one reference for both parameters.
   */
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  /**
   * The {@link SwipeHorizontalButtonInfinix} from the layout with the ID <em>btnSwipe</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix swipeButton;

  /**
   * The {@link Chronometer} from the layout with the ID <em>chronometer</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.Chronometer timer;

  /**
   * The root {@link ConstraintLayout} of the layout, the same view as {@link #root}.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * The {@link CircleImageView} from the layout with the ID <em>ivAvatarIncoming</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView avatarImage;

  /**
   * The {@link ImageView} from the layout with the ID <em>ivBackground</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView backgroundImage;

  /**
   * The {@link InCallControlsBinding} bound to the included view with the ID <em>layoutAnswer</em>.
   */
  @androidx.annotation.NonNull
  public final InCallControlsBinding answerLayout;

  /**
   * The {@link LinearLayout} from the layout with the ID <em>layoutIncoming</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout incomingLayout;

  /**
   * The {@link TextView} from the layout with the ID <em>tvRejectMsg</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView rejectMessageText;

  /**
   * The {@link TextView} from the layout with the ID <em>txtNameOrPhone</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView nameOrPhoneText;

  /**
   * The {@link TextView} from the layout with the ID <em>txtPhone</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView phoneText;

  /**
   * The View from the layout with the ID <em>viewLine</em>.
   */
  @androidx.annotation.NonNull
  public final android.view.View lineView;

  /**
   * Nothing ties root and contentLayout together here; only bind guarantees they are the same
   * view. A caller building the binding directly may pass different ones.
   */
  public IncomingCallBinding7(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix swipeButton,
      @androidx.annotation.NonNull android.widget.Chronometer timer,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView avatarImage,
      @androidx.annotation.NonNull android.widget.ImageView backgroundImage,
      @androidx.annotation.NonNull InCallControlsBinding answerLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout incomingLayout,
      @androidx.annotation.NonNull android.widget.TextView rejectMessageText,
      @androidx.annotation.NonNull android.widget.TextView nameOrPhoneText,
      @androidx.annotation.NonNull android.widget.TextView phoneText,
      @androidx.annotation.NonNull android.view.View lineView) {
    this.root = root;
    this.swipeButton = swipeButton;
    this.timer = timer;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.answerLayout = answerLayout;
    this.incomingLayout = incomingLayout;
    this.rejectMessageText = rejectMessageText;
    this.nameOrPhoneText = nameOrPhoneText;
    this.phoneText = phoneText;
    this.lineView = lineView;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Walks the IDs in a fixed order, recording each in id before its lookup so that a null result
   * leaves the failing ID for the message below.
   */
  @androidx.annotation.NonNull
  public static IncomingCallBinding7 bind(@androidx.annotation.NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btnSwipe;
        dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix swipeButton = (SwipeHorizontalButtonInfinix) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (swipeButton == null) {
          break missingId;
        }

        id = R.id.chronometer;
        android.widget.Chronometer timer = (Chronometer) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (timer == null) {
          break missingId;
        }

        // Takes the root itself rather than looking up a child, so this field can never be
        // missing. Because the cast runs here, before the remaining lookups, a root that is not a
        // ConstraintLayout throws ClassCastException at this point, even if later IDs are also
        // absent.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        id = R.id.ivAvatarIncoming;
        dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView avatarImage = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
          break missingId;
        }

        id = R.id.ivBackground;
        android.widget.ImageView backgroundImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (backgroundImage == null) {
          break missingId;
        }

        id = R.id.layoutAnswer;
        // The included view is fetched as a plain View, so its own absence is reported under
        // layoutAnswer.
        View layoutAnswer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (layoutAnswer == null) {
          break missingId;
        }
        // Any exception from InCallControlsBinding.bind propagates out of this method unchanged,
        // since nothing here catches it.
        InCallControlsBinding answerLayout = InCallControlsBinding.bind(layoutAnswer);

        id = R.id.layoutIncoming;
        android.widget.LinearLayout incomingLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (incomingLayout == null) {
          break missingId;
        }

        id = R.id.tvRejectMsg;
        android.widget.TextView rejectMessageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (rejectMessageText == null) {
          break missingId;
        }

        id = R.id.txtNameOrPhone;
        android.widget.TextView nameOrPhoneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (nameOrPhoneText == null) {
          break missingId;
        }

        id = R.id.txtPhone;
        android.widget.TextView phoneText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (phoneText == null) {
          break missingId;
        }

        id = R.id.viewLine;
        // Kept as a plain View with no cast, so any view type under this ID is accepted.
        View lineView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (lineView == null) {
          break missingId;
        }

        // contentLayout fills both the root and the contentLayout parameter, which is what makes
        // the two fields identical.
        return new IncomingCallBinding7(contentLayout, swipeButton, timer, contentLayout,
            avatarImage, backgroundImage, answerLayout, incomingLayout, rejectMessageText,
            nameOrPhoneText, phoneText, lineView);
      }
      // Names only the first missing view in lookup order, e.g. one ending in ":id/tvRejectMsg"
      // when the reject-message text is the first absent ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
