package net.daum.mf.login.util;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 짧은 시간동안 호출된 이벤트를 모아서 callback을 한 번만 호출하는 throttle을 구현하는 클래스
 * 
 * 첫번째 이벤트가 들어온 뒤 지연시간이 지나면 callback 호출. 그 사이에 들어온 이벤트는 무시된다.
 */
public class Throttle {

	private static Timer TIMER = new Timer();
	/**
	 * 지연시간 1초
	 */
	public static final int DEFAULT_DELAY_MILLIS = 1000;
	private final long mTimeout;
	private MyTimerTask mRunningTimerTask;
	private final Handler mHandler;
	private final Runnable mCallback;
	private final Timer mTimer;

	public Throttle(Handler handler, Runnable callback) {
		this(handler, callback, DEFAULT_DELAY_MILLIS);
	}

	public Throttle(Handler handler, Runnable callback, long timeout) {
		this(handler, callback, timeout, TIMER);
	}

	/**
	 * 
	 * @param handler
	 *            callback을 호출할 message handler
	 * @param callback
	 *            이벤트에 대해 응답하는 callback
	 * @param timeout
	 *            지연시간. 첫 이벤트 후 이 시간이 지나면 callback 호출
	 * @param timer
	 *            지연 작업을 실행하는 timer
	 */
	public Throttle(Handler handler, Runnable callback, long timeout, Timer timer) {
		mTimer = timer;
		mHandler = handler;
		mCallback = callback;
		mTimeout = timeout;
	}

	/**
	 * Throttle에 이벤트 생성을 알림. callback이 아직 schedule되지 않았으면
	 * timeout 후에 callback을 호출하도록 schedule
	 */
	public void onEvent() {
		// callback이 아직 schedule되지 않았으면 timeout 후에 callback을 호출
		if (!isCallbackScheduled()) {
			mRunningTimerTask = new MyTimerTask();
			mTimer.schedule(mRunningTimerTask, mTimeout);
		}
	}

	private boolean isCallbackScheduled() {
		return mRunningTimerTask != null;
	}

	/**
	 * 기존의 scheduling된 이벤트를 취소
	 */
	public void cancel() {
		if (mRunningTimerTask != null) {
			mRunningTimerTask.cancel();
			mRunningTimerTask = null;
		}
	}

	/**
	 * timer에 의해 실행이 되었어도 이미 canceled된 경우에는 callback을 호출하지 않는다
	 */
	private class MyTimerTask extends TimerTask {
		private boolean mCanceled;

		@Override
		public void run() {
			// timer가 실행되고 실제로 app의 callback이 호출되는 시점은 다를 수 있다. 그리고 그 사이에 cancel이 호출되어
			// callback을 호출하지 않아야할 수 있으므로 handler에 callback 호출 이벤트를 보내고, 실제
			// handling되는 시점에 취소 상태를 체크하여 동작한다
			mHandler.post(new HandlerRunnable());
		}

		@Override
		public boolean cancel() {
			mCanceled = true;
			return super.cancel();
		}

		private class HandlerRunnable implements Runnable {

			@Override
			public void run() {
				if (mRunningTimerTask == MyTimerTask.this) {
					mRunningTimerTask = null;
				}

				// cancel이 호출된 경우에는 무시
				if (!mCanceled) {
					mCallback.run();
				}
			}
		}
	}
}
