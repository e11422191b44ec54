/*
 * Joins path segments with the platform separator, adding one only when the text so far does not
 * end with it.
 */
package net.daum.android.dictionary.util;

import java.io.File;

public class PathBuilder {

	private StringBuilder sb = new StringBuilder();
	
	public PathBuilder append(String folderName) {
		if (folderName == null || File.separator.equals(folderName)) {
			return this;
		}
		
		if (sb.length() > 0) {
			// With "/" as separator, "a" then "b" gives "a/b", and "a/" then "b" also gives "a/b".
			if (!File.separator.equals(sb.toString().substring(sb.length() - 1))) {
				sb.append(File.separator);
			}
		}
		sb.append(folderName);
		
		return this;
	}
	
	public String getPath() {
		return sb.toString();
	}
}
