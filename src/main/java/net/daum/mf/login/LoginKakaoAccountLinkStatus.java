/*
 * Holds a Kakao email paired with a Daum id. Both values are fixed at construction, with no
 * setters, and are returned exactly as passed, null included.
 */
package net.daum.mf.login;

public class LoginKakaoAccountLinkStatus {
    private final String kakaoEmail;
    private final String daumId;

    public LoginKakaoAccountLinkStatus(String kakaoEmail, String daumId) {
        this.kakaoEmail = kakaoEmail;
        this.daumId = daumId;
    }

    public String getDaumId() {
        return this.daumId;
    }

    public String getKakaoEmail() {
        return this.kakaoEmail;
    }
}
