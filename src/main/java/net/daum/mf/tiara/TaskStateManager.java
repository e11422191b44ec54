package net.daum.mf.tiara;

import android.app.Activity;
import android.content.Context;

/**
 * Tiara 에서 사용하는 태스크 상태 관리자.
 * 앱의 TaskStateManager({@link net.daum.android.dictionary.util.TaskStateManager})에 그대로 넘겨,
 * 앱 전체가 하나의 태스크 상태를 공유한다.
 */
public class TaskStateManager {

	public interface OnTaskChangeListener extends net.daum.android.dictionary.util.TaskStateManager.OnTaskChangeListener {
	}

	private static final TaskStateManager instance = new TaskStateManager();

	private TaskStateManager() {
	}

	public static TaskStateManager getInstance() {
		return instance;
	}

	/**
	 * The app's manager follows the activities it is told about and needs no context.
	 */
	public void init(Context context) {
	}

	public void addOnTaskChangeListener(OnTaskChangeListener listener) {
		net.daum.android.dictionary.util.TaskStateManager.INSTANCE.addOnTaskChangeListener(listener);
	}

	public void onCreate(Activity activity) {
		net.daum.android.dictionary.util.TaskStateManager.INSTANCE.onCreate(activity);
	}

	public void onNewIntent(Activity activity) {
		net.daum.android.dictionary.util.TaskStateManager.INSTANCE.onNewIntent(activity);
	}

	public void onResume(Context context) {
		net.daum.android.dictionary.util.TaskStateManager.INSTANCE.onResume(context);
	}

	public void onStop(Context context) {
		net.daum.android.dictionary.util.TaskStateManager.INSTANCE.onStop(context);
	}

	public void onDestroy(Activity activity) {
		net.daum.android.dictionary.util.TaskStateManager.INSTANCE.onDestroy(activity);
	}
}
