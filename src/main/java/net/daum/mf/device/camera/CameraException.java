/*
 * A checked error that the camera client's operations throw, carrying a message and optionally its
 * cause.
 */
package net.daum.mf.device.camera;

/**
 * 카메라 제어 중 발생한 오류.
 */
public class CameraException extends Exception {

	private static final long serialVersionUID = 1L;

	public CameraException(String message) {
		super(message);
	}

	public CameraException(String message, Throwable cause) {
		super(message, cause);
	}
}
