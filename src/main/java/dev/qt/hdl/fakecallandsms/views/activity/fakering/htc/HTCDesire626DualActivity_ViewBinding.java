/*
 * Wires HTCDesire626DualActivity to its layout. The view fields and ids are the same as in the 10
 * Pro binding, but the buttons are bound in the order answer, decline, end, each with a Htc626
 * listener class. The base binding runs first. Then the fields are assigned. Then each button is
 * looked up, kept in its bfin field and given its listener.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.htc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

/** ButterKnife view binding for HTCDesire626DualActivity */
public class HTCDesire626DualActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private HTCDesire626DualActivity target;

    /**
     * One field per wired button, so each button view stays held by the binding after
     * construction.
     */
    private View bfinAnswer;

    private View bfinDecline;

    private View bfinEnd;

    public HTCDesire626DualActivity_ViewBinding(HTCDesire626DualActivity target, View source) {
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

        // findRequiredView throws when btnAnswer is missing, so the activity's layout must contain
        // all three button ids.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
        bfinAnswer = view;

        // The listener receives the binding and the activity; the answer, decline and end buttons
        // each get a separate listener class.
        view.setOnClickListener(
                new Htc626AnswerClickListener(this, target));

        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
        bfinDecline = view;

        view.setOnClickListener(
                new Htc626DeclineClickListener(this, target));

        // The same local view is reused for the last lookup; earlier buttons remain reachable
        // through bfinAnswer and bfinDecline.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
        bfinEnd = view;

        view.setOnClickListener(
                new Htc626EndClickListener(this, target));
    }
}
