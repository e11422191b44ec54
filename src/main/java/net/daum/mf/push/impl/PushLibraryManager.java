/*
 * Holds the push library's process-wide state in one lazily created instance. It carries the app's
 * callback object and reads and writes string settings in one private preferences file: device
 * tokens per origin, the GCM sender, the app id and the message sequence list. Callbacks must be
 * set with setCallbacks before getCallbacks is used, and finish clears them again.
 */
package net.daum.mf.push.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import net.daum.mf.push.MobilePushLibraryCallback;
import net.daum.mf.push.PushNotiException;

public class PushLibraryManager {
	/**
	 * Volatile so that the double-checked creation in getInstance hands other threads a fully
	 * built object.
	 */
	private volatile static PushLibraryManager instance;
	
	private MobilePushLibraryCallback callbacks;
	
	private PushLibraryManager() {
		
	}
	
	public static PushLibraryManager getInstance() {
		if (instance == null) {
			synchronized (PushLibraryManager.class) {
				if (instance == null) {
					instance = new PushLibraryManager();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Throws rather than returning null, so callers such as the GCM service must handle the case
	 * where no callbacks are set.
	 */
	public MobilePushLibraryCallback getCallbacks() throws PushNotiException {
		if (callbacks == null) {
			throw new PushNotiException("callback is null.");
		}
		return callbacks;
	}
	
	public void init(Context context) {
	}
	
	public void finish() {
		this.callbacks = null;
	}
	
	public void setCallbacks(MobilePushLibraryCallback callbacks) {
		this.callbacks = callbacks;
	}
	
	/**
	 * All settings share this one preferences file, which is opened private to the app on every
	 * call.
	 */
	private SharedPreferences getSharedPreferences(Context context) {
		return context
				.getSharedPreferences(
						"net.daum.mf.push.preference",
						Context.MODE_PRIVATE);
	}
	
	private void setSharedPreferences(Context context, String key, String value) {
		SharedPreferences.Editor editor = getSharedPreferences(context).edit();
		editor.putString(key, value);
		// apply() exists only from Gingerbread on, so older devices fall back to the synchronous
		// commit(), while newer ones write to disk in the background.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
			editor.commit();
		} else {
			editor.apply();
		}
	}
	
	/**
	 * Origins other than "gcm" and "aom", including null, give null here and make the setter below
	 * do nothing.
	 */
	public String getPushNotiDeviceToken(Context context, String origin) {
		if ("gcm".equals(origin)) {
			return getGCMDeviceToken(context);
		} else if ("aom".equals(origin)) {
			return getAOMDeviceToken(context);
		}
		return null;
	}
	
	public void setPushNotiDeviceToken(Context context, String origin, String deviceToken) {
		if ("gcm".equals(origin)) {
			setGCMDeviceToken(context, deviceToken);
		} else if ("aom".equals(origin)) {
			setAOMDeviceToken(context, deviceToken);
		}
	}
	
	public String getGCMDeviceToken(Context context) {
		return getSharedPreferences(context)
				.getString("net.daum.mf.push.gcm.device_token", null);
	}
	
	public void setGCMDeviceToken(Context context, String deviceToken) {
		setSharedPreferences(context, "net.daum.mf.push.gcm.device_token",deviceToken);
	}
	
	public String getAOMDeviceToken(Context context) {
		return getSharedPreferences(context).getString(
				"net.daum.mf.push.aom.device_token", null);
	}
	
	public void setAOMDeviceToken(Context context, String deviceToken) {
		setSharedPreferences(context, "net.daum.mf.push.aom.device_token",  deviceToken);
	}
	
	public String getAppId(Context context) {
		return getSharedPreferences(context).getString("appId", null);
	}
	
	public void setAppId(Context context, String appId) {
		setSharedPreferences(context, "appId", appId);
	}
	
	public String getPackageName(Context context) {
		return getSharedPreferences(context).getString("package", null);
	}
	
	public void setPackageName(Context context, String packageName) {
		setSharedPreferences(context, "package", packageName);
	}
	
	/**
	 * The GCM service reads this as its single sender id, and it is null if setGCMSender was never
	 * called.
	 */
	public String getGCMSender(Context context) {
		return getSharedPreferences(context).getString("sender", null);
	}
	
	public void setGCMSender(Context context, String sender) {
		setSharedPreferences(context, "sender", sender);
	}
	
	/**
	 * Writing null removes both stored tokens, so later reads fall back to the null default.
	 */
	public void clearDeviceToken(Context context) {
		setAOMDeviceToken(context, null);
		setGCMDeviceToken(context, null);
	}
	
	/**
	 * The whole list is stored as one string value that replaces any earlier one.
	 */
	public void setPushNotiMsgSeqList(Context context, String msgSeq) {
		setSharedPreferences(context, "net.daum.mf.push.msgseq.list", msgSeq);
	}
	
	public String getPushNotiMsgSeqList(Context context) {
		return getSharedPreferences(context).getString(
				"net.daum.mf.push.msgseq.list", null);
	}

	/**
	 * Returns a boolean value whether the device is emulator or not
	 * FINGERPRINT string should have 'generic' substring if its emulator
	 *
	 * @return true for emulators
	 */
	public boolean isEmulator() {
		if (Build.FINGERPRINT.contains("generic")) {
			return true;
		}
		return false;
	}

}
