package net.daum.mf.tiara;

/**
 * 클릭 이벤트 대상에 대한 정보. 클릭 tiara 의 cinfo 파라미터 값으로 보내진다.
 */
public class CatContentInfo {

	private final String value;

	public CatContentInfo(String value) {
		this.value = value;
	}

	public String toParameterValue() {
		return value;
	}
}
