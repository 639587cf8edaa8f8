/*
 * Binds a FrameLayout root to its incoming-call views: an LgeIncomingButton, a chronometer, a
 * background image, caller name and number labels, and a nested CallControlsBinding for the answer
 * controls. bind resolves the children in a fixed order. Then it calls CallControlsBinding.bind on
 * the layoutAnswer child and constructs the binding. A missing child stops the process with an
 * exception that names its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.LgeIncomingButton;

public final class LgeIncomingCallBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LgeIncomingButton btnIncoming;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The nested binding created from the layoutAnswer child; its views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final CallControlsBinding answerLayout;

  @NonNull
  public final LinearLayout layoutInfoCaller;

  @NonNull
  public final TextView txtIncomingCall;

  @NonNull
  public final TextView txtNameCaller;

  @NonNull
  public final TextView txtPhoneCaller;

  public LgeIncomingCallBinding(@NonNull FrameLayout rootView,
      @NonNull LgeIncomingButton btnIncoming, @NonNull Chronometer chronometer,
      @NonNull ImageView ivBackground, @NonNull CallControlsBinding answerLayout,
      @NonNull LinearLayout layoutInfoCaller, @NonNull TextView txtIncomingCall,
      @NonNull TextView txtNameCaller, @NonNull TextView txtPhoneCaller) {
    this.rootView = rootView;
    this.btnIncoming = btnIncoming;
    this.chronometer = chronometer;
    this.ivBackground = ivBackground;
    this.answerLayout = answerLayout;
    this.layoutInfoCaller = layoutInfoCaller;
    this.txtIncomingCall = txtIncomingCall;
    this.txtNameCaller = txtNameCaller;
    this.txtPhoneCaller = txtPhoneCaller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Eight lookups run, one of them feeding the nested bind. The first absent id ends the method
   * with a NullPointerException.
   */
  @NonNull
  public static LgeIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnIncoming;
      // The generic result is cast to LgeIncomingButton on assignment, so the view with this id
      // must be that class or a subclass.
      LgeIncomingButton btnIncoming = ViewBindings.findChildViewById(rootView, id);
      if (btnIncoming == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Found as a plain View, then handed to CallControlsBinding.bind before layout_info_caller
      // and the text views are looked up.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      CallControlsBinding answerLayout = CallControlsBinding.bind(layoutAnswer);

      id = R.id.layout_info_caller;
      LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCaller == null) {
        break missingId;
      }

      id = R.id.txtIncomingCall;
      TextView txtIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomingCall == null) {
        break missingId;
      }

      id = R.id.txtNameCaller;
      TextView txtNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCaller == null) {
        break missingId;
      }

      id = R.id.txtPhoneCaller;
      TextView txtPhoneCaller = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneCaller == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new LgeIncomingCallBinding((FrameLayout) rootView, btnIncoming, chronometer,
          ivBackground, answerLayout, layoutInfoCaller, txtIncomingCall, txtNameCaller,
          txtPhoneCaller);
    }
    // The id holds whichever lookup broke out. For example, a missing txtNameCaller gives a
    // message ending in package:id/txtNameCaller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
