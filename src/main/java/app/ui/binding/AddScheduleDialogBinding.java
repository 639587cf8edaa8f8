/*
 * Gives typed access to the views of the add-schedule dialog: a cancel button, a save button, one
 * button per weekday, a TimePicker and a date label, all under a LinearLayout root. The inflate
 * methods create the layout and pass it to bind. bind looks up each child by ID in a fixed order
 * and builds the binding, and a NullPointerException reports the first ID it cannot find by
 * resource name. The constructor is public but does no lookup, so bind or inflate is the path that
 * ensures every field refers to a view from the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code dialog_add_schedule}.
 */
public final class AddScheduleDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cancelButton;

    /**
     * The seven weekday fields come from btnMon through btnSun. bind looks them up in alphabetical
     * ID order rather than weekday order, and that order decides which missing ID is reported
     * first.
     */
    @NonNull
    public final TextView fridayButton;

    @NonNull
    public final TextView mondayButton;

    @NonNull
    public final TextView saturdayButton;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView sundayButton;

    @NonNull
    public final TextView thursdayButton;

    @NonNull
    public final TextView tuesdayButton;

    @NonNull
    public final TextView wednesdayButton;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final TextView dateText;

    public AddScheduleDialogBinding(@NonNull LinearLayout root, @NonNull TextView cancelButton,
        @NonNull TextView fridayButton, @NonNull TextView mondayButton,
        @NonNull TextView saturdayButton, @NonNull TextView saveButton,
        @NonNull TextView sundayButton, @NonNull TextView thursdayButton,
        @NonNull TextView tuesdayButton, @NonNull TextView wednesdayButton,
        @NonNull TimePicker timePicker, @NonNull TextView dateText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.fridayButton = fridayButton;
        this.mondayButton = mondayButton;
        this.saturdayButton = saturdayButton;
        this.saveButton = saveButton;
        this.sundayButton = sundayButton;
        this.thursdayButton = thursdayButton;
        this.tuesdayButton = tuesdayButton;
        this.wednesdayButton = wednesdayButton;
        this.timePicker = timePicker;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddScheduleDialogBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the failure path after the block can name it.
        int id;
        // Any null lookup leaves this block at once, so the return is reached only when all eleven
        // children exist.
        missingId: {
            id = R.id.btnCancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnFri;
            TextView fridayButton = ViewBindings.findChildViewById(rootView, id);
            if (fridayButton == null) {
                break missingId;
            }

            id = R.id.btnMon;
            TextView mondayButton = ViewBindings.findChildViewById(rootView, id);
            if (mondayButton == null) {
                break missingId;
            }

            id = R.id.btnSat;
            TextView saturdayButton = ViewBindings.findChildViewById(rootView, id);
            if (saturdayButton == null) {
                break missingId;
            }

            id = R.id.btnSave;
            TextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.btnSun;
            TextView sundayButton = ViewBindings.findChildViewById(rootView, id);
            if (sundayButton == null) {
                break missingId;
            }

            id = R.id.btnThu;
            TextView thursdayButton = ViewBindings.findChildViewById(rootView, id);
            if (thursdayButton == null) {
                break missingId;
            }

            id = R.id.btnTue;
            TextView tuesdayButton = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayButton == null) {
                break missingId;
            }

            id = R.id.btnWed;
            TextView wednesdayButton = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayButton == null) {
                break missingId;
            }

            id = R.id.timePicker;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup. A root of another
            // type therefore fails with ClassCastException, not with a missing-view error, and
            // only once all children were found.
            return new AddScheduleDialogBinding((LinearLayout) rootView, cancelButton, fridayButton
                , mondayButton, saturdayButton, saveButton, sundayButton, thursdayButton, tuesdayButton
                , wednesdayButton, timePicker, dateText);
        }
        // Example: if btnSat is the first ID absent, id is R.id.btnSat here and the message ends
        // with its resource name in package:id/btnSat form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddScheduleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no layout params generated from a
        // parent and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddScheduleDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachment is requested, so the
        // returned view is the layout's own root rather than the parent; the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.dialog_add_schedule, parent, false);
        // Attaching by hand keeps bind working on the inflated root. When attachToParent is true,
        // parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
