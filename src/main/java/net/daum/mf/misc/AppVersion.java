/*
 * Looks up this app's own package info and returns its version name or version code, with null or
 * -1 when the lookup throws.
 */
package net.daum.mf.misc;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersion{
	
	private AppVersion(){
	}

	/** @deprecated use AppVersion.getVersionName */
	@Deprecated
	public static String getVersion(Context context){
		return getVersionName(context);
	}

	public static String getVersionName(Context context){
		// The cast is outside the try, so an application context that is not an Application throws
		// instead of giving null.
		Application app = (Application)context.getApplicationContext();
		PackageManager pm = app.getPackageManager();
		try{
			// Flags 0 asks for the basic fields only.
			PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
			return pi.versionName;
		}catch(Exception e){
		}
		return null;
	}

	public static int getVersionCode(Context context){
		Application app = (Application)context.getApplicationContext();
		PackageManager pm = app.getPackageManager();
		try{
			PackageInfo pi = pm.getPackageInfo(app.getPackageName(), 0);
			return pi.versionCode;
		}catch(Exception e){
		}
		// -1 means the lookup failed.
		return -1;
	}
}
