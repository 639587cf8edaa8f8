/*
 * Lets the user pick, preview, record or clear the voice file stored under Settings.VOICE_PATH.
 * Once storage permission is held, LoadVoicesTask scans the app's voice folder for .mp3 files,
 * then appends device audio from MediaStore while skipping paths already listed, and hands the
 * merged list to the adapter. A row click marks one item selected, remembers its path and plays
 * it; the menu then writes that path, or an empty string for mute, to settings and finishes with
 * RESULT_OK. The record button opens RecorderDialog, whose success callback reloads the list and
 * makes leaving return RESULT_OK.
 */
package dev.qt.hdl.fakecallandsms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.adapter.BaseViewHolder;
import dev.qt.hdl.fakecallandsms.adapter.VoiceAdapter;
import dev.qt.hdl.fakecallandsms.model.VoiceItem;
import dev.qt.hdl.fakecallandsms.dialog.RecorderDialog;
import dev.qt.hdl.fakecallandsms.dialog.RecorderDialogListeners;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddVoiceActivity extends BaseActivity implements
        BaseViewHolder.ItemClickListener,
        RecorderDialogListeners.InputDialogFragmentListener {

    /**
     * onRequestPermissionsResult uses these request codes to tell the storage prompt from the
     * record prompt.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 2222;
    private static final int REQUEST_RECORD_PERMISSION = 3333;
    private final String tag2 = AddVoiceActivity.class.getSimpleName();
    private VoiceAdapter adapter;
    /**
     * Holds the items found by scanVoices; loadMediaStoreVoices copies them to the head of voices
     * before adding MediaStore rows.
     */
    private List<VoiceItem> scannedVoices;
    /**
     * The adapter shows this list; selectedPosition indexes into it, with -1 meaning no row is
     * selected.
     */
    private List<VoiceItem> voices;
    private MediaPlayer player;
    /**
     * Holds the path of the last clicked row and stays null until a row is clicked; while it is
     * null the save action falls back to onBackPressed.
     */
    private String selectedPath;
    private int selectedPosition = -1;
    private File voiceDir;
    /**
     * Set from onRecordingFinished; decides whether back and home end with RESULT_OK or
     * RESULT_CANCELED.
     */
    private boolean recorded;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Searches voices linearly by path using TextUtils.equals, so two null paths count as equal;
     * an empty list always yields true. This keeps a file found both in the voice folder and in
     * MediaStore from appearing twice.
     */
    private boolean isNotListed(String path) {
        if (voices.size() > 0) {
            for (VoiceItem dao : voices) {
                if (TextUtils.equals(dao.getPath(), path)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Walks voiceDirPath recursively and builds one VoiceItem per .mp3 file, reading its duration
     * by briefly creating and releasing a MediaPlayer. Returns null if anything throws, for
     * example when listFiles returns null for a missing or unreadable folder and the loop gets a
     * NullPointerException.
     */
    private List<VoiceItem> scanVoices(String voiceDirPath) {
        String ringPlaypath = Settings.getString(this, Settings.VOICE_PATH);
        List<VoiceItem> found = new ArrayList<>();
        try {
            File directoryVoice = new File(voiceDirPath);
            for (final File file : directoryVoice.listFiles()) {
                if (file.isDirectory()) {
                    //directory
                    if (scanVoices(file.getAbsolutePath()) == null) {
                        break;
                    }
                    //init more Voices
                    found.addAll(scanVoices(file.getAbsolutePath()));

                } else {
                    if (file.getName().endsWith(".mp3")) {

                        VoiceItem voiceLocal = new VoiceItem();
                        voiceLocal.setSize(ViewUtils.formatSize(file.length()));
                        voiceLocal.setPath(file.getAbsolutePath());
                        MediaPlayer player = MediaPlayer.create(this, Uri.parse(voiceLocal.getPath()));
                        voiceLocal.setDuration(ViewUtils.formatDuration((long) player.getDuration()));
                        player.release();
                        voiceLocal.setName(file.getName());

                        // The file that matches the saved voice path is flagged and put first in
                        // this list, so selectedPosition is set to 0.
                        if (TextUtils.equals(voiceLocal.getPath(), ringPlaypath)) {
                            voiceLocal.setSelected(true);
                            selectedPosition = 0;
                            found.add(0, voiceLocal);
                        } else {
                            voiceLocal.setSelected(false);
                            found.add(voiceLocal);
                        }
                    }

                }
            }
        } catch (Exception e) {
            return null;
        }
        return found;
    }

    /**
     * Stops any playing preview, then builds a new player for path and prepares it synchronously
     * before starting it; an unreadable file only prints the IOException and nothing plays.
     */
    private void playVoice(String path) {

        try {
            if (player != null && player.isPlaying()) {
                player.stop();
            }
            player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showList() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Rebuilds voices from scratch: the scanned folder items come first, then each MediaStore
     * audio row, newest modification first, whose path is not already in the list.
     */
    private void loadMediaStoreVoices() {
        voices = new ArrayList<>();
        voices.addAll(scannedVoices);
        String ringPlaypath = Settings.getString(this, Settings.VOICE_PATH);
        String selection = null;
        String[] selectionArgs = null;
        Cursor cursor = this.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                selection,
                selectionArgs,
                MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
        );

        if (cursor != null && cursor.moveToFirst()) {
            do {
                VoiceItem voiceLocal = new VoiceItem();
                voiceLocal.setId(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
                voiceLocal.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                voiceLocal.setDuration(ViewUtils.formatDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))));
                voiceLocal.setSize(ViewUtils.formatSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))));
                voiceLocal.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));


                // The saved voice is flagged here only if the folder scan has not already added
                // it. selectedPosition is taken before the add, so it equals the index the item
                // will get, e.g. 5 when five items come before it.
                if (TextUtils.equals(voiceLocal.getPath(), ringPlaypath) && isNotListed(voiceLocal.getPath())) {
                    voiceLocal.setSelected(true);
                    selectedPosition = voices.size();
                } else {
                    voiceLocal.setSelected(false);
                }

                if (isNotListed(voiceLocal.getPath())) {
                    voices.add(voiceLocal);
                }
            } while (cursor.moveToNext());
        }

        // The cursor is closed whether or not it had any rows.
        if (cursor != null) {
            cursor.close();
        }
    }

    @SuppressLint("InlinedApi")
    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, REQUEST_STORAGE_PERMISSION);
    }

    /**
     * The order here matters: onRequestPermissionsResult reads grantResults[0] as storage and
     * grantResults[1] as recording.
     */
    private void requestRecordPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                }, REQUEST_RECORD_PERMISSION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_voice;
    }

    @Override
    protected void initView() {
        // Makes sure the voices folder exists under external storage before any scan or recording.
        voiceDir = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "fakecallandsms/voices");
        if (!voiceDir.exists()) {
            voiceDir.mkdirs();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(R.string.action_bar_add_voice);
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list; LoadVoicesTask fills it once permission allows,
        // either right away or after the permission prompt.
        voices = new ArrayList<>();
        adapter = new VoiceAdapter(this, voices, this);
        mRecyclerView.setAdapter(adapter);
        if (hasStoragePermission()) {
            new LoadVoicesTask().execute();
        } else {
            requestStoragePermission();
        }
    }

    @Override
    protected int getThemeId() {
        return R.style.Theme_Activity_Green;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return true;
    }

    /**
     * Only clicks on the whole row count. The previous selection is cleared and redrawn before the
     * new row is flagged, so at most one row shows as selected, and the clicked file starts
     * playing as a preview.
     */
    @Override
    public void onItemClick(View view, Object data, int position) {
        VoiceItem item = (VoiceItem) data;
        if (view.getId() == R.id.layout_item) {
            if (selectedPosition != -1) {
                voices.get(selectedPosition).setSelected(false);
                adapter.notifyItemChanged(selectedPosition);
            }
            selectedPath = item.getPath();
            voices.get(position).setSelected(true);
            adapter.notifyItemChanged(position);
            selectedPosition = position;
            playVoice(item.getPath());
        }
    }

    /**
     * The result intent carries no extras; only the result code differs from finishCanceled.
     */
    protected void finishWithSelection() {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    protected void finishCanceled() {
        Intent data = new Intent();
        setResult(RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK after a successful recording even when nothing was saved, and
        // RESULT_CANCELED otherwise.
        if (recorded) {
            finishWithSelection();
        } else {
            finishCanceled();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d(tag2, "onCreateOptionsMenu: ");
        getMenuInflater().inflate(R.menu.add_voice, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Stops any preview still playing so audio does not continue after the screen is gone.
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        String value = null;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                if (recorded) {
                    finishWithSelection();
                } else {
                    finishCanceled();
                }
                return true;

            case R.id.menu_item_save:
                // With no row clicked, save acts like back; otherwise the clicked path becomes the
                // stored voice.
                if (selectedPath == null) {
                    onBackPressed();
                    return true;
                }
                value = selectedPath;
                Settings.putString(this, Settings.VOICE_PATH, value);
                finishWithSelection();
                return true;

            case R.id.menu_item_mute:
                // Mute stores an empty string as the voice path and finishes with RESULT_OK.
                value = "";
                Settings.putString(this, Settings.VOICE_PATH, value);
                finishWithSelection();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause() {
        Log.d(tag2, "onPause: ");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    // Loading starts only when READ_EXTERNAL_STORAGE in particular was granted; a
                    // grant of write access alone does not start it.
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                            new LoadVoicesTask().execute();
                        }
                    }
                }
                break;

            case REQUEST_RECORD_PERMISSION:
                // An empty grantResults means the request was interrupted, so nothing happens.
                if (grantResults.length > 0) {
                    boolean storagePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean recordPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (storagePermission && recordPermission) {
                        RecorderDialog recorderDialogFragment = new RecorderDialog();
                        recorderDialogFragment.setCancelable(false);
                        recorderDialogFragment.show(getFragmentManager(), null);
                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        Log.d(tag2, "onRestart: ");
        super.onRestart();
    }

    /**
     * Returns true when either storage permission is granted, so holding only write access is
     * enough for initView to start loading.
     */
    @SuppressLint("InlinedApi")
    public boolean hasStoragePermission() {
        boolean readExternalPermission = android.support.v4.content.a_2.b(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean writeExternalCheck = android.support.v4.content.a_2.b(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return readExternalPermission || writeExternalCheck;
    }

    /**
     * Recording needs both write storage and record audio to be granted.
     */
    public boolean hasRecordPermissions() {
        int writeExternalCheck = android.support.v4.content.a_2.b(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int recordAudioCheck = android.support.v4.content.a_2.b(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        return writeExternalCheck == PackageManager.PERMISSION_GRANTED &&
                recordAudioCheck == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops the preview so it does not play over the recording, then opens a RecorderDialog that
     * cannot be cancelled, or asks for the missing permissions.
     */
    @OnClick(R.id.fab_record)
    public void recordClick() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        if (hasRecordPermissions()) {
            RecorderDialog recorderDialogFragment = new RecorderDialog();
            recorderDialogFragment.setCancelable(false);
            recorderDialogFragment.show(getFragmentManager(), null);
        } else {
            requestRecordPermission();
        }
    }

    /**
     * A successful recording starts a rescan so the new file appears; a failed one leaves the list
     * as it is and clears recorded.
     */
    @Override
    public void onRecordingFinished(boolean isSuccess) {
        this.recorded = isSuccess;
        if (isSuccess) {
            Log.d(tag2, "onCallBackRecorder: refresh");
            new LoadVoicesTask().execute();
        }
    }

    /**
     * Runs both scans off the UI thread and touches the adapter only in onPostExecute, which runs
     * on the UI thread.
     */
    class LoadVoicesTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            List<VoiceItem> found = scanVoices(voiceDir.getAbsolutePath());
            // A failed scan becomes an empty list so loadMediaStoreVoices can still copy it.
            scannedVoices = found != null ? found : new ArrayList<VoiceItem>();
            loadMediaStoreVoices();
            return "OK";
        }

        protected void onPostExecute(String result) {
            adapter.setItems(voices);
            showList();

        }
    }

}
