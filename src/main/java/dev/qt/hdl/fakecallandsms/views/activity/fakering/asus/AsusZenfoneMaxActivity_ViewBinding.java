/*
 * Binds AsusZenfoneMaxActivity's views by id after the base binding set in the super call,
 * including the reject-with-message text, and sends clicks on btnEnd to endClick through a
 * debouncing listener. Utils fails during construction if a required view is absent or has the
 * wrong type.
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
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonAsus;

public class AsusZenfoneMaxActivity_ViewBinding extends BaseThemeActivity_ViewBinding {

	private AsusZenfoneMaxActivity target;
	/**
	 * Holds the end button view that has the click listener.
	 */
	private View btnEndView;

	public AsusZenfoneMaxActivity_ViewBinding(AsusZenfoneMaxActivity target, View view) {
		// Base views are bound before this class's fields.
		super(target, view);
		this.target = target;

		target.mImgAnim1 = Utils.findRequiredViewAsType(view, R.id.ivAvatarAnim1, "field 'mImgAnim1'", ImageView.class);
		target.mImgAnim2 = Utils.findRequiredViewAsType(view, R.id.ivAvatarAnim2, "field 'mImgAnim2'", ImageView.class);
		// Must be a SwipeHorizontalButtonAsus for setupSwipeListener's setOnCallPhoneListener
		// call.
		target.mSwipe = Utils.findRequiredViewAsType(view, R.id.layoutSwipe, "field 'mSwipe'", SwipeHorizontalButtonAsus.class);
		target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
		target.mTxtPhone = Utils.findRequiredViewAsType(view, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
		target.mIvCallerIncoming = Utils.findRequiredViewAsType(view, R.id.ivAvatarInComing, "field 'mIvCallerIncoming'", ImageView.class);
		target.mTxtSlide = Utils.findRequiredViewAsType(view, R.id.txtSlide, "field 'mTxtSlide'", TextView.class);
		// The layout id is txtRejectWithSms; showAnsweredState hides this view once the call is
		// answered.
		target.mTxtRejectWithMss = Utils.findRequiredViewAsType(view, R.id.txtRejectWithSms, "field 'mTxtRejectWithMss'", TextView.class);
		target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
		// Bound only for clicks; no field of the activity holds this view.
		View clickView = Utils.findRequiredView(view, R.id.btnEnd, "method 'endClick'");
		btnEndView = clickView;
		// Debounced, so repeated quick taps call endClick once.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.endClick();
			}
		});
	}
}
