package dev.qt.hdl.fakecallandsms.views.activity.fakering.oppo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class OppoA52Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    public OppoA52Activity_ViewBinding(OppoA52Activity target, View source) {
        super(target, source);
        this.target = target;

        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        answerButton = Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
        answerButton.setOnClickListener(new OppoA52AnswerListener(this, target));
        declineButton = Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
        declineButton.setOnClickListener(new OppoA52DeclineListener(this, target));
        endButton = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
        endButton.setOnClickListener(new OppoA52EndListener(this, target));
    }

    private OppoA52Activity target;
    private View answerButton;
    private View declineButton;
    private View endButton;
}
