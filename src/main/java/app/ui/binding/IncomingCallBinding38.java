/*
 * Wraps a view tree rooted at a LinearLayout and exposes seventeen of its descendants, plus the
 * root, as non-null final fields. The static bind method is the only path that checks the tree. It
 * looks up the IDs one after another, in the same order the fields are declared, and casts the
 * root and calls the constructor only once all seventeen are found. Several IDs are written with
 * underscores, such as dot_progress_bar or iv_anim_answer, while the fields are camelCase, so
 * renaming one means changing the ID used in its lookup as well as the field. The first missing ID
 * aborts the search and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.DotProgressBar;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding38 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DotProgressBar dotProgressBar;

    @NonNull
    public final ImageView imgSIM;

    @NonNull
    public final ImageView ivAnimAnswer;

    @NonNull
    public final ImageView ivAnimEnd;

    @NonNull
    public final ImageView ivAnswer;

    @NonNull
    public final ImageView ivArrowUp;

    @NonNull
    public final AppCompatImageView ivAvatarDefault;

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

    /**
     * Typed as plain View, so any view class at view_center is accepted. The other lookups assign
     * into typed locals, so a view of the wrong class at their ID fails with ClassCastException
     * rather than the missing-view message.
     */
    @NonNull
    public final View viewCenter;

    /**
     * Keeps the arguments exactly as given, with no checks. Order matters because there are six
     * ImageView and four TextView parameters: swapping two of the same type still compiles but
     * puts the wrong view in a field.
     */
    public IncomingCallBinding38(@NonNull LinearLayout rootView,
        @NonNull DotProgressBar dotProgressBar, @NonNull ImageView imgSIM,
        @NonNull ImageView ivAnimAnswer, @NonNull ImageView ivAnimEnd, @NonNull ImageView ivAnswer,
        @NonNull ImageView ivArrowUp, @NonNull AppCompatImageView ivAvatarDefault,
        @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivReject,
        @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutInfoCaller,
        @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
        @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
        @NonNull TextView tvRejectWithMsg, @NonNull View viewCenter) {
        this.rootView = rootView;
        this.dotProgressBar = dotProgressBar;
        this.imgSIM = imgSIM;
        this.ivAnimAnswer = ivAnimAnswer;
        this.ivAnimEnd = ivAnimEnd;
        this.ivAnswer = ivAnswer;
        this.ivArrowUp = ivArrowUp;
        this.ivAvatarDefault = ivAvatarDefault;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivReject = ivReject;
        this.layoutBottom = layoutBottom;
        this.layoutInfoCaller = layoutInfoCaller;
        this.layoutTop = layoutTop;
        this.tvIncoming = tvIncoming;
        this.tvNameCaller = tvNameCaller;
        this.tvPhoneCaller = tvPhoneCaller;
        this.tvRejectWithMsg = tvRejectWithMsg;
        this.viewCenter = viewCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Performs up to seventeen lookups. It stops at the first absent ID, so it never reports more
     * than one missing view per call.
     */
    @NonNull
    public static IncomingCallBinding38 bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the value just tried. For example, if every view through
        // iv_answer is present but iv_arrow_up is not, the exception names the iv_arrow_up
        // resource, even if later views are also missing.
        missingId: {
            // findChildViewById searches below rootView and skips the root itself, so every ID
            // here must sit on a descendant.
            id = R.id.dot_progress_bar;
            DotProgressBar dotProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (dotProgressBar == null) {
                break missingId;
            }

            id = R.id.imgSIM;
            ImageView imgSIM = ViewBindings.findChildViewById(rootView, id);
            if (imgSIM == null) {
                break missingId;
            }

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

            id = R.id.iv_arrow_up;
            ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowUp == null) {
                break missingId;
            }

            id = R.id.ivAvatarDefault;
            AppCompatImageView ivAvatarDefault = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarDefault == null) {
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

            id = R.id.view_center;
            View viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }

            // The root cast is the last step. A root that is not a LinearLayout is only detected
            // after every child ID has been found, and then as a ClassCastException.
            return new IncomingCallBinding38((LinearLayout) rootView, dotProgressBar, imgSIM,
                ivAnimAnswer, ivAnimEnd, ivAnswer, ivArrowUp, ivAvatarDefault, ivAvatarIncoming,
                ivReject, layoutBottom, layoutInfoCaller, layoutTop, tvIncoming, tvNameCaller,
                tvPhoneCaller, tvRejectWithMsg, viewCenter);
        }
        // Resolves the failed ID to its full resource name for the message. An ID with no resource
        // entry would make getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
