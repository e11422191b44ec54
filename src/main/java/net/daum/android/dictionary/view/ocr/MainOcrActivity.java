/*
 * Runs a camera-and-album screen that captures or loads an image, lets the user frame part of it,
 * and runs text recognition in Chinese, Japanese or Hanja mode before opening the dictionary with
 * the recognized text. The screen switches between MAIN mode (live camera preview and capture
 * buttons) and EDITOR mode (OcrEditSurface holding a bitmap), and setOcrMode swaps layouts,
 * preview and flash for each mode. A capture goes through autofocus, JPEG decoding with
 * downsampling and rotation, then into the editor; an album pick arrives through onActivityResult
 * and ends in the same editor mode. Pressing finish runs RecognizeTextTask off the UI thread,
 * which stores a history row with a 90x90 thumbnail, trims history above ten rows and hands the
 * text to DictionaryActivity.
 */
package net.daum.android.dictionary.view.ocr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import net.daum.android.dictionary.BaseActivity;
import net.daum.android.dictionary.Constants.DicType;
import net.daum.android.dictionary.PermissionRequestActivity;
import net.daum.android.dictionary.R;
import net.daum.android.dictionary.data.OcrHistory;
import net.daum.android.dictionary.db.OcrHistoryTable;
import net.daum.android.dictionary.util.D7Album;
import net.daum.android.dictionary.util.D7Bitmap;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.D7Size;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumUtils;
import net.daum.android.dictionary.view.TransparentProgressDialog;
import net.daum.android.dictionary.view.dictionary.DictionaryActivity;

public class MainOcrActivity extends BaseActivity {
	/**
	 * Intent extra key for the language, written as dicType.getValue() by Support.startActivity
	 * and read back with getStringExtra in init.
	 */
	public static final String OCR_LANGUAGE_FOR_INTENT = "OcrLanguageForIntent";
	/**
	 * Joined around System.currentTimeMillis() to name each history thumbnail, giving names of the
	 * form ocr_image_<millis>.jpg.
	 */
	public static final String BITMAP_URL_HEAD = "ocr_image_";
	public static final String BITMAP_URL_EXT = ".jpg";

	/**
	 * Thumbnails are scaled to exactly this width and height, whatever the aspect ratio of the
	 * recognized region.
	 */
	public static final int BITMAP_URL_WIDTH = 90;
	public static final int BITMAP_URL_HEIGHT = 90;

	/**
	 * Used both to request permissions before launch and to recheck them in onCreate.
	 */
	private static String[] REQUIRED_PERMISSIONS;

	static {
		// READ_EXTERNAL_STORAGE exists only from API 16 (Jelly Bean), so older devices request
		// just camera and write access.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			REQUIRED_PERMISSIONS = new String[]{
					Manifest.permission.CAMERA,
					Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
		} else {
			REQUIRED_PERMISSIONS = new String[]{
					Manifest.permission.CAMERA,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE
			};
		}
	}


	/**
	 * OCR 동작 모드를 나타낸다.
	 */
	enum OcrMode {
		MAIN, // 사진촬영 단계에 있는 경우
		EDITOR // 요청한 이미지를 수정하는 경우
	}

	/**
	 * 요청받은 이미지를 인식하는 Task
	 */
	private class RecognizeTextTask extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progress;
		private MainOcrActivity activity;
		/**
		 * Stays null unless recognition produced non-empty text; onPostExecute chooses between
		 * opening the dictionary and showing errorMessage based on it.
		 */
		private String resultText = null;
		private String errorMessage;

		/**
		 * Created from the click handler on the UI thread, so the progress dialog appears before
		 * execute is called.
		 */
		private RecognizeTextTask(MainOcrActivity activity) {
			this.activity = activity;
			this.progress = TransparentProgressDialog.show(activity);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// When the edit surface is not enabled nothing is recognized and resultText stays
			// null.
			if (activity.ocrEditSurface.isEnable()) {
				// 편집화면이 뜨면 반드시 사용자가 이미지를 확인하고 확인 버튼을 눌러야만 검색이 된다.
				Bitmap bitmap = activity.ocrEditSurface.getImageOfRange();
				if (bitmap == null) {
					errorMessage = "영역안의 이미지를 찾지 못했습니다.";
				} else {
					String resultStr;
					// 언어별로 인식을 시도한다.
					switch (selectedLanguage) {
					// CH first runs engine mode 0 and discards its result, then falls through to
					// mode 2; only the mode 2 string is used.
					case CH:
						OcrImageHandler.recognizeImage(bitmap, 0, getBaseContext());
						// 결과는 아래 한자 인식 결과를 사용한다.
					case HANJA:
						resultStr = OcrImageHandler.recognizeImage(bitmap, 2, getBaseContext());
						break;
					case JP:
						resultStr = OcrImageHandler.recognizeImage(bitmap, 1, getBaseContext());
						break;

					default:	// 실제로 들어 올수 없지만
						errorMessage = "잘못된 언어입니다.";
						return null;
					}

					// The cropped bitmap is recycled here on the null path and after a successful
					// lookup below.
					if (resultStr == null) {
						errorMessage = "이미지에서 문자를 검색하지 못했습니다.";
						bitmap.recycle();
					} else if (resultStr != null) {
						// 리스트에 있는 텍스트를 가공시킨다.
						String replaceStr = "";
						// Lines are trimmed and joined with no separator, e.g. " 漢 \n 字 " becomes
						// "漢字", so a word split across lines is searched as one word.
						String [] resultList = resultStr.split("\n");

						for(int i = 0; i < resultList.length; i++) {
							replaceStr += resultList[i].trim();
						}
						resultStr = replaceStr;

						// Text made only of whitespace and line breaks ends up empty and is
						// reported as an error.
						if (resultStr.length() == 0) {
							errorMessage = "문자를 얻지 못했습니다.";
						} else {
							String tempFilename = null;
							final int max_count = 10;

							tempFilename = BITMAP_URL_HEAD + System.currentTimeMillis() + BITMAP_URL_EXT;
							OcrHistoryTable ocrHistoryTable = new OcrHistoryTable(this.activity);
							// Builds the history row with number 0, the text, the current
							// language, the thumbnail file name, the current date and a final
							// value of 1.
							OcrHistory field = new OcrHistory (0, resultStr, selectedLanguage, tempFilename, DaumUtils.currrentDate(), 1);
							// The thumbnail is written only after the row was inserted, so a saved
							// thumbnail file always has a row naming it.
							if (ocrHistoryTable.insert(field)) {
								Bitmap tempBitmap = null;
								// Scaling ignores aspect ratio; an 800x200 crop is squashed to
								// 90x90.
								tempBitmap = Bitmap.createScaledBitmap(bitmap, BITMAP_URL_WIDTH, BITMAP_URL_HEIGHT, true);
								D7File.saveBitmap(this.activity, tempFilename, tempBitmap, Bitmap.CompressFormat.PNG);
								if (tempBitmap != null) {
									tempBitmap.recycle();
								}

								// Checked after each insert, so when the 11th row lands the count
								// is 11, one row is deleted and the table returns to ten.
								if (ocrHistoryTable.getCount(0) > max_count) {
									deleteOldHistoryItem(ocrHistoryTable);
								}

							} else {
								DaumLog.e("DDOcrHistoryTable insert failed.");
							}
							// Set even when the history insert failed, so the dictionary lookup
							// still happens.
							resultText = resultStr;

							bitmap.recycle();
						}
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread; re-enables the editor buttons that the finish click disabled
			// before starting the task.
			progress.dismiss();
			setEnableEditorActions(true);
			if (resultText != null && resultText.length() > 0) {
				DictionaryActivity.Support.startActivity(this.activity, selectedLanguage, resultText);

			} else {
				activity.showMessage(errorMessage);
			}
		}
	}

	/**
	 * Maps the device rotation, in degrees, to four named positions, each with a Korean label.
	 */
	private enum OcrOrientation {
		PORTRAIT(0, "기기를 세웠을 때"),
		LEFTDOWN(270, "기기를 왼쪽으로 뉘었을 "), 
		UPSIDEDOWN(180, "기기를 뒤집었을 때"), 
		RIGHTDOWN(90, "기기를 오른쪽으로 뉘었을 때");

		private int value;
		private String name;

		private OcrOrientation(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public int getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}

	public static class Support extends BaseActivitySupport<MainOcrActivity> {
		/**
		 * Copied from the "seamless" intent extra in init; when true, leaving the screen also
		 * sends the task to the back.
		 */
		private boolean seamless = false;
		private Support(MainOcrActivity activity) {
			super(activity);
		}
		/**
		 * Launches PermissionRequestActivity with REQUIRED_PERMISSIONS first; only result code 0
		 * then starts this activity with the language and seamless extras.
		 */
		public final static void startActivity(final Activity activity, final DicType dicType, final boolean seamless) {
			PermissionRequestActivity.Support.startActivity(activity, new ResultReceiver(new Handler()) {
				@Override
				protected void onReceiveResult(int resultCode, Bundle resultData) {
					if (resultCode == 0) {
						Intent intent = new Intent(activity, MainOcrActivity.class);
						intent.putExtra(OCR_LANGUAGE_FOR_INTENT, dicType.getValue());
						intent.putExtra("seamless", seamless);
						activity.startActivity(intent);
					}
				}
			}, REQUIRED_PERMISSIONS);

		}

		/**
		 * Convenience overload with seamless off.
		 */
		public final static void startActivity(Activity activity, DicType dicType) {
			startActivity(activity, dicType, false);
		}

		/**
		 * Defaults to Hanja recognition with seamless off.
		 */
		public final static void startActivity(Activity activity) {
			startActivity(activity, DicType.HANJA, false);
		}

		/**
		 * Used by both the title-bar back button and the back key in MAIN mode.
		 */
		private void finishActivity() {
			this.activity.finish();
			if (this.seamless) {
				this.activity.moveTaskToBack(true);
			}
		}
	}

	/**
	 * Mirrors the flash state last sent to cameraSurface; turnOnFlash and turnOffFlash keep the
	 * two in step.
	 */
	private boolean flashIsOn = false;
	/**
	 * Starts true, meaning the edit surface is adjusting the selection range rather than zooming
	 * the picture.
	 */
	private boolean selectRangeMode = true;
	private TextView textViewOcrEditorDescription;

	private OcrOrientation currentOrientation;
	private OrientationEventListener mOrientationListener;
	private OcrCameraSurface cameraSurface;
	private DicType selectedLanguage;
	// ocr edit mode의 overlay image들과 촬영 버튼등의 참조형
	private ImageButton imageButtonOcrFlash;
	private ImageButton imageButtonOcrAlbum;
	private ImageButton imageButtonOcrEditorAlbum;
	private ImageButton imageButtonOcrEditorFinish;
	private ImageButton imageButtonOcrEditorArea;
	private ImageButton imageButtonOcrTakePhoto;
	private FrameLayout ocrMainLayout;
	private FrameLayout ocrEditorLayout;
	private OcrEditSurface ocrEditSurface;

	// 언어선택 탭
	private ImageButton ocrTabChinese;
	private ImageButton ocrTabJapanese;
	private ImageButton ocrTabHanja;

	/**
	 * Read by onBackKeyUp to decide between leaving the screen and returning from the editor to
	 * the camera.
	 */
	private OcrMode currentOcrMode;
	/**
	 * One listener serves every button, dispatching on the view id.
	 */
	private  OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.imageButtonOcrEditorAlbum:
			case R.id.imageButtonOcrAlbum:
				D7Album.doTakeAlbumAction(MainOcrActivity.this);
				break;
			case R.id.imageButtonOcrEditorFinish:
				// Buttons are disabled before the task starts so a second tap cannot launch a
				// second recognition; onPostExecute turns them back on.
				setEnableEditorActions(false);
				RecognizeTextTask recognizeTextTask = new RecognizeTextTask(MainOcrActivity.this);
				recognizeTextTask.execute((Void) null);
				break;
			case R.id.imageButtonOcrEditorArea:
				toggleSelectRangeMode();
				break;
			case R.id.imageButtonOcrHanja:
				selectLanguage(DicType.HANJA);
				break;
			case R.id.imageButtonOcrJapanese:
				selectLanguage(DicType.JP);
				break;
			case R.id.imageButtonOcrChinese:
				selectLanguage(DicType.CH);
				break;
			case R.id.imageButtonOcrFlash:
				toggleFlashMode();
				break;
			case R.id.imageButtonOcrTakePhoto:
				// Capture buttons stay disabled during focus and capture; if userAutoFocus returns
				// false they are re-enabled at once, otherwise setOcrMode(MAIN) re-enables them
				// later.
				setEnablePreviewActions(false);
				if (!cameraSurface.userAutoFocus(autoFocusCallback)) {
					setEnablePreviewActions(true);
				}
				break;
			case R.id.imageButtonOcrHistory:
				// History is only opened when at least one entry exists; otherwise a toast is
				// shown.
				int ocrHistorySize = OcrHistoryActivity.Support.getHistoryCount(MainOcrActivity.this);
				if (ocrHistorySize == 0) {
					showMessage("히스토리가 없습니다.");
				} else {
					// 히스토리 화면을 만드는 Activity
					Intent intent = new Intent(MainOcrActivity.this, OcrHistoryActivity.class);
					startActivity(intent);
				}
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Assigned only when the device reports a camera, in setAutoFocusCallback called from init.
	 */
	private Camera.AutoFocusCallback autoFocusCallback;

	//
	// Methods
	//
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If any required permission is missing the activity closes before any view or camera
		// setup.
		if (!DaumUtils.hasPermissions(this, REQUIRED_PERMISSIONS)) {
			finish();
			return;
		}

		setMultiTouchEnabled(true);

		final Support support = new Support(this);
		setActivitySupport(support);

		setLayoutTitleBar(R.layout.common_title_bar);
		setLayoutTitleText("");
		setLayoutContent(R.layout.main_ocr);

		// 언어 선택 버튼
		LinearLayout ocrLanguageTab = (LinearLayout) DaumUtils.inflateView(this, R.layout.ocr_language_tab);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		// The language tab is centered inside the title bar.
		getTitleBar().addView(ocrLanguageTab, layoutParams);

		getTitleBarBackButton().setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				support.finishActivity();
			}
		});
		getTitleBarRightButton().setVisibility(View.GONE);

		setSlidingMenuGuestureEnabled(false);

		// Every view lookup must finish before init, which changes flash and capture button
		// visibility and selects a language tab.
		cameraSurface = (OcrCameraSurface) findViewById(R.id.ocrCameraSurface);

		imageButtonOcrFlash = (ImageButton) findViewById(R.id.imageButtonOcrFlash);
		imageButtonOcrFlash.setOnClickListener(onClickListener);

		imageButtonOcrAlbum = (ImageButton) findViewById(R.id.imageButtonOcrAlbum);
		imageButtonOcrAlbum.setOnClickListener(onClickListener);

		imageButtonOcrEditorAlbum = (ImageButton) findViewById(R.id.imageButtonOcrEditorAlbum);
		imageButtonOcrEditorAlbum.setOnClickListener(onClickListener);

		imageButtonOcrEditorFinish = (ImageButton) findViewById(R.id.imageButtonOcrEditorFinish);
		imageButtonOcrEditorFinish.setOnClickListener(onClickListener);

		imageButtonOcrEditorArea = (ImageButton) findViewById(R.id.imageButtonOcrEditorArea);
		imageButtonOcrEditorArea.setOnClickListener(onClickListener);
		View viewOcrHistory = findViewById(R.id.imageButtonOcrHistory);
		viewOcrHistory.setOnClickListener(onClickListener);

		ocrTabChinese = (ImageButton)findViewById(R.id.imageButtonOcrChinese);
		ocrTabChinese.setOnClickListener(onClickListener);
		ocrTabJapanese = (ImageButton) findViewById(R.id.imageButtonOcrJapanese);
		ocrTabJapanese.setOnClickListener(onClickListener);
		ocrTabHanja = (ImageButton) findViewById(R.id.imageButtonOcrHanja);
		ocrTabHanja.setOnClickListener(onClickListener);

		// Layouts
		ocrMainLayout =  (FrameLayout)findViewById(R.id.layoutOcrMain);
		ocrEditorLayout =  (FrameLayout)findViewById(R.id.layoutOcrEditor);

		ocrEditSurface = (OcrEditSurface)findViewById(R.id.ocrEditSurface);

		imageButtonOcrTakePhoto = (ImageButton)findViewById(R.id.imageButtonOcrTakePhoto);
		imageButtonOcrTakePhoto.setOnClickListener(onClickListener);

		textViewOcrEditorDescription = (TextView)findViewById(R.id.textViewOcrEditorDescription);

		init();

		DaumLog.sendClickLog(this, "on_create", pageUniqueId);
	}

	/**
	 * The autofocus callback always requests a JPEG; the picture callback downsizes, rotates and
	 * loads it into the editor.
	 */
	private void setAutoFocusCallback() {

		this.autoFocusCallback = new Camera.AutoFocusCallback() {
			// 초점 맞추기가 끝났을 때 호출된다.
			@Override
			public void onAutoFocus(boolean success, Camera camera) {
				Camera.PictureCallback mTakenJpegPicture = new PictureCallback() {
					@Override
					public void onPictureTaken(byte[] data, Camera camera) {
						Bitmap mEditorBitmap = null;
						// Starts from null, so this call only returns null.
						mEditorBitmap = this.recycleBitmap(mEditorBitmap);
						// data를 이용하여 mEditorBitmap을 만든다.
						D7Size bitSize = D7Bitmap.getBitmapSize(data);
						// 그림 크기를 얻을수 없다면 실패~
						if (bitSize == null || bitSize.getWidth() == -1
								|| bitSize.getHeight() == -1) {
							setOcrMode(OcrMode.MAIN);
							return;
						}
						// 그림 크기를 얻었다면 Best로 축소했을 사이즈를 얻는다.
						D7Size reSize = D7Bitmap.getBitmapSizeForBest(bitSize,
								1600, 1200);
						// 원본크기와 의도된 리사이즈 크기로 줄일 sample 크기를 결정한다.
						int insize = D7Bitmap.getBitmapSampleSize(bitSize
								.getWidth() * bitSize.getHeight(),
								reSize.getWidth() * reSize.getHeight());
						BitmapFactory.Options opt = new BitmapFactory.Options();
						// inSampleSize decodes every Nth pixel per side; a value of 2 yields a
						// quarter of the pixels, keeping large camera shots within memory.
						opt.inSampleSize = insize;
						// bitmap크기를 줄여서 메모리로 올린다.
						mEditorBitmap = D7Bitmap.createBitmapFromBytes(data,
								null, opt);

						// 회전 시킨다.
						if (mEditorBitmap != null) {

							// Rotates by the camera sensor orientation so the editor shows the
							// image upright, falling back to 90 degrees when no camera info is
							// available.
							mEditorBitmap = OcrImageHandler.rotateBitmap(mEditorBitmap, cameraSurface.getCameraInfo() != null ? cameraSurface.getCameraInfo().orientation : 90);
							// 편집화면에 이미지를 전달하고 편집 모드로 전환한다.
							ocrEditSurface.setVisibility(View.VISIBLE);
							ocrEditSurface.SetInit(mEditorBitmap);
							setOcrMode(OcrMode.EDITOR);

						} else {
							setOcrMode(OcrMode.MAIN);
						}
					}

					private Bitmap recycleBitmap(Bitmap bitmap) {
						if (bitmap != null) {
							bitmap.recycle();
						}
						return null;
					}
				};

				// Both branches take the picture, so a failed focus still captures an image.
				if (success) {
					cameraSurface.userTakeJpegPicture(mTakenJpegPicture);
				} else {
					cameraSurface.userTakeJpegPicture(mTakenJpegPicture);
				}
			}
		};
	}

	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Flips between range selection and zoom, updates the hint text and redraws the edit surface
	 * with the new mode.
	 */
	private void toggleSelectRangeMode() {
		String message = "";
		if (selectRangeMode) {
			selectRangeMode = false;
			message = "사진을 확대/축소할 수 있습니다.";
		} else {
			selectRangeMode = true;
			message = "영역을 검색할 글자에 맞게 조절해 주세요.";
		}
		textViewOcrEditorDescription.setText(message);
		ocrEditSurface.SetRangeMode(selectRangeMode);
		ocrEditSurface.invalidate();

	}

	/**
	 * Treats the last element of getList as the entry to drop, removing its row first and then its
	 * thumbnail file.
	 */
	private void deleteOldHistoryItem(OcrHistoryTable table) {
		final ArrayList<OcrHistory> list = table.getList();
		if ((list == null)) return;
		// 오래된 DB 이미지를 삭제한다.
		OcrHistory history = list.get(list.size() - 1);
		if (history == null) return;

		// 테이블에서 제거
		table.delete(history.getNum());

		// BitmapFile을 삭제
		String oldFileName = history.getImage();
		// A row without a file name is deleted from the table without touching storage.
		if (oldFileName != null)
			D7File.deleteLocalFile(this.getActivitySupport().activity, oldFileName);

	}

	@Override
	protected boolean onBackKeyUp() {
		// Back in MAIN leaves the screen; back in EDITOR returns to the camera preview. Returning
		// true consumes the key.
		if(currentOcrMode == OcrMode.MAIN) {
			((Support)this.getActivitySupport()).finishActivity();
		} else {
			setOcrMode(OcrMode.MAIN);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Stops orientation sensor updates enabled in init.
		if (mOrientationListener != null) {
			mOrientationListener.disable();
		}
		super.onDestroy();
	}

	@SuppressLint("NewApi")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the album request (D7Album.REQUEST_CODE_ALBUM) is handled. A null data intent leaves
		// the current mode unchanged.
		switch (requestCode) {
		case D7Album.REQUEST_CODE_ALBUM:
			if (data != null) {
				try {
					Bitmap bitmap = null;
					// The EXIF-style rotation is read before decoding so the loaded bitmap can be
					// turned upright afterwards.
					int degree = D7Album.getOrientationDegree(this, data);
					Display display = getWindowManager().getDefaultDisplay();
					Point displaySize = new Point();
					// Display.getSize exists from API 13; older devices use the deprecated width
					// and height getters.
					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) { // 3.2 이후부터 display.getSize 적용.
						display.getSize(displaySize);
					} else {
						int w = display.getWidth();
						int h = display.getHeight();
						displaySize.set(w, h);
					}
					final int displaySizeX = displaySize.x;
					final int displaySizeY = displaySize.y;
					// 사이즈가 크면 OOM Exception이 발생하므로 화면 사이즈 이상의 그림을 로딩하지 않는다.
					final int displaySizeMax = Math.max(displaySizeX, displaySizeY);
					bitmap = D7Album.getBitmapFromAlbum(this, data, displaySizeMax);
					if (bitmap != null) {
						if (degree != 0) {
							Bitmap rotateBitmap = D7Bitmap.getRotatedBitmap(bitmap, degree);
							// The source is recycled only when rotation returned a new bitmap; if
							// the same object came back, recycling it would destroy the image
							// being shown.
							if (rotateBitmap != bitmap) {
								if (!bitmap.isRecycled()) {
									bitmap.recycle();
									bitmap = null;
								}
							}
							bitmap = rotateBitmap;
							ocrEditSurface.SetInit(bitmap);
						} else {
							ocrEditSurface.SetInit(bitmap);
						}
						// Only the local reference is cleared; the edit surface keeps the bitmap.
						bitmap = null;
					} else {
						showMessage("이미지를 불러오지 못했습니다.");
						return;
					}
				} catch (OutOfMemoryError oom) {
					showMessage("해당 이미지가 너무 커서 로딩하지 못했습니다.");
					DaumLog.e("DDOcrCameraLayout::album, OutOfMemoryError : " + oom.getMessage());
					oom.printStackTrace();
					return;
				} catch (Exception e) {
					DaumLog.e("DDOcrCameraLayout::album, Exception : " + e.getMessage());
					showMessage("이미지를 불러오지 못했습니다.");
					return;
				}

				// Reached only after the bitmap was handed to the edit surface.
				setOcrMode(OcrMode.EDITOR);
			}
		}
	}


	//
	// User actions
	//
	/**
	 * 변수 초기화를 한다.
	 */
	public void init() {
		boolean isSupportedLanguage = false;
		String selectedLang;
		// hasSystemFeature() 메소드로 카메라, 플래시 사용가능 여부 판별
		PackageManager pm = getPackageManager();
		// Without a flash unit the flash button is hidden but keeps its layout space.
		if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			imageButtonOcrFlash.setVisibility(View.INVISIBLE);
		}

		// Without a camera the capture button is hidden and the autofocus callback is never
		// created, leaving the album as the only source.
		if (!pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			imageButtonOcrTakePhoto.setVisibility(View.INVISIBLE);
			Toast.makeText(this, "후면 카메라가 존재 하지 않습니다. 앨범을 이용 주세요.", Toast.LENGTH_LONG).show();
		} else {
			setAutoFocusCallback();
		}

		// Enters MAIN first, then forces the flash off so the button image and camera state agree
		// from the start.
		setOcrMode(OcrMode.MAIN);
		turnOffFlash();
		
		// OrientationEventListener 클래스로 기기의 orientation값을 확인한다.
		mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI) {

			@Override
			public void onOrientationChanged(int orientation) {
				// Degrees from the sensor, e.g. 300 or 30 give PORTRAIT, 95 RIGHTDOWN, 200
				// UPSIDEDOWN, 260 LEFTDOWN; the unknown value -1 reported when the device lies
				// flat falls below 70 and counts as PORTRAIT.
				if ((290 <= orientation) || (orientation < 70)) {
					currentOrientation = OcrOrientation.PORTRAIT;
				} else if ((70 <= orientation) && (orientation < 110)) {
					currentOrientation = OcrOrientation.RIGHTDOWN;
				} else if ((110 <= orientation) && (orientation < 250)) {
					currentOrientation = OcrOrientation.UPSIDEDOWN;
				} else {
					currentOrientation = OcrOrientation.LEFTDOWN;
				}
			}
		};
		
		mOrientationListener.enable();

		// Intent로 전달받은 OcrType값을 알아낸다.
		Intent intent = getIntent();
		selectedLang = intent.getStringExtra(OCR_LANGUAGE_FOR_INTENT);
		((Support)this.getActivitySupport()).seamless = intent.getBooleanExtra("seamless", false);

		currentOrientation = OcrOrientation.PORTRAIT;
		// Any language other than Hanja, Chinese or Japanese falls back to Hanja before the tab is
		// selected.
		selectedLanguage = DicType.find(selectedLang);

		// 지원하는 언어 체크
		if (selectedLanguage.equals(DicType.HANJA) || selectedLanguage.equals(DicType.CH) || selectedLanguage.equals(DicType.JP))
			isSupportedLanguage = true;

		if (!isSupportedLanguage) {
			selectedLanguage = DicType.HANJA;
		}
		selectLanguage(selectedLanguage);

	}

	/**
	 * Covers the capture and album buttons shown in MAIN mode.
	 */
	private void setEnablePreviewActions(boolean enable) {
		imageButtonOcrTakePhoto.setEnabled(enable);
		imageButtonOcrAlbum.setEnabled(enable);

	}

	/**
	 * Covers the range, finish and album buttons shown in EDITOR mode.
	 */
	private void setEnableEditorActions(boolean enable) {
		imageButtonOcrEditorArea.setEnabled(enable);
		imageButtonOcrEditorFinish.setEnabled(enable);
		imageButtonOcrEditorAlbum.setEnabled(enable);


	}

	private void toggleFlashMode() {
		if (flashIsOn) {
			turnOffFlash();
		} else {
			turnOnFlash();
		}
	}

	private void turnOnFlash() {
		flashIsOn =true;
		imageButtonOcrFlash.setBackgroundResource(R.drawable.ocr_button_flash_on);
		cameraSurface.setFlash(true);
	}

	private void turnOffFlash() {
		flashIsOn = false;
		imageButtonOcrFlash.setBackgroundResource(R.drawable.ocr_button_flash);
		cameraSurface.setFlash(false);
	}

	/**
	 * Both preview helpers do nothing when the surface has no open camera.
	 */
	private void turnOffPreview() {
		if (cameraSurface.getCamera() != null) {
			cameraSurface.getCamera().stopPreview();
		}
	}

	private void turnOnPreview() {
		if (cameraSurface.getCamera() != null) {
			cameraSurface.getCamera().startPreview();
		}
	}


	/**
	 * Sets currentOcrMode and swaps layouts; EDITOR also stops the preview and turns the flash
	 * off, while MAIN restarts the preview and re-enables the capture buttons.
	 */
	private void setOcrMode(OcrMode mode) {
		currentOcrMode = mode;
		if (mode == (OcrMode.MAIN)) {
			setEnablePreviewActions(true);
			ocrMainLayout.setVisibility(View.VISIBLE);
			ocrEditorLayout.setVisibility(View.INVISIBLE);
			cameraSurface.setVisibility(View.VISIBLE);
			turnOnPreview();

		} else if (mode == (OcrMode.EDITOR)) {
			setEnableEditorActions(true);
			ocrMainLayout.setVisibility(View.INVISIBLE);
			ocrEditorLayout.setVisibility(View.VISIBLE);
			cameraSurface.setVisibility(View.INVISIBLE);
			turnOffPreview();
			turnOffFlash();
		}
	}

	/**
	 * Clears all three tabs, then marks only the tab for the chosen language.
	 */
	private void selectLanguage(DicType type) {
		selectedLanguage = type;
		ImageButton[] imageButtons = new ImageButton[] { ocrTabHanja, ocrTabJapanese, ocrTabChinese };
		
		for (int i = 0; i < imageButtons.length; i++) {
			imageButtons[i].setSelected(false);
		}
		
		// Any type other than the three handled cases leaves the Hanja tab selected.
		ImageButton targetImageButton = ocrTabHanja; 
		switch (type) {
		case HANJA:
			targetImageButton = ocrTabHanja;
			break;
		case JP:
			targetImageButton = ocrTabJapanese;
			break;
		case CH:
			targetImageButton = ocrTabChinese;	
			break;
		}
		targetImageButton.setSelected(true);
	}

}
