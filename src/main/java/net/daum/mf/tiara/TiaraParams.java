package net.daum.mf.tiara;

/**
 * Tiara 전송 시 함께 보내는 파라미터.
 * 기본 파라미터는 url 이 비어 있고 서비스 이름이 없어, 앱 이름이 서비스 이름으로 쓰인다.
 */
public class TiaraParams {

	private String url = "";
	private String serviceName;

	public static TiaraParams getDefaultTiaraParams() {
		return new TiaraParams();
	}

	public String getUrl() {
		return url;
	}

	public String getServiceName() {
		return serviceName;
	}

	/**
	 * null 또는 길이 0 인 문자열이면 true.
	 */
	public static boolean isEmptyString(String value) {
		return value == null || value.length() == 0;
	}
}
