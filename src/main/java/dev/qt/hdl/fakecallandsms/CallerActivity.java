/*
 * Edits the fake caller's name, phone number, photo and optional call duration. It loads the
 * current values from Settings and writes them back only when the done menu item is chosen. The
 * photo can come from the camera, the gallery or a built-in default. Camera, gallery, crop and
 * contact results arrive in onActivityResult, keyed by the request-code fields. Camera and gallery
 * first pass permission checks whose answers return in onRequestPermissionsResult. Gallery images,
 * and camera photos up to Android M, pass through a system crop activity before they become
 * selectedBitmap. The activity ends with RESULT_OK after saving, or RESULT_CANCELED on back or Up.
 */
package dev.qt.hdl.fakecallandsms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.util.BitmapLoader;
import dev.qt.hdl.fakecallandsms.util.ImageStore;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;
import dev.qt.hdl.fakecallandsms.view.DrawableClickListener;
import dev.qt.hdl.fakecallandsms.view.EditTextDrawableClick;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CallerActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    EditTextDrawableClick mEditName;

    @BindView(R.id.edit_phone)
    EditTextDrawableClick mEditPhone;

    @BindView(R.id.edit_duration)
    EditTextDrawableClick mEditDuration;

    @BindView(R.id.iv_caller)
    ImageView mIvCaller;

    /**
     * Turns the duration field on and off; its state is copied into durationEnabled.
     */
    @BindView(R.id.cb_duration)
    CheckBox mCbDuration;
    /**
     * Source for cropImage. It is set by the gallery result or, on Android M and earlier, by
     * openCamera to the file the camera writes.
     */
    private Uri imageUri;

    /**
     * Request codes for startActivityForResult. galleryRequestCode and contactRequestCode are also
     * used as permission request codes, for the storage permissions and the camera permissions
     * respectively.
     */
    public final int cropRequestCode = 99;
    public final int cameraRequestCode = 100;
    public final int galleryRequestCode = 101;
    public final int contactRequestCode = 102;

    /**
     * Image picked in this session; when it is non-null, done saves it as the caller image.
     */
    private Bitmap selectedBitmap;
    /**
     * Absolute path of the file made for a capture on Android N and later; it is read back when
     * the capture returns.
     */
    private String imagePath;
    /**
     * Records that the default image was chosen. It only has an effect in done while
     * selectedBitmap is null.
     */
    private boolean useDefaultImage;
    private boolean durationEnabled;

    private String logTag = CallerActivity.class.getSimpleName();

    /**
     * Names the file after the current time to the second, places it in a folder on external
     * storage and records its path in imagePath for the camera result.
     */
    private File createImageFile() {
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "img_" + timestamp + ".jpg";
        File storageDir = new File(Environment.getExternalStorageDirectory(), "fakecallandsms/image");

        //If folder doesn't exist, create it
        if (!storageDir.exists())
            storageDir.mkdirs();

        File file = new File(storageDir, imageFileName);
        imagePath = file.getAbsolutePath();
        return file;
    }

    /**
     * Fills name and phone from the first row of the picked contact and removes spaces from the
     * number. A cancelled pick with null data throws inside the try and is only printed.
     */
    private void readContact(Intent data) {
        try {
            Uri result = data.getData();
            Cursor c = getContentResolver().query(result, null, null, null, null);
            c.moveToFirst();

            int phoneIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int nameIndex = c.getColumnIndex(ContactsContract.Data.DISPLAY_NAME);

            String number = c.getString(phoneIndex);
            String name = c.getString(nameIndex);
            mEditName.setText(name);
            mEditPhone.setText(number.replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when either storage permission is granted; requestStoragePermission asks for both under
     * galleryRequestCode.
     */
    private Boolean hasStoragePermission() {
        int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return permissionStatus == PackageManager.PERMISSION_GRANTED || ContextCompat
                .checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                galleryRequestCode);
    }

    /**
     * Requires CAMERA plus at least one of the two storage permissions.
     */
    private Boolean hasCameraPermission() {
        int permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return permissionStatus == PackageManager.PERMISSION_GRANTED
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED || ContextCompat
                .checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Asks under contactRequestCode, which onRequestPermissionsResult treats as the camera case.
     * Permission codes are kept apart from activity result codes, so this does not clash with the
     * contact pick.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                contactRequestCode);
    }

    /**
     * Loads the stored values into the form. The duration field can be edited only while the
     * checkbox is ticked.
     */
    @SuppressLint("SetTextI18n")
    private void populateFields() {
        ViewUtils.loadCallerImage(this, mIvCaller);
        mEditName.setText(Settings.getCallerName(this, Settings.KEY_CALLER_NAME));
        mEditPhone.setText(Settings.getCallerPhone(this, Settings.KEY_CALLER_PHONE).replace(" ", ""));
        // Appending an empty string turns the stored int into text, so 30 becomes "30".
        mEditDuration.setText(Settings.getInt(this, Settings.KEY_CALL_DURATION) + "");
        if (Settings.getBoolean(this, Settings.KEY_DURATION_ENABLED)) {
            mCbDuration.setChecked(true);
            mEditDuration.setEnabled(true);
        } else {
            mCbDuration.setChecked(false);
            mEditDuration.setEnabled(false);
        }
        durationEnabled = mCbDuration.isChecked();

        // The listener is added after the initial setChecked, so loading the saved state does not
        // pass through it; the enabled state was set by hand above.
        mCbDuration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEditDuration.setEnabled(isChecked);
                durationEnabled = isChecked;
            }
        });
    }

    /**
     * Used on Android N and later, where file URIs may not be handed to other apps. Instead, the
     * camera gets a content URI for the file from this app's FileProvider authority.
     */
    private Intent createCaptureIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = createImageFile();
        // This local hides the imageUri field, which stays unchanged; the result is read back
        // through imagePath instead.
        Uri imageUri = FileProvider.getUriForFile(this,
                "dev.qt.hdl.fakecallandsms.provider", imageFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return cameraIntent;
    }

    @OnClick(R.id.btnChangeImage)
    public void changeImageClick() {
        showImageSourceDialog();
    }

    /**
     * Options are matched by their displayed text, so the three option strings must differ from
     * each other.
     */
    private void showImageSourceDialog() {
        final CharSequence[] options = {getString(R.string.option_camera),
                getString(R.string.option_gallery),
                getString(R.string.option_default)};

        AlertDialog.Builder builder =
                new AlertDialog.Builder(
                        this,
                        R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.label_select_photo));

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (options[which].equals(getString(R.string.option_camera))) {
                    if (hasCameraPermission()) {
                        try {
                            openCamera();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        requestCameraPermission();
                    }
                } else if (options[which].equals(getString(R.string.option_gallery))) {
                    if (hasStoragePermission()) {
                        pickFromGallery();
                    } else {
                        requestStoragePermission();
                    }
                } else if (options[which].equals(getString(R.string.option_default))) {
                    // Clearing an earlier bitmap makes done save the default flag instead of an
                    // old image.
                    selectedBitmap = null;
                    mIvCaller.setImageResource(R.drawable.img_call_default);
                    useDefaultImage = true;
                }
            }
        });
        builder.show();
    }

    /**
     * Opens the gallery picker; its result comes back under galleryRequestCode and is passed to
     * cropImage.
     */
    @SuppressLint("IntentReset")
    private void pickFromGallery() {
        try {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Intent.setType clears the data URI set in the constructor, so the picker relies on
            // the action and the image type.
            galleryIntent.setType("image/*");
            startActivityForResult(galleryIntent, galleryRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From Android N the capture uses createCaptureIntent and is shown uncropped. Up to M the
     * camera writes to a file URI from ImageStore.newImageFile, which later feeds cropImage.
     */
    private void openCamera() throws IOException {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Intent cameraIntent = createCaptureIntent();
            startActivityForResult(cameraIntent,
                    cameraRequestCode);
        } else {
            try {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                imageUri = Uri.fromFile(ImageStore.newImageFile());
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, cameraRequestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_caller;
    }

    @Override
    protected void initView() {
        populateFields();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle(R.string.action_bar_caller);
        // Tapping the right-hand drawable of the name field opens the phone contact picker;
        // readContact handles the result under contactRequestCode.
        mEditName.setDrawableClickListener(new DrawableClickListener() {

            @Override
            public void onClick(DrawableClickListener.DrawableSide target) {

                switch (target) {
                    case RIGHT: {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(intent, contactRequestCode);
                    }
                    default:
                        break;
                }
            }

        });
    }

    @Override
    protected int getThemeId() {
        return R.style.Theme_Activity_Green;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return true;
    }

    protected void finishWithResult() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case contactRequestCode: {
                readContact(data);
                break;
            }
            // The crop activity returns the bitmap itself in the "data" extra, because cropImage
            // asked for return-data.
            case cropRequestCode:
                if (data != null) {
                    Bundle extras = data.getExtras();
                    selectedBitmap = extras.getParcelable("data");
                    mIvCaller.setImageBitmap(selectedBitmap);
                }
                break;
            // The URI of the picked image becomes the crop source.
            case galleryRequestCode: {
                if (data != null) {
                    imageUri = data.getData();
                    cropImage();
                }
                break;

            }
            case cameraRequestCode: {
                try {
                    // On N and later, the full photo at imagePath is shown and the break skips
                    // cropping. Older versions crop the file URI that openCamera stored in
                    // imageUri.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        selectedBitmap = BitmapLoader.loadBitmap(imagePath);
                        mIvCaller.setImageBitmap(selectedBitmap);
                        break;
                    }
                    cropImage();
                } catch (IllegalArgumentException | ArithmeticException e) {
                    Log.d(logTag, "onActivityResult: " + e);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets the result to canceled before the default back handling finishes the activity, so
     * nothing is saved.
     */
    @Override
    public void onBackPressed() {
        cancelAndFinish();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        Log.d(logTag, "onCreateOptionsMenu: ");
        getMenuInflater().inflate(R.menu.caller, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                cancelAndFinish();
                return true;
            }
            // Image settings are written only when something changed. A new bitmap wins over the
            // default choice, and with neither the stored image settings stay as they were.
            case R.id.menu_item_done: {
                if (selectedBitmap != null) {
                    ImageStore imageStore = new ImageStore();
                    Settings.putString(this, Settings.KEY_CALLER_IMAGE, imageStore.bitmapToString(selectedBitmap));
                    Settings.putBoolean(this, Settings.KEY_DEFAULT_IMAGE, false);
                    Settings.putBoolean(this, Settings.KEY_ALTERNATE_IMAGE, false);
                } else if (useDefaultImage) {
                    Settings.putBoolean(this, Settings.KEY_DEFAULT_IMAGE, true);
                    Settings.putBoolean(this, Settings.KEY_ALTERNATE_IMAGE, false);
                    useDefaultImage = false;
                }

                Settings.putString(this, Settings.KEY_CALLER_NAME, mEditName.getText().toString());
                Settings.putString(this, Settings.KEY_CALLER_PHONE, mEditPhone.getText().toString());
                // A blank field saves 0; the text is trimmed first, so " 45 " saves 45.
                int duration = 0;
                if (!TextUtils.equals(mEditDuration.getText().toString().trim(), "")) {
                    duration = Integer.valueOf(mEditDuration.getText().toString().trim());
                }
                Settings.putInt(this, Settings.KEY_CALL_DURATION, duration);
                Settings.putBoolean(this, Settings.KEY_DURATION_ENABLED, durationEnabled);

                finishWithResult();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results arrive in the order of the request array, and each one is checked by permission
        // name.
        switch (requestCode) {
            case galleryRequestCode: {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    // Only READ_EXTERNAL_STORAGE starts the picker here; a grant of the write
                    // permission alone does not.
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            grantResult == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    }
                }
                break;
            }
            case contactRequestCode: {
                boolean cameraPermission = false;
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if (permission.equals(Manifest.permission.CAMERA) &&
                            grantResult == PackageManager.PERMISSION_GRANTED) {
                        cameraPermission = true;
                    }
                    // CAMERA comes first in the request array, so cameraPermission is already set
                    // when READ_EXTERNAL_STORAGE is reached; both grants are needed to open the
                    // camera.
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            grantResult == PackageManager.PERMISSION_GRANTED && cameraPermission) {
                        try {
                            openCamera();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    protected void cancelAndFinish() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Asks a crop activity for a 180 by 180 square, scaled up if needed and returned inline under
     * cropRequestCode. If no activity handles this action, the exception is swallowed and the
     * image stays as it was.
     */
    public void cropImage() {
        try {
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(imageUri, "image/*");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra("outputX", 180);
            cropIntent.putExtra("outputY", 180);
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("scaleUpIfNeeded", true);
            cropIntent.putExtra("return-data", true);
            startActivityForResult(cropIntent, cropRequestCode);
        } catch (ActivityNotFoundException ignored) {

        }
    }
}
