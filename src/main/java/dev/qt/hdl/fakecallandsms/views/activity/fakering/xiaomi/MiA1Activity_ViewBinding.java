/*
 * Finds each MiA1Activity view by id in the inflated layout and assigns the activity's fields,
 * after the superclass binding. This includes the floating answer button and the pulsator. The
 * binding attaches a single listener, a click listener on the end image. The answer button's touch
 * handling is installed by the activity itself. ButterKnife's required lookups fail with an
 * exception quoting the description when an id is absent or the view class differs.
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

public class MiA1Activity_ViewBinding extends BaseThemeActivity_ViewBinding {

    private MiA1Activity target;

    private View endButton;

    public MiA1Activity_ViewBinding(MiA1Activity target, View source) {
        super(target, source);

        this.target = target;

        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        // Must be a FloatingActionButton; the activity attaches its answer touch listener to it
        // and calls b() and e() on it.
        target.mFabAnswer = Utils.findRequiredViewAsType(source, R.id.fabAnswer, "field 'mFabAnswer'", FloatingActionButton.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
        target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
        target.mTxtAnswer = Utils.findRequiredViewAsType(source, R.id.txtAnswer, "field 'mTxtAnswer'", TextView.class);
        target.mTxtReject = Utils.findRequiredViewAsType(source, R.id.txtReject, "field 'mTxtReject'", TextView.class);
        // Must be a PulsatorLayout; the activity sets its colour and duration and calls b() and
        // c() on it.
        target.mPulsatorLayout = Utils.findRequiredViewAsType(source, R.id.layoutPulsator, "field 'mPulsatorLayout'", PulsatorLayout.class);

        // The end image gets no field, only a MiA1EndClickListener built with this binding and the
        // activity, and the description names endClick for the failure message.
        this.endButton = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
        this.endButton.setOnClickListener(new MiA1EndClickListener(this, target));
    }
}
