/*
 * Wraps an incoming-call screen rooted in a LinearLayout with fifteen children: a chronometer,
 * four ImageViews, a CircleImageView avatar, two RelativeLayouts, a LinearLayout, five TextViews
 * and one plain View. bind resolves them in field order and throws, naming the first id it cannot
 * find. Several resource ids use snake_case entries such as iv_anim_answer, while the fields use
 * camelCase. The root is cast only after every lookup has succeeded.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding14 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView ivAnimAnswer;

    @NonNull
    public final ImageView ivAnimEnd;

    @NonNull
    public final ImageView ivAnswer;

    @NonNull
    public final CircleImageView ivAvatarIncoming;

    @NonNull
    public final ImageView ivReject;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutInfoCaller;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView tvIncoming;

    @NonNull
    public final TextView tvNameCaller;

    @NonNull
    public final TextView tvPhoneCaller;

    @NonNull
    public final TextView tvRejectWithMsg;

    @NonNull
    public final TextView txtTime;

    /**
     * Typed as a plain View, so bind accepts any widget that carries view_center. Its resource
     * entry differs from the field name by more than case.
     */
    @NonNull
    public final View vwCenter;

    /**
     * Sixteen parameters are matched by position only, and many share a type: five TextViews, four
     * ImageViews and two RelativeLayouts. Reordering arguments when calling this directly would
     * swap views without any compile error.
     */
    public IncomingCallBinding14(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer, @NonNull ImageView ivAnimAnswer, @NonNull ImageView ivAnimEnd, @NonNull ImageView ivAnswer, @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivReject, @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutInfoCaller, @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming, @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller, @NonNull TextView tvRejectWithMsg, @NonNull TextView txtTime, @NonNull View vwCenter) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.ivAnimAnswer = ivAnimAnswer;
        this.ivAnimEnd = ivAnimEnd;
        this.ivAnswer = ivAnswer;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivReject = ivReject;
        this.layoutBottom = layoutBottom;
        this.layoutInfoCaller = layoutInfoCaller;
        this.layoutTop = layoutTop;
        this.tvIncoming = tvIncoming;
        this.tvNameCaller = tvNameCaller;
        this.tvPhoneCaller = tvPhoneCaller;
        this.tvRejectWithMsg = tvRejectWithMsg;
        this.txtTime = txtTime;
        this.vwCenter = vwCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomingCallBinding14 bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. That order decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            // From here on, most ids are snake_case entries, while chronometer, ivAvatarIncoming
            // and txtTime keep camelCase. Each lookup must use the exact entry name, and the
            // exception message shows that entry rather than the field name.
            id = R.id.iv_anim_answer;
            ImageView ivAnimAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimAnswer == null) {
                break missingId;
            }

            id = R.id.iv_anim_end;
            ImageView ivAnimEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimEnd == null) {
                break missingId;
            }

            id = R.id.iv_answer;
            ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswer == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarIncoming == null) {
                break missingId;
            }

            id = R.id.iv_reject;
            ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
            if (ivReject == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_info_caller;
            LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoCaller == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_incoming;
            TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
            if (tvIncoming == null) {
                break missingId;
            }

            id = R.id.tv_name_caller;
            TextView tvNameCaller = ViewBindings.findChildViewById(rootView, id);
            if (tvNameCaller == null) {
                break missingId;
            }

            id = R.id.tv_phone_caller;
            TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCaller == null) {
                break missingId;
            }

            id = R.id.tv_reject_with_msg;
            TextView tvRejectWithMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectWithMsg == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // This is the last lookup; a null here reports view_center, because every lookup
            // before it has already passed.
            id = R.id.view_center;
            View vwCenter = ViewBindings.findChildViewById(rootView, id);
            if (vwCenter == null) {
                break missingId;
            }

            // Every argument is non-null at this point, so the LinearLayout cast of the root is
            // the only step left that can fail.
            return new IncomingCallBinding14((LinearLayout) rootView, chronometer, ivAnimAnswer,
                    ivAnimEnd, ivAnswer, ivAvatarIncoming, ivReject, layoutBottom, layoutInfoCaller,
                    layoutTop, tvIncoming, tvNameCaller, tvPhoneCaller, tvRejectWithMsg, txtTime,
                    vwCenter);
        }
        // If both iv_answer and tv_incoming are absent, the break happens at iv_answer and only
        // that name appears in the message. Fixing it and retrying then reveals tv_incoming.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
