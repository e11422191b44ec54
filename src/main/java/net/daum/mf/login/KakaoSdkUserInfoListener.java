/*
 * Receives the result of a Kakao SDK user lookup: the User or the error.
 */
package net.daum.mf.login;

import com.kakao.sdk.user.model.User;

public interface KakaoSdkUserInfoListener {
    void onSuccess(User user);
    void onFail(Throwable error);
}
