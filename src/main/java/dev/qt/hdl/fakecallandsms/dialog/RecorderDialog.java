/*
 * Dialog that records microphone audio to a file named after the current time, then asks whether
 * to keep it under a chosen name or delete it. Record creates the folder, configures a
 * MediaRecorder and starts it along with the chronometer. Stop ends the recording and opens the
 * rename prompt. A kept recording's path is stored under Settings.RECORD_PATH and the saved flag
 * is set. On dismiss, a running recording is stopped and the host activity, which must implement
 * InputDialogFragmentListener, is told whether anything was saved.
 */
package dev.qt.hdl.fakecallandsms.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

import java.io.File;
import java.io.IOException;

public class RecorderDialog extends BaseDialogNormalFragment {
	private final String TAG = RecorderDialog.class.getSimpleName();
	/**
	 * Created by prepareRecorder and set back to null once it has been stopped and released.
	 */
	MediaRecorder recorder;

	@BindView(R.id.progress_bar)
	ProgressBar mProgressBar;
	@BindView(R.id.tv_time)
	TextView mTvTime;
	@BindView(R.id.chronometer)
	Chronometer chronometer;
	@BindView(R.id.btn_record)
	Button mBtnRecord;
	@BindView(R.id.btn_stop)
	Button mBtnStop;

	InputDialogFragment.InputDialogFragmentListener listener;

	/**
	 * True only between a successful start and stopClick, so onDismiss stops the recorder only in
	 * that window.
	 */
	private boolean isRecording;
	/**
	 * Full path of the current recording, which the rename prompt either renames or deletes.
	 */
	private String filePath = null;
	private String renamedPath = null;
	/**
	 * Base name of the current file without folder or extension, offered as the default name in
	 * the rename prompt.
	 */
	private String fileName;
	private String inputName;

	/**
	 * Set once the user keeps a recording and reported to the listener on dismiss; declining a
	 * later recording leaves it unchanged.
	 */
	private boolean saved;

	/**
	 * Asks for a name for the finished recording, then saves it under that name or deletes it.
	 */
	@SuppressLint("ResourceAsColor")
	private void showRenameDialog()
	{
		// The Material alert theme exists only from API 21, so older devices get the default
		// dialog theme.
		android.app.AlertDialog.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			builder = new android.app.AlertDialog.Builder(getActivity(),
			                                              android.R.style.Theme_Material_Light_Dialog_Alert);
		} else {
			builder = new android.app.AlertDialog.Builder(getActivity());
		}
		final android.app.AlertDialog alertDialog = builder.create();
		View view = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_input, null);
		alertDialog.setView(view);
		final EditText nameEntry = (EditText) view.findViewById(R.id.edit_input);
		TextView tvSave = (TextView) view.findViewById(R.id.tv_save);
		TextView tvNotSave = (TextView) view.findViewById(R.id.tv_not_save);

		tvSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rename and save
				inputName = nameEntry.getText().toString();
				// An empty name gets a toast and the prompt stays open, because the prompt cannot
				// be cancelled.
				if (!TextUtils.equals(inputName, "")) {
					// Update recording name
					final Activity activity;
					final String key;
					final String path;
					if (!TextUtils.equals(fileName, inputName)) {
						// replace swaps every occurrence of the old base name in the path;
						// .../voices/1500000000000.mp3 with the name memo becomes
						// .../voices/memo.mp3.
						renamedPath = filePath.replace(fileName, inputName);
						ViewUtils.renameRecording(getActivity(), filePath, renamedPath);
						activity = getActivity();
						key = Settings.RECORD_PATH;
						path = renamedPath;
					} else {
						activity = getActivity();
						key = Settings.RECORD_PATH;
						path = filePath;
					}
					Settings.putString(activity, key, path);
					alertDialog.cancel();
					Toast.makeText(getActivity(),
					               getActivity().getString(R.string.msg_save_successfully),
					               Toast.LENGTH_SHORT).show();
					saved = true;
				} else {
					Toast.makeText(getActivity(), getString(R.string.msg_wrong_name),
					               Toast.LENGTH_SHORT).show();
				}
			}
		});
		tvNotSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Remove recording
				ViewUtils.deleteRecording(filePath);
				alertDialog.cancel();
			}
		});
		nameEntry.setText(fileName);
		alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		// Not cancelable, so the prompt closes only through the save choice with a non-empty name
		// or the not-save choice.
		alertDialog.setCancelable(false);
		alertDialog.show();
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_recorder;
	}

	@Override
	public void setupView(View view) {
		// Stop starts disabled and is enabled only once a recording has started.
		mBtnStop.setEnabled(false);
	}

	/**
	 * MediaRecorder needs this order: audio source before output format, then output file and
	 * encoder. prepare and start are called afterwards by recordPlayClick.
	 */
	public void prepareRecorder()
	{
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		recorder.setOutputFile(filePath);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
	}

	@OnClick(R.id.iv_close)
	public void closeClick() {
		dismiss();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Attaching fails with a ClassCastException naming the activity if the host does not
			// implement the listener.
			listener = (InputDialogFragment.InputDialogFragmentListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement " +
					                             "InputDialogFragmentListener");
		}
	}

	@Override
	// Will be called when the dialog is dismissed
	public void onDismiss(DialogInterface dialog) {

		// Stop recording if it is still running
		try {
			// stop is only called while a recording is running, since MediaRecorder throws
			// IllegalStateException on stop before start.
			if (null != recorder && isRecording) {
				recorder.stop();
				recorder.release();
				recorder = null;
			}
			// Inside the try, so if stopping throws, the listener is not notified; the dialog is
			// still dismissed below.
			listener.onRecorderDismissed(saved);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		super.onDismiss(dialog);
	}

	@OnClick(R.id.btn_record)
	public void recordPlayClick()
	{
		// Make sure folder exists
		final File directory = new File(Environment.getExternalStorageDirectory()
				                                .getAbsoluteFile(), "fakecallandsms/voices");
		if (!directory.exists()) {
			directory.mkdirs();
		}

		// Current epoch milliseconds, such as 1500000000000, give each recording a new base name.
		fileName = "" + System.currentTimeMillis();
		// Get file path
		filePath = directory.getAbsolutePath() + "/" + fileName + ".mp3";
		// Prepare for recording
		prepareRecorder();

		// Start recording
		try {
			// prepare must succeed before start; if either throws, control falls to the catches
			// and then to the failure toast.
			recorder.prepare();
			recorder.start();
			chronometer.start();
			// Resetting the base to now makes the displayed time start from zero.
			chronometer.setBase(SystemClock.elapsedRealtime());
			mProgressBar.setVisibility(View.VISIBLE);
			mBtnStop.setEnabled(true);
			mBtnRecord.setEnabled(false);
			isRecording = true;
			Toast.makeText(getActivity(), "Recording started", Toast.LENGTH_LONG).show();
			// Returning skips the failure toast, which is reached only when a step above threw.
			return;
		} catch (IllegalStateException e) {
			// start:it is called before prepare()
			// prepare: it is called after start() or before setOutputFormat()
			e.printStackTrace();
		} catch (IOException e) {
			// prepare() fails
			e.printStackTrace();
		} catch (RuntimeException e) {
			// start() fails
			e.printStackTrace();
		}
		Toast.makeText(getActivity(), "Start failed", Toast.LENGTH_SHORT).show();
	}

	@SuppressLint("SetTextI18n")
	@OnClick(R.id.btn_stop)
	public void stopClick() {
		if (recorder != null) {
			try {
				recorder.stop();
				recorder.release();
				recorder = null;
				// Update recording path
				showRenameDialog();
			} catch (RuntimeException E) {
				if (recorder != null) recorder.release();
				recorder = null;
			}
			chronometer.stop();
			mProgressBar.setVisibility(View.GONE);
			// The controls are reset whether or not stop succeeded, so another recording can be
			// started.
			mBtnRecord.setText(getString(R.string.label_rerecord));
			mBtnRecord.setEnabled(true);
			mBtnStop.setEnabled(false);
			isRecording = false;
		}
	}
}
