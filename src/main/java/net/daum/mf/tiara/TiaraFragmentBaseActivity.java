package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.MotionEvent;

/**
 * FragmentActivity 를 상속받은 App 내 모든 Fragment 를 가지는 Activity 클래스에 적용함.
 * 모든 Activity 는 이 클래스를 상속해야 한다.
 */
public class TiaraFragmentBaseActivity extends FragmentActivity {
    @Deprecated
    protected boolean isMainActivity = false;
    protected long pageUniqueId;
    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creation time in milliseconds. Activities created in the same millisecond share a value.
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
        // Passes the application context so the manager does not keep this activity.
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
        // Reported only when the activity is really finishing, not when it is recreated for a
        // configuration change.
        if (isFinishing()) {
            TaskStateManager.getInstance().onDestroy(this);
        }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records raw screen coordinates of each touch down before dispatch. They stay -1 until
        // the first touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            clickRawPosX = (int)ev.getRawX();
            clickRawPosY = (int)ev.getRawY();
        }

        boolean result = false;
        // Exceptions from dispatch are logged and swallowed, and the event is then reported as
        // unhandled.
        try {
            result = super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Log.e("TiaraActivity", "dispatchTouchEvent()", e);
        }

        return result;
    }

    /**
     * Activity 생성될 때 마다 생성되는 정보. 고유값.
     * @return Activity 의 고유값
     */
    public long getPageUniqueId() {
        return pageUniqueId;
    }

    /**
     * 클릭한 위치의 x 값을 구함
     * @return 클릭한 위치의 x값
     */
    public int getClickRawPosX() {
        return clickRawPosX;
    }

    /**
     * 클릭한 위치의 y 값을 구함
     * @return 클릭한 위치의 y값
     */
    public int getClickRawPosY() {
        return clickRawPosY;
    }
}
