/*
 * Wires HTCDesire10ProActivity to its layout. The base binding runs first, then the mute, caller,
 * incoming and answer views are assigned by id. Three buttons then get listeners in the order
 * decline, end, answer. One local view variable is reused for the three lookups, so each button is
 * also copied into its own bfin field.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.htc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class HTCDesire10ProActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private HTCDesire10ProActivity target;

    private View bfinDecline;

    private View bfinEnd;

    private View bfinAnswer;

    public HTCDesire10ProActivity_ViewBinding(HTCDesire10ProActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mBtnMute = butterknife.internal.Utils.b(source, R.id.imgMute, "field 'mBtnMute'", ImageView.class);
        target.mTxtMute = butterknife.internal.Utils.b(source, R.id.txtMute, "field 'mTxtMute'", TextView.class);
        target.mIvCaller = butterknife.internal.Utils.b(source, R.id.imgAvatar, "field 'mIvCaller'", ImageView.class);
        target.mTxtIncoming = butterknife.internal.Utils.b(source, R.id.txtIncoming, "field 'mTxtIncoming'", TextView.class);
        target.mLayoutIncoming = butterknife.internal.Utils.b(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", RelativeLayout.class);
        target.mLayoutAnswer = butterknife.internal.Utils.b(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", RelativeLayout.class);
        target.mTxtNameOrPhone = butterknife.internal.Utils.b(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtPhone = butterknife.internal.Utils.b(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);

        View view;

        // Decline is bound first; each of the three lookups throws if its id is absent, so all
        // three buttons must exist in the layout.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
        bfinDecline = view;

        // Each listener takes both the binding and the activity, pairing one button with one
        // activity method.
        view.setOnClickListener(
                new HtcDeclineClickListener(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
        bfinEnd = view;

        view.setOnClickListener(
                new HtcEndClickListener(this, target));

        // Reassigning view is safe because the previous button is already held in bfinEnd.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
        bfinAnswer = view;

        view.setOnClickListener(
                new HtcAnswerClickListener(this, target));
    }
}
