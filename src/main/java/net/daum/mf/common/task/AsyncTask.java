package net.daum.mf.common.task;

/**
 * 라이브러리의 AsyncTask. 플랫폼의 {@link android.os.AsyncTask} 로 동작한다.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
