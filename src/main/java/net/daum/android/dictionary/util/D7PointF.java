/*
 * Mutable point holding x, y and an integer id; the two-argument set() moves the point but keeps
 * the id.
 */
package net.daum.android.dictionary.util;

public class D7PointF {
	float mX;
	float mY;
	int mPid;
	
	public D7PointF() {};
	
	public D7PointF(float x, float y, int pid) {
		set(x, y, pid);
	}

	public void set(float x, float y) {
		mX = x;
		mY = y;
	}

	public void set(float x, float y, int pid) {
		mX = x;
		mY = y;
		mPid = pid;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}
	
	public int getPid() {
		return mPid;
	}
}
