/*
 * Gives typed access to an incoming-call layout rooted in a LinearLayout: a Chronometer, six
 * ImageViews, one CircleImageView, four layout containers, four TextViews and two plain Views,
 * each found by ID. bind searches the root for all eighteen child IDs in order, casts each result
 * to its field type, and builds the binding only if every one is present. The first ID not found
 * is named in a NullPointerException. A found view of the wrong class raises ClassCastException at
 * its cast.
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

public final class IncomingCallBinding30 implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final Chronometer chronometer;

    /**
     * Field names are camelCase while several IDs are snake_case (this one is found under
     * iv_answer). Renaming an ID in the layout therefore means changing the matching lookup in
     * bind, not the field.
     */
    @NonNull public final ImageView ivAnswer;

    @NonNull public final ImageView ivAnswerAnim1;

    @NonNull public final ImageView ivAnswerAnim2;

    @NonNull public final CircleImageView ivAvatarIncoming;

    @NonNull public final ImageView ivReject;

    @NonNull public final ImageView ivRejectAnim1;

    @NonNull public final ImageView ivRejectAnim2;

    @NonNull public final RelativeLayout layoutBottom;

    @NonNull public final LinearLayout layoutChronometer;

    @NonNull public final LinearLayout layoutInfoCaller;

    @NonNull public final RelativeLayout layoutTop;

    @NonNull public final TextView tvIncoming;

    @NonNull public final TextView tvNameCaller;

    @NonNull public final TextView tvPhoneCaller;

    @NonNull public final TextView tvRejectMsg;

    /**
     * viewCenter and viewLine are kept as plain View, so the layout may use any view class for
     * them without breaking the casts in bind.
     */
    @NonNull public final View viewCenter;

    @NonNull public final View viewLine;

    /**
     * The constructor only stores references and checks nothing, so a binding built directly
     * rather than through bind relies on the caller passing non-null views.
     */
    public IncomingCallBinding30(@NonNull LinearLayout root, @NonNull Chronometer chronometer,
            @NonNull ImageView ivAnswer, @NonNull ImageView ivAnswerAnim1,
            @NonNull ImageView ivAnswerAnim2, @NonNull CircleImageView ivAvatarIncoming,
            @NonNull ImageView ivReject, @NonNull ImageView ivRejectAnim1,
            @NonNull ImageView ivRejectAnim2, @NonNull RelativeLayout layoutBottom,
            @NonNull LinearLayout layoutChronometer, @NonNull LinearLayout layoutInfoCaller,
            @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
            @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
            @NonNull TextView tvRejectMsg, @NonNull View viewCenter, @NonNull View viewLine) {
        this.root = root;
        this.chronometer = chronometer;
        this.ivAnswer = ivAnswer;
        this.ivAnswerAnim1 = ivAnswerAnim1;
        this.ivAnswerAnim2 = ivAnswerAnim2;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivReject = ivReject;
        this.ivRejectAnim1 = ivRejectAnim1;
        this.ivRejectAnim2 = ivRejectAnim2;
        this.layoutBottom = layoutBottom;
        this.layoutChronometer = layoutChronometer;
        this.layoutInfoCaller = layoutInfoCaller;
        this.layoutTop = layoutTop;
        this.tvIncoming = tvIncoming;
        this.tvNameCaller = tvNameCaller;
        this.tvPhoneCaller = tvPhoneCaller;
        this.tvRejectMsg = tvRejectMsg;
        this.viewCenter = viewCenter;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncomingCallBinding30 bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, and when a check breaks out, the throw
        // below reads it to name the missing view.
        int id;
        // The block ends in a return, so control reaches the code after it only through one of the
        // eighteen breaks.
        missingId: {
            id = R.id.chronometer;
            // findChildViewById searches the views under rootView and yields null when no view has
            // the ID, and each check turns that null into a break.
            Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.iv_answer;
            ImageView ivAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAnswer == null) {
                break missingId;
            }

            id = R.id.ivAnswerAnim1;
            ImageView ivAnswerAnim1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerAnim1 == null) {
                break missingId;
            }

            id = R.id.ivAnswerAnim2;
            ImageView ivAnswerAnim2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerAnim2 == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            CircleImageView ivAvatarIncoming = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarIncoming == null) {
                break missingId;
            }

            id = R.id.iv_reject;
            ImageView ivReject = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReject == null) {
                break missingId;
            }

            id = R.id.ivRejectAnim1;
            ImageView ivRejectAnim1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRejectAnim1 == null) {
                break missingId;
            }

            id = R.id.ivRejectAnim2;
            ImageView ivRejectAnim2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRejectAnim2 == null) {
                break missingId;
            }

            // The ID styles stay mixed here: layout_bottom, layout_info_caller and layout_top are
            // snake_case, layoutChronometer is not, and each must match the layout's declared ID
            // exactly.
            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutChronometer;
            LinearLayout layoutChronometer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutChronometer == null) {
                break missingId;
            }

            id = R.id.layout_info_caller;
            LinearLayout layoutInfoCaller = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInfoCaller == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_incoming;
            TextView tvIncoming = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIncoming == null) {
                break missingId;
            }

            id = R.id.tv_name_caller;
            TextView tvNameCaller = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameCaller == null) {
                break missingId;
            }

            id = R.id.tv_phone_caller;
            TextView tvPhoneCaller = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneCaller == null) {
                break missingId;
            }

            id = R.id.tvRejectMsg;
            TextView tvRejectMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRejectMsg == null) {
                break missingId;
            }

            id = R.id.view_center;
            // There is no cast here, since the field type is View, so only absence can stop these
            // two lookups.
            View viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the root is cast to
            // LinearLayout only here. A root of another type fails at this point even though every
            // child was found.
            return new IncomingCallBinding30((LinearLayout) rootView, chronometer, ivAnswer,
                    ivAnswerAnim1, ivAnswerAnim2, ivAvatarIncoming, ivReject, ivRejectAnim1,
                    ivRejectAnim2, layoutBottom, layoutChronometer, layoutInfoCaller, layoutTop,
                    tvIncoming, tvNameCaller, tvPhoneCaller, tvRejectMsg, viewCenter, viewLine);
        }
        // Example: in a layout lacking tvRejectMsg, the first fifteen checks pass and the
        // sixteenth breaks with id set to the tvRejectMsg ID. The message then ends with that
        // entry's resource name, and viewCenter and viewLine are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
