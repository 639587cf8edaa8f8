/*
 * Connects FakeSmsFragment's five annotated fields and three click methods to views in the
 * inflated fragment_fake_sms layout; ButterKnife.bind in BaseFragment finds this class by its
 * "_ViewBinding" suffix. Clicks go through debounced listeners, and unbind only drops the target
 * reference.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class FakeSmsFragment_ViewBinding implements Unbinder {
    private FakeSmsFragment target;
    private View contactView;
    private View folderView;
    private View timeView;

    public FakeSmsFragment_ViewBinding(FakeSmsFragment target, View source) {
        this.target = target;

        // Each id must match the @BindView annotation on the same field in FakeSmsFragment.
        target.mEditName = Utils.b(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.mEditPhone = Utils.b(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        target.mEditMessage = Utils.b(source, R.id.edit_message, "field 'mEditMessage'", EditText.class);
        target.mTvFolder = Utils.b(source, R.id.tv_folder, "field 'mTvFolder'", TextView.class);
        target.mTvTime = Utils.b(source, R.id.tv_time, "field 'mTvTime'", TextView.class);

        // findRequiredView fails for an id missing from the layout, so iv_contact,
        // layout_item_folder and layout_item_time must all exist there.
        contactView = Utils.findRequiredView(source, R.id.iv_contact, "method 'contactClick'");
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.contactClick();
            }
        });
        folderView = Utils.findRequiredView(source, R.id.layout_item_folder, "method 'folderClick'");
        folderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.folderClick();
            }
        });
        timeView = Utils.findRequiredView(source, R.id.layout_item_time, "method 'timeClick'");
        timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.timeClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
