/*
 * Binds PocophoneF1Activity's fields by id through ButterKnife's internal Utils after the
 * superclass has bound the inherited views. The fields cover the buttons, texts, background,
 * contact and SIM views that the activity's variants change. Touch listeners go on the reject and
 * answer buttons and a click listener on the end button, and each listened view is kept in a
 * field. A missing id or a view of another type makes the constructor throw with the quoted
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

public class PocophoneF1Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private PocophoneF1Activity target;
    private View rejectView;
    private View answerView;
    private View endView;

    public PocophoneF1Activity_ViewBinding(PocophoneF1Activity target, View source) {
        super(target, source);
        this.target = target;
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        // Fetched untyped first, so one lookup serves both the cast into mBtnReject and the touch
        // listener. castView fails if the view is not a BouncingButton.
        View view = Utils.findRequiredView(source, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
        target.mBtnReject = Utils.castView(view, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
        this.rejectView = view;
        view.setOnTouchListener(new PocophoneF1RejectTouchListener(this, target));
        target.mBtnArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);
        // The answer button uses the same single-lookup pattern as reject.
        View view2 = Utils.findRequiredView(source, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
        target.mBtnAnswer = Utils.castView(view2, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
        this.answerView = view2;
        view2.setOnTouchListener(new PocophoneF1AnswerTouchListener(this, target));
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        // These five lookups do not depend on the device name, so the layout must contain all of
        // their ids for every variant, even those that never change them.
        target.mTxtReplyWithMsg = Utils.findRequiredViewAsType(source, R.id.txtReplyWithMsg, "field 'mTxtReplyWithMsg'", TextView.class);
        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);
        target.mTxtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'mTxtContact'", TextView.class);
        target.mIvContact = Utils.findRequiredViewAsType(source, R.id.ivContact, "field 'mIvContact'", ImageView.class);
        target.mSim1 = Utils.findRequiredViewAsType(source, R.id.viewSim1, "field 'mSim1'", ImageView.class);
        // The end view is not stored on the target; only the click listener is attached.
        View view3 = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        this.endView = view3;
        view3.setOnClickListener(new PocophoneF1EndClickListener(this, target));
    }
}
