/*
 * Tab-host base class that mirrors its lifecycle into TaskStateManager so foreground and
 * background changes are tracked. It also keeps a page id and the last touch-down position for
 * subclasses.
 */
package net.daum.mf.tiara;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

public class TiaraTabBaseActivity extends TabActivity {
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
		// The page id is the creation time in milliseconds; two tabs created in the same
		// millisecond share it.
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
		// Sent whether or not TiaraManager has been initialized.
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
		// A destroy caused by a configuration change is not reported, only one where the activity
		// is finishing.
		if (isFinishing()) {
			TaskStateManager.getInstance().onDestroy(this);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The position is updated on ACTION_DOWN only, so it marks where the latest gesture began;
		// it is -1 before any touch.
		if(ev.getAction() == MotionEvent.ACTION_DOWN) {
			clickRawPosX = (int) ev.getRawX();
			clickRawPosY = (int) ev.getRawY();
		}

		// Any exception from dispatch is logged and swallowed, and false is returned.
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
