/*
 * Binds the SonyXperiaD5322 layout's views to the activity's fields and hooks up the end button's
 * click handler. ButterKnife's Utils throws if a required id is missing or the view is of another
 * type.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.sony;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButton;

public class SonyXperiaD5322Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private SonyXperiaD5322Activity target;
    private View endView;

    public SonyXperiaD5322Activity_ViewBinding(final SonyXperiaD5322Activity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mAvatar'", ImageView.class);
        target.mAvatarDefault = Utils.findRequiredViewAsType(source, R.id.imgAvatarDef, "field 'mAvatarDefault'", ImageView.class);
        target.mTxtIncoming = Utils.findRequiredViewAsType(source, R.id.txtIncoming, "field 'mTxtIncoming'", TextView.class);
        target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtSubPhone = Utils.findRequiredViewAsType(source, R.id.txtSubPhone, "field 'mTxtSubPhone'", TextView.class);
        target.mLayoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'mLayoutMessage'", LinearLayout.class);
        target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", LinearLayout.class);
        // btnEnd is both a field and a click target, so it is found once as a plain View and
        // reused for both.
        view = Utils.findRequiredView(source, R.id.btnEnd, "field 'mBtnEnd' and method 'endClick'");
        // castView checks that the found view is a TextView before it is stored as mBtnEnd; a
        // mismatch throws, with the given description in the message.
        target.mBtnEnd = Utils.castView(view, R.id.btnEnd, "field 'mBtnEnd'", TextView.class);
        endView = view;
        view.setOnClickListener(new XperiaD5322EndListener(this, target));
        // The swipe button is bound after the end listener is set, and it is bound before
        // setupViews registers its own listener on it.
        target.mSwipeButton = Utils.findRequiredViewAsType(source, R.id.swButton, "field 'mSwipeButton'", SwipeHorizontalButton.class);
    }
}
