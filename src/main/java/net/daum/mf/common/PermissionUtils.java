package net.daum.mf.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * 라이브러리가 필요로 하는 퍼미션이 앱에 있는지 검사한다.
 */
public final class PermissionUtils {

	private static final String TAG = "PermissionUtils";

	private PermissionUtils() {
	}

	public static boolean hasPermission(Context context, String permission) {
		return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 필수 퍼미션이 없으면 로그를 남기고 false 를 반환한다.
	 */
	public static boolean checkMandatoryPermission(Context context, String permission) {
		if (hasPermission(context, permission)) {
			return true;
		}
		Log.e(TAG, "Mandatory permission is missing: " + permission);
		return false;
	}
}
