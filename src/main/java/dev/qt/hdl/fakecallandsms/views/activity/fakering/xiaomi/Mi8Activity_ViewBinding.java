/*
 * Finds each Mi8Activity view by id and assigns the activity's fields, after the superclass
 * binding. Reject and answer get touch listeners that call touchReject and touchAnswer. The end
 * image gets only a click listener. ButterKnife's required lookups fail with an exception quoting
 * the description when an id is absent or the view class differs.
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

public class Mi8Activity_ViewBinding extends BaseThemeActivity_ViewBinding {

    private Mi8Activity target;

    /**
     * Views that carry this binding's listeners, stored once the listeners are set.
     */
    private View rejectView;
    private View answerView;
    private View endView;

    public Mi8Activity_ViewBinding(Mi8Activity target, View source) {
        super(target, source);

        this.target = target;

        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);

        // Reject is looked up once as a View, then cast for mBtnReject and kept uncast for the
        // touch listener. The description covers both uses.
        View rejectC = Utils.findRequiredView(source, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
        target.mBtnReject = Utils.castView(rejectC, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
        this.rejectView = rejectC;
        // Built with this binding and the activity; the description ties it to touchReject.
        rejectC.setOnTouchListener(new Mi8RejectTouchListener(this, target));

        target.mBtnOther = Utils.findRequiredViewAsType(source, R.id.imgOther, "field 'mBtnOther'", BouncingButton.class);
        target.mBtnArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);

        // Answer follows the same single-lookup pattern, with its touch listener tied to
        // touchAnswer.
        View answerC = Utils.findRequiredView(source, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
        target.mBtnAnswer = Utils.castView(answerC, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
        this.answerView = answerC;
        answerC.setOnTouchListener(new Mi8AnswerTouchListener(this, target));

        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);

        // imgEnd gets no field, only a Mi8EndClickListener; setupViews fetches it again by id.
        View endC = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        this.endView = endC;
        endC.setOnClickListener(new Mi8EndClickListener(this, target));
    }
}
