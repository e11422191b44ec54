/*
 * Callback contract that reports progress values and then a final result.
 */
package net.daum.android.dictionary.util;

public interface AsyncTaskListener<Progress, Result> {
	public void onProgress(Progress p);
	public void onPost(Result r);
}
