/*
 * Wraps a call-controls layout rooted in a RelativeLayout and exposes three images for ending the
 * call, the speaker and recording, plus five LinearLayout containers. bind looks up the eight
 * children by id in a fixed order and stops at the first one that is absent. Only after all eight
 * are found does it cast the root and build the binding. getRoot returns the RelativeLayout passed
 * to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding4 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView btnEndCall;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LinearLayout layoutButton1;

    @NonNull
    public final LinearLayout layoutButton2;

    @NonNull
    public final LinearLayout viewBottom;

    @NonNull
    public final LinearLayout viewRecord;

    @NonNull
    public final LinearLayout viewSpeaker;

    /**
     * The nine references are stored in parameter order. Five parameters share the LinearLayout
     * type, so a caller who builds this directly and swaps two of them still compiles but gets the
     * wrong containers.
     */
    public CallControlsBinding4(@NonNull RelativeLayout rootView, @NonNull ImageView btnEndCall, @NonNull ImageView imgSpeaker, @NonNull ImageView ivRecord, @NonNull LinearLayout layoutButton1, @NonNull LinearLayout layoutButton2, @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewRecord, @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.ivRecord = ivRecord;
        this.layoutButton1 = layoutButton1;
        this.layoutButton2 = layoutButton2;
        this.viewBottom = viewBottom;
        this.viewRecord = viewRecord;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallControlsBinding4 bind(@NonNull View rootView) {
        int id;
        // Each of the eight lookups below sets id before it searches, so whichever lookup returns
        // null leaves its own id for the exception.
        missingId: {
            id = R.id.btnEndCall;
            ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.ivRecord;
            ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.layoutButton1;
            LinearLayout layoutButton1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton1 == null) {
                break missingId;
            }

            id = R.id.layoutButton2;
            LinearLayout layoutButton2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton2 == null) {
                break missingId;
            }

            // viewBottom, viewRecord and viewSpeaker are separate children from layoutButton1 and
            // layoutButton2. All five must exist or bind throws.
            id = R.id.viewBottom;
            LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewRecord;
            LinearLayout viewRecord = ViewBindings.findChildViewById(rootView, id);
            if (viewRecord == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. A root that is not a RelativeLayout
            // throws ClassCastException here.
            return new CallControlsBinding4((RelativeLayout) rootView, btnEndCall, imgSpeaker,
                    ivRecord, layoutButton1, layoutButton2, viewBottom, viewRecord, viewSpeaker);
        }
        // If the layout lacks viewRecord, the first six lookups succeed and id equals
        // R.id.viewRecord. viewSpeaker is never checked, and the message names viewRecord.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
