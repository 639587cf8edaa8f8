/*
 * Assigns Note5ProActivity's views by id with ButterKnife's internal Utils after the superclass
 * binding. It installs touch listeners on the reject and answer buttons and a click listener on
 * the end button, keeping each listened view in a field next to the target. Every lookup is
 * required, so a layout missing any of these ids makes the constructor throw with the quoted
 * description.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

public class Note5ProActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private Note5ProActivity target;
    private View rejectView;
    private View answerView;
    private View endView;

    public Note5ProActivity_ViewBinding(Note5ProActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        // The reject view is fetched once as a plain View, so the same instance is cast into
        // mBtnReject and given the touch listener. castView checks that it is a BouncingButton.
        View view = Utils.findRequiredView(source, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
        target.mBtnReject = Utils.castView(view, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
        this.rejectView = view;
        view.setOnTouchListener(new Note5ProRejectTouchListener(this, target));
        target.mBtnOther = Utils.findRequiredViewAsType(source, R.id.imgOther, "field 'mBtnOther'", BouncingButton.class);
        target.mBtnArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);
        // The answer button follows the same fetch, cast and listen pattern as reject.
        View view2 = Utils.findRequiredView(source, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
        target.mBtnAnswer = Utils.castView(view2, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
        this.answerView = view2;
        view2.setOnTouchListener(new Note5ProAnswerTouchListener(this, target));
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        // imgEnd needs only a click listener and no field on the target, so it is not cast.
        View view3 = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        this.endView = view3;
        view3.setOnClickListener(new Note5ProEndClickListener(this, target));
    }
}
