/*
 * Holds direct references to the views of a call screen whose root is a ConstraintLayout, so
 * callers can reach them without repeated lookups. The static bind method is the entry point. It
 * looks up twenty child views by resource ID under a given root and stops at the first one that is
 * absent. When all are found, it passes them with the root to the constructor. After construction
 * nothing changes: the instance only hands the views out through its final public fields and
 * getRoot, and nothing here inflates a layout, so the root view must already exist when bind is
 * called.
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

public final class CallScreenBinding6 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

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

    public CallScreenBinding6(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnAnswer,
            @NonNull TextView btnDecline, @NonNull TextView btnEnd, @NonNull Chronometer chronometer,
            @NonNull ImageView imgKeyBoard, @NonNull ImageView imgMute, @NonNull ImageView imgOption,
            @NonNull ImageView imgSpeaker, @NonNull ImageView ivAvatarIncoming,
            @NonNull RelativeLayout layoutAnswer, @NonNull RelativeLayout layoutBottom,
            @NonNull RelativeLayout layoutIncoming, @NonNull RelativeLayout layoutTop,
            @NonNull TextView txtIncoming, @NonNull TextView txtMute, @NonNull TextView txtName,
            @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone,
            @NonNull TextView txtSpeaker, @NonNull LinearLayout viewSpeaker) {
        this.rootLayout = rootLayout;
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

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the instance stored at construction, as ViewBinding requires; no view is created
        // or searched for here.
        return rootLayout;
    }

    @NonNull
    public static CallScreenBinding6 bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed and the throw below can name it.
        int id;
        // Every "break missingId" jumps past the return straight to the throw, so the constructor
        // is reached only when all twenty lookups have returned non-null.
        missingId: {
            id = R.id.btnAnswer;
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the ID; its generic result is cast to the declared variable type on assignment, so a
            // view with the right ID but another class fails here with ClassCastException instead
            // of the missing-view error.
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

            // The root is cast, not searched for; a root that is not a ConstraintLayout throws
            // ClassCastException at this point, after every child lookup has already passed.
            return new CallScreenBinding6((ConstraintLayout) rootView, btnAnswer, btnDecline, btnEnd,
                    chronometer, imgKeyBoard, imgMute, imgOption, imgSpeaker, ivAvatarIncoming,
                    layoutAnswer, layoutBottom, layoutIncoming, layoutTop, txtIncoming, txtMute,
                    txtName, txtNameOrPhone, txtPhone, txtSpeaker, viewSpeaker);
        }
        // Example: if btnAnswer and btnDecline are found but btnEnd is not, id still equals
        // R.id.btnEnd, and getResourceName turns it into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported, even when later ones are absent
        // too, so fixing one layout error can reveal the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
