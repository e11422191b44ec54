package net.daum.mf.tiara;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

/**
 * ListActivity를 상속받은 App내 모든 ListActivity에 적용 함.
 * 모든 ListActivity는 이 클래스를 상속 해야 함.
 *
 */
public class TiaraListBaseActivity extends ListActivity {
    @Deprecated
    protected boolean isMainActivity = false;
    protected long pageUniqueId;
    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation time in milliseconds. Activities created in the same millisecond share a value.
        pageUniqueId = System.currentTimeMillis();
        TaskStateManager.getInstance().onCreate(this);
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TaskStateManager.getInstance().onNewIntent(this);
    }

    protected void onResume() {
        super.onResume();
        // Passes the application context so the manager does not keep this activity.
        TaskStateManager.getInstance().onResume(getApplicationContext());
    }

    protected void onStop() {
        super.onStop();
        TaskStateManager.getInstance().onStop(getApplicationContext());
    }

    protected void onDestroy() {
        super.onDestroy();
        // Reported only when the activity is really finishing, not on recreation.
        if (isFinishing()) {
            TaskStateManager.getInstance().onDestroy(this);
        }
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates of the last touch down. They stay -1 until the first touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickRawPosX = (int)ev.getRawX();
            clickRawPosY = (int)ev.getRawY();
        }

        boolean result = false;
        // Exceptions from dispatch are logged and swallowed, and the event is reported as
        // unhandled.
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Log.e("TiaraActivity", "dispatchTouchEvent()", e);
        }

        return result;
    }

    /**
     * 액티비티가 생성 될 때마다, 고유의 값을 생성 함.
     *
     * @return 액티비티의 고유값
     */
    public long getPageUniqueId() {
        return pageUniqueId;
    }

    /**
     * 클릭한 값의 X 축 좌표
     * @return X 축 좌표
     */
    public int getClickRawPosX() {
        return clickRawPosX;
    }

    /**
     * 클릭한 값의 Y 축 좌표
     * @return Y 축 좌표
     */
    public int getClickRawPosY() {
        return clickRawPosY;
    }
}
