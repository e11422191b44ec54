/*
 * Passes GCM service events to the push library. The sender id comes from stored preferences, and
 * a registration saves its token and then reports success. Errors and incoming messages go to the
 * registered callbacks under the origin "gcm". When no callbacks are set, getCallbacks throws and
 * the event is dropped.
 */
package net.daum.mf.push.gcm;

import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMBaseIntentService;

import net.daum.mf.push.PushNotiException;
import net.daum.mf.push.impl.PushLibraryManager;

public class GCMIntentService extends GCMBaseIntentService {
	
	@Override
	protected String[] getSenderIds(Context context) {
		String sender = PushLibraryManager.getInstance().getGCMSender(context);
		return new String[] { sender };
	}
	
	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		onError(context, errorId);
		// Returning false tells the GCM base service not to retry once the error has been
		// reported.
		return false;
	}
	
	
	@Override
	protected void onError(Context context, String errorId) {
		try {
			PushLibraryManager.getInstance().getCallbacks()
					.onErrorRegisterForPushNoti(context, "gcm", errorId);
		} catch (PushNotiException e) {
		}
	}
	
	@Override
	protected void onUnregistered(Context context, String registrationId) {
	}
	
	@Override
	protected void onMessage(Context context, Intent intent) {
		String message = intent.getStringExtra("message");
		try {
			PushLibraryManager.getInstance().getCallbacks()
					.onRecivePushNotiMessage(context, "gcm", message);
		} catch (PushNotiException e) {
		}
	}
	
	@Override
	protected void onRegistered(Context context, String registrationId) {
		try {
			// The token is stored before the success callback runs, so code that reads it from the
			// manager inside the callback finds it.
			PushLibraryManager.getInstance().setGCMDeviceToken(this,
					registrationId);
			PushLibraryManager.getInstance().getCallbacks()
					.onSuccessRegisterForPushNoti(context, "gcm",
							registrationId);
		} catch (PushNotiException e) {
		}
	}
	
}
