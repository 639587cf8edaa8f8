/*
 * Binds OtherIosActivity's fields to views found by id in the inflated root, then hooks the end
 * button to an OtherIosEndClickListener that holds this binding and the activity. The response and
 * answer layouts are bound as plain View because the activity only changes their visibility.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.others;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonIos;

public class OtherIosActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private OtherIosActivity target;

    private View endCallView;

    public OtherIosActivity_ViewBinding(final OtherIosActivity target, final View view) {
        super(target, view);
        this.target = target;
        target.mTxtNameOrPhone = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tvNameCaller, "field 'mTxtNameOrPhone'", TextView.class);
        target.mTxtSubPhone = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tvPhoneCaller, "field 'mTxtSubPhone'", TextView.class);
        target.mBackground = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgBackground, "field 'mBackground'", ImageView.class);
        target.mSwipeButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.swButton, "field 'mSwipeButton'", SwipeHorizontalButtonIos.class);
        target.mLayoutResponse = butterknife.internal.Utils.findRequiredView(view, R.id.layoutResponse, "field 'mLayoutResponse'");
        target.mLayoutAnswer = butterknife.internal.Utils.findRequiredView(view, R.id.layoutAnswer, "field 'mLayoutAnswer'");
        // R.id.btnEnd is the same view that OtherIosActivity.setupViews passes to
        // applyBorderlessBackgrounds; a missing id throws here, with endClick named in the
        // message.
        View endCallView = butterknife.internal.Utils.findRequiredView(view, R.id.btnEnd, "method 'endClick'");
        this.endCallView = endCallView;
        endCallView.setOnClickListener(new OtherIosEndClickListener(this, target));
    }
}
