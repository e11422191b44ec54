/*
 * Preference screen base class that reports its lifecycle to TaskStateManager for foreground and
 * background tracking. It also records a page id and the last touch-down position for subclasses.
 */
package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.MotionEvent;

public class TiaraPreferenceBaseActivity extends PreferenceActivity {
	/**
	 * 이 액티비티가 메인액티비티인지 여부
	 * @deprecated
	 */
	@Deprecated
	protected boolean isMainActivity = false;

	protected long pageUniqueId;
	protected int clickRawPosX = -1;
	protected int clickRawPosY = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The creation time in milliseconds serves as the page id, so pages created in the same
		// millisecond share one.
		pageUniqueId = System.currentTimeMillis();
		TaskStateManager.getInstance().onCreate(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		TaskStateManager.getInstance().onNewIntent(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwarded without checking whether TiaraManager is initialized.
		TaskStateManager.getInstance().onResume(getApplicationContext());
	}

	@Override
	protected void onStop() {
		super.onStop();
		TaskStateManager.getInstance().onStop(getApplicationContext());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only a finishing activity is reported, not one destroyed for a configuration change.
		if (isFinishing()) {
			TaskStateManager.getInstance().onDestroy(this);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN updates the position, so it holds the start of the latest gesture; it
		// stays -1 until the first touch.
		if(ev.getAction() == MotionEvent.ACTION_DOWN) {
			clickRawPosX = (int) ev.getRawX();
			clickRawPosY = (int) ev.getRawY();
		}

		// Exceptions from dispatch are logged, and the event is reported as unhandled.
		try {
			return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			Log.e("TiaraActivity", "dispatchTouchEvent()", e);
		}

		return false;
	}

	public long getPageUniqueId() {
		return pageUniqueId;
	}

	public int getClickRawPosX() {
		return clickRawPosX;
	}

	public int getClickRawPosY() {
		return clickRawPosY;
	}
}
