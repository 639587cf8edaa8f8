/*
 * Binds CallerActivity to its inflated layout. The constructor fills the five view fields by id
 * and throws if one is missing or of another type. It also sends clicks on the change-image button
 * to changeImageClick through a debouncing listener. unbind nulls those fields and removes the
 * button listener.
 */
package dev.qt.hdl.fakecallandsms;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.view.EditTextDrawableClick;

public class CallerActivity_ViewBinding implements Unbinder {
    private CallerActivity target;

    /**
     * Kept only so unbind can remove the button listener.
     */
    private View viewChangeImage;

    @UiThread
    public CallerActivity_ViewBinding(final CallerActivity target, View source) {
        this.target = target;

        View view;
        target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'",
                ImageView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'",
                EditTextDrawableClick.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'",
                EditTextDrawableClick.class);
        target.mEditDuration = Utils.findRequiredViewAsType(source, R.id.edit_duration, "field 'mEditDuration'",
                EditTextDrawableClick.class);
        target.mCbDuration = Utils.findRequiredViewAsType(source, R.id.cb_duration, "field 'mCbDuration'",
                CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnChangeImage, "method 'changeImageClick'");
        viewChangeImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeImageClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the activity's view
        // fields can still be nulled afterwards.
        CallerActivity target = this.target;
        this.target = null;

        target.mIvCaller = null;
        target.mEditName = null;
        target.mEditPhone = null;
        target.mEditDuration = null;
        target.mCbDuration = null;

        viewChangeImage.setOnClickListener(null);
        viewChangeImage = null;
    }

}
