/*
 * Binds the X4 layout's views into MotorolaX4PlayActivity's fields through ButterKnife's Utils,
 * after the base binding has run. Each lookup is required and throws with the field name if the id
 * is missing or the view has the wrong type. imgEnd is kept only in this binding as endView and
 * receives the click listener built from the binding and the activity; its description names
 * endClick.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.motorola;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class MotorolaX4PlayActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
    private MotorolaX4PlayActivity activity;
    private View endView;

    public MotorolaX4PlayActivity_ViewBinding(final MotorolaX4PlayActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // mIvCaller is bound from R.id.ivAvatar, the avatar circle revealed on answer.
        activity.mIvCaller = Utils.findRequiredViewAsType(view, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
        activity.mLayoutAvatar = Utils.findRequiredViewAsType(view, R.id.layoutAvatar, "field 'mLayoutAvatar'", RelativeLayout.class);
        activity.mTxtAvatar = Utils.findRequiredViewAsType(view, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
        activity.mLayoutAnswer = Utils.findRequiredViewAsType(view, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
        activity.mTxtNameOrPhone = Utils.findRequiredViewAsType(view, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
        activity.mTxtPhone = Utils.findRequiredViewAsType(view, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
        // btnReply is looked up as a TextView; a view of another type in the layout would make
        // this required lookup throw.
        activity.mBtnReply = Utils.findRequiredViewAsType(view, R.id.btnReply, "field 'mBtnReply'", TextView.class);
        activity.mSwipeVerticalButton = Utils.findRequiredViewAsType(view, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
        // The lookup uses the layout's id txtCallForm for the field mTxtCallFrom.
        activity.mTxtCallFrom = Utils.findRequiredViewAsType(view, R.id.txtCallForm, "field 'mTxtCallFrom'", TextView.class);
        activity.mImgBackground = Utils.findRequiredViewAsType(view, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);
        // The root is no longer needed once all the fields are bound, so the view parameter is
        // reused for imgEnd. This line must stay after the lookups above.
        view = Utils.findRequiredView(view, R.id.imgEnd, "method 'endClick'");
        this.endView = view;
        view.setOnClickListener(new MotorolaX4EndClickListener(this, activity));
    }
}
