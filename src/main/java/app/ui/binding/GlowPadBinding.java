/*
 * Wraps a RelativeLayout holding the glow-pad widget and a default avatar image. bind looks both
 * up by ID, glow pad first. It throws a NullPointerException naming the first one missing;
 * otherwise it builds the binding around the cast root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class GlowPadBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final android.widget.RelativeLayout root;

  /**
   * The {@link GlowPadView} from the layout with the ID <em>incomingCallWidget</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView glowPad;

  /**
   * The {@link AppImageView} from the layout with the ID <em>ivAvatarDefault</em>.
   */
  @androidx.annotation.NonNull
  public final dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView avatarImage;

  public GlowPadBinding(@androidx.annotation.NonNull android.widget.RelativeLayout root,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView glowPad,
      @androidx.annotation.NonNull dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView avatarImage) {
    this.root = root;
    this.glowPad = glowPad;
    this.avatarImage = avatarImage;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static GlowPadBinding bind(@androidx.annotation.NonNull View rootView) {
      int id;
      missingId: {
        // The glow pad is checked first, so when both views are absent the message names
        // incomingCallWidget, not ivAvatarDefault.
        id = R.id.incomingCallWidget;
        dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView glowPad = (GlowPadView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (glowPad == null) {
          break missingId;
        }

        id = R.id.ivAvatarDefault;
        dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView avatarImage = (AppImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
          break missingId;
        }

        // Reached only when both lookups found views; the cast to RelativeLayout throws
        // ClassCastException for any other root type.
        return new GlowPadBinding((RelativeLayout) rootView, glowPad, avatarImage);
      }
      // Maps the ID of the failed step back to its resource name for the exception text, e.g. one
      // ending in ":id/ivAvatarDefault" when only the avatar is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
