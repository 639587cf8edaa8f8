/*
 * Connects MiA2Activity's view fields to an inflated layout through ButterKnife's internal Utils.
 * The superclass binding runs first, then each required view is looked up by id and cast, and the
 * end button gets a click listener. The string passed with each lookup names the field or method
 * and goes into the exception Utils throws when the id is absent or the view has the wrong type.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.PulsatorLayout;

public class MiA2Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    /**
     * Keeps the bound activity and the view that carries the click listener.
     */
    private MiA2Activity target;
    private View endView;

    public MiA2Activity_ViewBinding(MiA2Activity target, View source) {
        // The superclass runs first so the inherited views are assigned before this subclass binds
        // its own.
        super(target, source);
        this.target = target;
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        target.mFabAnswer = Utils.findRequiredViewAsType(source, R.id.fabAnswer, "field 'mFabAnswer'", FloatingActionButton.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
        target.mTxtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'mTxtAnswer'", TextView.class);
        target.mTxtReject = Utils.findRequiredViewAsType(source, R.id.txtReject, "field 'mTxtReject'", TextView.class);
        target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.layoutPulsator, "field 'mPulsatorLayout'", PulsatorLayout.class);
        // imgEnd is looked up untyped because it only needs a click listener, not a field on the
        // target.
        View view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        this.endView = view;
        view.setOnClickListener(new MiA2EndClickListener(this, target));
    }
}
