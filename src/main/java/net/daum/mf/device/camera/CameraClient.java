/*
 * The camera operations a client offers: opening onto a preview surface, previewing, focusing,
 * capturing and flash control. The nested listeners carry the results of the asynchronous
 * requests. These are one autofocus outcome, one preview frame, and the stages of a capture.
 */
package net.daum.mf.device.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.util.List;

/**
 * 카메라 컨트롤 인터페이스. CameraClientManager.newCameraClient() 로 얻는다.
 */
public interface CameraClient {

	/** 오토 포커싱 결과 콜백 */
	interface AutoFocusListener {
		void onAutoFocus(boolean success);
	}

	/** 프리뷰 프레임 콜백 */
	interface PreviewListener {
		void onPreviewFrame(byte[] data);
	}

	/** Shutter 콜백 */
	interface ShutterListener {
		void onShutter();
	}

	/** 촬영 이미지 결과 콜백 */
	interface PictureListener {
		void onPictureTaken(byte[] data);
	}

	void initialize(Context context);

	/**
	 * The preview is drawn onto the given SurfaceHolder. Failures are reported as CameraException.
	 */
	void open(SurfaceHolder surfaceHolder) throws CameraException;

	void release() throws CameraException;

	void startPreview() throws CameraException;

	void stopPreview() throws CameraException;

	boolean isPreviewEnabled();

	void setCameraParameters(CameraParameter cameraParameter) throws CameraException;

	void requestAutoFocus(AutoFocusListener listener) throws CameraException;

	/**
	 * Delivers a single preview frame to the listener, not a continuous stream.
	 */
	void requestOneShotPreviewFrame(PreviewListener listener) throws CameraException;

	int getCameraPreviewWidth();

	int getCameraPreviewHeight();

	/**
	 * Each capture stage has its own listener: the shutter moment, the raw image, the postview
	 * image and the JPEG data.
	 */
	void takePicture(ShutterListener shutterListener, PictureListener rawImageListener, PictureListener postViewListener, PictureListener jpegListener);

	/**
	 * Together with getMaxExposure, gives the range of exposure values the camera accepts.
	 */
	int getMinExposure();

	int getMaxExposure();

	boolean isFlashModeSupported();

	List<String> getSupportedFlashModes();

	void setFlashMode(String flashMode) throws CameraException;

	String getFlashMode() throws CameraException;
}
