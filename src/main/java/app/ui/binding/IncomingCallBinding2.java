/*
 * Binds twenty-one required child views of an incoming-call layout, whose root is a LinearLayout,
 * to final fields. bind checks them in a fixed order and stops at the first ID it cannot find,
 * throwing a NullPointerException named after that resource. Only when all are present does it
 * cast the root and build the binding. Several fields take camelCase names from snake_case
 * resource IDs, so a field name does not always match its ID name.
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

/** @noinspection unused*/
public final class IncomingCallBinding2 implements ViewBinding {
    /**
     * The view passed to bind, kept as a LinearLayout. It is not itself looked up by ID.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * An ImageView despite the btn prefix, bound from R.id.btnMore.
     */
    @NonNull
    public final ImageView btnMore;

    /**
     * A Chronometer that bind only locates; it neither starts nor configures it.
     */
    @NonNull
    public final Chronometer chronometer;

    /**
     * Bound from resource ID iv_answer, unlike ivAnswerAnim1 and ivAnswerAnim2, which use
     * camelCase IDs.
     */
    @NonNull
    public final ImageView ivAnswer;

    @NonNull
    public final ImageView ivAnswerAnim1;

    @NonNull
    public final ImageView ivAnswerAnim2;

    /**
     * Must be a CircleImageView in the layout; a plain ImageView with this ID would make bind
     * throw ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatarIncoming;

    @NonNull
    public final ImageView ivCall;

    /**
     * Bound from resource ID iv_reject, while its two companion fields below use camelCase IDs.
     */
    @NonNull
    public final ImageView ivReject;

    @NonNull
    public final ImageView ivRejectAnim1;

    @NonNull
    public final ImageView ivRejectAnim2;

    /**
     * Bound from layout_bottom. layoutTop, layoutInfoCaller, tvIncoming, tvNameCaller and
     * tvPhoneCaller likewise come from snake_case IDs.
     */
    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutChronometer;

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
    public final TextView tvRejectMsg;

    /**
     * Looked up under R.id.txtTime only within this root, so other layouts that use the same ID
     * name do not clash with it.
     */
    @NonNull
    public final TextView txtTime;

    /**
     * Declared as plain View, so any view class satisfies the lookup; bound from view_center.
     */
    @NonNull
    public final View viewCenter;

    /**
     * Also a plain View, bound from the camelCase ID viewLine, so it accepts any view class.
     */
    @NonNull
    public final View viewLine;

    /**
     * Stores all twenty-two references as given, without checks. bind is the path that guarantees
     * each one is non-null and was found under rootView.
     */
    public IncomingCallBinding2(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
                                @NonNull Chronometer chronometer, @NonNull ImageView ivAnswer,
                                @NonNull ImageView ivAnswerAnim1, @NonNull ImageView ivAnswerAnim2,
                                @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivCall,
                                @NonNull ImageView ivReject, @NonNull ImageView ivRejectAnim1,
                                @NonNull ImageView ivRejectAnim2, @NonNull RelativeLayout layoutBottom,
                                @NonNull LinearLayout layoutChronometer, @NonNull LinearLayout layoutInfoCaller,
                                @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
                                @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
                                @NonNull TextView tvRejectMsg, @NonNull TextView txtTime,
                                @NonNull View viewCenter, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.chronometer = chronometer;
        this.ivAnswer = ivAnswer;
        this.ivAnswerAnim1 = ivAnswerAnim1;
        this.ivAnswerAnim2 = ivAnswerAnim2;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivCall = ivCall;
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
        this.txtTime = txtTime;
        this.viewCenter = viewCenter;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomingCallBinding2 bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it names the view that was missing.
        int id;
        // The lookup order matches the field order, and a missing view stops the chain, so later
        // views are never searched. For example, if tv_incoming is absent, id ends as
        // R.id.tv_incoming and the six lookups after it are skipped.
        missingId: {
            id = R.id.btnMore;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // there has the ID.
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.iv_answer;
            ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswer == null) {
                break missingId;
            }

            id = R.id.ivAnswerAnim1;
            ImageView ivAnswerAnim1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerAnim1 == null) {
                break missingId;
            }

            id = R.id.ivAnswerAnim2;
            ImageView ivAnswerAnim2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswerAnim2 == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarIncoming == null) {
                break missingId;
            }

            id = R.id.ivCall;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.iv_reject;
            ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
            if (ivReject == null) {
                break missingId;
            }

            id = R.id.ivRejectAnim1;
            ImageView ivRejectAnim1 = ViewBindings.findChildViewById(rootView, id);
            if (ivRejectAnim1 == null) {
                break missingId;
            }

            id = R.id.ivRejectAnim2;
            ImageView ivRejectAnim2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRejectAnim2 == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutChronometer;
            LinearLayout layoutChronometer = ViewBindings.findChildViewById(rootView, id);
            if (layoutChronometer == null) {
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

            // tvRejectMsg keeps a camelCase ID while its neighbours tv_name_caller and
            // tv_phone_caller do not, so the lookup must use the exact ID name.
            id = R.id.tvRejectMsg;
            TextView tvRejectMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectMsg == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.view_center;
            // Typed as View, so this lookup can fail only because the view is absent, never
            // because of a class mismatch.
            View viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed. The LinearLayout cast fails with
            // ClassCastException if the root is some other class.
            return new IncomingCallBinding2((LinearLayout) rootView, btnMore, chronometer, ivAnswer,
                    ivAnswerAnim1, ivAnswerAnim2, ivAvatarIncoming, ivCall, ivReject, ivRejectAnim1,
                    ivRejectAnim2, layoutBottom, layoutChronometer, layoutInfoCaller, layoutTop, tvIncoming,
                    tvNameCaller, tvPhoneCaller, tvRejectMsg, txtTime, viewCenter, viewLine);
        }
        // Converts the integer ID to its full resource name so the crash message shows which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
