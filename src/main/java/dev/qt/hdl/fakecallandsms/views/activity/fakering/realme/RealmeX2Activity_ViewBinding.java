/*
 * Binds RealmeX2Activity's views from the inflated root and attaches click listeners to the end,
 * answer and decline buttons; each listener takes this binding and the activity. The end button is
 * also stored in mImgEnd as an ImageView because setupViews swaps its image for some devices. The
 * answer and decline buttons are bound only for clicks and kept in fields of this binding.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.realme;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class RealmeX2Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private RealmeX2Activity target;

    private View endCallView;

    private View answerView;

    private View declineView;

    public RealmeX2Activity_ViewBinding(final RealmeX2Activity target, final View view) {
        super(target, view);
        this.target = target;
        // Bound as a plain View because setupViews only sets its background.
        target.mRootView = Utils.findRequiredView(view, R.id.rootView, "field 'mRootView'");
        target.mIvCaller = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        View endCallView = Utils.findRequiredView(view, R.id.btnEnd, "field 'mImgEnd' and method 'endClick'");
        target.mImgEnd = Utils.castView(endCallView, R.id.btnEnd, "field 'mImgEnd'", ImageView.class);
        this.endCallView = endCallView;
        endCallView.setOnClickListener(new RealmeX2EndClickListener(this, target));
        target.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mLayoutIncoming = Utils.findRequiredViewAsType(view, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(view, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        target.mTxtAvatar = Utils.findRequiredViewAsType(view, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
        // A missing btnAnswer or btnDecline throws during construction, with answerClick or
        // declineClick named in the message.
        View answerView = Utils.findRequiredView(view, R.id.btnAnswer, "method 'answerClick'");
        this.answerView = answerView;
        answerView.setOnClickListener(new RealmeX2AnswerClickListener(this, target));
        View declineView = Utils.findRequiredView(view, R.id.btnDecline, "method 'declineClick'");
        this.declineView = declineView;
        declineView.setOnClickListener(new RealmeX2DeclineClickListener(this, target));
    }
}
