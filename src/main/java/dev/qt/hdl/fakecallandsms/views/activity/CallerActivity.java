/*
 * Lets the user edit the caller shown for a staged call (picture, name, phone, country, date-time
 * and duration) and saves it through PermissionHelper when the Done menu item is chosen.
 * setupContent first fills the fields from the stored values, then attaches the drawable-click
 * handlers, while the bound click methods open the date-time picker and the image-source dialog.
 * Picture, time and duration choices wait in fields until Done writes them. Back or up writes
 * nothing and returns RESULT_CANCELED.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseActivity;
import dev.qt.hdl.fakecallandsms.widgets.EditTextDrawableClick;

import app.core.shared.common.listener.DrawableClickListener;
import app.core.shared.common.util.BitmapUtils2;
import app.core.shared.common.util.PermissionHelper;
import app.core.shared.common.util.AvatarLoader;

import java.util.Calendar;

public class CallerActivity extends BaseActivity {
    private String logTag = CallerActivity.class.getSimpleName();

    /**
     * Assigned by CallerActivity_ViewBinding before setupContent can use them, and set back to
     * null by its unbind.
     */
    ImageView               mIvCaller;
    EditTextDrawableClick   mEditName;
    EditTextDrawableClick   mEditDateTime;
    EditTextDrawableClick   mEditPhone;
    EditTextDrawableClick   mEdtCountry;
    EditTextDrawableClick   mEditDuration;
    CheckBox                mCbDuration;

    /**
     * Non-null only after a camera or gallery result; at Done it takes priority over
     * useDefaultImage.
     */
    private Bitmap callerBitmap;
    /**
     * Set by resetImageToDefault. Picking a new bitmap later does not clear it, but Done checks
     * callerBitmap first.
     */
    private boolean useDefaultImage;
    /**
     * Holds the saved time until the picker's OK is pressed. Done writes it every time, whatever
     * useDefaultDateTime holds.
     */
    private long           dateTimeMillis;
    /**
     * True after the date field's drawable is tapped, false after the picker's OK; saved as is at
     * Done.
     */
    private boolean        useDefaultDateTime;
    /**
     * Mirrors the duration checkbox so that Done can save it without reading the view.
     */
    private boolean durationEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caller;
    }

    @Override
    protected void setupContent() {
        loadSavedValues();
        setupDrawableClickListeners();
    }

    /**
     * The name field reacts only to its right drawable; the date-time and country fields react to
     * a tap on any drawable.
     */
    private void setupDrawableClickListeners() {
        mEditName.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                if (target == DrawablePosition.RIGHT) {
                    // Contacts permission comes first; a denial leaves both fields unchanged.
                    getPermissionRequester().requestContactsPermission(isGranted -> {
                        if (isGranted) {
                            getPickerHelper().pickContact(contact -> {
                                // A picked contact fills both name and phone, then the cursor
                                // moves to the end of the name.
                                mEditName.setText(contact.getDisplayName());
                                mEditPhone.setText(contact.getNumber());
                                mEditName.setSelection(mEditName.length());
                            });
                        }
                    });
                }
            }
        });
        mEditDateTime.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                // Only the flag and the text change; dateTimeMillis keeps its last value.
                useDefaultDateTime = true;
                mEditDateTime.setText(getString(R.string.date_time_default));
            }
        });

        mEdtCountry.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                // Restores the default country and puts the cursor after it.
                mEdtCountry.setText(AvatarLoader.getDefaultCountry());
                mEdtCountry.setSelection(mEdtCountry.length());
            }
        });
    }

    /**
     * Copies every stored value into its view; the matching keys are written back in
     * onOptionsItemSelected.
     */
    private void loadSavedValues() {
        ImageView imageView = mIvCaller;
        AvatarLoader.loadCallerImage(this, imageView, false);

        mEditName.setText(PermissionHelper.getString(this, PermissionHelper.PermissionType.NAME));
        // Spaces are stripped from the phone, so "012 345" shows as "012345".
        mEditPhone.setText(PermissionHelper.getPhoneString(this, PermissionHelper.PermissionType.PHONE).replace(" ", ""));
        mEdtCountry.setText(PermissionHelper.getCountry(this));
        // The stored long becomes text by concatenation, so 30 shows as "30".
        mEditDuration.setText(PermissionHelper.getLong(this, PermissionHelper.PermissionType.DURATION) + "");
        mEditDateTime.setText(AvatarLoader.getDateTimeText(this));
        useDefaultDateTime = PermissionHelper.getBoolean(this, PermissionHelper.PermissionType.USE_DEFAULT_DATE_TIME);
        dateTimeMillis = PermissionHelper.getLong(this, PermissionHelper.PermissionType.DATE_TIME_MILLIS);

        // The checkbox is set before its listener exists at the next step, so the field's enabled
        // state and durationEnabled are copied here by hand.
        mCbDuration.setChecked(PermissionHelper.getBoolean(this, PermissionHelper.PermissionType.DURATION_ENABLED));
        mEditDuration.setEnabled(mCbDuration.isChecked());
        durationEnabled = mCbDuration.isChecked();

        mCbDuration.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mEditDuration.setEnabled(isChecked);
            durationEnabled = isChecked;
        });
    }

    /**
     * Builds a dialog from a custom layout with its own OK and cancel buttons. Only OK changes
     * dateTimeMillis, the text and the default flag.
     */
    private void showDateTimePicker() {
        final AlertDialog.Builder builder;
        // On API 21 and later the dialog uses the Material light alert theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        final AlertDialog dateAndTimeDialog = builder.create();

        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_pick_date_and_time, null);
        dateAndTimeDialog.setView(dialogLayout);
        final DatePicker datePicker = (DatePicker) dialogLayout.findViewById(R.id.date_picker);
        final TimePicker timePicker = (TimePicker) dialogLayout.findViewById(R.id.time_picker);

        TextView btn_ok = (TextView) dialogLayout.findViewById(R.id.btn_ok);
        TextView btn_cancel = (TextView) dialogLayout.findViewById(R.id.btn_cancel);

        btn_ok.setOnClickListener(v -> {
            final int day = datePicker.getDayOfMonth();
            final int month = datePicker.getMonth();
            final int year = datePicker.getYear();
            final int hour,minute;
            // getHour and getMinute exist only from API 23, so older devices use the getCurrent
            // variants.
            if (Build.VERSION.SDK_INT >= 23 ) {
                hour = timePicker.getHour();
                minute = timePicker.getMinute();
            }
            else{
                hour = timePicker.getCurrentHour();
                minute = timePicker.getCurrentMinute();
            }

            Calendar calendar = Calendar.getInstance();
            // DatePicker months start at 0, as Calendar's do, so 5 March at 14:30 is set as (year,
            // 2, 5, 14, 30). Seconds and milliseconds keep the values of the moment getInstance
            // ran.
            calendar.set(year, month, day, hour, minute);
            dateTimeMillis = calendar.getTimeInMillis();

            dateAndTimeDialog.cancel();
            mEditDateTime.setText(AvatarLoader.formatDateTime(this, calendar.getTimeInMillis()));
            // Clearing the flag makes Done save the picked time rather than the default.
            useDefaultDateTime = false;
        });
        btn_cancel.setOnClickListener(v -> dateAndTimeDialog.cancel());
        // With cancelable off, only the two buttons close the dialog; back and outside taps do
        // not.
        dateAndTimeDialog.setCancelable(false);
        dateAndTimeDialog.show();
    }

    /**
     * callerBitmap takes the result as given, null included; the view changes only for a non-null
     * bitmap.
     */
    private void applyCallerBitmap(Bitmap bitmap) {
        callerBitmap = bitmap;
        if (callerBitmap != null) {
            mIvCaller.setImageBitmap(callerBitmap);
        }
    }

    private void loadCallerUri(Uri uri) {
        try {
            // The picker helper decodes the uri and hands the bitmap to applyCallerBitmap.
            getPickerHelper().loadBitmap(uri, bitmap -> applyCallerBitmap(bitmap));
        } catch (ActivityNotFoundException e) {
        }
    }

    private void requestCameraImage() {
        // Camera permission must be granted before takePhoto runs; its bitmap goes through
        // applyCallerBitmap.
        getPermissionRequester().requestCameraPermission(isGranted -> {
            if (isGranted) {
                getPickerHelper().takePhoto(bitmap -> {
                    applyCallerBitmap(bitmap);
                });
            }
        });
    }

    /**
     * Clearing callerBitmap sends Done into the default-image branch.
     */
    private void resetImageToDefault() {
        callerBitmap = null;
        mIvCaller.setImageResource(R.drawable.img_caller_default);
        useDefaultImage = true;
    }

    private void pickGalleryImage() {
        // Storage permission is asked first; the picked uri is then decoded by loadCallerUri.
        getPermissionRequester().requestStoragePermission(isGranted -> {
            if (isGranted) {
                getPickerHelper().pickImage(uri -> {
                    loadCallerUri(uri);
                });
            }
        });
    }

    private void showImageSourceDialog() {
        // The three callbacks are passed in the order camera, gallery, default image.
        getDialogHelper().showImageOptions(
                () -> requestCameraImage(),
                () -> pickGalleryImage(),
                () -> resetImageToDefault()
        );
    }

    /**
     * Both finish methods send an empty Intent, so the caller learns only the result code.
     */
    protected void finishCancelled() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    protected void finishOk() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Public so that the binding class can call it from its click listener.
     */
    public void changeImageClick() {
        showImageSourceDialog();
    }

    public void dateTimeClick() {
        showDateTimePicker();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super runs, so the caller receives RESULT_CANCELED.
        finishCancelled();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d(logTag, "onCreateOptionsMenu: ");
        getMenuInflater().inflate(R.menu.caller, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home cancels, and Done validates then saves; other items go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finishCancelled();
                return true;
            case R.id.menu_item_done:
                String country = mEdtCountry.getText().toString();
                // An empty country stops the save before anything is written: an error shows on
                // the field and the screen stays open.
                if (country.isEmpty()) {
                    mEdtCountry.setError(getString(R.string.error_empty_country));
                    return false;
                }
                // A new bitmap is stored as a string under VALUE_DATA with both image flags false.
                // With no bitmap and no reset, the image keys keep their previous values.
                if (callerBitmap != null) {
                    String data = BitmapUtils2.bitmapToString(callerBitmap);
                    PermissionHelper.putString(this, PermissionHelper.PermissionType.VALUE_DATA, data);
                    PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.USE_DEFAULT_IMAGE, false);
                    PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.USE_GENITIVE_NAME, false);
                } else if (useDefaultImage) {
                    PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.USE_DEFAULT_IMAGE, true);
                    PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.USE_GENITIVE_NAME, false);
                    useDefaultImage = false;
                }

                PermissionHelper.putString(this, PermissionHelper.PermissionType.NAME, mEditName.getText().toString());
                PermissionHelper.putString(this, PermissionHelper.PermissionType.PHONE, mEditPhone.getText().toString());
                PermissionHelper.putString(this, PermissionHelper.PermissionType.COUNTRY, mEdtCountry.getText().toString());
                PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.USE_DEFAULT_DATE_TIME, useDefaultDateTime);
                PermissionHelper.putLong(this, PermissionHelper.PermissionType.DATE_TIME_MILLIS, dateTimeMillis);
                // A blank duration, after trimming, is saved as 0; "45" is saved as 45L.
                int d = 0;
                if (!TextUtils.equals(mEditDuration.getText().toString().trim(), "")) {
                    d = Integer.parseInt(mEditDuration.getText().toString());
                }
                PermissionHelper.putLong(this, PermissionHelper.PermissionType.DURATION, (long) d);
                PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.DURATION_ENABLED, durationEnabled);
                finishOk();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * BaseActivity hooks: an up arrow, the green theme and the caller title.
     */
    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_Activity_Green;
    }


    @Override
    protected int getTitleResId() {
        return R.string.action_bar_caller;
    }


}
