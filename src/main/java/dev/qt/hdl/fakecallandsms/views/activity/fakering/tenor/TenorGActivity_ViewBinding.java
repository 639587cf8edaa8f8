/*
 * Assigns TenorGActivity's view fields from the layout through ButterKnife's Utils lookups, after
 * the base binding constructor has run, then registers the click listener on imgEnd. Unlike the
 * TenorE binding, it adds the avatar layout, the avatar text and the call-from label, and it has
 * no SIM text. Each lookup fails with an error that quotes its description string when the id is
 * absent or the view type does not match.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.tenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class TenorGActivity_ViewBinding extends BaseThemeActivity_ViewBinding{
    private TenorGActivity target;
    private View endView;

    public TenorGActivity_ViewBinding(TenorGActivity target, View view) {
        super(target, view);
        this.target = target;

        target.mIvCaller = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mLayoutAvatar = Utils.findRequiredViewAsType(view, R.id.layoutAvatar, "field 'mLayoutAvatar'", RelativeLayout.class);
        target.mTxtAvatar = Utils.findRequiredViewAsType(view, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(view, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
        target.mImgReplyMessage = Utils.findRequiredViewAsType(view, R.id.imgReplyMessage, "field 'mImgReplyMessage'", ImageView.class);
        target.mSwipeVerticalButton = Utils.findRequiredViewAsType(view, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
        // The field mTxtCallFrom is bound to the id txtCallForm, and a rename of either must keep
        // this pairing.
        target.mTxtCallFrom = Utils.findRequiredViewAsType(view, R.id.txtCallForm, "field 'mTxtCallFrom'", TextView.class);
        target.mImgLight = Utils.findRequiredViewAsType(view, R.id.imgLight, "field 'mImgLight'", ImageView.class);

        endView = Utils.findRequiredView(view, R.id.imgEnd, "method 'endClick'");
        endView.setOnClickListener(new TenorGEndClickListener(this, target));
    }
}
