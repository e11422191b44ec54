package net.daum.mf.push;

import android.content.Context;

/**
 * 푸시 라이브러리가 앱에 알리는 콜백. type 은 "gcm", "c2dm", "aom" 중 하나이다.
 */
public interface MobilePushLibraryCallback {

	void onSuccessRegisterForPushNoti(Context context, String type, String token);

	void onErrorRegisterForPushNoti(Context context, String type, String errorMessage);

	void onRecivePushNotiMessage(Context context, String type, String rawMessage);
}
