/*
 * Builds a User-Agent string from the OS release, the default locale, the app name and the app
 * version. The result is cached in a static field after the first call.
 */
package net.daum.mf.common.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import net.daum.mf.misc.AppVersion;

public final class HttpProtocolUtils {
	
	private HttpProtocolUtils() {
		
	}

	public static String getUserAgent(Context context, String appName) {
		
		// Once cached, later calls return the first string even if appName, locale or context
		// differ.
		if (TextUtils.isEmpty(userAgent)) {
			
			String language = Locale.getDefault().getLanguage();
			String country = Locale.getDefault().getCountry();
			String release = Build.VERSION.RELEASE;

			String version = AppVersion.getVersion(context);
			
			userAgent = String.format("DaumMobileApp (Linux; U; Android %s; %s-%s) %s/%s",
					release, language,	country, appName, version);
		}
		
		return userAgent;
	}
	
	private static String userAgent;
}
