/*
 * Binds AsusZenfoneGoActivity's views by id on top of the base binding, which the super call runs
 * first, and sends clicks on btnEnd to endClick through a debouncing listener. A missing or
 * wrongly typed view makes Utils fail during construction.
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

public class AsusZenfoneGoActivity_ViewBinding extends BaseThemeActivity_ViewBinding {

	private AsusZenfoneGoActivity target;
	/**
	 * Holds the end button view that has the click listener.
	 */
	private View btnEndView;

	public AsusZenfoneGoActivity_ViewBinding(AsusZenfoneGoActivity target, View view) {
		// Base fields are bound first, so the base class's views are set before this class's
		// fields.
		super(target, view);
		this.target = target;

		target.mImgAnim1 = Utils.findRequiredViewAsType(view, R.id.ivAvatarAnim1, "field 'mImgAnim1'", ImageView.class);
		target.mImgAnim2 = Utils.findRequiredViewAsType(view, R.id.ivAvatarAnim2, "field 'mImgAnim2'", ImageView.class);
		// The swipe control must be a SwipeHorizontalButtonAsus, because setupSwipeListener calls
		// setOnCallPhoneListener on that type.
		target.mSwipe = Utils.findRequiredViewAsType(view, R.id.layoutSwipe, "field 'mSwipe'", SwipeHorizontalButtonAsus.class);
		target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
		target.mTxtPhone = Utils.findRequiredViewAsType(view, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
		target.mIvCallerIncoming = Utils.findRequiredViewAsType(view, R.id.ivAvatarInComing, "field 'mIvCallerIncoming'", ImageView.class);
		target.mTxtSlide = Utils.findRequiredViewAsType(view, R.id.txtSlide, "field 'mTxtSlide'", TextView.class);
		target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
		// Bound only as a click target; no activity field receives this view.
		View clickView = Utils.findRequiredView(view, R.id.btnEnd, "method 'endClick'");
		btnEndView = clickView;
		// Debounced, so a fast double tap on end calls endClick once.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.endClick();
			}
		});
	}
}
