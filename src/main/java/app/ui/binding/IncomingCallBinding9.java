/*
 * Resolves 21 child views of an incoming-call screen whose root is a LinearLayout and keeps them
 * in typed final fields. The static bind walks the ids in a fixed order, casting each result to
 * its expected widget type, and returns a binding only when all lookups succeed. The first id that
 * cannot be found ends the walk with a NullPointerException carrying that id's resource name, so
 * no partly filled binding is ever produced. The root cast happens last, inside the return, after
 * every child has been found.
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
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

/**
 * Fields are public and final, set once by the constructor; getRoot exposes the same LinearLayout
 * held in rootView.
 */
public final class IncomingCallBinding9 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Typed as ImageButton, unlike the neighbouring answerAnim fields, so bind casts iv_answer to
     * ImageButton and a plain ImageView under that id would raise ClassCastException.
     */
    @NonNull
    public final ImageButton answerButton;

    @NonNull
    public final ImageView answerAnim1;

    @NonNull
    public final ImageView answerAnim2;

    @NonNull
    public final AppImageView backgroundImage;

    @NonNull
    public final ImageView callImage;

    /**
     * Same ImageButton typing as answerButton; the rejectAnim fields beside it stay ImageView.
     */
    @NonNull
    public final ImageButton rejectButton;

    @NonNull
    public final ImageView rejectAnim1;

    @NonNull
    public final ImageView rejectAnim2;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout chronometerLayout;

    @NonNull
    public final LinearLayout callerInfoLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView incomingText;

    @NonNull
    public final TextView callerNameText;

    @NonNull
    public final TextView callerPhoneText;

    @NonNull
    public final TextView rejectMessageText;

    @NonNull
    public final TextView timeText;

    /**
     * Held as a plain View, so bind assigns the looked-up view without a cast and any widget class
     * is accepted under view_center.
     */
    @NonNull
    public final View centerView;

    /**
     * Like centerView, any View subclass under viewLine is accepted.
     */
    @NonNull
    public final View lineView;

    /**
     * Takes the 22 references in the same order as the fields and stores them unchecked; bind is
     * the path that finds each one before calling this.
     */
    public IncomingCallBinding9(@NonNull LinearLayout rootView,
                                @NonNull ImageView moreButton,
                                @NonNull Chronometer chronometer,
                                @NonNull ImageButton answerButton,
                                @NonNull ImageView answerAnim1,
                                @NonNull ImageView answerAnim2,
                                @NonNull AppImageView backgroundImage,
                                @NonNull ImageView callImage,
                                @NonNull ImageButton rejectButton,
                                @NonNull ImageView rejectAnim1,
                                @NonNull ImageView rejectAnim2,
                                @NonNull RelativeLayout bottomLayout,
                                @NonNull LinearLayout chronometerLayout,
                                @NonNull LinearLayout callerInfoLayout,
                                @NonNull RelativeLayout topLayout,
                                @NonNull TextView incomingText,
                                @NonNull TextView callerNameText,
                                @NonNull TextView callerPhoneText,
                                @NonNull TextView rejectMessageText,
                                @NonNull TextView timeText,
                                @NonNull View centerView,
                                @NonNull View lineView) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.chronometer = chronometer;
        this.answerButton = answerButton;
        this.answerAnim1 = answerAnim1;
        this.answerAnim2 = answerAnim2;
        this.backgroundImage = backgroundImage;
        this.callImage = callImage;
        this.rejectButton = rejectButton;
        this.rejectAnim1 = rejectAnim1;
        this.rejectAnim2 = rejectAnim2;
        this.bottomLayout = bottomLayout;
        this.chronometerLayout = chronometerLayout;
        this.callerInfoLayout = callerInfoLayout;
        this.topLayout = topLayout;
        this.incomingText = incomingText;
        this.callerNameText = callerNameText;
        this.callerPhoneText = callerPhoneText;
        this.rejectMessageText = rejectMessageText;
        this.timeText = timeText;
        this.centerView = centerView;
        this.lineView = lineView;
    }

    @NonNull
    public static IncomingCallBinding9 bind(@NonNull View rootView) {
        // id starts as the first lookup's id so the first miss can break out without an
        // assignment; every later miss sets id before breaking.
        int id = R.id.btnMore;
        View v;

        // Leaving this block means the view with the current id is missing.
        missingId: {
            // findChildViewById searches below the root and gives null for an absent id, which is
            // the only condition that breaks out of the block early.
            v = ViewBindings.findChildViewById(rootView, R.id.btnMore);
            if (v == null) break missingId;
            ImageView moreButton = (ImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.chronometer);
            if (v == null) {
                id = R.id.chronometer;
                break missingId;
            }
            Chronometer chronometer = (Chronometer) v;

            // Ids here mix underscore and camel-case spellings, so each must match the layout
            // exactly; the same constant serves both the lookup and the error report.
            v = ViewBindings.findChildViewById(rootView, R.id.iv_answer);
            if (v == null) {
                id = R.id.iv_answer;
                break missingId;
            }
            ImageButton answerButton = (ImageButton) v;

            // ivAnswerAnim1 and ivAnswerAnim2 are checked separately; a miss on the second reports
            // ivAnswerAnim2, and the views already found are simply discarded.
            v = ViewBindings.findChildViewById(rootView, R.id.ivAnswerAnim1);
            if (v == null) {
                id = R.id.ivAnswerAnim1;
                break missingId;
            }
            ImageView answerAnim1 = (ImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.ivAnswerAnim2);
            if (v == null) {
                id = R.id.ivAnswerAnim2;
                break missingId;
            }
            ImageView answerAnim2 = (ImageView) v;

            // Cast to AppImageView, so a stock ImageView at ivBackground fails with
            // ClassCastException rather than the missing-view error.
            v = ViewBindings.findChildViewById(rootView, R.id.ivBackground);
            if (v == null) {
                id = R.id.ivBackground;
                break missingId;
            }
            AppImageView backgroundImage = (AppImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.ivCall);
            if (v == null) {
                id = R.id.ivCall;
                break missingId;
            }
            ImageView callImage = (ImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.iv_reject);
            if (v == null) {
                id = R.id.iv_reject;
                break missingId;
            }
            ImageButton rejectButton = (ImageButton) v;

            v = ViewBindings.findChildViewById(rootView, R.id.ivRejectAnim1);
            if (v == null) {
                id = R.id.ivRejectAnim1;
                break missingId;
            }
            ImageView rejectAnim1 = (ImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.ivRejectAnim2);
            if (v == null) {
                id = R.id.ivRejectAnim2;
                break missingId;
            }
            ImageView rejectAnim2 = (ImageView) v;

            // Four container lookups follow, two RelativeLayouts and two LinearLayouts; each cast
            // must match the layout's actual class at that id.
            v = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
            if (v == null) {
                id = R.id.layout_bottom;
                break missingId;
            }
            RelativeLayout bottomLayout = (RelativeLayout) v;

            v = ViewBindings.findChildViewById(rootView, R.id.layoutChronometer);
            if (v == null) {
                id = R.id.layoutChronometer;
                break missingId;
            }
            LinearLayout chronometerLayout = (LinearLayout) v;

            v = ViewBindings.findChildViewById(rootView, R.id.layout_info_caller);
            if (v == null) {
                id = R.id.layout_info_caller;
                break missingId;
            }
            LinearLayout callerInfoLayout = (LinearLayout) v;

            v = ViewBindings.findChildViewById(rootView, R.id.layout_top);
            if (v == null) {
                id = R.id.layout_top;
                break missingId;
            }
            RelativeLayout topLayout = (RelativeLayout) v;

            // Five TextView lookups run from tv_incoming through txtTime. Example: if every view
            // but txtTime exists, eighteen lookups succeed, the nineteenth sets id to
            // R.id.txtTime, and the message names that id.
            v = ViewBindings.findChildViewById(rootView, R.id.tv_incoming);
            if (v == null) {
                id = R.id.tv_incoming;
                break missingId;
            }
            TextView incomingText = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.tv_name_caller);
            if (v == null) {
                id = R.id.tv_name_caller;
                break missingId;
            }
            TextView callerNameText = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.tv_phone_caller);
            if (v == null) {
                id = R.id.tv_phone_caller;
                break missingId;
            }
            TextView callerPhoneText = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.tvRejectMsg);
            if (v == null) {
                id = R.id.tvRejectMsg;
                break missingId;
            }
            TextView rejectMessageText = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.txtTime);
            if (v == null) {
                id = R.id.txtTime;
                break missingId;
            }
            TextView timeText = (TextView) v;

            // The last two lookups need no cast; a miss on viewLine, the twenty-first, still
            // discards all twenty views found before it.
            v = ViewBindings.findChildViewById(rootView, R.id.view_center);
            if (v == null) {
                id = R.id.view_center;
                break missingId;
            }
            View centerView = v;

            v = ViewBindings.findChildViewById(rootView, R.id.viewLine);
            if (v == null) {
                id = R.id.viewLine;
                break missingId;
            }
            View lineView = v;

            // Reached only after all 21 lookups succeeded; the root is cast to LinearLayout here,
            // so a root of another class throws ClassCastException only once every child exists.
            return new IncomingCallBinding9((LinearLayout) rootView,
                    moreButton, chronometer, answerButton, answerAnim1, answerAnim2, backgroundImage, callImage, rejectButton, rejectAnim1, rejectAnim2, bottomLayout, chronometerLayout, callerInfoLayout, topLayout, incomingText, callerNameText, callerPhoneText, rejectMessageText, timeText, centerView, lineView);
        }

        // Reached only through a break; getResourceName resolves the int id held at that moment
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind, not a child view.
        return rootView;
    }
}
