/*
 * Reports this push library's version as a fixed string.
 */
package net.daum.mf.push.gen;

public class MobilePushLibraryAndroidMeta {
	protected MobilePushLibraryAndroidMeta() {
	}
	public static String getVersion() {
		return "1.2.15";
	}
	 
}
