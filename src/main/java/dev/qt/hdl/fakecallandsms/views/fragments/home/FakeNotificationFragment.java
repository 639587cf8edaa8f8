/*
 * Edits a fake notification: app icon and name, title, contents, an optional picture and an
 * optional delay, all held in one NotificationData that mirrors the form. onViewCreated loads
 * saved data into the form and preview, or falls back to a new empty instance, and only then adds
 * text watchers. The icon dialog, camera, image picker and time dialog each write their result
 * into both the views and notificationData. fabPushClick copies the three text fields in, clears
 * the time when the "now" option is checked, saves the data through PermissionHelper and opens
 * NotificationSuccessActivity.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.fakecall.shared.core.models.AppInfo;
import app.fakecall.shared.core.models.common.ResultPair;
import app.fakecall.shared.core.models.notification.NotificationData;
import app.fakecall.shared.core.ui.dialogs.icons.AppIconDialog;
import app.fakecall.shared.core.utils.BitmapHelper;
import app.fakecall.shared.core.utils.PermissionHelper;
import app.fakecall.shared.core.utils.SimInfoHelper;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseFragment;
import dev.qt.hdl.fakecallandsms.views.activity.NotificationSuccessActivity;

public class FakeNotificationFragment extends BaseFragment {

    ImageView mIvPicture;

    ImageView mIvIconApp;

    ImageView mIvPrevIcon;

    TextView mTxtPrevAppName;

    TextView mTxtPrevContents;

    TextView mTxtPrevTitle;

    EditText mEdtAppName;

    EditText mEdtTitle;

    EditText mEdtContents;

    Button mBtnDeletePic;

    RadioGroup mRdGroupTime;

    RadioButton mRdbAfter;

    FloatingActionButton mFabPush;

    /**
     * Created in onViewCreated; changeIconApp dereferences it, so onViewCreated must run first.
     */
    private AppIconDialog iconDialog;
    /**
     * The form's working copy, saved whole by fabPushClick; once onViewCreated has finished it is
     * never null.
     */
    private NotificationData notificationData;

    private void showPicture(Bitmap bitmap) {
        mIvPicture.setImageBitmap(bitmap);
        mIvPicture.setVisibility(View.VISIBLE);
        // The bitmap is stored as a string, the same form that loadPreview decodes with
        // stringToBitmap.
        notificationData.setPicture(BitmapHelper.bitmapToString(bitmap));
        mBtnDeletePic.setVisibility(View.VISIBLE);

    }
    private void showPictureUri(Uri uri) {
        mIvPicture.setImageURI(uri);
        mIvPicture.setVisibility(View.VISIBLE);
        // The view shows the Uri directly, while the stored picture is decoded from the same Uri
        // into a bitmap and then encoded as a string.
        notificationData.setPicture(BitmapHelper.bitmapToString(BitmapHelper.uriToBitmap(ka(), uri)));
        mBtnDeletePic.setVisibility(View.VISIBLE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fake_notification;
    }

    /**
     * Copies the selected app's icon and name into the editor, the preview and the data; the
     * setText on mEdtAppName also fires the watcher added in watchInputFields.
     */
    private void applyAppInfo(AppInfo appInfo) {
        mIvIconApp.setImageResource(appInfo.getIconRes());
        mIvPrevIcon.setImageResource(appInfo.getIconRes());
        mTxtPrevAppName.setText(appInfo.getName());
        mEdtAppName.setText(appInfo.getName());


        // The small icon is kept only in the data; no view here shows it.
        notificationData.setAppIconRes(appInfo.getIconRes());
        notificationData.setIconSmallRes(appInfo.getIconSmallRes());
        notificationData.setAppName(appInfo.getName());
    }

    private void pickBitmap() {
        getPermissionRequester().requestCameraPermission(granted -> {
            if (granted) {
                getContactPicker().capturePhoto(bitmap -> showPicture(bitmap));
            }
        });
    }

    private void loadPreview(){
        // With no saved data, the layout's own text and images stay as they are.
        if (notificationData == null) return;
        mIvPrevIcon.setImageResource(notificationData.getAppIconRes());
        mTxtPrevAppName.setText(notificationData.getAppName());
        mTxtPrevTitle.setText(notificationData.getTitle());
        mTxtPrevContents.setText(notificationData.getContents());
        mIvIconApp.setImageResource(notificationData.getAppIconRes());
        mEdtAppName.setText(notificationData.getAppName());
        mEdtTitle.setText(notificationData.getTitle());
        mEdtContents.setText(notificationData.getContents());

        // An empty picture string means no picture, which is the same value deletePicture writes.
        if (!notificationData.getPicture().isEmpty()) {
            mIvPicture.setImageBitmap(BitmapHelper.stringToBitmap(notificationData.getPicture()));
            mIvPicture.setVisibility(View.VISIBLE);
            mBtnDeletePic.setVisibility(View.VISIBLE);
        }

    }

    private void showTime(ResultPair<String, Long> time) {
        // time.item1 is the label text merged into the radio button's caption, while the whole
        // pair, including item2, is stored as the notification time.
        mRdbAfter.setText(SimInfoHelper.replaceTimeLabel(mRdbAfter.getText().toString(), time.item1));
        notificationData.setTime(time);
    }

    private void pickImageUri() {
        getPermissionRequester().requestStoragePermission(granted -> {
            if (granted) {
                getContactPicker().pickImage(uri -> showPictureUri(uri));
            }
        });
    }

    private void openSuccessScreen() {
        a(new Intent(f(), NotificationSuccessActivity.class));
    }

    private void watchInputFields() {
        mEdtAppName.addTextChangedListener(new AppNameTextWatcher(this));

        mEdtTitle.addTextChangedListener(new TitleTextWatcher(this));

        mEdtContents.addTextChangedListener(new ContentsTextWatcher(this));
    }

    @Override
    protected void onViewCreated(View view) {
        iconDialog = new AppIconDialog(this);
        iconDialog.setOnAppSelectedListener(this::applyAppInfo);
        // Reads the saved notification; a null result is replaced by a new NotificationData below.
        notificationData = PermissionHelper.getNotification(ka());

        // loadPreview runs before the null fallback, so with nothing saved it returns early and
        // the layout defaults remain.
        loadPreview();
        if (notificationData == null)
            notificationData = new NotificationData();
        // Watchers are added after loadPreview, so filling the fields from saved data runs before
        // any watcher is attached.
        watchInputFields();
        // Each tap on the delay option opens the time dialog, and the chosen time goes through
        // showTime.
        mRdbAfter.setOnClickListener(view1 -> {
            getDialogHelper().showTimeDialog(time -> showTime(time));

        });
    }

    public void changeIconApp() {
        iconDialog.show();
    }

    public void selectPicture() {
        // The first callback takes a camera photo and the second picks an image from storage; each
        // asks for its own permission first.
        getDialogHelper().showPictureSourceDialog(this::pickBitmap, this::pickImageUri);
    }

    public void deletePicture() {
        mIvPicture.setVisibility(View.GONE);
        mBtnDeletePic.setVisibility(View.GONE);
        // Writes the empty string that loadPreview treats as no picture.
        notificationData.setPicture("");
    }

    public void fabPushClick() {
        // Creates the data when none was loaded.
        if (notificationData == null)
            notificationData = new NotificationData();

        notificationData.setAppName(mEdtAppName.getText().toString());
        notificationData.setTitle(mEdtTitle.getText().toString());
        notificationData.setContents(mEdtContents.getText().toString());

        // With "now" checked, any stored delay is dropped; otherwise the time set by showTime, or
        // one loaded from storage, is kept.
        if (mRdGroupTime.getCheckedRadioButtonId() == R.id.rdbNow) {
            notificationData.setTime(null);
        }
        // Saved before the success screen opens.
        PermissionHelper.saveNotification(m(), notificationData);

        openSuccessScreen();
    }

    @Override
    public void h(boolean isVisibleToUser) {
        super.h(isVisibleToUser);
        // The guide is posted only while the fragment is visible, f() is non-null and the
        // "guide_funny_notification_button" flag reads false; the Handler runs it 200 ms later on
        // the current thread's looper.
        if (isVisibleToUser && f() != null) {
            if (!PermissionHelper.isGuideShown(m(), "guide_funny_notification_button")) {
                new Handler().postDelayed(() -> {
                    getGuideHelper().showGuide(mFabPush);
                }, 200);
            }
        }
    }
}
