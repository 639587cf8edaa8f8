/*
 * Gives typed access to the answer, decline and decline-with-message controls under a LinearLayout
 * root, including two extra image views next to the answer button and four text labels. The static
 * bind method looks up each of the ten children by id. It stops at the first one missing and
 * otherwise builds the binding through the constructor. The fields are final and set once, so a
 * binding stays tied to the root it was bound to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class DeclineMessageBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   * An ImageButton here, whereas another layout uses the same R.id.btnAnswer for a plain
   * ImageView; each binding only sees the view under its own root.
   */
  @NonNull
  public final ImageButton btnAnswer;

  @NonNull
  public final ImageView btnAnswerAnim1;

  @NonNull
  public final ImageView btnAnswerAnim2;

  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final ImageButton btnDeclineMessage;

  @NonNull
  public final LinearLayout layoutDeclineMessage;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtDecline;

  @NonNull
  public final TextView txtDeclineMsg;

  @NonNull
  public final TextView txtMsgSwipe;

  /**
   * Arguments are positional and several share a type, so swapping two TextViews or ImageButtons
   * would compile and silently mislabel the fields.
   */
  public DeclineMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAnswer,
      @NonNull ImageView btnAnswerAnim1, @NonNull ImageView btnAnswerAnim2,
      @NonNull ImageButton btnDecline, @NonNull ImageButton btnDeclineMessage,
      @NonNull LinearLayout layoutDeclineMessage, @NonNull TextView txtAnswer,
      @NonNull TextView txtDecline, @NonNull TextView txtDeclineMsg, @NonNull TextView txtMsgSwipe) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnAnswerAnim1 = btnAnswerAnim1;
    this.btnAnswerAnim2 = btnAnswerAnim2;
    this.btnDecline = btnDecline;
    this.btnDeclineMessage = btnDeclineMessage;
    this.layoutDeclineMessage = layoutDeclineMessage;
    this.txtAnswer = txtAnswer;
    this.txtDecline = txtDecline;
    this.txtDeclineMsg = txtDeclineMsg;
    this.txtMsgSwipe = txtMsgSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Ten lookups run in field order; the first null one decides which id is reported.
   */
  @NonNull
  public static DeclineMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      // findChildViewById returns a generic type that is cast on assignment, so if this id named a
      // view of another class in the layout, a ClassCastException would occur here rather than the
      // missing-view error.
      ImageButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnAnswerAnim1;
      ImageView btnAnswerAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerAnim1 == null) {
        break missingId;
      }

      id = R.id.btnAnswerAnim2;
      ImageView btnAnswerAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswerAnim2 == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnDeclineMessage;
      ImageButton btnDeclineMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeclineMessage == null) {
        break missingId;
      }

      id = R.id.layoutDeclineMessage;
      LinearLayout layoutDeclineMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclineMessage == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtDecline;
      TextView txtDecline = ViewBindings.findChildViewById(rootView, id);
      if (txtDecline == null) {
        break missingId;
      }

      id = R.id.txtDeclineMsg;
      TextView txtDeclineMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtDeclineMsg == null) {
        break missingId;
      }

      id = R.id.txtMsgSwipe;
      TextView txtMsgSwipe = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgSwipe == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast fails with ClassCastException for any other root
      // type.
      return new DeclineMessageBinding((LinearLayout) rootView, btnAnswer, btnAnswerAnim1,
          btnAnswerAnim2, btnDecline, btnDeclineMessage, layoutDeclineMessage, txtAnswer, txtDecline,
          txtDeclineMsg, txtMsgSwipe);
    }
    // Only reached by a break, so id is the single child that was not found. For example, a
    // missing txtMsgSwipe yields a message ending in its resource name, package:id/txtMsgSwipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
