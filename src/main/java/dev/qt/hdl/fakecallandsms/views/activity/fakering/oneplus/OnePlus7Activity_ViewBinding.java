/*
 * Binds OnePlus7Activity's views by resource id from the inflated source view, after the base
 * binding constructor has run, and wires the end-call image. Every lookup is required, so a layout
 * missing any of these ids fails during construction with an exception that quotes the field
 * description.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.oneplus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButtonOnePlus;

public class OnePlus7Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    /**
     * The target and the end-call view are kept as fields of the binding after construction.
     */
    private OnePlus7Activity target;

    private View endCallButton;

    public OnePlus7Activity_ViewBinding(OnePlus7Activity target, View source) {
        super(target, source);

        this.target = target;

        target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        // Typed lookups also cast the view, so a view of another class under the same id fails
        // with the quoted description.
        target.mTvNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTvNameOrPhone'", TextView.class);
        target.mTvSubPhone = Utils.findRequiredViewAsType(source, R.id.txtSubPhone, "field 'mTvSubPhone'", TextView.class);
        target.mTvIncoming = Utils.findRequiredViewAsType(source, R.id.txtIncoming, "field 'mTvIncoming'", TextView.class);
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
        target.mIvCallerAnswer = Utils.findRequiredViewAsType(source, R.id.ivCallerAnswer, "field 'mIvCallerAnswer'", ImageView.class);
        target.mViewIncomingCall = Utils.findRequiredViewAsType(source, R.id.viewIncoming, "field 'mViewIncomingCall'", LinearLayout.class);
        target.mBtnSwipe = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mBtnSwipe'", SwipeVerticalButtonOnePlus.class);
        target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.ivMsg, "field 'mIvMsg'", ImageView.class);
        target.mIvBusy = Utils.findRequiredViewAsType(source, R.id.ivBusy, "field 'mIvBusy'", ImageView.class);
        target.mViewAnswer = Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mViewAnswer'");

        // Here the description names endClick instead of a field. The click listener is built with
        // both this binding and the activity.
        endCallButton = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        endCallButton.setOnClickListener(new OnePlus7EndClickListener(this, target));
    }
}
