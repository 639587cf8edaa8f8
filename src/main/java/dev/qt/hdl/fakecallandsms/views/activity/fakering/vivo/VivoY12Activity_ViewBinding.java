/*
 * Binds VivoY12Activity's views by id through ButterKnife's Utils and wires three input handlers:
 * touch listeners on the answer and reject buttons and a click listener on btnEnd. The base
 * binding constructor runs first, then each field is looked up. A missing id or a wrong view type
 * makes the lookup fail with the quoted description. The arrow and other buttons are bound as
 * fields only and get no listener here.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.vivo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

public class VivoY12Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private VivoY12Activity target;
    private View rejectView;
    private View answerView;
    private View endView;

    public VivoY12Activity_ViewBinding(VivoY12Activity target, View view) {
        super(target, view);
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mIvBackground = Utils.findRequiredViewAsType(view, R.id.imgBackground, "field 'mIvBackground'", ImageView.class);
        target.mIvMore = Utils.findRequiredViewAsType(view, R.id.ivMore, "field 'mIvMore'", ImageView.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(view, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        target.mTxtAvatarName = Utils.findRequiredViewAsType(view, R.id.txtAvatar, "field 'mTxtAvatarName'", TextView.class);
        target.mTxtIncoming = Utils.findRequiredViewAsType(view, R.id.tv_incoming, "field 'mTxtIncoming'", TextView.class);

        // The reject view is both a field and a touch target. It is found once as a plain View,
        // cast to BouncingButton for the field, and the same View receives the listener.
        rejectView = Utils.findRequiredView(view, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
        target.mBtnReject = Utils.castView(rejectView, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
        rejectView.setOnTouchListener(new VivoY12RejectTouchListener(this, target));

        target.mBtnOther = Utils.findRequiredViewAsType(view, R.id.imgOther, "field 'mBtnOther'", BouncingButton.class);
        target.mBtnArrow = Utils.findRequiredViewAsType(view, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);

        answerView = Utils.findRequiredView(view, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
        target.mBtnAnswer = Utils.castView(answerView, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
        answerView.setOnTouchListener(new VivoY12AnswerTouchListener(this, target));

        target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);

        // btnEnd is looked up only for its click handler and is not stored on the target.
        endView = Utils.findRequiredView(view, R.id.btnEnd, "method 'endClick'");
        endView.setOnClickListener(new VivoY12EndClickListener(this, target));
    }
}
