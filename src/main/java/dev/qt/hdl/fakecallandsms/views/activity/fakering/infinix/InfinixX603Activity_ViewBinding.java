/*
 * Looks up each view of the X603 layout by id and stores it in the matching field of
 * InfinixX603Activity after the base binding has run, then routes clicks on imgEnd to endClick. It
 * matches the X559C binding except for the extra ivBackground field. findRequiredViewAsType throws
 * an exception naming the field when an id is absent or has the wrong class, so layout and field
 * types must stay in step.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.infinix;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.PulsatorLayout;

public class InfinixX603Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  /**
   * The activity is captured for the click listener; endView holds the imgEnd view that carries
   * it.
   */
  private InfinixX603Activity target;

  private View endView;

  public InfinixX603Activity_ViewBinding(final InfinixX603Activity target, View source) {
    // The base-class binding runs before any field of this class is set.
    super(target, source);

    this.target = target;

    View view;
    // The avatar view is bound even though this activity loads the avatar into mIvBackground, so
    // the layout must still contain ivAvatar.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    // The FAB and pulsator classes are checked here because the activity calls hide/show and
    // setColor/start/stop on them.
    target.mFabAnswer = Utils.findRequiredViewAsType(source, R.id.fabAnswer, "field 'mFabAnswer'", FloatingActionButton.class);
    target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.layoutPulsator, "field 'mPulsatorLayout'", PulsatorLayout.class);
    // Both layouts are checked here because loadBackgroundImage changes their background and
    // onPrepare toggles their visibility.
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", RelativeLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mTxtIncomingVia = Utils.findRequiredViewAsType(source, R.id.txtIncomingCall, "field 'mTxtIncomingVia'", TextView.class);
    // ivBackground receives the avatar in loadBackgroundImage; if this id is missing from the
    // layout, binding fails.
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);
    // imgEnd is bound for its click only; the activity looks it up again by id for the borderless
    // background.
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endView = view;
    // The debounce drops a repeat click before the previous one clears, so endClick runs once per
    // tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endClick();
      }
    });
  }
}
