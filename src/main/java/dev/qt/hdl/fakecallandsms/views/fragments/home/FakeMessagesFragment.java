/*
 * Builds the fake SMS form (sender name, phone, message text, repeat count, folder and send time)
 * from values stored through PermissionHelper and FolderHelper. onViewCreated fills the fields,
 * stores the current time as the message time and only then adds text watchers. The time row opens
 * a date and time dialog that writes the chosen moment under MessageKey.TIME, then shows it again
 * as read back from storage. contactClick fills name, phone and photo from a picked contact once
 * contacts permission is granted, and h(boolean) shows a guide on the name field after a short
 * delay when two guide flags allow it.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.home;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import app.fakecall.shared.core.ui.dialogs.FolderSelector;
import app.fakecall.shared.core.utils.AvatarLoader;
import app.fakecall.shared.core.utils.FolderHelper;
import app.fakecall.shared.core.utils.PermissionHelper;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseFragment;
import dev.qt.hdl.fakecallandsms.helpers.ContactPicker;
import dev.qt.hdl.fakecallandsms.widgets.CircleImageView;

import java.util.Calendar;
import java.util.Objects;

public class FakeMessagesFragment extends BaseFragment {

    EditText mEditName;
    EditText mEditPhone;
    EditText mEditMessage;
    EditText mEdtRepeat;

    TextView mTvFolder;

    TextView mTvTime;

    CircleImageView mIvContact;
    final String tag = FakeMessagesFragment.class.getSimpleName();

    /**
     * Set once in onViewCreated; contactClick does nothing while it is still null.
     */
    private ContactPicker contactPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fake_messages;
    }

    /**
     * API 23 added setHour and setMinute, and older releases only have setCurrentHour and
     * setCurrentMinute, so both branches set the same current hour and minute.
     */
    private void setPickerToNow(TimePicker timePicker) {
        Calendar now = Calendar.getInstance();
        int currentHour = now.get(Calendar.HOUR_OF_DAY);
        int currentMin = now.get(Calendar.MINUTE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(currentHour);
            timePicker.setMinute(currentMin);
        } else {
            timePicker.setCurrentHour(currentHour);
            timePicker.setCurrentMinute(currentMin);
        }
    }

    @Override
    protected void onViewCreated(View view) {
        contactPicker = getContactPicker();
        // The selector is bound to the folder row and mTvFolder, while the folder label's initial
        // text comes separately from FolderHelper below.
        FolderSelector messageFolder = new FolderSelector(this);
        messageFolder.bind(view.findViewById(R.id.layout_item_folder), mTvFolder);
        mEditName.setText(PermissionHelper.getName(f(), PermissionHelper.MessageKey.SENDER_NAME));
        // Spaces are stripped, so a stored "555 0100" shows as "5550100".
        mEditPhone.setText(PermissionHelper.getPhone(f(), PermissionHelper.MessageKey.SENDER_PHONE).replace(" ", ""));
        mEditMessage.setText(PermissionHelper.getMessage(f(), PermissionHelper.MessageKey.MESSAGE));
        // Appending an empty string turns the stored repeat count into text for the EditText.
        mEdtRepeat.setText(PermissionHelper.getRepeatCount(f(), PermissionHelper.MessageKey.REPEAT) + "");

        mTvFolder.setText(FolderHelper.getFolderName(m()));
        mTvTime.setText(AvatarLoader.formatTime(f(), System.currentTimeMillis()));
        // Each view creation overwrites the stored time with the current moment, so the message
        // time starts at "now" until a time is picked.
        PermissionHelper.putLong(f(), PermissionHelper.MessageKey.TIME, System.currentTimeMillis());

        // Watchers are added last, so all the setText calls above finish before any watcher is
        // attached.
        bindTextWatchers();
    }

    private void bindTextWatchers() {
        mEditName.addTextChangedListener(new NameTextWatcher(this));
        mEditPhone.addTextChangedListener(new PhoneTextWatcher(this));

        mEditMessage.addTextChangedListener(new MessageTextWatcher(this));
        mEdtRepeat.addTextChangedListener(new RepeatTextWatcher(this));
    }

    private void showDateTimePicker() {
        // From Lollipop on, the dialog uses the Material light alert theme; earlier releases use
        // the builder's default theme.
        AlertDialog.Builder pickTime = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? new AlertDialog.Builder(f(), android.R.style.Theme_Material_Light_Dialog_Alert) : new AlertDialog.Builder(f());
        AlertDialog alertDialog = pickTime.create();
        // requireNonNull throws at once if f() returns null, rather than failing later inside
        // inflate.
        View view = Objects.requireNonNull(f()).getLayoutInflater().inflate(R.layout.dialog_pick_date_and_time, null);
        alertDialog.setView(view);

        final DatePicker datePicker = view.findViewById(R.id.date_picker);
        final TimePicker timePicker = view.findViewById(R.id.time_picker);
        final TextView mTvOk = view.findViewById(R.id.btn_ok);
        final TextView mTvCancel = view.findViewById(R.id.btn_cancel);

        // The limits below apply only from API 30. On older releases both pickers accept any date
        // and time, including future ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Caps the date at today. An IllegalArgumentException from the picker is printed,
                // and the dialog still opens.
                datePicker.setMaxDate(System.currentTimeMillis());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            // Starts on today's date, and any change of date resets the time picker to the current
            // hour and minute.
            datePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    (view1, year, month, day) -> {
                        setPickerToNow(timePicker);
                    });

            // A time in the future is reset to the current time
            timePicker.setOnTimeChangedListener((view1, hour, minute) -> {
                Calendar calendar1 = Calendar.getInstance();
                long l = AvatarLoader.toCalendar(datePicker.getYear(), datePicker.getMonth(),
                        datePicker.getDayOfMonth(), hour, minute).getTimeInMillis();

                // Example: on today's date with the clock at 14:30, picking 15:00 gives a diff of
                // about 1,800,000 ms, so the picker is reset. Picking 14:00 gives a negative diff
                // and is kept.
                long diff = l - calendar1.getTimeInMillis();
                if (diff > 0) {
                    setPickerToNow(timePicker);
                }
            });
        }

        // The chosen moment is rebuilt from the pickers' current fields when OK is pressed, not
        // from any listener state.
        mTvOk.setOnClickListener((v) -> {
            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();

            int hour;
            int minute;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hour = timePicker.getHour();
                minute = timePicker.getMinute();
            } else {
                hour = timePicker.getCurrentHour();
                minute = timePicker.getCurrentMinute();
            }

            Calendar calendar = Calendar.getInstance();
            // Calendar.set leaves seconds and milliseconds from the current instant, so the stored
            // time keeps the seconds at which OK was pressed.
            calendar.set(year, month, day, hour, minute);

            PermissionHelper.putLong(f(), PermissionHelper.MessageKey.TIME, calendar.getTimeInMillis());

            alertDialog.cancel();
            // The label is formatted from the value read back from storage, not from the local
            // calendar.
            mTvTime.setText(AvatarLoader.formatTime(f(), PermissionHelper.getMessageTime(f())));

        });

        mTvCancel.setOnClickListener((v) -> alertDialog.cancel());

        // Because the dialog is not cancelable, back presses and outside touches do not close it;
        // only OK or Cancel do.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }



    public void timeClick() {
        showDateTimePicker();
    }

    public void contactClick() {
        // Nothing happens on denial or when contactPicker was never set.
        getPermissionRequester().requestContactsPermission(granted -> {
            if (granted) {
                if (contactPicker != null) {
                    // The contact's name and number go in through setText, so the watchers added
                    // in bindTextWatchers see them just as they see typed input.
                    contactPicker.pickContact(contact -> {
                        mEditName.setText(contact.getDisplayName());
                        mEditPhone.setText(contact.getNumber());
                        mIvContact.loadImage(contact.getPhotoThumbnailURI(), R.drawable.ic_contact);
                    });
                }

            }
        });
    }

    @Override
    public void W() {
        super.W();
        // Sets the time label to the current moment each time W() runs.
        mTvTime.setText(AvatarLoader.formatTime(f(), System.currentTimeMillis()));
    }

    @Override
    public void h(boolean isVisibleToUser) {
        super.h(isVisibleToUser);
        // The guide needs bound views (mEditName not null), a true result for the
        // "guide_sms_button" flag and a false result for the "guide_fake_message_without_name"
        // flag.
        if (isVisibleToUser && mEditName != null && PermissionHelper.isGuideShown(f(), "guide_sms_button")) {
            if (!PermissionHelper.isGuideShown(f(), "guide_fake_message_without_name")) {
                // The no-argument Handler posts to the current thread's looper, so showGuide runs
                // on that thread 500 ms later.
                new Handler().postDelayed(() -> {
                    getGuideHelper().showGuide(mEditName);
                }, 500);
            }
        }
    }
}
