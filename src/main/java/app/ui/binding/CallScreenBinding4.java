/*
 * Holds typed references to the twenty-two views that a call screen layout exposes under its
 * LinearLayout root: two ImageButtons, a CircleImageView, six ImageViews, a Chronometer, six
 * TextViews, four layouts and two untyped Views. bind resolves one resource ID at a time in a
 * fixed order and stops with a NullPointerException naming the first ID it cannot find. It then
 * casts the root and passes all results to the constructor by position. The fields are final and
 * set once, so they always refer to the tree that was bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallScreenBinding4 implements ViewBinding {
    // Root View
    @NonNull
    public final LinearLayout root;

    // Child View
    @NonNull
    public final ImageView moreImage;

    /**
     * The Chronometer comes from R.id.chronometer, and a separate LinearLayout, chronometerLayout,
     * comes from R.id.layoutChronometer; bind requires both.
     */
    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageButton answerButton;

    @NonNull
    public final ImageView answerAnim1Image;

    @NonNull
    public final ImageView answerAnim2Image;

    /**
     * Typed as the app's CircleImageView, so bind's cast of the ivAvatarIncoming view throws
     * ClassCastException if the layout declares any other class under that ID.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView callImage;

    @NonNull
    public final ImageButton rejectButton;

    @NonNull
    public final ImageView rejectAnim1Image;

    @NonNull
    public final ImageView rejectAnim2Image;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout chronometerLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView incomingText;

    @NonNull
    public final TextView rejectMsgText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView phoneDefaultText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout callerInfoLayout;

    /**
     * centerView and lineView keep the plain View type, and bind applies no cast to them, so only
     * their presence under the root is checked.
     */
    @NonNull
    public final View centerView;

    @NonNull
    public final View lineView;

    /**
     * Takes every view by position. With six ImageView and six TextView parameters, swapping two
     * of the same type still compiles and silently stores a view in the wrong field, so any change
     * to this list must be mirrored in the argument list at the end of bind.
     */
    public CallScreenBinding4(@NonNull LinearLayout root,
                              @NonNull ImageView moreImage,
                              @NonNull Chronometer chronometer,
                              @NonNull ImageButton answerButton,
                              @NonNull ImageView answerAnim1Image,
                              @NonNull ImageView answerAnim2Image,
                              @NonNull CircleImageView avatarImage,
                              @NonNull ImageView callImage,
                              @NonNull ImageButton rejectButton,
                              @NonNull ImageView rejectAnim1Image,
                              @NonNull ImageView rejectAnim2Image,
                              @NonNull RelativeLayout bottomLayout,
                              @NonNull LinearLayout chronometerLayout,
                              @NonNull RelativeLayout topLayout,
                              @NonNull TextView incomingText,
                              @NonNull TextView rejectMsgText,
                              @NonNull TextView nameText,
                              @NonNull TextView phoneText,
                              @NonNull TextView phoneDefaultText,
                              @NonNull TextView timeText,
                              @NonNull LinearLayout callerInfoLayout,
                              @NonNull View centerView,
                              @NonNull View lineView) {
        this.root = root;

        this.moreImage = moreImage;
        this.chronometer = chronometer;
        this.answerButton = answerButton;
        this.answerAnim1Image = answerAnim1Image;
        this.answerAnim2Image = answerAnim2Image;
        this.avatarImage = avatarImage;
        this.callImage = callImage;
        this.rejectButton = rejectButton;
        this.rejectAnim1Image = rejectAnim1Image;
        this.rejectAnim2Image = rejectAnim2Image;
        this.bottomLayout = bottomLayout;
        this.chronometerLayout = chronometerLayout;
        this.topLayout = topLayout;
        this.incomingText = incomingText;
        this.rejectMsgText = rejectMsgText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.phoneDefaultText = phoneDefaultText;
        this.timeText = timeText;
        this.callerInfoLayout = callerInfoLayout;
        this.centerView = centerView;
        this.lineView = lineView;
    }

    /**
     * Root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
        // a cast.
        return root;
    }

    /**
     * Generates a new binding using the provided root view.
     */
    @NonNull
    public static CallScreenBinding4 bind(@NonNull View root) {
        // findChildViewById searches only the views below root. If root is not a ViewGroup, every
        // lookup yields null, so bind fails on this first ID, btnMore, which otherwise fills the
        // moreImage field.
        final var moreImage = (ImageView) ViewBindings.findChildViewById(root, R.id.btnMore);
        if (moreImage == null) {
            final String id = root.getResources().getResourceName(R.id.btnMore);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var chronometer = (Chronometer) ViewBindings.findChildViewById(root, R.id.chronometer);
        if (chronometer == null) {
            final String id = root.getResources().getResourceName(R.id.chronometer);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // This ID uses underscores, as do iv_reject, layout_bottom, layout_top, tv_incoming and
        // view_center, while the rest are camelCase; each R field must match the layout's ID
        // exactly.
        final var imgAnswer = (ImageButton) ViewBindings.findChildViewById(root, R.id.iv_answer);
        if (imgAnswer == null) {
            final String id = root.getResources().getResourceName(R.id.iv_answer);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // Both answer animation images are required; ivAnswerAnim1 and ivAnswerAnim2 map to
        // answerAnim1Image and answerAnim2Image in that order.
        final var imgAnswerAnim1 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivAnswerAnim1);
        if (imgAnswerAnim1 == null) {
            final String id = root.getResources().getResourceName(R.id.ivAnswerAnim1);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgAnswerAnim2 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivAnswerAnim2);
        if (imgAnswerAnim2 == null) {
            final String id = root.getResources().getResourceName(R.id.ivAnswerAnim2);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // The same ivAvatarIncoming ID is bound by IncomingCallBinding26; because each search is
        // confined to the root it is given, each binding gets the view from its own tree.
        final var imgAvatar = (CircleImageView) ViewBindings.findChildViewById(root, R.id.ivAvatarIncoming);
        if (imgAvatar == null) {
            final String id = root.getResources().getResourceName(R.id.ivAvatarIncoming);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // The local imageView holds R.id.ivCall and becomes the callImage field.
        final var imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.ivCall);
        if (imageView == null) {
            final String id = root.getResources().getResourceName(R.id.ivCall);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgReject = (ImageButton) ViewBindings.findChildViewById(root, R.id.iv_reject);
        if (imgReject == null) {
            final String id = root.getResources().getResourceName(R.id.iv_reject);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // The reject animations mirror the answer ones: ivRejectAnim1 and ivRejectAnim2 fill
        // rejectAnim1Image and rejectAnim2Image.
        final var imgRejectAnim1 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivRejectAnim1);
        if (imgRejectAnim1 == null) {
            final String id = root.getResources().getResourceName(R.id.ivRejectAnim1);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgRejectAnim2 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivRejectAnim2);
        if (imgRejectAnim2 == null) {
            final String id = root.getResources().getResourceName(R.id.ivRejectAnim2);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // layout_bottom, layoutChronometer and layout_top are cast to RelativeLayout, LinearLayout
        // and RelativeLayout respectively. If a layout's view class changes, both this cast and
        // the field type must change with it.
        final var bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layout_bottom);
        if (bottomLayout == null) {
            final String id = root.getResources().getResourceName(R.id.layout_bottom);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var chronoLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutChronometer);
        if (chronoLayout == null) {
            final String id = root.getResources().getResourceName(R.id.layoutChronometer);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var topLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.layout_top);
        if (topLayout == null) {
            final String id = root.getResources().getResourceName(R.id.layout_top);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // tv_incoming and tvRejectMsg feed incomingText and rejectMsgText; if either is missing,
        // bind aborts with that ID's full resource name in the message.
        final var txtIncoming = (TextView) ViewBindings.findChildViewById(root, R.id.tv_incoming);
        if (txtIncoming == null) {
            final String id = root.getResources().getResourceName(R.id.tv_incoming);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtRejectMsg = (TextView) ViewBindings.findChildViewById(root, R.id.tvRejectMsg);
        if (txtRejectMsg == null) {
            final String id = root.getResources().getResourceName(R.id.tvRejectMsg);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // txtName, txtPhone, txtPhoneDefault and txtTime fill nameText, phoneText,
        // phoneDefaultText and timeText. All four are mandatory, so a layout without one of them
        // cannot use this binding.
        final var txtName = (TextView) ViewBindings.findChildViewById(root, R.id.txtName);
        if (txtName == null) {
            final String id = root.getResources().getResourceName(R.id.txtName);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtPhone = (TextView) ViewBindings.findChildViewById(root, R.id.txtPhone);
        if (txtPhone == null) {
            final String id = root.getResources().getResourceName(R.id.txtPhone);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtPhoneDefault = (TextView) ViewBindings.findChildViewById(root, R.id.txtPhoneDefault);
        if (txtPhoneDefault == null) {
            final String id = root.getResources().getResourceName(R.id.txtPhoneDefault);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtTime = (TextView) ViewBindings.findChildViewById(root, R.id.txtTime);
        if (txtTime == null) {
            final String id = root.getResources().getResourceName(R.id.txtTime);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // viewInfo, from R.id.viewCallerInfo, is stored as callerInfoLayout.
        final var viewInfo = (LinearLayout) ViewBindings.findChildViewById(root, R.id.viewCallerInfo);
        if (viewInfo == null) {
            final String id = root.getResources().getResourceName(R.id.viewCallerInfo);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // This is an untyped lookup: the result is inferred as View, so no cast and no
        // ClassCastException can occur here, for this ID or for viewLine below.
        final var centerView = ViewBindings.findChildViewById(root, R.id.view_center);
        if (centerView == null) {
            final String id = root.getResources().getResourceName(R.id.view_center);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var lineView = ViewBindings.findChildViewById(root, R.id.viewLine);
        if (lineView == null) {
            final String id = root.getResources().getResourceName(R.id.viewLine);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        // Arguments must appear in the constructor's exact order. The LinearLayout cast of root
        // happens here, last, so a root of another class is only detected after all twenty-two
        // children have been found.
        return new CallScreenBinding4((LinearLayout) root,
                moreImage,
                chronometer,
                imgAnswer,
                imgAnswerAnim1,
                imgAnswerAnim2,
                imgAvatar,
                imageView,
                imgReject,
                imgRejectAnim1,
                imgRejectAnim2,
                bottomLayout,
                chronoLayout,
                topLayout,
                txtIncoming,
                txtRejectMsg,
                txtName,
                txtPhone,
                txtPhoneDefault,
                txtTime,
                viewInfo,
                centerView,
                lineView);
    }
}
