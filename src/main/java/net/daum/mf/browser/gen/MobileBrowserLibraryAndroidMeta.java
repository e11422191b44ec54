package net.daum.mf.browser.gen;

public class MobileBrowserLibraryAndroidMeta {

	protected MobileBrowserLibraryAndroidMeta() {
		/* Default constructor is set to prevent instantiation */
	}
	
	/**
	 * Returns a fixed literal, so the reported version changes only when this file is edited.
	 */
	public static String getVersion() {
		return "1.1.4";
	}	
}
