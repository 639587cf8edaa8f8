/*
 * Binds VivoY93Activity's swipe button, caller text, incoming-call labels and answered-call
 * controls by id through ButterKnife's Utils, then attaches a click listener to btnEnd. The base
 * binding constructor runs before any lookup. A missing id or a mismatched type makes the lookup
 * fail with its description string. This binding sets no listener on the swipe button.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.vivo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButtonVivo;

public class VivoY93Activity_ViewBinding extends BaseThemeActivity_ViewBinding{
    private VivoY93Activity target;
    private View endView;

    public VivoY93Activity_ViewBinding(VivoY93Activity target, View view) {
        super(target, view);
        this.target = target;

        target.mSwipe = Utils.findRequiredViewAsType(view, R.id.btnSwipe, "field 'mSwipe'", SwipeVerticalButtonVivo.class);
        target.mIvBackground = Utils.findRequiredViewAsType(view, R.id.imgBackground, "field 'mIvBackground'", ImageView.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(view, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
        target.mTxtIncomingCall = Utils.findRequiredViewAsType(view, R.id.txtIncoming, "field 'mTxtIncomingCall'", TextView.class);
        target.mTxtSim = Utils.findRequiredViewAsType(view, R.id.txtSim, "field 'mTxtSim'", TextView.class);
        target.mLayoutIncomingCall = Utils.findRequiredViewAsType(view, R.id.layoutIncomingCall, "field 'mLayoutIncomingCall'", RelativeLayout.class);
        // layoutAnswer is fetched with findRequiredView, which checks no type, so the field
        // receives it as a plain View.
        target.mLayoutAnswer = Utils.findRequiredView(view, R.id.layoutAnswer, "field 'mLayoutAnswer'");
        target.mImgContact = Utils.findRequiredViewAsType(view, R.id.imgContact, "field 'mImgContact'", ImageView.class);
        target.mTxtContact = Utils.findRequiredViewAsType(view, R.id.txtContact, "field 'mTxtContact'", TextView.class);
        target.mImgHold = Utils.findRequiredViewAsType(view, R.id.imgHold, "field 'mImgHold'", ImageView.class);
        target.mTxtHold = Utils.findRequiredViewAsType(view, R.id.txtHold, "field 'mTxtHold'", TextView.class);
        target.mImgAddCall = Utils.findRequiredViewAsType(view, R.id.imgAddCall, "field 'mImgAddCall'", ImageView.class);

        // btnEnd is not kept on the target; only this binding's endView holds it.
        endView = Utils.findRequiredView(view, R.id.btnEnd, "method 'endClick'");
        endView.setOnClickListener(new VivoY93EndClickListener(this, target));
    }
}
