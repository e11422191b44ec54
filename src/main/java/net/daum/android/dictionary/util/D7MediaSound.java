/*
 * Wraps one Android MediaPlayer for subclasses: the constructor builds the player and attaches
 * seven listeners, each forwarding its callback to an abstract hook. Content comes from an
 * app-private file, a Uri or URL, or a path string. Each load resets the player and prepares it
 * synchronously, and only the file variant also starts playback. Failures are logged and returned
 * as false instead of thrown. The player field is null after release(), so create() must run again
 * before any other call.
 */
package net.daum.android.dictionary.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class D7MediaSound {
	/**
	 * Replaced by create() and set to null by release(); the load and playback methods use it
	 * directly, so it must be non-null when they run.
	 */
	protected MediaPlayer mPlayer = null;	
	protected Context context;
	protected OnStopListener onStopListener;

	/**
	 * The listener fields are instance initializers, which run before this body, so create()
	 * attaches non-null listeners.
	 */
	public D7MediaSound(Context context) {
		this.context = context;
		create();
	}
	
	public interface OnStopListener {
		public void onStop(MediaPlayer mp);
	}

	/**
	 * A second call releases the previous player first, so at most one native player is held.
	 */
	public void create() {
		if (mPlayer != null) {
			release();
		}
		mPlayer = new MediaPlayer();
		mPlayer.setOnCompletionListener(mOnCompleteListener);
		mPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
		mPlayer.setOnErrorListener(mOnErrorListener);
		mPlayer.setOnInfoListener(mOnInfoListener);
		mPlayer.setOnPreparedListener(mOnPreparedListener);
		mPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
		mPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
	}

	public void release() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	/**
	 * Opens the named file from the app's private storage, gives its descriptor to the player,
	 * prepares and starts playback. Returns true only if every step through play() returns without
	 * throwing; any exception is logged and gives false.
	 */
	public boolean loadMediaOfContextFile(String file) {
		boolean ret = false;
		FileInputStream fis = null;
		try {
			fis = context.openFileInput(file);

			FileDescriptor fd = fis.getFD();
			
			mPlayer.reset();
			mPlayer.setDataSource(fd);
			prepare();
			play();

			fis.close();

			ret = true;
		} catch (IOException e) {
			DaumLog.e("loadMedia::IOException : " + e.getMessage());
		} catch (Exception e) {
			DaumLog.e("loadMedia::Exception : " + e.getMessage());
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					DaumLog.e("loadMedia::IOException : " + e.getMessage());
				}
			}
		}
		return ret;
	}

	public boolean loadMediaOfUrl(String url) {
		return loadMedia(Uri.parse(url));
	}

	/**
	 * Only resets, sets the source and prepares, so playback needs a later play(). A source error
	 * returns false before prepare() is tried; otherwise the result is prepare()'s.
	 */
	public boolean loadMedia(Uri uri) {
		boolean ret = false;
		try {
			mPlayer.reset();
			mPlayer.setDataSource(context, uri);
		} catch (IllegalArgumentException e) {
			DaumLog.e("loadMedia::IllegalArgumentException : " + e.getMessage());
			return ret;
		} catch (IllegalStateException e) {
			DaumLog.e("loadMedia::IllegalStateException : " + e.getMessage());
			return ret;
		} catch (IOException e) {
			DaumLog.e("loadMedia::IOException : " + e.getMessage());
			return ret;
		} catch (Exception e) {
			DaumLog.e("loadMedia::Exception : " + e.getMessage());
			return ret;
		}
		ret = prepare();
		return ret;
	}

	/**
	 * Same steps as the Uri overload, but the string goes straight to setDataSource(String) as a
	 * path or URL.
	 */
	public boolean loadMedia(String resource) {
		boolean ret = false;
		try {
			mPlayer.reset();
			mPlayer.setDataSource(resource);
		} catch (IllegalArgumentException e) {
			DaumLog.e("loadMedia::IllegalArgumentException : " + e.getMessage());
			return ret;
		} catch (IllegalStateException e) {
			DaumLog.e("loadMedia::IllegalStateException : " + e.getMessage());
			return ret;
		} catch (IOException e) {
			DaumLog.e("loadMedia::IOException : " + e.getMessage());
			return ret;
		} catch (Exception e) {
			DaumLog.e("loadMedia::Exception : " + e.getMessage());
			return ret;
		}
		ret = prepare();
		return ret;
	}

	/**
	 * Blocking prepare: true once the player can start, false if it threw; no exception leaves
	 * this method.
	 */
	public boolean prepare() {
		boolean prepareSuccess = false;
		try {
			mPlayer.prepare();
			prepareSuccess = true;
		} catch (IllegalStateException e) {
			DaumLog.e("prepare::IllegalStateException : " + e.getMessage());
		} catch (IOException e) {
			DaumLog.e("prepare::IOException : " + e.getMessage());
		} catch (Exception e) {
			DaumLog.e("loadMedia::Exception : " + e.getMessage());
		}
		return prepareSuccess;
	}

	public void play() {
		mPlayer.start();
	}

	public void pause() {
		if (mPlayer.isPlaying()) {
			mPlayer.pause();
		}
	}

	/**
	 * A stopped MediaPlayer cannot start until prepared again, so the source is re-prepared before
	 * the listener hears of the stop.
	 */
	public void stop() {
		mPlayer.stop();
		prepare();
		
		if (onStopListener != null) {
			onStopListener.onStop(mPlayer);
		}
	}

	/**
	 * Each listener field below only forwards to the matching abstract hook, with arguments
	 * unchanged.
	 */
	MediaPlayer.OnCompletionListener mOnCompleteListener = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {
			onCompletionOf(mp);
		}
	};

	MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
		public boolean onError(MediaPlayer mp, int what, int extra) {
			return onErrorOf(mp, what, extra);
		}
	};

	MediaPlayer.OnSeekCompleteListener mOnSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
		public void onSeekComplete(MediaPlayer mp) {
			onSeekCompleteOf(mp);
		}
	};

	MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
		public void onBufferingUpdate(MediaPlayer mp, int percent) {
			onBufferingUpdateOf(mp, percent);
		}
	};

	MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
		public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
			onVideoSizeChangedOf(mp, width, height);
		};
	};

	MediaPlayer.OnInfoListener mOnInfoListener = new MediaPlayer.OnInfoListener() {
		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			return onInfoOf(mp, what, extra);
		}
	};

	MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
		public void onPrepared(MediaPlayer mp) {
			onPreparedOf(mp);
		}
	};

	public abstract void onCompletionOf(MediaPlayer mp);

	/**
	 * Under the MediaPlayer contract, returning false also triggers onCompletionOf.
	 */
	public abstract boolean onErrorOf(MediaPlayer mp, int what, int extra);

	public abstract void onSeekCompleteOf(MediaPlayer mp);

	public abstract void onBufferingUpdateOf(MediaPlayer mp, int percent);

	public abstract void onVideoSizeChangedOf(MediaPlayer mp, int width, int height);

	public abstract boolean onInfoOf(MediaPlayer mp, int what, int extra);

	public abstract void onPreparedOf(MediaPlayer mp);
}
