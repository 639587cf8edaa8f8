/*
 * Binds RealmeC12Activity's views from the inflated root through ButterKnife's Utils and attaches
 * three listeners: touch listeners on the reject and answer buttons and a click listener on the
 * end button. Each listener is built with this binding and the activity, and the three listener
 * views are also kept in fields of this binding. Every lookup is required, so a missing id or a
 * wrong type throws during construction.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.realme;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

public class RealmeC12Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private RealmeC12Activity target;

    private View rejectView;

    private View answerView;

    private View endCallView;

    public RealmeC12Activity_ViewBinding(final RealmeC12Activity target, final View view) {
        super(target, view);
        this.target = target;
        target.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'mIvAvatar'", ImageView.class);
        target.mIvBackground = Utils.findRequiredViewAsType(view, R.id.imgBackground, "field 'mIvBackground'", ImageView.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(view, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        // For a view that carries both a field and a listener, findRequiredView first fetches the
        // plain View and castView then checks that it is a BouncingButton. The same instance
        // therefore serves as both the field and the listener target.
        View rejectView = Utils.findRequiredView(view, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
        target.mBtnReject = Utils.castView(rejectView, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
        this.rejectView = rejectView;
        // A touch listener is used rather than a click listener so that touchReject sees the raw
        // MotionEvent and can act on ACTION_DOWN.
        rejectView.setOnTouchListener(new RealmeC12RejectTouchListener(this, target));
        target.mBtnOther = Utils.findRequiredViewAsType(view, R.id.imgOther, "field 'mBtnOther'", BouncingButton.class);
        target.mBtnArrow = Utils.findRequiredViewAsType(view, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);
        View answerView = Utils.findRequiredView(view, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
        target.mBtnAnswer = Utils.castView(answerView, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
        this.answerView = answerView;
        answerView.setOnTouchListener(new RealmeC12AnswerTouchListener(this, target));
        target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mTxtVideoCall = Utils.findRequiredViewAsType(view, R.id.txtVideoCall, "field 'mTxtVideoCall'", TextView.class);
        // The end button is cast to ImageView so that RealmeC12Activity.showAnsweredUi can change
        // its image.
        View endCallView = Utils.findRequiredView(view, R.id.btnEnd, "field 'mBtnEndCall' and method 'endClick'");
        target.mBtnEndCall = Utils.castView(endCallView, R.id.btnEnd, "field 'mBtnEndCall'", ImageView.class);
        this.endCallView = endCallView;
        endCallView.setOnClickListener(new RealmeC12EndClickListener(this, target));
    }
}
