/*
 * Binds the SonyXperiaF5121 layout's views into the activity's fields and sets the end button's
 * click listener. Each lookup uses ButterKnife's Utils, which throws if the id is missing or the
 * view is of the wrong type, naming the field in the message.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.sony;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.TextViewBlink;
import dev.qt.hdl.fakecallandsms.widgets.ViewPairNumber;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButton;

public class SonyXperiaF5121Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private SonyXperiaF5121Activity target;
    private View endView;

    public SonyXperiaF5121Activity_ViewBinding(final SonyXperiaF5121Activity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        // mTxtIncoming must be a TextViewBlink and mViewPairNumber a ViewPairNumber in the layout,
        // because the activity calls their blink and pairing methods directly.
        target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", LinearLayout.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtSubPhone = Utils.findRequiredViewAsType(source, R.id.txtSubPhone, "field 'mTxtSubPhone'", TextView.class);
        target.mSwipeButton = Utils.findRequiredViewAsType(source, R.id.swButton, "field 'mSwipeButton'", SwipeHorizontalButton.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mAvatar'", ImageView.class);
        target.mTxtIncoming = Utils.findRequiredViewAsType(source, R.id.txtIncoming, "field 'mTxtIncoming'", TextViewBlink.class);
        target.mViewPairNumber = Utils.findRequiredViewAsType(source, R.id.viewPairNumber, "field 'mViewPairNumber'", ViewPairNumber.class);
        // btnEnd is bound only for its click handler. The view is kept in endView and gets a
        // listener built from this binding and the target.
        view = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
        endView = view;
        view.setOnClickListener(new XperiaF5121EndListener(this, target));
    }
}
