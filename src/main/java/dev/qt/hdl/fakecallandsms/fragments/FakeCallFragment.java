/*
 * Shows the stored fake-call setup (caller name, phone and picture, theme device, call type and
 * chosen voice file) and opens the screens that edit it. Each item click starts an activity. Those
 * started for a result come back to onActivityResult, which, only on RESULT_OK, stores a picked
 * ringtone or re-reads the caller or voice data from Settings. Every shown value is read from
 * Settings, so the fragment keeps no setup values in fields of its own.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.AddVoiceActivity;
import dev.qt.hdl.fakecallandsms.CallTimerActivity;
import dev.qt.hdl.fakecallandsms.CallerActivity;
import dev.qt.hdl.fakecallandsms.GenitiveActivity;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.ThemeCallActivity;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

public class FakeCallFragment extends BaseFragment {
    @BindView(R.id.tvName)
    TextView mTvName;

    @BindView(R.id.tvPhone)
    TextView mTvPhone;

    @BindView(R.id.tv_voice_path)
    TextView mTvVoicePath;

    @BindView(R.id.tv_call_type)
    TextView mTvCallType;

    @BindView(R.id.iv_call_type)
    ImageView mIvCallType;

    @BindView(R.id.ivCaller)
    ImageView mIvCaller;

    @BindView(R.id.iv_voice)
    ImageView mIvVoiceCurrent;

    @BindView(R.id.tv_theme_device)
    TextView mTvThemeDevice;


    /**
     * Request code for the ringtone picker; onActivityResult matches it by the literal 1, so the
     * two must stay equal.
     */
    private final int requestCode = 1;
    private String tag = FakeCallFragment.class.getSimpleName();


    @Override
    protected void initViews(View v) {
        reloadCallerInfo();
        updateVoicePath();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fake_call;
    }

    @OnClick(R.id.layoutCallTimer)
    public void callTimerClick() {
        startActivity(new Intent(p(), CallTimerActivity.class));
    }

    @OnClick(R.id.layoutItemCaller)
    public void callerClick() {
        // Results for 7777 and for 9999 (genitiveClick) both lead to reloadCallerInfo when they
        // come back as RESULT_OK.
        startActivityForResult(new Intent(p(), CallerActivity.class), 7777);
    }

    @OnClick(R.id.layoutItemGenitive)
    public void genitiveClick() {
        startActivityForResult(new Intent(p(), GenitiveActivity.class), 9999);
    }

    @OnClick(R.id.layoutItemRingTone)
    public void ringToneClick() {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        // Both the preselected entry and the default entry are the ringtone currently set, so the
        // picker opens on the current choice.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                ViewUtils.getRingtoneUri((Context) p()));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
                ViewUtils.getRingtoneUri((Context) p()));
        startActivityForResult(intent, requestCode);
    }

    @OnClick(R.id.layoutItemTheme)
    public void themeClick() {
        // Started with no request code, so nothing comes back here; the theme label changes only
        // when reloadCallerInfo runs, from initViews or from a 7777 or 9999 result.
        startActivity(new Intent(p(), ThemeCallActivity.class));
    }

    @OnClick(R.id.layoutItemVoice)
    public void addVoiceClick() {
        startActivityForResult(new Intent(p(), AddVoiceActivity.class), 1111);
    }

    private void reloadCallerInfo() {
        Log.d(tag, "onActivityResult: reload current info caller");
        ViewUtils.loadCallerImage(p(), mIvCaller);
        mTvName.setText(Settings.getName(p(), Settings.KEY_CALLER_NAME));
        // Spaces are stripped for display, e.g. "12 34 56" becomes "123456".
        mTvPhone.setText(Settings.getPhone(p(), Settings.KEY_CALLER_PHONE).replace(" ",
                ""));
        mTvThemeDevice.setText(Settings.getThemeDevice(p()));
    }

    private void updateVoicePath() {
        String voicePath = Settings.getString(p(),
                Settings.KEY_VOICE_PATH);
        // An empty stored path means no voice is set: the off icon shows and the path label is
        // hidden.
        if (TextUtils.equals(voicePath, "")) {
            mIvVoiceCurrent.setImageResource(R.drawable.ic_voice_off);
            mTvVoicePath.setText("");
            mTvVoicePath.setVisibility(View.GONE);
        } else {
            mIvVoiceCurrent.setImageResource(R.drawable.ic_voice_on);
            // Only the part after the last '/' is shown, e.g. "/rec/a.mp3" shows "a.mp3"; with no
            // '/', lastIndexOf gives -1 and the whole path shows.
            mTvVoicePath.setText(voicePath.substring(voicePath
                    .lastIndexOf("/") + 1));
            mTvVoicePath.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored here; super still runs for every result.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // The picked URI is stored in string form under KEY_RINGTONE_URI; no view
                        // is updated for it.
                        Settings.putString(p(),
                                Settings.KEY_RINGTONE_URI, String.valueOf(data
                                        .getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)));
                    }
                    break;
                case 9999:
                case 7777:
                    reloadCallerInfo();
                    break;
                case 1111:
                    updateVoicePath();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions,
                                           final int[] grantResults) {
        // Only request 2222 is handled, and an empty result array is ignored; the first grant
        // result decides whether the voice screen opens with request 1111, as addVoiceClick does,
        // or a toast reports the denial.
        if (requestCode == 2222 && grantResults.length > 0) {
            boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted) {
                startActivityForResult(new Intent(p(), AddVoiceActivity.class), 1111);
            } else {
                Toast.makeText(p(), "Permission Denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void f() {
        super.f();
        Log.d(tag, "onStart: ");
    }

    @Override
    public void y() {
        super.y();
        Log.d(tag, "onResume: ");
        // The call type is refreshed here rather than in initViews, so it is re-read from Settings
        // each time y runs, not only when the view is created.
        updateCallType();
    }

    @Override
    public void onClick(View v) {

    }

    private void updateCallType() {
        mTvCallType.setText(Settings
                .getCallType(p()));
        mIvCallType.setImageResource(ViewUtils.getCallTypeIcon(p()));
    }
}
