/*
 * Binds OnePlus8Activity's views by resource id after the base binding constructor has run, and
 * attaches the end-call listener to imgEnd. Each lookup is required, so a layout missing any id
 * fails during construction with the quoted description.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.oneplus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButtonOnePlus;

public class OnePlus8Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private OnePlus8Activity target;

    private View endCallButton;

    public OnePlus8Activity_ViewBinding(OnePlus8Activity target, View source) {
        super(target, source);

        this.target = target;

        target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        target.mTvNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTvNameOrPhone'", TextView.class);
        target.mTvSubPhone = Utils.findRequiredViewAsType(source, R.id.txtSubPhone, "field 'mTvSubPhone'", TextView.class);
        target.mTvIncoming = Utils.findRequiredViewAsType(source, R.id.txtIncoming, "field 'mTvIncoming'", TextView.class);
        // Bound as a plain View, since the activity only toggles its visibility.
        target.mIvHD = Utils.findRequiredView(source, R.id.ivHD, "field 'mIvHD'");
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
        target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'mIvMsg'", ImageView.class);
        target.mIvBusy = Utils.findRequiredViewAsType(source, R.id.ivBusy, "field 'mIvBusy'", ImageView.class);
        target.mBtnSwipe = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mBtnSwipe'", SwipeVerticalButtonOnePlus.class);
        target.mViewAnswer = Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mViewAnswer'");

        // The description names endClick; the listener gets both this binding and the activity.
        endCallButton = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        endCallButton.setOnClickListener(new OnePlus8EndClickListener(this, target));
    }
}
