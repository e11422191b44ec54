/*
 * Runs a dialog that fetches, downloads, unpacks and installs offline camera-search dictionary
 * data for one dictionary type, then reports the outcome to an OcrDownloadDialogMonitor. show
 * resets state and starts FileSizeGetTask, which loads the latest version record and its file
 * size. The OK button starts FileDownladTask, which downloads the archive, passes it through
 * DaumUtils.decryptWordDataFile and unzips it; on success it chains DictionarySaveTask, which
 * inserts each .tsv/.csv line into the OCR dictionary table and saves the version. Each stage ends
 * by calling success or fail, which set the shared result field before dismissing the dialog. The
 * dialog listener reads that field, cancels any task held in currentTask and calls the matching
 * monitor method.
 */
package net.daum.android.dictionary.view.ocr.offline;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.OcrDictionaryVersion;
import net.daum.android.dictionary.db.BatchProcessHelper;
import net.daum.android.dictionary.db.OcrDictionaryTable;
import net.daum.android.dictionary.db.OcrDictionaryVersionHelper;
import net.daum.android.dictionary.db.OcrDictionaryVersionTable;
import net.daum.android.dictionary.exception.DownloadException;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.util.ProgressMoninor;
import net.daum.android.dictionary.view.TransparentDialogBuilder;
import net.daum.android.dictionary.view.TransparentDialogBuilder.TransparentDialog;
import net.daum.android.dictionary.view.TransparentDialogEventListener;
import net.daum.android.dictionary.view.ocr.offline.download.AsyncBatchTask;
import net.daum.android.dictionary.view.ocr.offline.download.OcrDictionaryVersionApi;

public class OcrDownloadDialog {

	/**
	 * Tasks return autoboxed booleans, and autoboxing yields these same cached Boolean instances,
	 * so the == checks in onPostExecute compare correctly.
	 */
	public static final Boolean TASK_SUCCESS = true;
	public static final Boolean TASK_FAIL = false;
	private TransparentDialog ocrDownloadDialog;
	private DicType dicType;
	private Activity activity;
	private View ocrDownloadGuideView;
	private View ocrDownloadView;
	private View ocrDownload3GInfoView;
	private TextView ocrDownloadFileSize;
	public TextView ocrDownloadStatusTitle;
	public TextView ocrDownloadingTotalSize;
	public TextView ocrDownloadingCurrentSize;
	public ProgressBar downloadProgressBar;
	/**
	 * Holds whichever stage is running; FileDownladTask replaces it with the save task so that a
	 * later cancel reaches the save task too.
	 */
	private AsyncTask currentTask;
	/**
	 * Stays null until the first successful size fetch; the OK handler and FileDownladTask both
	 * depend on it.
	 */
	private OcrDictionaryVersion latestVersion;
	/**
	 * Set when OK is pressed before latestVersion is known; FileSizeGetTask then starts the
	 * download itself.
	 */
	private boolean downloadRequested;
	/**
	 * Read by the dialog listener's onStop, so success and fail must set it before they dismiss
	 * the dialog.
	 */
	private Result result = Result.CANCEL;
	private String errorMsg;
	private OcrDownloadDialogMonitor dialogMonitor;
	private OcrDictionaryTable ocrDictionaryTable;
	private OcrDictionaryVersionTable ocrDictionaryVersionTable;

	public enum Result {
		SUCCESS, FAIL, CANCEL
	}

	public OcrDownloadDialog(final Activity activity, DicType dicType, final OcrDownloadDialogMonitor dialogMonitor) {
		this.activity = activity;
		this.dialogMonitor = dialogMonitor;
		this.dicType = dicType;

		this.ocrDictionaryTable = new OcrDictionaryTable(activity);
		this.ocrDictionaryVersionTable = new OcrDictionaryVersionTable(activity);

		final TransparentDialogBuilder ocrDownloadDialogBuilder = new TransparentDialogBuilder(activity,
				new TransparentDialogEventListener() {

					@Override
					public void onStop() {
						// SUCCESS only drops the task reference, while FAIL and CANCEL interrupt
						// any running task before notifying the monitor.
						switch (result) {
						case SUCCESS:
							currentTask = null;
							dialogMonitor.onSuccess();
							break;
						case FAIL:
							if (currentTask != null) {
								currentTask.cancel(true);
							}
							dialogMonitor.onFail(errorMsg);
							break;
						case CANCEL:
							if (currentTask != null) {
								currentTask.cancel(true);
							}
							dialogMonitor.onCancel();
							break;
						default:
							break;
						}
					}
					
					@Override
					public void onStart() {
					}
				});

		ocrDownloadDialogBuilder.setTitle(dicType.getName() + "사전 카메라검색");
		ocrDownloadDialogBuilder.setView(DaumUtils.inflateView(activity, R.layout.ocr_offline_downlaod_main));
		// initView looks views up inside the created dialog, so it must run after create.
		ocrDownloadDialog = ocrDownloadDialogBuilder.create();
	
		initView();
	}

	public void startDownload() {
		currentTask = new FileDownladTask(dicType).execute();
	}

	public void show() {
		if (ocrDownloadDialog != null) {
			// result is reset on every show, so dismissing through cancel() reports CANCEL unless
			// success or fail ran first.
			result = Result.CANCEL;
			downloadRequested = false;
			OcrDictionaryVersion version = ocrDictionaryVersionTable.get(dicType);
			// A stored version means data is already installed, so the guide text switches to the
			// update wording.
			if (version != null) {
				((TextView) ocrDownloadDialog.findViewById(R.id.ocrDownloadGuideContent1)).setText("사전 카메라검색 데이터를");
				((TextView) ocrDownloadDialog.findViewById(R.id.ocrDownloadGuideContent2)).setText("업데이트 하시겠습니까? (");
			}
			// A new size fetch starts on every show, and its result overwrites latestVersion.
			new FileSizeGetTask().execute(dicType);
			if (ocrDownloadGuideView.getVisibility() != View.VISIBLE) {
				ocrDownloadGuideView.setVisibility(View.VISIBLE);
			}
			if (ocrDownloadView.getVisibility() != View.INVISIBLE) {
				ocrDownloadView.setVisibility(View.INVISIBLE);
			}
			ocrDownloadDialog.show();
		}
	}

	/**
	 * Leaves result unchanged, so the monitor callback depends on what the last stage set.
	 */
	public void cancel() {
		if (ocrDownloadDialog != null && ocrDownloadDialog.isShowing()) {
			ocrDownloadDialog.dismiss();
		}
	}
	
	public void success() {
		result = Result.SUCCESS;
		if (ocrDownloadDialog != null && ocrDownloadDialog.isShowing()) {
			ocrDownloadDialog.dismiss();
		}
	}
	
	public void fail(String msg) {
		result = Result.FAIL;
		errorMsg = msg;
		if (ocrDownloadDialog != null && ocrDownloadDialog.isShowing()) {
			ocrDownloadDialog.dismiss();
		}
	}
	
	/**
	 * Both labels take the same already-converted size, so the caller must pass the output of
	 * getReaderableFileSize.
	 */
	public void setDownloadFileSize(int size) {
		ocrDownloadFileSize.setText(String.valueOf(size));
		ocrDownloadingTotalSize.setText(String.valueOf(size));
	}

	/**
	 * Divides by 1000 twice and truncates each time, e.g. 2,500,000 becomes 2500.0, then 2500,
	 * then 2; 999,999 becomes 0. The long is widened to float for Math.round, which returns it
	 * unchanged as an int.
	 */
	public int getReaderableFileSize(int fileSize) {
		long size = (long)(fileSize/1000.0)/1000;
		return Math.round(size);
	}

	private void initView() {
		
		((TextView) ocrDownloadDialog.findViewById(R.id.ocrDownloadTitle)).setText(dicType.getName());
		((TextView) ocrDownloadDialog.findViewById(R.id.ocrDownloadGuideTitle)).setText(dicType.getName());

		ocrDownloadGuideView = ocrDownloadDialog.findViewById(R.id.ocrDownloadGuideView);
		ocrDownloadView = ocrDownloadDialog.findViewById(R.id.ocrDownloadView);
		ocrDownload3GInfoView = ocrDownloadDialog.findViewById(R.id.ocrDownload3GInfo);
		ocrDownloadStatusTitle = (TextView)ocrDownloadDialog.findViewById(R.id.ocrDownloadStatusTitle);
		ocrDownloadFileSize = (TextView) ocrDownloadDialog.findViewById(R.id.ocrDownloadFileSize);
		ocrDownloadingTotalSize = (TextView) ocrDownloadDialog.findViewById(R.id.ocrDownloadingTotalSize);
		ocrDownloadingCurrentSize = (TextView) ocrDownloadDialog.findViewById(R.id.ocrDownloadingCurrentSize);
		downloadProgressBar = (ProgressBar) ocrDownloadDialog.findViewById(R.id.ocrDownloadProgressBar);

		ocrDownloadDialog.findViewById(R.id.ocrDownloadOkButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ocrDownloadGuideView.setVisibility(View.INVISIBLE);
				ocrDownloadView.setVisibility(View.VISIBLE);
				// Before the version fetch has finished, the download starts when it does.
				if (latestVersion == null) {
					downloadRequested = true;
					return;
				}
				startDownload();
			}
		});
		ocrDownloadDialog.findViewById(R.id.ocrDownloadCancelButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
		ocrDownloadDialog.findViewById(R.id.ocrDownloadingCancelButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
	}

	/**
	 * Inner class that writes into the outer dialog's shared progress views; constructing one
	 * resets the bar to 0.
	 */
	public class DownloadProgress {

		private int readerableMaxSize;
		private int current = 0;

		public DownloadProgress(String title) {
			ocrDownloadStatusTitle.setText(title);
			downloadProgressBar.setProgress(0);
		}
		
		public void setMax(int max) {
			readerableMaxSize = getReaderableFileSize(max);
			downloadProgressBar.setMax(max);
			ocrDownloadingTotalSize.setText(String.valueOf(readerableMaxSize));
		}
		
		/**
		 * The label is kept below the total until completion: with a max of 2,500,000 (shown as
		 * 2), a progress of 2,400,000 also converts to 2 and is displayed as 1.
		 */
		public void setProgress(int progress) {
			int currentReaderableSize = getReaderableFileSize(progress);
			if (readerableMaxSize == currentReaderableSize && currentReaderableSize > 0) {
				currentReaderableSize = currentReaderableSize - 1;
			}
			downloadProgressBar.setProgress(progress);
			ocrDownloadingCurrentSize.setText(String.valueOf(currentReaderableSize));
		}
		
		/**
		 * Single-value updates are increments, so the running total lives here rather than in the
		 * task.
		 */
		public void addProgress(int progress) {
			current += progress;
			setProgress(current);
		}
		
		public void setTitle(String title) {
			ocrDownloadStatusTitle.setText(title);
		}
	}
	
	/**
	 *
	 * 파일 사이즈 가져오기 AsyncTask
	 *
	 */
	private class FileSizeGetTask extends AsyncTask<DicType, Integer, Boolean> {

		private OcrDictionaryVersion ocrDictionaryVersion;

		@Override
		protected Boolean doInBackground(DicType... params) {
			boolean result = TASK_FAIL;
			try {
				OcrDictionaryVersionApi version = new OcrDictionaryVersionApi();
				ocrDictionaryVersion = version.get(params[0]);
				// A missing file length throws here and is caught below, which leaves result as
				// TASK_FAIL.
				long filesize = ocrDictionaryVersion.getFileLength().intValue();
				if (filesize > 0) {
					// The raw byte count is passed on, and onProgressUpdate converts it on the UI
					// thread.
					publishProgress(new Integer[] { (int) filesize });
					result = TASK_SUCCESS;
				}
			} catch (Exception e) {
				DaumLog.e("DictionaryFileSizeTask.Exception:: " + e.getMessage());
			}
			return result;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			setDownloadFileSize(getReaderableFileSize(progress[0]));
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result == TASK_FAIL) {
				fail("네크워크 연결을 확인해주세요.");
			} else {
				// latestVersion is set only on success, so a failed fetch leaves the previous
				// value in place.
				latestVersion = ocrDictionaryVersion;
				// Starts a download that was requested early, but only while the dialog is still
				// open.
				if (downloadRequested && ocrDownloadDialog.isShowing()) {
					downloadRequested = false;
					startDownload();
				}
			}
		}
	}

	/**
	 * 사전다운로드 AsyncTask
	 * 
	 */
	private class FileDownladTask extends AsyncBatchTask implements ProgressMoninor {

		/**
		 * Negative codes mark two-element progress updates, which cannot be confused with positive
		 * byte increments.
		 */
		private static final int SET_MAX_PROGRESS = -100;
		private static final int SET_PROGRESS = -200;
		private static final int SET_UNZIPPING = -300;
		private DicType dicType;
		private DownloadProgress downloadProgress;
		private OcrDictionaryVersionHelper versionHelper;
		private String dictionaryDirectoryPath;
		private final String[] EXTENSIONS = new String[] { ".tsv", ".csv" };

		public FileDownladTask(DicType dicType) {
			this.dicType = dicType;
			downloadProgress = new DownloadProgress("데이터 다운로드 중");
			// Unzip target: the app files directory plus the dictionary type's value, where
			// getDictionaryFiles looks for results.
			dictionaryDirectoryPath = activity.getFilesDir().getPath() + File.separator + dicType.getValue();
		}

		@Override
		protected Boolean doInBackground(String... params) {
			boolean result = TASK_FAIL;
			try {
				versionHelper = new OcrDictionaryVersionHelper(ocrDictionaryVersionTable, latestVersion);
				// When the stored version already matches, nothing is downloaded and result stays
				// TASK_FAIL, so the dialog reports a download error.
				if (!versionHelper.isLatestVersion()) {
					if (D7File.downloadFromUrl(activity
							, latestVersion.getDataUrl()
							, latestVersion.getFileName()
							, this)) {
						// Both elements carry the same code so the array length is greater than 1
						// and onProgressUpdate treats it as a command.
						publishProgress(new Integer[] { SET_UNZIPPING, SET_UNZIPPING });
						DaumUtils.decryptWordDataFile(activity, latestVersion.getFileName(), dicType.getValue()
								+ ".zip");
						if (D7File.unzip(activity, dicType.getValue() + ".zip", dicType.getValue(), true)) {
							result = TASK_SUCCESS;
						}
					}
				}
			} catch (Exception e) {
				DaumLog.e("DownloadDictionaryFileTask.Exception:: " + e.getMessage());
			}
			return result;
		}

		@Override
		public void setTotal(int total) {
			publishProgress(new Integer[] { SET_MAX_PROGRESS, total });
		}

		@Override
		public void set(int current) {
			publishProgress(new Integer[] { SET_PROGRESS, current });
		}

		@Override
		public void add(int add) {
			// Throwing from inside the download callback is how cancellation interrupts
			// D7File.downloadFromUrl; if the exception reaches doInBackground, its catch turns it
			// into TASK_FAIL.
			if (isCancelled()) {
				throw new DownloadException();
			}
			publishBatchProgress(add);
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			// Two-element arrays are commands keyed by the first value, and single values are byte
			// increments.
			if (progress.length > 1) {
				if (progress[0] == SET_MAX_PROGRESS) {
					downloadProgress.setMax(progress[1]);
				} else if (progress[0] == SET_PROGRESS) {
					downloadProgress.setProgress(progress[1]);
				} else if (progress[0] == SET_UNZIPPING) {
					downloadProgress.setTitle("압축 해제 중");
				}
			} else {
				downloadProgress.addProgress(progress[0]);
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result == TASK_SUCCESS) {
				// The save task becomes currentTask, so cancel in onStop reaches it; the extracted
				// .tsv/.csv paths are its parameters.
				currentTask = new DictionarySaveTask(dicType, versionHelper).execute(getDictionaryFiles());
			} else {
				fail("데이터 다운로드 중\n오류가 발생하였습니다.");
			}
		}

		@Override
		protected void onCancelled() {
			String[] fileList = getDictionaryFiles();
			for (String path : fileList) {
				// deleteOnExit only marks each file for removal when the VM exits; nothing is
				// deleted immediately.
				new File(path).deleteOnExit();
			}
		}

		/**
		 * Returns the full paths of files ending in .tsv or .csv in the unzip directory, or an
		 * empty array when that directory does not exist.
		 */
		private String[] getDictionaryFiles() {
			List<String> files = new LinkedList<String>();
			File dir = new File(dictionaryDirectoryPath);
			if (dir.isDirectory()) {
				File[] fileList = dir.listFiles();
				if (fileList != null) {
					for (File file : fileList) {
						for (String extension : EXTENSIONS) {
							if (file.getName().endsWith(extension)) {
								files.add(dir.getPath() + File.separator + file.getName());
							}
						}
					}
				}
			}
			return files.toArray(new String[]{});
		}
	}

	/**
	 * Reads the extracted files line by line and inserts each line as one row through
	 * BatchProcessHelper, then saves the version on success.
	 */
	private class DictionarySaveTask extends AsyncBatchTask {

		private static final String QUOTE_COMMA = "','";
		private static final String QUOTE = "'";
		/**
		 * Closes a quoted value without opening the next, so the fourth and later fields are
		 * appended unquoted.
		 */
		private static final String COMMA = "',";
		private static final String DOUBLE_QUOTE = "''";
		private static final int SET_MAX_PROGRESS = -300;
		private static final String DECRYPT_ENCODING = "utf-8";
		private DownloadProgress downloadProgress;
		private OcrDictionaryVersionHelper versionHelper;
		private DicType dicType;

		public DictionarySaveTask(DicType dicType, OcrDictionaryVersionHelper versionHelper) {
			this.dicType = dicType;
			this.versionHelper = versionHelper;
			downloadProgress = new DownloadProgress("데이터 설치중");
		}

		@Override
		protected Boolean doInBackground(String... filePaths) {
			boolean result = TASK_FAIL;
			BatchProcessHelper batchProcessHelper = null;
			BufferedReader inputReader = null;
			try {
				// Each file gets its own helper and reader, which the inner finally closes before
				// the next file is opened.
				for (String path : filePaths) {
					try {
						File file = new File(path);
						// The bar maximum is reset to each file's length, and the running count
						// starts again for each file.
						publishProgress(new Integer[] { SET_MAX_PROGRESS, (int) file.length() });

						batchProcessHelper = new BatchProcessHelper(ocrDictionaryTable);
						inputReader = new BufferedReader(new FileReader(file));
						batchProcessHelper.startBatch();
						String line;
						StringBuilder query = new StringBuilder();
						// reading stops at the end of the file or at the first empty line
						while ((line = inputReader.readLine()) != null && line.length() > 0) {
							if (isCancelled()) {
								// Returning here still runs both finally blocks, so resources
								// close and the files are marked for deletion.
								return TASK_FAIL;
							}

							String decryptedLine = line;
							// tab-separated fields become a quoted value list with quotes escaped
							query.append(QUOTE);
							query.append(dicType.getValue());
							query.append(QUOTE_COMMA);
							// Field counter: with value V, the line a<TAB>b<TAB>c<TAB>d becomes
							// 'V','a','b','c',d, and an apostrophe inside a field is written as
							// two.
							int i = 1;
							for (int index = 0; index < decryptedLine.length(); index++) {
								char w = decryptedLine.charAt(index);
								if (w == '\t') {
									if (++i < 4) {
										query.append(QUOTE_COMMA);
									} else {
										query.append(COMMA);
									}
								} else {
									if (w != '\'') {
										query.append(w);
									} else {
										query.append(DOUBLE_QUOTE);
									}
								}
							}
							batchProcessHelper.insertByQuery(query.toString());
							// Counts the line's bytes in the platform default charset, without the
							// line terminator, so the total can stay a little below file.length().
							publishBatchProgress(decryptedLine.getBytes().length);
							query.delete(0, query.length());
						}
						batchProcessHelper.endBatch();
						// result becomes TASK_SUCCESS here; a failure in any file returns
						// TASK_FAIL from the catch blocks below.
						result = TASK_SUCCESS;
					} catch (FileNotFoundException e) {
						DaumLog.e("DownloadDictionaryFileTask.FileNotFoundException:: " + e.getMessage());
						return TASK_FAIL;
					} catch (IOException e) {
						DaumLog.e("DownloadDictionaryFileTask.IOException:: " + e.getMessage());
						return TASK_FAIL;
					} catch (Exception e) {
						DaumLog.e("DownloadDictionaryFileTask.Exception:: " + e.getMessage());
						return TASK_FAIL;
					} finally {
						try {
							if (inputReader != null) {
								inputReader.close();
							}
						} catch (IOException e) {
						}
						if (batchProcessHelper != null) {
							batchProcessHelper.close();
						}
					}
				}
			} finally {
				// Runs on success, failure and cancellation, so the extracted files are always
				// marked for deletion at VM exit.
				for (String path : filePaths) {
					new File(path).deleteOnExit();
				}
			}

			// With no file paths the loop never runs and the task reports failure.
			return result;
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			if (progress.length > 1) {
				if (progress[0] == SET_MAX_PROGRESS) {
					// A new DownloadProgress resets the bar and its running count for each file.
					downloadProgress = new DownloadProgress("데이터 설치중");
					downloadProgress.setMax(progress[1]);
					ocrDownload3GInfoView.setVisibility(View.INVISIBLE);
				}
			} else {
				downloadProgress.addProgress(progress[0]);
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			if (result == TASK_SUCCESS) {
				if (versionHelper != null) {
					// The version is saved only after every file has been inserted, so a failed
					// install leaves the stored version unchanged.
					versionHelper.saveVersion();
				}
				success();
			} else {
				fail("데이터 설치 중\n 오류가 발생하였습니다.");
			}
		}
	}
}
