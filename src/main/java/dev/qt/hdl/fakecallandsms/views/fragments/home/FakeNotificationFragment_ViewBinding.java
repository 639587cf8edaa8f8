/*
 * Binds FakeNotificationFragment's preview and editor views by id and wires click listeners on
 * four views: delete picture, push, change icon and choose picture. The delete and push buttons
 * are each looked up once and serve both as a fragment field and as a click target, while the icon
 * and picture buttons are only click targets. unbind throws if a previous unbind already ran;
 * otherwise it clears every fragment field and detaches all four listeners.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public class FakeNotificationFragment_ViewBinding implements Unbinder {
    private FakeNotificationFragment target;

    private View viewDeletePic;

    private View viewFabPush;

    private View viewChangeIcon;

    private View viewPicture;

    /**
     * Sets every view field that loadPreview, applyAppInfo and fabPushClick read without null
     * checks.
     */
    public FakeNotificationFragment_ViewBinding(final FakeNotificationFragment target, View source) {
        this.target = target;

        View view;
        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'mIvPicture'", ImageView.class);
        target.mIvIconApp = Utils.findRequiredViewAsType(source, R.id.ivIconApp, "field 'mIvIconApp'", ImageView.class);
        target.mIvPrevIcon = Utils.findRequiredViewAsType(source, R.id.ivPrevIcon, "field 'mIvPrevIcon'", ImageView.class);
        // mTxtPrevAppName maps to id txtAppName, so renaming that id in the layout breaks this
        // lookup.
        target.mTxtPrevAppName = Utils.findRequiredViewAsType(source, R.id.txtAppName, "field 'mTxtPrevAppName'", TextView.class);
        target.mTxtPrevContents = Utils.findRequiredViewAsType(source, R.id.txtPrevContents, "field 'mTxtPrevContents'", TextView.class);
        target.mTxtPrevTitle = Utils.findRequiredViewAsType(source, R.id.txtPrevTitle, "field 'mTxtPrevTitle'", TextView.class);
        target.mEdtAppName = Utils.findRequiredViewAsType(source, R.id.edtAppName, "field 'mEdtAppName'", EditText.class);
        target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'mEdtTitle'", EditText.class);
        target.mEdtContents = Utils.findRequiredViewAsType(source, R.id.edtContents, "field 'mEdtContents'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnDeletePic, "field 'mBtnDeletePic' and method 'deletePicture'");
        // castView checks that the same view is a Button. The description names both the field and
        // deletePicture as its click handler.
        target.mBtnDeletePic = Utils.castView(view, R.id.btnDeletePic, "field 'mBtnDeletePic'", Button.class);
        viewDeletePic = view;
        view.setOnClickListener(new DeletePictureClickListener(this, target));
        target.mRdGroupTime = Utils.findRequiredViewAsType(source, R.id.rdGroup, "field 'mRdGroupTime'", RadioGroup.class);
        // Only the delay radio button is bound as a field; fabPushClick detects the "now" option
        // through the group's checked id instead.
        target.mRdbAfter = Utils.findRequiredViewAsType(source, R.id.rdbAfter, "field 'mRdbAfter'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.fabPush, "field 'mFabPush' and method 'fabPushClick'");
        // The fragment uses this field to anchor its guide, and the same view is the push click
        // target.
        target.mFabPush = Utils.castView(view, R.id.fabPush, "field 'mFabPush'", FloatingActionButton.class);
        viewFabPush = view;
        view.setOnClickListener(new FabPushClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnChangeIcon, "method 'changeIconApp'");
        viewChangeIcon = view;
        view.setOnClickListener(new ChangeIconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnPicture, "method 'selectPicture'");
        viewPicture = view;
        view.setOnClickListener(new SelectPictureClickListener(this, target));
    }

    @Override
    public void unbind() {
        FakeNotificationFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any fragment method that reads these fields gets null.
        target.mIvPicture = null;
        target.mIvIconApp = null;
        target.mIvPrevIcon = null;
        target.mTxtPrevAppName = null;
        target.mTxtPrevContents = null;
        target.mTxtPrevTitle = null;
        target.mEdtAppName = null;
        target.mEdtTitle = null;
        target.mEdtContents = null;
        target.mBtnDeletePic = null;
        target.mRdGroupTime = null;
        target.mRdbAfter = null;
        target.mFabPush = null;

        // Each stored click view has its listener removed before its reference is dropped.
        viewDeletePic.setOnClickListener(null);
        viewDeletePic = null;
        viewFabPush.setOnClickListener(null);
        viewFabPush = null;
        viewChangeIcon.setOnClickListener(null);
        viewChangeIcon = null;
        viewPicture.setOnClickListener(null);
        viewPicture = null;
    }
}
