/*
 * Receives the result of a Kakao SDK login: the OAuth token or the error.
 */
package net.daum.mf.login;

import com.kakao.sdk.auth.model.OAuthToken;

public interface KakaoSdkLoginListener {
    void onSuccess(OAuthToken oAuthToken);
    void onFail(Throwable error);
}
