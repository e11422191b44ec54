/*
 * Shows the first back-facing camera's preview in this surface view and feeds cropped, rotated
 * frames to a PreviewImageProcessor. The surface callbacks open the camera, choose continuous
 * focus when it is supported and start the preview. startPreview requests a single preview frame.
 * onPreviewFrame crops that frame to a band placed by RecognizePosition, starts autofocus if the
 * crop looks blurred, and otherwise rotates the crop and hands it to ImageSenderTask. That task's
 * completion requests the next frame, and the one-slot queue holds at most one waiting frame.
 */
package net.daum.android.dictionary.view.ocr.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cylazo.imageprocessor.processor.ImageProcessor;
import com.cylazo.imageprocessor.processor.ResultCode;
import com.cylazo.ocr.ocrengine.utils.Image;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import net.daum.android.dictionary.data.OcrPreviewImage;
import net.daum.android.dictionary.exception.OcrCameraException;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.view.ocr.offline.recognizer.PreviewImageProcessor;

public class OcrCamera extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
	
	/**
	 * Carries one frame to the background task: the rotated crop, the crop rectangle in unrotated
	 * preview coordinates, and the scale ratios between preview frame and view.
	 */
	private class ImageData {
		public Image image;
		public Rect cropRect;
		public double widthRatio;
		public double heightRatio;
		
		public ImageData(Image image, Rect cropRect, double widthRatio, double heightRatio) {
			this.image = image;
			this.cropRect = cropRect;
			this.widthRatio = widthRatio;
			this.heightRatio = heightRatio;
		}
	}
	
	/**
	 * Runs recognition off the UI thread and uses only params[0]; onPostExecute runs on the UI
	 * thread.
	 */
	private class ImageSenderTask extends AsyncTask<ImageData, Void, Void> {

        @Override
        protected Void doInBackground(ImageData... params) {
			if (params != null && params.length > 0) {
				if (processor != null) {
					// Passes the crop offset from the rectangle that cropImage returned, top
					// before left.
					processor.process(params[0].image, 
								 	  params[0].cropRect.top, 
								 	  params[0].cropRect.left, 
								 	  params[0].widthRatio, 
								 	  params[0].heightRatio);
					
					params[0].image.clear();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Without this request the capture loop would stop after the first recognized frame,
			// because frames are delivered one shot at a time.
			takePreviewFrame();
		}
	}
	
	/**
	 * Maps the on-screen recognition area into preview-frame coordinates. It uses the first
	 * measured view size (origin), the laid-out size (device preview) and two bottom margins
	 * converted from dip to pixels.
	 */
	private class RecognizePosition {
		private int originWidth;
		private int originHeight;
		private int devicePreviewWidth;
		private int devicePreviewHeight;
		private final int PREVIEW_BOTTOM_DIP = 101;
		private final int HISTORY_BOTTOM_DIP = 182;
		private boolean initOrigin = false;

		private int previewBottomMargin;
		private int historyBottomMargin;

		public RecognizePosition() {
			// At a display density of 3, 101 dip gives 303 px and 182 dip gives 546 px.
			previewBottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PREVIEW_BOTTOM_DIP, mContext.getResources().getDisplayMetrics());
			historyBottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HISTORY_BOTTOM_DIP, mContext.getResources().getDisplayMetrics());
		}

		public void setOrigin(int width, int height) {
			// Only the first measured size is kept; later measures never change the origin.
			if (initOrigin == false) {
				this.originWidth = width;
				this.originHeight = height;

				initOrigin = true;
			}
		}

		public void setDevicePreviewSize(int width, int height) {
			this.devicePreviewWidth = width;
			this.devicePreviewHeight = height;
		}

		/**
		 * Integer division happens first, so width 1080 gives 360*4 = 1440 and width 1000 gives
		 * 333*4 = 1332.
		 */
		public int getRecommendDevicePreviewHeight(int width) {
			return ((width / 3) * 4);
		}

		// The preview frame is rotated, so its width maps onto the view's height
		private double getHeightRatio(int width, int height) {
			// A 1280-wide frame in a 1600-high view gives 1.25; an exact match returns 1.
			return ((width == devicePreviewHeight) ? 1 : ((double) devicePreviewHeight / width));
		}
		
		// The preview frame is rotated, so its height maps onto the view's width
		private double getWidthRatio(int width, int height) {
			// A 720-high frame in a 1080-wide view gives 1.5.
			return ((height == devicePreviewWidth) ? 1 : ((double) devicePreviewWidth / height));
		}

		/**
		 * Returns an x coordinate in preview-frame pixels: half the recognition area's bottom edge
		 * in view pixels, divided by the height ratio.
		 */
		private int getCenterHeight(int width, int height) {
			double ratio = getHeightRatio(width, height);
			int devicePreviewBottom;

			// If the preview plus the history margin fits inside the origin height, the bottom is
			// the preview height minus the preview margin. Otherwise both margins come off the
			// origin height: with origin 1920, preview 1600 and margins 303 and 546, 2146 is not
			// below 1920, so bottom = 1071.
			if (devicePreviewHeight + historyBottomMargin < originHeight) devicePreviewBottom = originHeight - (previewBottomMargin + (originHeight - devicePreviewHeight));
			else devicePreviewBottom = (originHeight - previewBottomMargin - historyBottomMargin);

			// Continuing the example with ratio 1.25: 1071 / 2 = 535 by integer division, and 535
			// / 1.25 gives 428.
			return (int) ((devicePreviewBottom / 2) / ratio);
		}

		/**
		 * x spans 2/9 of the frame width around the computed centre, and y spans the middle 2/3 of
		 * the frame height. For a 1280x720 frame with centre 428 this gives left 286, top 120,
		 * right 570 and bottom 600, a 284x480 crop.
		 */
		private Rect getCropRect(int sourceWidth, int sourceHeight) {
			int widthCenter = getCenterHeight(sourceWidth, sourceHeight);
			int heightCenter = (sourceHeight / 2);
			int heightPadding = sourceHeight / 3;
			int widthPadding = sourceWidth / 9;
			
			return new Rect(widthCenter - widthPadding, heightCenter - heightPadding, widthCenter + widthPadding, heightCenter + heightPadding);
		}

	}

	private Context mContext;
	private Camera mCamera;
	private SurfaceHolder mHolder;
	/**
	 * May be null; frames are then still captured and queued, but the task only passes them on
	 * when a processor is set.
	 */
	private PreviewImageProcessor processor;
	/**
	 * Set only when a back camera opens; while it is null, cropping and rotation assume 90
	 * degrees.
	 */
	private Camera.CameraInfo cameraInfo;
	private RecognizePosition recognizePosition;
	/**
	 * Capacity 1; onPreviewFrame adds a frame only when the queue is empty.
	 */
	private ArrayBlockingQueue<ImageData> imageQueue;
	private final double BLUR_DETECT_THRESHOLD = 0.3;
	private final int IMAGE_QUEUE_SIZE = 1;
	/**
	 * Milliseconds after setAutoFocus during which blur detection is skipped.
	 */
	private final int FOCUS_TIME_OFFSET = 3000;
	/**
	 * Starts at 0, so the first blur check always runs.
	 */
	private long lastFocusTime;
	
	public OcrCamera(Context context) {
		super(context);
		init(context);
	}
	
	public OcrCamera(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public OcrCamera(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	public Camera.CameraInfo getCameraInfo() {
		return cameraInfo;
	}
	
	/**
	 * startPreview initializes the processor again on each start.
	 */
	public void setPreviewImageProcessor(PreviewImageProcessor processor) {
		this.processor = processor;
		if (this.processor != null) {
			this.processor.onInit();
		}
	}
	
	/**
	 * Any failure, including one from the processor, is rethrown as OcrCameraException. Without a
	 * camera, only the processor is initialized and no frame is requested.
	 */
	public void startPreview() {
		try {
			if (processor != null) {
				processor.onInit();
			}
			
			if (mCamera != null) {
				mCamera.startPreview();
				takePreviewFrame();
			}
		} catch (Exception e) {
			throw new OcrCameraException();
		}
	}
	
	public void stopPreview() {
		try {
			if (mCamera != null) {
				mCamera.stopPreview();
			}
		} catch (Exception e) {	}
	}
	
	/**
	 * Clears the preview callback before releasing the camera. Nulling mCamera turns later frame
	 * requests, touches and flash changes into no-ops. Exceptions are swallowed, so a failure
	 * part-way skips the remaining steps.
	 */
	public void releasePreview() {
		try {			
			if (processor != null) {
				processor.onDestory();
			}
			
			if (mHolder != null) {
				mHolder.removeCallback(null);
			}
			
			if (mCamera != null) {
				mCamera.setPreviewCallback(null);
				mCamera.release();
				mCamera = null;
			}
		} catch (Exception e) {	}
	}
	
	private void init(Context context) {
		mContext = context;
		mHolder = getHolder();
		mHolder.addCallback(this);
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		imageQueue = new ArrayBlockingQueue<ImageData>(IMAGE_QUEUE_SIZE);

		recognizePosition = new RecognizePosition();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = 0, height = 0;
		width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

		recognizePosition.setOrigin(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// This laid-out size is the device preview size that both ratios use.
		if (changed == true) {
			recognizePosition.setDevicePreviewSize(right - left, bottom - top);
		}
	}
	
	@SuppressLint("NewApi")
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			int rotation = 90;
			
			int totalCameraNum = Camera.getNumberOfCameras();
			if (totalCameraNum > 0) {
				Camera.CameraInfo camInfo = new Camera.CameraInfo();
				for (int i = 0 ; i < totalCameraNum ; ++i) {
					Camera.getCameraInfo(i, camInfo);
					if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						mCamera = Camera.open(i);
						cameraInfo = camInfo;
						rotation = cameraInfo.orientation;
						break;
					}
				}
			}
			
			if (mCamera != null) {
				mCamera.setPreviewDisplay(mHolder);
				try {
					mCamera.setDisplayOrientation(rotation);
				} catch (Exception e) {
					// A failed rotation is only logged, and the camera stays open.
					DaumLog.e("Don't Camera.setDisplayOrientation.");
				}
			}
		} catch (IOException e) {
			// Any failure releases the camera and the processor.
			releasePreview();
			DaumLog.e(e.getMessage());	
		} catch (Exception e) {
			releasePreview();
			DaumLog.e(e.getMessage());	
		}
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		stopPreview();
		releasePreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if(mCamera != null) {
			// The layout pass feeds onLayout, which refreshes the size used by RecognizePosition.
			requestLayout();


			Camera.Parameters cameraParameter = mCamera.getParameters();

			List<String> FocusModes = cameraParameter.getSupportedFocusModes();

			// If continuous-picture focus is unsupported, the focus mode is left unchanged, and
			// focusing relies on the autofocus calls.
			if ((FocusModes != null) && FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
			{
				cameraParameter.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				mCamera.setParameters(cameraParameter);
			}

			startPreview();
		}
	}
	
	/**
	 * Calls cancelAutoFocus after each focus run, whatever its result.
	 */
	private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			mCamera.cancelAutoFocus();
		}
	};
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Each touch starts an autofocus but leaves lastFocusTime unchanged, so blur checks
		// continue.
		if (mCamera != null && autoFocusCallback != null) {
			try {
				mCamera.autoFocus(autoFocusCallback);
			} catch (Exception e) { }
		}
		
		return super.onTouchEvent(event);
	}
	
	/**
	 * Returns true only when new flash parameters were applied, preferring torch over on. Returns
	 * false with no camera, a null flash mode, an empty list or no matching mode, or on any
	 * exception, such as from a null supported list.
	 */
	public boolean setFlash(boolean flash) {
		try {
			if (mCamera == null) return false;

			Camera.Parameters params = mCamera.getParameters();
			
			if (params.getFlashMode() == null) return false;

			List<String> supportedFlashMode = params.getSupportedFlashModes();
			if (supportedFlashMode.size() == 0) return false;
			
			boolean supportOn = false;
			boolean supportOff = false;
			boolean supportTorch = false;
			
			for (int i = 0; i < supportedFlashMode.size(); i++) {
				if (supportedFlashMode.get(i).equals(Camera.Parameters.FLASH_MODE_ON)) {
					supportOn = true;
					
				} else if (supportedFlashMode.get(i).equals(Camera.Parameters.FLASH_MODE_TORCH)) {
					supportTorch = true;
					
				} else if (supportedFlashMode.get(i).equals(Camera.Parameters.FLASH_MODE_OFF))
					supportOff = true;
			}

			if (flash) {
				if (supportTorch) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				} else if (supportOn) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				} else {
					return false;
				}
			} else {
				if (supportOff) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				} else {
					return false;
				}
			}
			
			mCamera.setParameters(params);
			return true;
		} catch (Exception e) {
		}
		
		return false;
	}
	
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		try {
			if (imageQueue.size() < IMAGE_QUEUE_SIZE) {
				Camera.Size size = camera.getParameters().getPreviewSize();
				OcrPreviewImage ocrPreviewImage = new OcrPreviewImage(data, new Point(size.width, size.height));
				Rect cropRect = cropImage(ocrPreviewImage);
				if (isBlur(ocrPreviewImage)) {
					setAutoFocus();
				} else {
					rotateImage(ocrPreviewImage);
					Image image = new Image(ocrPreviewImage.data, ocrPreviewImage.previewSize.x, ocrPreviewImage.previewSize.y, 0);

					// The ratios are computed from the full preview size, not the crop.
					ImageData imageData = new ImageData(image, cropRect, recognizePosition.getWidthRatio(size.width, size.height), recognizePosition.getHeightRatio(size.width, size.height));
					imageQueue.add(imageData);
				}
			}
		} catch (Exception e) {
			DaumLog.e("OcrCamera.Exception:: " + e.getMessage());
		}
		
		try {
			// After a queued, blurred or failed frame, either the queued frame goes to a new task
			// or the next frame is requested now; otherwise the loop would stall.
			if (!imageQueue.isEmpty()) {
				new ImageSenderTask().execute(imageQueue.take());
			} else {
				takePreviewFrame();
			}
		} catch (Exception e) {
			DaumLog.e("OcrCamera.Exception:: " + e.getMessage());
		}
	}
	
	/**
	 * A one-shot callback delivers a single frame, so each frame must be requested again.
	 */
	private void takePreviewFrame() {
		if (mCamera != null)
			mCamera.setOneShotPreviewCallback(this);
	}

	/**
	 * Replaces image.data and its size with the crop. For a 270-degree camera the rectangle is
	 * mirrored first: in a 1280-wide frame, right 570 gives left 710 and right 994. The unmirrored
	 * rectangle is returned either way.
	 */
	private Rect cropImage(OcrPreviewImage image) {
		Rect cropRect = recognizePosition.getCropRect(image.previewSize.x, image.previewSize.y);

		int imageOrientation = (cameraInfo != null) ? cameraInfo.orientation : 90;

		if (imageOrientation == 270) {
			int left = (image.previewSize.x - cropRect.right);
			int right = left + cropRect.width();

			image.data = cropImage(image, new Rect(left, cropRect.top, right, cropRect.bottom));
		} else {
			image.data = cropImage(image, cropRect);
		}

		image.previewSize.x = cropRect.width();
		image.previewSize.y = cropRect.height();

		return cropRect;
	}

	/**
	 * Copies row by row at one byte per pixel, using the original width as the row stride, so only
	 * the first width*height bytes of the frame are read.
	 */
	private byte [] cropImage(OcrPreviewImage image, Rect rect) {
		int srcSize = image.previewSize.x;
		int width = rect.width();
		int height = rect.height();

		int cropIndex = 0;
		int cropSize = width * height;
		byte[] cropData = new byte[cropSize];

		for (int y = rect.top; y < rect.bottom; ++y) {
			for (int x = rect.left; x < rect.right; ++x) {
				cropData[cropIndex++] = image.data[y * srcSize + x];
			}
		}

		return cropData;
	}
	
	/**
	 * Rotates clockwise by the camera orientation and swaps the dimensions for 90 and 270. For 90, each source
	 * column read bottom to top becomes an output row, so a 3x2 image becomes 2x3.
	 */
	private void rotateImage(OcrPreviewImage image) {
		int rotationDegrees = (cameraInfo != null) ? cameraInfo.orientation : 90;

		// At 0 or 360 degrees the data is left untouched.
		if ((rotationDegrees == 0) || (rotationDegrees == 360)) return;

		int width = image.previewSize.x;
		int height = image.previewSize.y;

		int rotateIndex = 0;
		byte [] rotateData = new byte [width * height];

		if (rotationDegrees == 90) {
			for (int x = 0; x < width; ++x) {
				for (int y = height - 1; y >= 0; --y) {
					rotateData[rotateIndex++] = image.data[y * width + x];
				}
			}

		} else if (rotationDegrees == 270) {
			// For 270, columns are read right to left, each from top to bottom, which rotates
			// counter-clockwise; a 3x2 image also becomes 2x3.
			for (int x = width - 1; x >= 0; --x) {
				for (int y = 0; y < height; ++y) {
					rotateData[rotateIndex++] = image.data[y * width + x];
				}
			}

		} else if (rotationDegrees == 180) {
			// Reversing the bytes turns the image by 180 degrees and keeps its dimensions, so this
			// branch returns before the swap.
			for (int i = width * height - 1; i >= 0; --i) {
				rotateData[rotateIndex++] = image.data[i];
			}
			image.data = rotateData;
			return;

		} else {
			DaumLog.e("Unsupported orientation : " + rotationDegrees);
		}

		image.data = rotateData;
		image.previewSize.x = height;
		image.previewSize.y = width;
	}
	
	/**
	 * Returns true whenever a camera exists, even if autoFocus threw; lastFocusTime is then left
	 * unchanged.
	 */
	private boolean setAutoFocus() {
		if (mCamera == null) return false;
		
		try {
			mCamera.autoFocus(autoFocusCallback);
			lastFocusTime = System.currentTimeMillis();
		} catch (Exception e) {	}
		
		return true;
	}
	
	/**
	 * Within 3000 ms of the last setAutoFocus, a frame counts as sharp without checking, and so
	 * does a ResultCode failure.
	 */
	private boolean isBlur(OcrPreviewImage image) {
		try {
			if ((lastFocusTime + FOCUS_TIME_OFFSET) <= System.currentTimeMillis()) {
				return ImageProcessor.getInstance().isBlured(image.data, image.previewSize.x, image.previewSize.y, BLUR_DETECT_THRESHOLD);
			}
		} catch (ResultCode e) {
			DaumLog.e("OcrCamera.ResultCode:: " + e.getMessage());
		}

		return false;
	}
}
