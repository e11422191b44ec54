/*
 * Host contract for reporting login success and supplying a Kakao receiver.
 */
package net.daum.mf.login.ui;

import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;

public interface LoginStatusChangedCallbacks {
    void onLoginStatusChanged();
    KakaoLoginReceiver getKakaoLoginReciver();
}
