/*
 * Wraps the call-controls layout: bind finds the end-call button, the speaker image and two
 * LinearLayouts under a ConstraintLayout root in a fixed order. It throws a NullPointerException
 * naming the first absent ID, so a returned binding always has all four views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * Comes from casting bind's argument, which happens only after all four lookups succeed.
   */
  @androidx.annotation.NonNull
  /**
   * The root view of the layout.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  /**
   * The {@link FloatingActionButton} from the layout with the ID <em>btnEndCall</em>.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton endCallButton;

  /**
   * The {@link ImageView} from the layout with the ID <em>imgSpeaker</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView speakerImage;

  /**
   * The {@link LinearLayout} from the layout with the ID <em>layoutButton</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout buttonLayout;

  /**
   * The {@link LinearLayout} from the layout with the ID <em>viewSpeaker</em>.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout speakerLayout;

  public CallControlsBinding2(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @androidx.annotation.NonNull com.google.android.material.floatingactionbutton.FloatingActionButton endCallButton,
      @androidx.annotation.NonNull android.widget.ImageView speakerImage,
      @androidx.annotation.NonNull android.widget.LinearLayout buttonLayout,
      @androidx.annotation.NonNull android.widget.LinearLayout speakerLayout) {
    this.root = root;
    this.endCallButton = endCallButton;
    this.speakerImage = speakerImage;
    this.buttonLayout = buttonLayout;
    this.speakerLayout = speakerLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The lookup order decides which ID is reported. With both btnEndCall and viewSpeaker missing,
   * the loop breaks at btnEndCall and only that name appears in the message.
   */
  @androidx.annotation.NonNull
  public static CallControlsBinding2 bind(@androidx.annotation.NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btnEndCall;
        // A view found under this ID that is not a FloatingActionButton throws ClassCastException
        // here, which the missing-ID handling below does not cover.
        com.google.android.material.floatingactionbutton.FloatingActionButton endCallButton = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (endCallButton == null) {
          break missingId;
        }

        id = R.id.imgSpeaker;
        android.widget.ImageView speakerImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (speakerImage == null) {
          break missingId;
        }

        id = R.id.layoutButton;
        android.widget.LinearLayout buttonLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (buttonLayout == null) {
          break missingId;
        }

        id = R.id.viewSpeaker;
        android.widget.LinearLayout speakerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (speakerLayout == null) {
          break missingId;
        }

        return new CallControlsBinding2((ConstraintLayout) rootView, endCallButton,
            speakerImage, buttonLayout, speakerLayout);
      }
      // id still holds the ID of the step that broke out, so getResourceName names that view, e.g.
      // a name ending in ":id/viewSpeaker" when only the speaker layout is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
