package net.daum.mf.report;

/**
 * 오류 리포트 라이브러리. 리포트에 담을 현재 웹뷰 URL 을 기억한다.
 */
public final class MobileReportLibrary {

	private static final MobileReportLibrary instance = new MobileReportLibrary();

	private volatile String currentWebViewUrl;

	private MobileReportLibrary() {
	}

	public static MobileReportLibrary getInstance() {
		return instance;
	}

	public void setCurrentWebViewUrl(String url) {
		currentWebViewUrl = url;
	}
}
