/*
 * Edits the fake SMS: sender name, phone, message text, folder and time, each kept in Settings.
 * The text fields save on every change through their watchers, the folder and date-time dialogs
 * save when a choice is made, and the contact picker fills name and phone, whose watchers then
 * save them. initViews loads the stored texts, resets the stored time to the current moment and
 * only then attaches the watchers; y re-reads the stored time into its label.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

import java.util.Calendar;

public class FakeSmsFragment extends BaseFragment {
    /**
     * Must stay a final field set from a constant, because onActivityResult uses it as a case
     * label.
     */
    public final int contactRequestCode = 102;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_message)
    EditText mEditMessage;
    @BindView(R.id.tv_folder)
    TextView mTvFolder;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private final String tag = FakeSmsFragment.class.getSimpleName();

    /**
     * Opens a modal dialog with a date picker and a time picker; OK stores the chosen moment under
     * KEY_SMS_TIME in milliseconds and updates the time label, Cancel closes it without storing.
     */
    @SuppressLint("ResourceAsColor")
    private void showDateTimePicker() {
        AlertDialog.Builder builder;
        // From Lollipop on, the light Material alert theme is used; older versions get the
        // builder's default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(p(), android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(p());
        }
        // The dialog is created first and its view inflated and set afterwards, so each call
        // builds a fresh layout with fresh pickers.
        final AlertDialog dialog = builder.create();
        // The layout is inflated without a parent; setView gives the dialog its container.
        LayoutInflater li = p().getLayoutInflater();
        View dialogView = li.inflate(R.layout.dialog_pick_date_and_time, null);
        dialog.setView(dialogView);

        DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.time_picker);
        TextView ok = (TextView) dialogView.findViewById(R.id.btn_ok);
        TextView cancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months count from 0 like Calendar's, so month passes to calendar.set
                // unchanged.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();

                int hour;
                int minute;

                // getHour and getMinute exist from API 23; older versions use getCurrentHour and
                // getCurrentMinute instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    hour = timePicker.getHour();
                    minute = timePicker.getMinute();
                } else {
                    hour = timePicker.getCurrentHour();
                    minute = timePicker.getCurrentMinute();
                }

                // calendar starts at the current instant and set leaves seconds and milliseconds
                // alone, so the stored time keeps the seconds of the moment OK was tapped.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day, hour, minute);
                Settings.putLong(p(),
                        Settings.KEY_SMS_TIME, calendar
                                .getTimeInMillis());
                dialog.cancel();
                // The label is re-read from Settings after the store, so it shows exactly the
                // saved value.
                mTvTime.setText(ViewUtils.formatTime(p(),
                        Settings
                                .getSmsTime(p())));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Not cancelable: back or an outside tap does not close it, only OK or Cancel.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Opens a dialog with one row per SMS folder, each holding a radio; tapping a row saves that
     * folder, updates the folder label and closes the dialog.
     */
    @SuppressLint("ResourceAsColor")
    private void showFolderPicker() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(p(), android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(p());
        }
        final AlertDialog dialog = builder.create();
        LayoutInflater li = p().getLayoutInflater();
        View vSelectFolder = li.inflate(R.layout.dialog_select_folder, null);
        dialog.setView(vSelectFolder);

        LinearLayout layoutInbox = (LinearLayout) vSelectFolder
                .findViewById(R.id.layout_inbox);
        LinearLayout layoutSent = (LinearLayout) vSelectFolder
                .findViewById(R.id.layout_sent);
        LinearLayout layoutError = (LinearLayout) vSelectFolder
                .findViewById(R.id.layout_error);
        LinearLayout layoutQueued = (LinearLayout) vSelectFolder
                .findViewById(R.id.layout_queued);
        LinearLayout layoutDraft = (LinearLayout) vSelectFolder
                .findViewById(R.id.layout_draft);
        LinearLayout layoutOutbox = (LinearLayout) vSelectFolder
                .findViewById(R.id.layout_outbox);

        final RadioButton radioInbox = (RadioButton) vSelectFolder
                .findViewById(R.id.radio_inbox);
        final RadioButton radioSent = (RadioButton) vSelectFolder
                .findViewById(R.id.radio_sent);
        final RadioButton radioError = (RadioButton) vSelectFolder
                .findViewById(R.id.radio_error);
        final RadioButton radioSending = (RadioButton) vSelectFolder
                .findViewById(R.id.radio_sending);
        final RadioButton radioDraft = (RadioButton) vSelectFolder
                .findViewById(R.id.radio_draft);
        final RadioButton radioOutbox = (RadioButton) vSelectFolder
                .findViewById(R.id.radio_outbox);

        // Stored folder values are the localized folder strings, so the radio for the stored
        // folder is found by string comparison; if none matches, no radio starts checked.
        String folder = Settings.getSmsFolder(p());
        // These six strings come from resources, so changing or translating them changes what is
        // written under KEY_SMS_FOLDER, and a value stored from another string no longer matches
        // any radio.
        final String mInbox = p().getString(R.string.folder_sms_inbox);
        final String mSent = p().getString(R.string.folder_sms_sent);
        final String mError = p().getString(R.string.folder_sms_error);
        final String mQueued = p().getString(R.string.folder_sms_queued);
        final String mDraft = p().getString(R.string.folder_sms_draft);
        final String mOutbox = p().getString(R.string.folder_sms_outbox);

        if (TextUtils.equals(folder, mInbox)) {
            radioInbox.setChecked(true);
        }
        if (TextUtils.equals(folder, mSent)) {
            radioSent.setChecked(true);
        }
        if (TextUtils.equals(folder, mError)) {
            radioError.setChecked(true);
        }
        if (TextUtils.equals(folder, mQueued)) {
            // The queued string is paired with radioSending.
            radioSending.setChecked(true);
        }
        if (TextUtils.equals(folder, mDraft)) {
            radioDraft.setChecked(true);
        }
        if (TextUtils.equals(folder, mOutbox)) {
            radioOutbox.setChecked(true);
        }

        // Each row stores its folder string, checks its own radio and clears the other five,
        // closes the dialog and refreshes the folder label through ViewUtils. The radio states go
        // away with the dialog; the next opening rechecks them from Settings.
        layoutInbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.putString(p(), Settings.KEY_SMS_FOLDER,
                        mInbox);
                radioInbox.setChecked(true);
                radioSent.setChecked(false);
                radioError.setChecked(false);
                radioSending.setChecked(false);
                radioDraft.setChecked(false);
                radioOutbox.setChecked(false);
                dialog.dismiss();
                mTvFolder.setText(ViewUtils
                        .getFolderLabel((Context) p()));
            }
        });

        layoutSent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.putString(p(),
                        Settings.KEY_SMS_FOLDER, mSent);
                radioInbox.setChecked(false);
                radioSent.setChecked(true);
                radioError.setChecked(false);
                radioSending.setChecked(false);
                radioDraft.setChecked(false);
                radioOutbox.setChecked(false);
                dialog.dismiss();
                mTvFolder.setText(ViewUtils
                        .getFolderLabel((Context) p()));
            }
        });

        layoutError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.putString(p(),
                        Settings.KEY_SMS_FOLDER, mError);
                radioInbox.setChecked(false);
                radioSent.setChecked(false);
                radioError.setChecked(true);
                radioSending.setChecked(false);
                radioDraft.setChecked(false);
                radioOutbox.setChecked(false);
                dialog.dismiss();
                mTvFolder.setText(ViewUtils
                        .getFolderLabel((Context) p()));
            }
        });

        layoutQueued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.putString(p(),
                        Settings.KEY_SMS_FOLDER, mQueued);
                radioInbox.setChecked(false);
                radioSent.setChecked(false);
                radioError.setChecked(false);
                radioSending.setChecked(true);
                radioDraft.setChecked(false);
                radioOutbox.setChecked(false);
                dialog.dismiss();
                mTvFolder.setText(ViewUtils
                        .getFolderLabel((Context) p()));
            }
        });

        layoutDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.putString(p(),
                        Settings.KEY_SMS_FOLDER, mDraft);
                radioInbox.setChecked(false);
                radioSent.setChecked(false);
                radioError.setChecked(false);
                radioSending.setChecked(false);
                radioDraft.setChecked(true);
                radioOutbox.setChecked(false);
                dialog.dismiss();
                mTvFolder.setText(ViewUtils
                        .getFolderLabel((Context) p()));
            }
        });

        layoutOutbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Settings.putString(p(),
                        Settings.KEY_SMS_FOLDER, mOutbox);
                radioInbox.setChecked(false);
                radioSent.setChecked(false);
                radioError.setChecked(false);
                radioSending.setChecked(false);
                radioDraft.setChecked(false);
                radioOutbox.setChecked(true);
                dialog.dismiss();
                mTvFolder.setText(ViewUtils
                        .getFolderLabel((Context) p()));
            }
        });

        // Cancelable, so backing out leaves the stored folder unchanged.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Reads name and number from the contact row the picker returned and puts them into the name
     * and phone fields.
     */
    private void handleContactResult(Intent data) {
        try {
            // Any exception, such as from a null data intent or a null cursor, is caught and
            // printed, leaving both fields as they were.
            Uri contactData = data.getData();
            Cursor c = p().getContentResolver().query(
                    contactData,
                    null, null, null, null);
            // Only the first row of the cursor is read.
            c.moveToFirst();
            int phoneIndex = c
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int nameIndex = c
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            String number = c.getString(phoneIndex);
            String name = c.getString(nameIndex);

            // setText fires the watchers from addTextWatchers, so the picked name and phone are
            // saved to Settings as well.
            mEditName
                    .setText(name);
            // Spaces are removed before display and saving, e.g. "12 34" becomes "1234".
            mEditPhone
                    .setText(number.replace(" ", ""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Every keystroke rewrites the setting, e.g. typing "Hi" stores "H" then "Hi"; clearing a
     * field stores the empty string.
     */
    private void addTextWatchers() {
        mEditName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                Log.d(tag, "onTextChanged_EditName");
                Settings.putString(p(),
                        Settings.KEY_SMS_NAME, s.toString());
            }
        });
        // The phone is saved exactly as typed, spaces included; spaces are stripped only when text
        // is loaded or picked.
        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                Log.d(tag, "onTextChanged_EditPhone");
                Settings.putString(p(),
                        Settings.KEY_SMS_PHONE, s.toString());
            }
        });
        mEditMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                Log.d(tag, "onTextChanged_EditMessage");
                Settings.putString(p(),
                        Settings.KEY_SMS_MESSAGE, s.toString());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only contactRequestCode is handled, with no check of resultCode; the data goes straight
        // to handleContactResult.
        switch (requestCode) {
            case contactRequestCode:
                handleContactResult(data);
                break;
        }
    }

    @Override
    protected void initViews(View v) {
        // The texts are set before addTextWatchers runs, so loading them does not write back to
        // Settings, not even the phone with its spaces removed.
        mEditName
                .setText(Settings.getName(p(),
                        Settings.KEY_SMS_NAME));
        mEditPhone
                .setText(Settings.getPhone(p(),
                        Settings.KEY_SMS_PHONE).replace(" ", ""));
        mEditMessage
                .setText(Settings.getMessage(p(),
                        Settings.KEY_SMS_MESSAGE));
        mTvFolder.setText(ViewUtils.getFolderLabel((Context) p()));
        // Every view creation shows the current time and overwrites KEY_SMS_TIME with it,
        // replacing a time picked earlier.
        mTvTime.setText(ViewUtils.formatTime(p(),
                System.currentTimeMillis()));
        Settings.putLong(p(), Settings.KEY_SMS_TIME,
                System.currentTimeMillis());
        addTextWatchers();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fake_sms;
    }

    @OnClick(R.id.iv_contact)
    public void contactClick() {
        // Picks from the phone-number list, so the returned URI names a phone data row with NUMBER
        // and DISPLAY_NAME columns.
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI), contactRequestCode);
    }

    @OnClick(R.id.layout_item_folder)
    public void folderClick() {
        showFolderPicker();
    }

    @OnClick(R.id.layout_item_time)
    public void timeClick() {
        showDateTimePicker();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void y() {
        super.y();
        // The label shows the time stored under KEY_SMS_TIME.
        mTvTime.setText(ViewUtils.formatTime(p(),
                Settings.getSmsTime(p())));
    }
}
