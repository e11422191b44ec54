/*
 * Lists known engine version strings in ascending order and answers whether a feature is available
 * for a version. availableThisFunction returns true for any string, including null.
 */
package com.cylazo.ocr.ocrengine.utils;

public class VersionInfo {
	public static final String VER_4_4_0_92 = "4.4.0.92";
	public static final String VER_4_4_0_159 = "4.4.0.159";
	public static final String VER_4_4_2_13 = "4.4.2.13";
	public static final String VER_4_4_2_43 = "4.4.2.43";
	public static final String VER_4_4_2_58 = "4.4.2.58";
	public static final String VER_4_4_2_73 = "4.4.2.73";
	public static final String VER_4_4_2_118 = "4.4.2.118";
	public static final String VER_4_4_2_121 = "4.4.2.121";
	public static final String VER_4_4_2_125 = "4.4.2.125";
	
	public static final String[] VERSIONS = {
		VER_4_4_0_92,
		VER_4_4_0_159,
		VER_4_4_2_13,
		VER_4_4_2_43,
		VER_4_4_2_58,
		VER_4_4_2_73,
		VER_4_4_2_118,
		VER_4_4_2_121,
		VER_4_4_2_125
	};
	
	public static boolean availableThisFunction(String current_version) {
		return true;
	}
	
	private static int getVersionIndex(String current_version) {
		if(current_version != null) {
			int l = VERSIONS.length;
			for(int i=0; i<l; i++) {
				if(current_version.equals(VERSIONS[i]))
					return i;
			}
		}
		
		return -1;
	}
}
