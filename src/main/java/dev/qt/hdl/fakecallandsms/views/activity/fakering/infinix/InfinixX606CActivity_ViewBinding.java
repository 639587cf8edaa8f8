/*
 * Looks up each view of the X606C layout by id and stores it in the matching field of
 * InfinixX606CActivity after the base binding has run, then routes clicks on btnEnd to endClick.
 * findRequiredViewAsType throws an exception naming the field when a view is missing or of the
 * wrong class, so the layout must keep every one of these ids with these types.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.infinix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.CircleImageView;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonInfinix;

public class InfinixX606CActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  /**
   * The activity is captured for the click listener; endView holds the btnEnd view that carries
   * it.
   */
  private InfinixX606CActivity target;

  private View endView;

  public InfinixX606CActivity_ViewBinding(final InfinixX606CActivity target, View source) {
    // The base-class binding runs before any field of this class is set.
    super(target, source);

    this.target = target;

    View view;
    // ivAvatar must be a CircleImageView because applyCallerImageStyle calls setBorderColor on it.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", CircleImageView.class);
    // ivBackground holds the full-screen avatar in the x652b variant and is hidden again after
    // answering.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mBackground'", ImageView.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    // btnSwipe must be a SwipeHorizontalButtonInfinix, since setupSwipeListener sets its call
    // listener.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipe'", SwipeHorizontalButtonInfinix.class);
    // layoutIncoming is a LinearLayout here, unlike the RelativeLayout used by the X559C and X603
    // screens; the field type must match the layout.
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    // The txtIncoming view feeds mTxtIncomingCall, which gets the extra icon for x650b and x652b
    // and later the label_calling text.
    target.mTxtIncomingCall = Utils.findRequiredViewAsType(source, R.id.txtIncoming, "field 'mTxtIncomingCall'", TextView.class);
    // The add-call and record icons are bound because showCallingState replaces their images for
    // x652b.
    target.mIvAddCall = Utils.findRequiredViewAsType(source, R.id.ivAddCall, "field 'mIvAddCall'", ImageView.class);
    target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.ivRecord, "field 'mIvRecord'", ImageView.class);
    // btnEnd is bound for its click only; the activity looks it up again by id to make its
    // background borderless.
    view = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
    endView = view;
    // The debounce ignores a repeat click before the previous one clears, so a double tap calls
    // endClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endClick();
      }
    });
  }
}
