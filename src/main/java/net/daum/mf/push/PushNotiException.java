package net.daum.mf.push;

/**
 * 푸시 라이브러리 사용 중의 오류.
 */
public class PushNotiException extends Exception {

	private static final long serialVersionUID = 1L;

	public PushNotiException(String message) {
		super(message);
	}
}
