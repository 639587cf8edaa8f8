/*
 * Looks up each view of the inflated layout by id and stores it in the matching package-visible
 * field of VivoY95Activity, after the superclass binding has run. ButterKnife's findRequiredView
 * calls fail with an exception quoting the given description when an id is absent. The AsType
 * variants also fail when the found view has a different class. The end button gets no field; it
 * only receives a VivoEndClickListener that is given both this binding and the activity.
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

public class VivoY95Activity_ViewBinding extends BaseThemeActivity_ViewBinding {

    private VivoY95Activity target;

    private View endButton;

    public VivoY95Activity_ViewBinding(VivoY95Activity target, View source) {
        super(target, source);

        this.target = target;

        // The swipe control must be a SwipeVerticalButtonVivo, because the activity installs its
        // call listener through that type.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipe'", SwipeVerticalButtonVivo.class);

        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mIvBackground'", ImageView.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
        target.mTxtIncomingCall = Utils.findRequiredViewAsType(source, R.id.txtIncoming, "field 'mTxtIncomingCall'", TextView.class);
        target.mTxtSim = Utils.findRequiredViewAsType(source, R.id.txtSim, "field 'mTxtSim'", TextView.class);
        target.mLayoutIncomingCall = Utils.findRequiredViewAsType(source, R.id.layoutIncomingCall, "field 'mLayoutIncomingCall'", RelativeLayout.class);
        // Plain lookup without a type check, since mLayoutAnswer is declared as View and only its
        // visibility is changed.
        target.mLayoutAnswer = Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mLayoutAnswer'");

        // The description "method 'endClick'" ends up in the failure message. The view is kept in
        // endButton after its listener is attached.
        this.endButton = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
        this.endButton.setOnClickListener(new VivoEndClickListener(this, target));
    }
}
