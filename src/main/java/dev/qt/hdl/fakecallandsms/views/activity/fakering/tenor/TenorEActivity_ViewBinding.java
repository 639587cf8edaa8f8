/*
 * Connects TenorEActivity's view fields to views of its layout by id through ButterKnife's Utils
 * and attaches a click listener to imgEnd. The superclass constructor runs first and binds the
 * base theme views. Each lookup fails with an error that quotes its description string if the id
 * is missing or the view has the wrong type. The binding keeps target and endView as fields.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.tenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class TenorEActivity_ViewBinding extends BaseThemeActivity_ViewBinding{
    private TenorEActivity target;
    private View endView;

    public TenorEActivity_ViewBinding(TenorEActivity target, View view) {
        super(target, view);
        this.target = target;

        target.mIvCaller = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(view, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
        target.mImgReplyMessage = Utils.findRequiredViewAsType(view, R.id.imgReplyMessage, "field 'mImgReplyMessage'", ImageView.class);
        target.mSwipeVerticalButton = Utils.findRequiredViewAsType(view, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
        target.mImgLight = Utils.findRequiredViewAsType(view, R.id.imgLight, "field 'mImgLight'", ImageView.class);
        target.mTxtSim = Utils.findRequiredViewAsType(view, R.id.txtSim, "field 'mTxtSim'", TextView.class);

        // The description names endClick, the activity method tied to this view, and appears in
        // the lookup's error message.
        endView = Utils.findRequiredView(view, R.id.imgEnd, "method 'endClick'");
        endView.setOnClickListener(new TenorEEndClickListener(this, target));
    }
}
