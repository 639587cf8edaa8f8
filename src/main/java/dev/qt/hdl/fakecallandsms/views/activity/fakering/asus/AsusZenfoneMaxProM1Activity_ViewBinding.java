/*
 * Binds AsusZenfoneMaxProM1Activity's views by id after the base binding done by the super call,
 * including both avatar views and the vertical swipe control, and sends clicks on imgEnd to
 * endClick through a debouncing listener. Utils fails during construction if a required view is
 * missing or has the wrong type.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.asus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class AsusZenfoneMaxProM1Activity_ViewBinding extends BaseThemeActivity_ViewBinding {

	private AsusZenfoneMaxProM1Activity target;
	/**
	 * Holds the end image view that has the click listener.
	 */
	private View imgEndView;

	public AsusZenfoneMaxProM1Activity_ViewBinding(AsusZenfoneMaxProM1Activity target, View view) {
		// Base class views are bound before this class's fields.
		super(target, view);
		this.target = target;

		target.mIvCaller = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
		target.mIvCallerIncoming = Utils.findRequiredViewAsType(view, R.id.ivAvatarInComing, "field 'mIvCallerIncoming'", ImageView.class);
		target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
		target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
		target.mTxtPhone = Utils.findRequiredViewAsType(view, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
		target.mBtnReply = Utils.findRequiredViewAsType(view, R.id.btnReply, "field 'mBtnReply'", TextView.class);
		// Must be a SwipeVerticalButton, the type setupSwipeListener uses for
		// setOnCallPhoneListener.
		target.mSwipeVerticalButton = Utils.findRequiredViewAsType(view, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
		// Bound only as a click target; the activity also looks it up with findViewById for the
		// borderless background.
		View clickView = Utils.findRequiredView(view, R.id.imgEnd, "method 'endClick'");
		imgEndView = clickView;
		// Debounced, so a double tap calls endClick once.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.endClick();
			}
		});
	}
}
