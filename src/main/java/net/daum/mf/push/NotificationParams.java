package net.daum.mf.push;

/**
 * showNotification 에 넘기는 값. wakeLockFlag 는 알림을 띄울 때 잡는 WakeLock 의 플래그이다.
 */
public class NotificationParams {

	private int wakeLockFlag;

	public int getWakeLockFlag() {
		return wakeLockFlag;
	}

	public void setWakeLockFlag(int wakeLockFlag) {
		this.wakeLockFlag = wakeLockFlag;
	}
}
