package net.daum.mf.tiara;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MotionEvent;

/**
 * Base activity that reports lifecycle events to TaskStateManager and records the position of the
 * last touch-down.
 */
@Deprecated
public class TiaraActionBarBaseActivity extends ActionBarActivity {
    /**
     * Creation time in milliseconds. Two activities created in the same millisecond share this id.
     */
    protected long pageUniqueId;
    @Deprecated
    protected boolean isMainActivity = false;
    /**
     * Stays -1 until the first ACTION_DOWN arrives.
     */
    protected int clickRawPosX = -1;
    protected int clickRawPosY = -1;

    /**
     * Activity가 기동될때 최초의 Callback메서드 입니다.
     * Tiara Library를 위해 TaskStateManager로 Callback 메서드를 전달합니다.
     * 이 메서드를 override한 경우 반드시 부모의 onCreate()를 호출해야 합니다.
     *
     * Activity Lifecycle
     *          | visible      onStart, onResume
     * onCreate-|              --------------------------> TERMINATED
     *          | not visible  onStart, onStop
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before TaskStateManager.onCreate runs, so the id already holds this activity's value
        // at that point.
        pageUniqueId = System.currentTimeMillis();
        TaskStateManager.getInstance().onCreate(this);
    }

    /**
     * 새로운 인텐트가 유입됩니다. Activity가 visible 상태일때만 발생합니다.
     * Tiara Library를 위해 TaskStateManager로 Callback 메서드를 전달합니다.
     * 이 메서드를 override한 경우 반드시 부모의 onNewIntent()를 호출해야 합니다.
     *
     * @param intent 최근 인텐트
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TaskStateManager.getInstance().onNewIntent(this);
    }

    /**
     * Activity가 Visible 상태로 Foreground에 나오기 직전에 호출됩니다.
     * 이 메서드를 override한 경우 반드시 부모의 onResume()를 호출해야 합니다.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The application context is passed here, not the activity.
        TaskStateManager.getInstance().onResume(getApplicationContext());
    }

    /**
     * Activity가 Visible 상태에서 Invisible 상태가 되면 호출됩니다.
     * Tiara Library를 위해 TaskStateManager로 Callback 메서드를 전달합니다.
     * 이 메서드를 override한 경우 반드시 부모의 onStop()를 호출해야 합니다.
     */
    @Override
    protected void onStop() {
        super.onStop();
        TaskStateManager.getInstance().onStop(getApplicationContext());
    }

    /**
     * Activity가 종료될 때 호출되는 Callback 메서드입니다.
     * Tiara Library를 위해 TaskStateManager로 Callback 메서드를 전달합니다.
     * 이 메서드를 override한 경우 반드시 부모의 onDestroy()를 호출해야 합니다.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a real finish is reported. A destroy without finishing, such as a configuration
        // change, is not.
        if (isFinishing()) {
            TaskStateManager.getInstance().onDestroy(this);
        }
    }

    /**
     * 터치 이벤트를 현재 사용자의 이벤트 좌표(x,y)를 저장하고 Callback 메서드 입니다.
     * @param ev 터치 이벤트
     * @return Callback 메서드의 동작 성공 여부
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Only the first pointer's down is recorded. Moves and later pointers leave the stored
        // position unchanged.
        if (action == MotionEvent.ACTION_DOWN) {
            clickRawPosX = (int) ev.getRawX();
            clickRawPosY = (int) ev.getRawY();
        }
        // An exception during dispatch is logged and the event is reported as unhandled instead of
        // propagating.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Log.e("TiaraActivity", "dispatchTouchEvent()", e);
            return false;
        }
    }

    /**
     * Tiara Library를 위한 Activity의 unique ID를 반환합니다.
     * @return Activity Unique ID
     */
    public long getPageUniqueId() {
        return pageUniqueId;
    }

    /**
     * Tiara Library를 위한 터치 이벤트의 x좌표를 반환합니다.
     * @return 터치 이벤트의 x좌표
     */
    public int getClickRawPosX() {
        return clickRawPosX;
    }

    /**
     * Tiara Library를 위한 터치 이벤트의 y좌표를 반환합니다.
     * @return 터치 이벤트의 y좌표
     */
    public int getClickRawPosY() {
        return clickRawPosY;
    }
}
