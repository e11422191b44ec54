/*
 * Shows a live preview from the first back-facing camera and offers focus, capture and flash
 * controls on it. The camera is opened when the surface is created, and configured and started
 * once the surface size is known. It is stopped and released when the surface is destroyed.
 * mCamera is therefore non-null only between those callbacks, and only if opening succeeded. The
 * focus, capture and flash methods check for or catch a missing camera, and then do nothing or
 * return false.
 */
package net.daum.android.dictionary.view.ocr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

public class OcrCameraSurface extends SurfaceView implements
		SurfaceHolder.Callback {

	private Camera mCamera;
	private SurfaceHolder mHolder;
	private Context mContext;
	private int mWidth;
	private int mHeight;

	private CameraInfo cameraInfo;

	public OcrCameraSurface(Context context) {
		super(context);
		init(context);
	}

	public OcrCameraSurface(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public OcrCameraSurface(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public Camera getCamera() {
		return mCamera;
	}
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

	void init(Context context) {
		// Set the min with or height on your own
		mHeight = 0;
		mWidth = 0;

		mContext = context;
		mHolder = getHolder();
		mHolder.addCallback(this);
		// Older Android versions need the push-buffer type on a camera preview surface; later
		// versions set it automatically.
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@SuppressLint("NewApi")
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			int degree = 90;

            // open the first back-facing camera
            int numberOfCameras = Camera.getNumberOfCameras();
            if (numberOfCameras > 0) {
                CameraInfo cameraInfo = new CameraInfo();
                // Stops at the first back-facing camera. If none exists, mCamera stays null and no
                // preview is ever started.
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                        mCamera = Camera.open(i);
                        // The sensor orientation becomes the preview rotation, and cameraInfo
                        // keeps the chosen camera's info for getCameraInfo.
                        degree = cameraInfo.orientation;
                        this.cameraInfo = cameraInfo;
                        break;
                    }
                }
            }

			if (mCamera != null) {
				mCamera.setPreviewDisplay(mHolder);

				try {
					mCamera.setDisplayOrientation(degree);
				} catch (Exception e) {

				}
			}

		} catch (Exception exception) {
			if (mCamera != null)
				mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mCamera != null) {
			// The preview is stopped before release, and clearing mCamera turns later focus,
			// capture and flash calls into no-ops.
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

		if (mCamera != null) {
			// Continuous-picture focus is set only when the device lists it; otherwise the current
			// focus mode stays. The preview starts here because the surface has its size by now.
			Camera.Parameters parameters = mCamera.getParameters();

			List<String> supportedList = parameters.getSupportedFocusModes();

			if (supportedList != null) {
				if (supportedList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
					mCamera.setParameters(parameters);
				}
			}

			mCamera.startPreview();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		userAutoFocus(new AutoFocusCallback() {

			@Override
			public void onAutoFocus(boolean success, Camera camera) {
				// Each tap runs one autofocus pass. Cancelling once it finishes releases the lens,
				// so continuous focus, if set, can resume.
				mCamera.cancelAutoFocus();
			}
		});
		return super.onTouchEvent(event);
	}

	/**
	 * 수동 포커스 한다. 카메라가 null 이면 false 를 반환한다.
	 */
	public boolean userAutoFocus(AutoFocusCallback callback) {
		boolean returnBool = false;

		if (mCamera == null)
			return returnBool;

		mCamera.autoFocus(callback);

		returnBool = true;

		return returnBool;
	}

	/**
	 * 압축된 jpeg 사진 1회 촬영
	 * 
	 * @param callback
	 */
	public void userTakeJpegPicture(PictureCallback callback) {
		if (mCamera != null) {
			// The shutter and raw callbacks are null, so only the compressed JPEG reaches
			// callback.
			mCamera.takePicture(null, null, callback);
		}
	}

	/**
	 * 플래시 사용 가능 유무 검색
	 * 
	 * @param camera
	 */
	public boolean isFlash(Camera camera) {
		boolean returnBool = false;

		try {
			Parameters param = camera.getParameters();
			List<?> list = param.getSupportedFlashModes();

			// True unless the device lists no modes or only off: [off] gives false, and [off,
			// torch] gives true. A null list throws inside the try and yields false.
			if (list.size() != 0 && !(list.size() == 1
					&& Camera.Parameters.FLASH_MODE_OFF.equals(list.get(0)))) {
				returnBool = true;
			}

		} catch (Exception e) {

		}

		return returnBool;
	}

	/**
	 * 카메라가 열려 있지 않으면 임시로 열어서 플래시 사용 가능 유무 검색
	 */
	public boolean isFlash() {
		boolean returnBool = false;

		try {
			if (mCamera == null) {
				// The default back camera is opened only for the check and released right after,
				// so the device is not held.
				Camera nCamera = Camera.open();
				if (nCamera == null)
					return returnBool;

				returnBool = isFlash(nCamera);
				nCamera.release();
			} else {
				returnBool = isFlash(mCamera);
			}

		} catch (Exception e) {
			returnBool = false;
		}

		return returnBool;
	}

	/**
	 * 플래시 켬/끔 적용
	 * 
	 * @param bool
	 * @return 실패하거나 지원 하지 안이면 false 반환
	 */
	public boolean setFlash(boolean bool) {
		boolean returnBool = false;
		try {
			// With no open camera this throws, and the catch returns false.
			Parameters param = mCamera.getParameters();

			String mode = param.getFlashMode();
			if (mode == null)
				return returnBool;

			List<?> list = param.getSupportedFlashModes();
			if (list.size() == 0)
				return returnBool;

			boolean on = false, torch = false, off = false;

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).equals(Camera.Parameters.FLASH_MODE_ON))
					on = true;
				else if (list.get(i).equals(Camera.Parameters.FLASH_MODE_TORCH))
					torch = true;
				else if (list.get(i).equals(Camera.Parameters.FLASH_MODE_OFF))
					off = true;
			}

			// Turning on prefers torch over on, so with supported modes [off, on] it picks on.
			// Turning off needs off to be supported. Parameters are applied only after a mode has
			// been chosen.
			if (bool == true) {
				if (torch) {
					param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				} else if (on) {
					param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
				} else {
					return returnBool;
				}
			} else {
				if (off) {
					param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				} else {
					return returnBool;
				}
			}

			mCamera.setParameters(param);
			returnBool = true;

		} catch (Exception e) {
		}

		return returnBool;
	}

}
