/*
 * Exposes the views of a call screen under a ConstraintLayout root as typed, non-null fields:
 * three text buttons, a chronometer, four action icons, an avatar image, four RelativeLayout
 * sections, six more text views and a speaker LinearLayout. bind resolves these twenty children by
 * id one after another, in the same order as the fields. Only after all of them are found does it
 * cast the root and call the constructor, which stores each reference unchanged. The first child
 * not found ends the search and is reported in a NullPointerException built from its resource
 * name, so later children are never looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallScreenBinding8 implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout only at the final step; it is the object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * btnAnswer, btnDecline and btnEnd are typed as TextView, so through this binding only
     * TextView methods are available on them without a further cast.
     */
    @NonNull
    public final TextView btnAnswer;

    @NonNull
    public final TextView btnDecline;

    @NonNull
    public final TextView btnEnd;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView imgKeyBoard;

    @NonNull
    public final ImageView imgMute;

    @NonNull
    public final ImageView imgOption;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final ImageView ivAvatarIncoming;

    /**
     * The four RelativeLayout sections are found by id like any leaf view; bind does not descend
     * into them separately, since each lookup already searches the whole tree below the root.
     */
    @NonNull
    public final RelativeLayout layoutAnswer;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutIncoming;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView txtIncoming;

    @NonNull
    public final TextView txtMute;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtPhone;

    @NonNull
    public final TextView txtSpeaker;

    @NonNull
    public final LinearLayout viewSpeaker;

    public CallScreenBinding8(@NonNull ConstraintLayout rootView, @NonNull TextView btnAnswer,
            @NonNull TextView btnDecline, @NonNull TextView btnEnd, @NonNull Chronometer chronometer,
            @NonNull ImageView imgKeyBoard, @NonNull ImageView imgMute, @NonNull ImageView imgOption,
            @NonNull ImageView imgSpeaker, @NonNull ImageView ivAvatarIncoming,
            @NonNull RelativeLayout layoutAnswer, @NonNull RelativeLayout layoutBottom,
            @NonNull RelativeLayout layoutIncoming, @NonNull RelativeLayout layoutTop,
            @NonNull TextView txtIncoming, @NonNull TextView txtMute, @NonNull TextView txtName,
            @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone,
            @NonNull TextView txtSpeaker, @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.btnAnswer = btnAnswer;
        this.btnDecline = btnDecline;
        this.btnEnd = btnEnd;
        this.chronometer = chronometer;
        this.imgKeyBoard = imgKeyBoard;
        this.imgMute = imgMute;
        this.imgOption = imgOption;
        this.imgSpeaker = imgSpeaker;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.layoutAnswer = layoutAnswer;
        this.layoutBottom = layoutBottom;
        this.layoutIncoming = layoutIncoming;
        this.layoutTop = layoutTop;
        this.txtIncoming = txtIncoming;
        this.txtMute = txtMute;
        this.txtName = txtName;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtPhone = txtPhone;
        this.txtSpeaker = txtSpeaker;
        this.viewSpeaker = viewSpeaker;
    }

    /**
     * Returns the root typed as ConstraintLayout rather than the plain View that ViewBinding
     * declares, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallScreenBinding8 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // findChildViewById searches the root's children and their descendants, never the root
            // itself, and returns null when no view carries the id; a root that is not a ViewGroup
            // therefore fails on btnAnswer.
            id = R.id.btnAnswer;
            TextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            id = R.id.btnDecline;
            TextView btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.btnEnd;
            TextView btnEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.imgKeyBoard;
            ImageView imgKeyBoard = ViewBindings.findChildViewById(rootView, id);
            if (imgKeyBoard == null) {
                break missingId;
            }

            id = R.id.imgMute;
            ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
            if (imgMute == null) {
                break missingId;
            }

            id = R.id.imgOption;
            ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
            if (imgOption == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarIncoming == null) {
                break missingId;
            }

            // The section containers are checked after the icons, so if layoutAnswer is absent
            // none of the text views or viewSpeaker is ever searched.
            id = R.id.layoutAnswer;
            RelativeLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutIncoming;
            RelativeLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncoming == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.txtIncoming;
            TextView txtIncoming = ViewBindings.findChildViewById(rootView, id);
            if (txtIncoming == null) {
                break missingId;
            }

            id = R.id.txtMute;
            TextView txtMute = ViewBindings.findChildViewById(rootView, id);
            if (txtMute == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtNameOrPhone;
            TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtNameOrPhone == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txtSpeaker;
            TextView txtSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeaker == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the root is cast only here, so a
            // root of another type that holds every child throws ClassCastException at this point.
            return new CallScreenBinding8((ConstraintLayout) rootView, btnAnswer, btnDecline, btnEnd,
                chronometer, imgKeyBoard, imgMute, imgOption, imgSpeaker, ivAvatarIncoming,
                layoutAnswer, layoutBottom, layoutIncoming, layoutTop, txtIncoming, txtMute, txtName,
                txtNameOrPhone, txtPhone, txtSpeaker, viewSpeaker);
        }
        // For example, if txtMute is the first absent view, id still holds R.id.txtMute and the
        // message ends with that id's full resource name, even when txtName and later views are
        // absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
