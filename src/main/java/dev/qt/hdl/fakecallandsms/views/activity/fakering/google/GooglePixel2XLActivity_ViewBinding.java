/*
 * Wires GooglePixel2XLActivity to its inflated layout. The base binding runs first, then each view
 * field on the activity is assigned by id. Last, a GoogleEndClickListener is attached to the
 * end-call image. The description strings passed with each lookup name the field or method the
 * view belongs to.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.google;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class GooglePixel2XLActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private GooglePixel2XLActivity target;

    /**
     * Keeps the end-call view that receives the click listener.
     */
    private View bfinEnd;

    public GooglePixel2XLActivity_ViewBinding(GooglePixel2XLActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mIvCaller = butterknife.internal.Utils.b(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mIvCallerIncoming = butterknife.internal.Utils.b(source, R.id.ivAvatarInComing, "field 'mIvCallerIncoming'", ImageView.class);
        target.mLayoutAvatar = butterknife.internal.Utils.b(source, R.id.layoutAvatar, "field 'mLayoutAvatar'", RelativeLayout.class);
        target.mTxtAvatar = butterknife.internal.Utils.b(source, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
        target.mLayoutAnswer = butterknife.internal.Utils.b(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mTxtNameOrPhone = butterknife.internal.Utils.b(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtPhone = butterknife.internal.Utils.b(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
        target.mBtnReply = butterknife.internal.Utils.b(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
        target.mLabelCallFrom = butterknife.internal.Utils.b(source, R.id.labelCallFrom, "field 'mLabelCallFrom'", TextView.class);
        target.mSwipeVerticalButton = butterknife.internal.Utils.b(source, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);

        View view;

        // findRequiredView throws if imgEnd is absent from the layout, so a layout without it
        // fails here rather than at click time.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        bfinEnd = view;

        // The listener gets both this binding and the activity, so it can reach the activity's
        // endClick.
        view.setOnClickListener(
                new GoogleEndClickListener(this, target));
    }
}
