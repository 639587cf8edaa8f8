/*
 * Binds FakeMessagesFragment's six input and label views by id and makes the contact image and the
 * time row clickable. The contact image is a single view used both as the mIvContact field, cast
 * to CircleImageView, and as a click target. unbind clears the fragment's fields and both
 * listeners, then drops the stored row references.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.CircleImageView;

public class FakeMessagesFragment_ViewBinding implements Unbinder {
    private FakeMessagesFragment target;

    private View viewContact;

    private View viewItemTime;

    public FakeMessagesFragment_ViewBinding(final FakeMessagesFragment target, View source) {
        this.target = target;

        View view;
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
        target.mEditMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'mEditMessage'", EditText.class);
        target.mEdtRepeat = Utils.findRequiredViewAsType(source, R.id.edtRepeat, "field 'mEdtRepeat'", EditText.class);
        target.mTvFolder = Utils.findRequiredViewAsType(source, R.id.tv_folder, "field 'mTvFolder'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // Looked up once as a plain View and then cast for the field, so the field and the stored
        // click view are the same object.
        view = Utils.findRequiredView(source, R.id.iv_contact, "field 'mIvContact' and method 'contactClick'");
        target.mIvContact = Utils.castView(view, R.id.iv_contact, "field 'mIvContact'", CircleImageView.class);
        viewContact = view;
        view.setOnClickListener(new ContactClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.layout_item_time, "method 'timeClick'");
        viewItemTime = view;
        // The description string names timeClick, which opens the date and time dialog in the
        // fragment.
        view.setOnClickListener(new TimeClickListener(this, target));
    }

    @Override
    public void unbind() {
        FakeMessagesFragment target = this.target;
        // The target reference is dropped before the fragment's fields are cleared through the
        // local copy.
        this.target = null;

        target.mEditName = null;
        target.mEditPhone = null;
        target.mEditMessage = null;
        target.mEdtRepeat = null;
        target.mTvFolder = null;
        target.mTvTime = null;
        target.mIvContact = null;

        // Each listener is removed before its view reference is set to null.
        viewContact.setOnClickListener(null);
        viewContact = null;
        viewItemTime.setOnClickListener(null);
        viewItemTime = null;
    }
}
