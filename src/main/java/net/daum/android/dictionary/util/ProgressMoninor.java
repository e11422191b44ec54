/*
 * Progress callback taking a total, an absolute position or an increment.
 */
package net.daum.android.dictionary.util;

public interface ProgressMoninor {
	void setTotal(int total);
	void set(int current);
	void add(int count);
	
	/**
	 * Ignores every call, for callers that need no progress reporting.
	 */
	class DummpyProgressMoninor implements ProgressMoninor {
		public void setTotal(int total) {}
		public void set(int current) {}
		public void add(int count) {}
	}
}
