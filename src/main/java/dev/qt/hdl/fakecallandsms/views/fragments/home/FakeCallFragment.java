/*
 * Shows the fake-call settings screen: caller name, phone, theme device name, call type and the
 * chosen voice file, all read through PermissionHelper and AvatarLoader. onViewCreated fills the
 * caller and voice rows once, and W() refreshes only the call type row. The override a(int, int,
 * Intent) reloads the caller rows for codes 7777 and 9999, reloads the voice row for 1111 and
 * stores a picked ringtone for code 1. Four click handlers pass one of those request codes along
 * with their Intent, so the codes in the handlers and in the switch must stay in step.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.home;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fakecall.shared.core.utils.AvatarLoader;
import app.fakecall.shared.core.utils.PermissionHelper;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseFragment;
import dev.qt.hdl.fakecallandsms.views.activity.AddVoiceActivity;
import dev.qt.hdl.fakecallandsms.views.activity.CallTimerActivity;
import dev.qt.hdl.fakecallandsms.views.activity.CallerActivity;
import dev.qt.hdl.fakecallandsms.views.activity.GenitiveActivity;
import dev.qt.hdl.fakecallandsms.views.activity.ThemeCallActivity;

public class FakeCallFragment extends BaseFragment {

    private String tag = FakeCallFragment.class.getSimpleName();
    private final int defaultMode = 1;
    TextView mTvName;
    TextView mTvPhone;
    TextView mTvThemeDevice;
    TextView mTvCallType;
    ImageView mIvCaller;
    ImageView mIvCallType;
    ImageView mIvVoiceCurrent;
    TextView mTvVoicePath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fake_call;
    }

    /**
     * Reads the call type afresh on every call, so a change made elsewhere shows the next time W()
     * runs.
     */
    private void refreshCallType() {
        mTvCallType.setText(PermissionHelper.getCallTypeName(f()));
        mIvCallType.setImageResource(AvatarLoader.getCallTypeIcon(f()));
    }

    /**
     * Rebuilds every caller row from stored values and runs at view creation and after results
     * 7777 or 9999. Spaces are stripped from the phone, so "+1 555 0100" shows as "+15550100".
     */
    private void reloadCaller() {
        Log.d(tag, "onActivityResult: reload current info caller");
        AvatarLoader.loadCallerAvatar(f(), mIvCaller, false);
        mTvName.setText(PermissionHelper.getName(f(), PermissionHelper.PermissionType.CALLER_NAME));
        mTvPhone.setText(PermissionHelper.getPhone(f(), PermissionHelper.PermissionType.CALLER_PHONE)
                .replace(" ", ""));
        mTvThemeDevice.setText(PermissionHelper.getThemeDeviceName(f()));
    }

    /**
     * An empty stored path shows the muted mic and hides the label. Otherwise the label shows only
     * the text after the last slash, so "/storage/rec/hello.mp3" gives "hello.mp3". With no slash,
     * lastIndexOf returns -1 and substring(0) keeps the whole path.
     */
    private void reloadVoicePath() {
        String voicePath = PermissionHelper.getVoicePath(f(), PermissionHelper.PermissionType.VOICE_PATH);
        if (TextUtils.equals(voicePath, "")) {
            mIvVoiceCurrent.setImageResource(R.drawable.ic_mic_off);
            mTvVoicePath.setText("");
            mTvVoicePath.setVisibility(View.GONE);
        } else {
            mIvVoiceCurrent.setImageResource(R.drawable.ic_mic);
            mTvVoicePath.setText(voicePath.substring(voicePath.lastIndexOf("/") + 1));
            mTvVoicePath.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void W() {
        super.W();
        Log.d(tag, "onResume: ");
        // Only the call type is refreshed here; the caller and voice rows change only through
        // onViewCreated and the result switch.
        refreshCallType();
    }

    @Override
    public void X() {
        super.X();
        Log.d(tag, "onStart: ");
    }

    @Override
    protected void onViewCreated(View view) {
        reloadCaller();
        reloadVoicePath();
    }

    // Request codes: 1 ringtone picker, 1111 voice, 7777 caller, 9999 genitive
    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and request codes not listed below, change nothing, but
        // super.a is still called for every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // The picked Uri is stored in its string form under RINGTONE_URI. The data
                        // null check keeps a result that arrives without an Intent from throwing.
                        PermissionHelper.putString(f(), PermissionHelper.PermissionType.RINGTONE_URI, String.valueOf(data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)));
                    }
                    break;
                // Codes 7777 and 9999 share the same reload of all caller rows.
                case 7777:
                case 9999:
                    reloadCaller();
                    break;


                case 1111:
                    reloadVoicePath();
                    break;
            }
        }
        super.a(requestCode, resultCode, data);
    }

    // Click handlers for the layout's widgets


    public void callerClick() {
        // 7777 must match the case in the result switch that reloads the caller rows.
        a(new Intent(f(), CallerActivity.class), 7777);
    }

    public void callTimerClick() {
        // No request code is passed here, unlike the handlers whose results the switch handles.
        getContactPicker().execute(() -> a(new Intent(f(), CallTimerActivity.class)));
    }


    public void addVoiceClick() {
        // 1111 ties this screen's result to reloadVoicePath in the switch.
        a(new Intent(f(), AddVoiceActivity.class), 1111);
    }



    public void genitiveClick() {
        a(new Intent(f(), GenitiveActivity.class), 9999);
    }

    public void themeClick() {
        a(new Intent(f(), ThemeCallActivity.class));
    }

    public void ringToneClick() {
        // The picker Intent is only built after storage permission is granted; a denial does
        // nothing.
        getPermissionRequester().requestStoragePermission(granted -> {
            if (granted) {
                getContactPicker().execute(() -> {
                    Intent ringtone = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                    ringtone.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
                    ringtone.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
                    // The same stored ringtone Uri is passed as the current selection and as the
                    // default entry, so the picker opens on it. Request code 1 is the value
                    // matched by case 1 of the result switch.
                    ringtone.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, AvatarLoader.getRingtoneUri(f()));
                    ringtone.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, AvatarLoader.getRingtoneUri(f()));
                    a(ringtone, 1);
                });
            }
        });
    }
}
