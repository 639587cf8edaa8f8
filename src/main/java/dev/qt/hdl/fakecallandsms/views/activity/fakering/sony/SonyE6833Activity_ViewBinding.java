/*
 * Wires the views of the SonyE6833 screen into the activity's fields and attaches the end click
 * listener. Lookups go through ButterKnife's Utils, which throws if a required id is absent or the
 * view is of the wrong type.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.sony;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.PulsatorLayout;

public class SonyE6833Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private SonyE6833Activity target;
    private View endView;

    public SonyE6833Activity_ViewBinding(final SonyE6833Activity target, View source) {
        // The superclass binding runs first to set the fields declared through BaseThemeActivity.
        super(target, source);
        this.target = target;

        View view;
        // ivAvatar is bound to mIvCaller, which is the answered-state avatar. ivAvatarInComing is
        // bound to mIvCallerIncoming, which is shown while ringing.
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mIvCallerIncoming = Utils.findRequiredViewAsType(source, R.id.ivAvatarInComing, "field 'mIvCallerIncoming'", ImageView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mFabAnswer = Utils.findRequiredViewAsType(source, R.id.fabAnswer, "field 'mFabAnswer'", FloatingActionButton.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
        target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
        target.mTxtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'mTxtAnswer'", TextView.class);
        target.mTxtReject = Utils.findRequiredViewAsType(source, R.id.txtReject, "field 'mTxtReject'", TextView.class);
        target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.layoutPulsator, "field 'mPulsatorLayout'", PulsatorLayout.class);
        // imgEnd is looked up only for its click handler and is not stored in any activity field.
        // setupViews finds it again by id to give it a borderless background.
        view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        endView = view;
        // The binding keeps the view in endView and sets a listener built from this binding and
        // the target activity.
        view.setOnClickListener(new SonyE6833EndListener(this, target));
    }
}
