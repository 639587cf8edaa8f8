/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, and the static
 * bind method builds it. bind looks up ten required descendants by ID in a fixed order. It stops
 * at the first one that is absent and throws an error carrying that ID's resource name. Otherwise
 * it passes every view, with the cast root, to the constructor. getRoot returns the same root
 * object that bind received, so the binding stays tied to that hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class GlowIncomingCallBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands this exact object back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final GlowPadView incomingCallWidget;

  @NonNull
  public final CircleImageView ivCaller;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutInfoCaller;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final TextView tvNameCaller;

  @NonNull
  public final TextView tvPhoneCaller;

  @NonNull
  public final View viewCenter;

  /**
   * Stores each argument unchanged and checks nothing, so the non-null guarantee depends on bind
   * having found every view first.
   */
  public GlowIncomingCallBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull GlowPadView incomingCallWidget,
      @NonNull CircleImageView ivCaller, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutInfoCaller, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvIncoming, @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.incomingCallWidget = incomingCallWidget;
    this.ivCaller = ivCaller;
    this.layoutBottom = layoutBottom;
    this.layoutInfoCaller = layoutInfoCaller;
    this.layoutTop = layoutTop;
    this.tvIncoming = tvIncoming;
    this.tvNameCaller = tvNameCaller;
    this.tvPhoneCaller = tvPhoneCaller;
    this.viewCenter = viewCenter;
  }

  /**
   * Narrows the return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlowIncomingCallBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so when a lookup fails and control leaves the
    // labelled block, it still names the view that was missing.
    int id;
    // Breaking out of this block is the only way to reach the error path below; reaching the
    // return inside means all ten views were found.
    missingId: {
      id = R.id.chronometer;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the ID; a match of the wrong type fails with a ClassCastException instead.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.incomingCallWidget;
      GlowPadView incomingCallWidget = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallWidget == null) {
        break missingId;
      }

      id = R.id.iv_caller;
      CircleImageView ivCaller = ViewBindings.findChildViewById(rootView, id);
      if (ivCaller == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCaller == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.tv_name_caller;
      TextView tvNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCaller == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller;
      TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new GlowIncomingCallBinding((LinearLayout) rootView, chronometer, incomingCallWidget,
          ivCaller, layoutBottom, layoutInfoCaller, layoutTop, tvIncoming, tvNameCaller,
          tvPhoneCaller, viewCenter);
    }
    // For example, if the layout lacks tv_name_caller, id still holds R.id.tv_name_caller here and
    // the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
