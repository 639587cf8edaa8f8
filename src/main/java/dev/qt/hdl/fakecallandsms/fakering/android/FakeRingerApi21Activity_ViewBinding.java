/*
 * Binds the six views of the API 21 ringer screen to the activity's fields by resource id, and
 * clears those fields again on unbind, which can succeed once per binding.
 */
package dev.qt.hdl.fakecallandsms.fakering.android;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class FakeRingerApi21Activity_ViewBinding implements Unbinder {
    private FakeRingerApi21Activity target;

    public FakeRingerApi21Activity_ViewBinding(FakeRingerApi21Activity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mLayoutCallActiion = Utils.findRequiredViewAsType(source, R.id.layout_call_action, "field 'mLayoutCallActiion'", RelativeLayout.class);
        target.mIbCallAction = Utils.findRequiredViewAsType(source, R.id.ib_call_action, "field 'mIbCallAction'", ImageButton.class);
        target.mIbCallActionAnswer = Utils.findRequiredViewAsType(source, R.id.ib_call_action_answer, "field 'mIbCallActionAnswer'", ImageButton.class);
        target.mIbCallActionDecline = Utils.findRequiredViewAsType(source, R.id.ib_call_action_decline, "field 'mIbCallActionDecline'", ImageButton.class);
        target.mIbCallActionText = Utils.findRequiredViewAsType(source, R.id.ib_call_action_text, "field 'mIbCallActionText'", ImageButton.class);
        target.mIvRing = Utils.findRequiredViewAsType(source, R.id.iv_ring, "field 'mIvRing'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FakeRingerApi21Activity target = this.target;
        // A second unbind finds the target already cleared and throws instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutCallActiion = null;
        target.mIbCallAction = null;
        target.mIbCallActionAnswer = null;
        target.mIbCallActionDecline = null;
        target.mIbCallActionText = null;
        target.mIvRing = null;
    }
}
