/*
 * Wraps a settings form rooted in a LinearLayout that holds three checkboxes, two text inputs,
 * five radio buttons and two RadioGroups. bind looks up all twelve children from the root in field
 * order and throws, naming the first missing id. Because the search covers the root's descendants,
 * radio buttons are found by their own ids wherever they sit in the tree. Buttons and groups are
 * bound separately, and nothing here links a button to a group or reads any checked state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import dev.qt.hdl.fakecallandsms.R;

public final class ScreenSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbShowButton1;

    @NonNull
    public final AppCompatCheckBox cbShowButton2;

    @NonNull
    public final AppCompatCheckBox cbShowInput;

    @NonNull
    public final TextInputEditText edtButton1;

    @NonNull
    public final TextInputEditText edtButton2;

    @NonNull
    public final RadioButton radButton10s;

    @NonNull
    public final RadioButton radButton15s;

    /**
     * radButton5s comes after radButton10s and radButton15s in both the fields and the constructor
     * parameters. All five radio buttons share one type, so a caller passing arguments by hand
     * must keep this order.
     */
    @NonNull
    public final RadioButton radButton5s;

    @NonNull
    public final RadioButton radButtonBottom;

    @NonNull
    public final RadioButton radButtonCenter;

    @NonNull
    public final RadioGroup radGroupAfter;

    @NonNull
    public final RadioGroup radGroupPosition;

    /**
     * The thirteen parameters are matched by position only and repeat types: three checkboxes, two
     * inputs, five radio buttons and two groups. Swapped arguments compile and silently mix up the
     * fields.
     */
    public ScreenSettingsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbShowButton1, @NonNull AppCompatCheckBox cbShowButton2, @NonNull AppCompatCheckBox cbShowInput, @NonNull TextInputEditText edtButton1, @NonNull TextInputEditText edtButton2, @NonNull RadioButton radButton10s, @NonNull RadioButton radButton15s, @NonNull RadioButton radButton5s, @NonNull RadioButton radButtonBottom, @NonNull RadioButton radButtonCenter, @NonNull RadioGroup radGroupAfter, @NonNull RadioGroup radGroupPosition) {
        this.rootView = rootView;
        this.cbShowButton1 = cbShowButton1;
        this.cbShowButton2 = cbShowButton2;
        this.cbShowInput = cbShowInput;
        this.edtButton1 = edtButton1;
        this.edtButton2 = edtButton2;
        this.radButton10s = radButton10s;
        this.radButton15s = radButton15s;
        this.radButton5s = radButton5s;
        this.radButtonBottom = radButtonBottom;
        this.radButtonCenter = radButtonCenter;
        this.radGroupAfter = radGroupAfter;
        this.radGroupPosition = radGroupPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run through the checkboxes, then the text inputs, the radio buttons and
            // finally the groups. The first null in that sequence is the only one reported.
            id = R.id.cbShowButton1;
            AppCompatCheckBox cbShowButton1 = ViewBindings.findChildViewById(rootView, id);
            if (cbShowButton1 == null) {
                break missingId;
            }

            id = R.id.cbShowButton2;
            AppCompatCheckBox cbShowButton2 = ViewBindings.findChildViewById(rootView, id);
            if (cbShowButton2 == null) {
                break missingId;
            }

            id = R.id.cbShowInput;
            AppCompatCheckBox cbShowInput = ViewBindings.findChildViewById(rootView, id);
            if (cbShowInput == null) {
                break missingId;
            }

            id = R.id.edtButton1;
            TextInputEditText edtButton1 = ViewBindings.findChildViewById(rootView, id);
            if (edtButton1 == null) {
                break missingId;
            }

            id = R.id.edtButton2;
            TextInputEditText edtButton2 = ViewBindings.findChildViewById(rootView, id);
            if (edtButton2 == null) {
                break missingId;
            }

            // Each radio button is searched from the root, not from inside a group, so a button
            // moved to another container still binds as long as it keeps its id.
            id = R.id.radButton10s;
            RadioButton radButton10s = ViewBindings.findChildViewById(rootView, id);
            if (radButton10s == null) {
                break missingId;
            }

            id = R.id.radButton15s;
            RadioButton radButton15s = ViewBindings.findChildViewById(rootView, id);
            if (radButton15s == null) {
                break missingId;
            }

            id = R.id.radButton5s;
            RadioButton radButton5s = ViewBindings.findChildViewById(rootView, id);
            if (radButton5s == null) {
                break missingId;
            }

            id = R.id.radButtonBottom;
            RadioButton radButtonBottom = ViewBindings.findChildViewById(rootView, id);
            if (radButtonBottom == null) {
                break missingId;
            }

            id = R.id.radButtonCenter;
            RadioButton radButtonCenter = ViewBindings.findChildViewById(rootView, id);
            if (radButtonCenter == null) {
                break missingId;
            }

            // Groups are resolved after the radio buttons, so a layout missing both a button and a
            // group reports the button.
            id = R.id.radGroupAfter;
            RadioGroup radGroupAfter = ViewBindings.findChildViewById(rootView, id);
            if (radGroupAfter == null) {
                break missingId;
            }

            id = R.id.radGroupPosition;
            RadioGroup radGroupPosition = ViewBindings.findChildViewById(rootView, id);
            if (radGroupPosition == null) {
                break missingId;
            }

            // Reached only when all twelve lookups return views. The root is then cast to
            // LinearLayout, which throws ClassCastException for any other root type.
            return new ScreenSettingsBinding((LinearLayout) rootView, cbShowButton1, cbShowButton2,
                    cbShowInput, edtButton1, edtButton2, radButton10s, radButton15s, radButton5s, radButtonBottom,
                    radButtonCenter, radGroupAfter, radGroupPosition);
        }
        // For example, if a layout drops edtButton2, bind fails after the three checkboxes and
        // edtButton1 are found. The message names edtButton2, and no radio lookups run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
