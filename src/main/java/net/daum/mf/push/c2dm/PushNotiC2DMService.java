/*
 * Deprecated C2DM counterpart of the AOM service, using the same wake-lock hand-off between
 * runIntentInService and onHandleIntent. Only two actions are handled, REGISTRATION and RECEIVE,
 * and results go to PushLibraryManager's callbacks under "c2dm". A received token is stored with
 * setGCMDeviceToken.
 */
package net.daum.mf.push.c2dm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import net.daum.mf.push.PushNotiException;
import net.daum.mf.push.impl.PushLibraryManager;

/**
 * Intent service handling C2DM registration and message intents
 * while holding a partial wake lock.
 */
@Deprecated
public class PushNotiC2DMService extends IntentService {
	
    private static final String WAKELOCK_KEY	= "C2DM_LIB";
    

    /**
     * Public, unlike the AOM version; it lazily creates one wake lock and acquires it once per
     * intent, and that count is balanced by the release after handling.
     */
    public static void runIntentInService(Context context, Intent intent) {
    	if(mWakeLock == null){
    		PowerManager pm = (PowerManager) context.getSystemService(
    				Context.POWER_SERVICE);
    		mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_KEY);
    	}
    	mWakeLock.acquire();

    	intent.setClass(context, PushNotiC2DMService.class);
    	context.startService(intent);
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service. When this method returns, IntentService
     * stops the service, as appropriate.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Any other action falls through untouched, but the finally block still releases the wake
        // lock.
        try {
        	if(intent != null && intent.getAction() != null){
        		String action = intent.getAction();
                Context context = this.getApplicationContext();
            	if(action.equals("com.google.android.c2dm.intent.REGISTRATION")){// registration
            		handleRegistration(context, intent);
            	}else if(action.equals("com.google.android.c2dm.intent.RECEIVE")){// message
            		handleMessage(context, intent);
            	}
            }
        } catch (PushNotiException e) {
        }finally{
            if(mWakeLock != null){
            	if(mWakeLock.isHeld()){
            		mWakeLock.release();
            	}
            }
        }
    }

    public PushNotiC2DMService() {
        super("PushLibrary C2DM");
    }
    
    /**
     * Here error takes precedence over unregistered, and an unregistered reply leaves the stored
     * token as it is. Only a non-null registration_id with neither extra present is stored and
     * reported as success.
     */
    private void handleRegistration(Context context, Intent intent) throws PushNotiException {
    	String deviceToken = intent.getStringExtra("registration_id");    	
    	String error = intent.getStringExtra("error");
    	String unregistered = intent.getStringExtra("unregistered");
    	if(error != null){
    		PushLibraryManager.getInstance().getCallbacks().onErrorRegisterForPushNoti(context, "c2dm", error);
    	}else if(unregistered != null){
    		// nothing to do on unregistration
    	}else if(deviceToken == null){
    		PushLibraryManager.getInstance().getCallbacks().onErrorRegisterForPushNoti(context, "c2dm", "received deviceToken is null");
    	}else{
    		PushLibraryManager.getInstance().setGCMDeviceToken(this, deviceToken);
    		PushLibraryManager.getInstance().getCallbacks().onSuccessRegisterForPushNoti(context, "c2dm", deviceToken);
    	}
    }
    
    /**
     * The message is passed on as a string extra; if it is absent, the callback receives null.
     */
    private void handleMessage(Context context, Intent intent) throws PushNotiException {
    	if(intent != null && intent.getExtras() != null){
    		String message = intent.getExtras().getString("message");
    		PushLibraryManager.getInstance().getCallbacks().onRecivePushNotiMessage(context, "c2dm", message);
    	}
    }
    
    /**
     * Separate from the AOM service's lock, so each service's hand-offs hold and release only
     * their own lock.
     */
    private static PowerManager.WakeLock mWakeLock;
}
