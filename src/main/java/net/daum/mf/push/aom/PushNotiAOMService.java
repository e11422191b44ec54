/*
 * Runs on an IntentService worker thread and dispatches AOM client replies, as well as package
 * added and removed broadcasts, by action string. runIntentInService takes a shared partial wake
 * lock before starting the service, and onHandleIntent releases it in finally, so the device stays
 * awake from hand-off until handling ends. Registration results are stored through
 * PushLibraryManager and reported to its callbacks under "aom". Availability replies form a chain:
 * SERVICE_AVAILABILITY 1 leads to checkStatusOfMyPush, STATUS_OF_MY_PUSH 1 or missing leads to
 * checkStatusOfService, and STATUS_OF_SERVICE 1 with no stored token leads to register. Other
 * statuses along the way clear the token.
 */
package net.daum.mf.push.aom;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Base64;

import net.daum.mf.push.PushNotiException;
import net.daum.mf.push.impl.PushLibraryManager;

import org.apache.http.util.EncodingUtils;

public class PushNotiAOMService extends IntentService {
	
    /**
     * Tag given to the partial wake lock.
     */
    private static final String WAKELOCK_KEY	= "AOM_LIB";
    

    /**
     * One wake lock is created on first use and reused; wake locks are reference counted by
     * default, so each acquire here is meant to be balanced by the release in onHandleIntent for
     * the same intent.
     */
    static void runIntentInService(Context context, Intent intent) {
    	if(mWakeLock == null){
    		PowerManager pm = (PowerManager) context.getSystemService(
    				Context.POWER_SERVICE);
    		mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WAKELOCK_KEY);
    	}
    	mWakeLock.acquire();
    	// setClass retargets the incoming intent to this service while keeping its action and
    	// extras, which onHandleIntent dispatches on.
    	intent.setClass(context, PushNotiAOMService.class);
    	context.startService(intent);
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service. When this method returns, IntentService
     * stops the service, as appropriate.
     */
    @Override
    public final void onHandleIntent(Intent intent) {
        // A PushNotiException from a handler is swallowed; any other exception still propagates,
        // but the finally block releases the wake lock in either case.
        try {
        	if(intent != null && intent.getAction() != null){
                Context context = this.getApplicationContext();
            	if(intent.getAction().equals("com.skt.aom.intent.receive.REGISTRATION")){//registration
            		handleRegistration(context, intent);
            	}else if(intent.getAction().equals("com.skt.aom.intent.receive.RE_REGISTRATION")){//re-registration
            		handleReRegistration(context, intent);
            	}else if(intent.getAction().equals("com.skt.aom.intent.receive.MESSAGE")){//message
            		handleMessage(context, intent);
            	}else if(intent.getAction().equals("com.skt.aom.intent.receive.SERVICE_AVAILABLE")){//service available
            		handleServiceAvailable(context, intent);
            	}else if(intent.getAction().equals("com.skt.aom.intent.receive.SERVICE_UNAVAILABLE")){//service unavailable
            		handleServiceUnAvailable(context, intent);
            	}else if(intent.getAction().equals("com.skt.aom.intent.receive.SERVICE_AVAILABILITY")){//check availability
            		handleServiceAvailability(context, intent);
            	}else if(intent.getAction().equals("com.skt.aom.intent.receive.STATUS_OF_SERVICE")){//check status of service
            		handleStatusOfService(context, intent);
            	}else if(intent.getAction().equals("com.skt.aom.intent.receive.STATUS_OF_MY_PUSH")){//check status of my push
            		handleStatusOfMyPush(context, intent);
            	}else if(intent.getAction().equals("android.intent.action.PACKAGE_ADDED")){//package added
            		PushNotiAOMManager.getInstance().checkServiceAvailability(context);
            	}else if(intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")){//package removed
            		// Removal of any package lands here; the token is cleared only when no service
            		// resolves REGISTER any more.
            		boolean isAOMClient = PushNotiAOMManager.getInstance().isAOMClientInstalled(context);
            		if(isAOMClient == false){
            			handleUnregister();
            		}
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

    public PushNotiAOMService() {
        super("PushLibraryAOM");
    }
    
	/**
	 * Clears the stored token with this service as the context.
	 */
	private void handleUnregister(){
		PushNotiAOMManager.getInstance().clearToken(this);
	}
	
    /**
     * Precedence is unregister, then error, then a missing token, then success. Base64.DEFAULT
     * ends its output with a newline, which trim removes; for example the bytes 1, 2, 3 become
     * "AQID". A failed encoding leaves encodedToken null and is reported as a null token.
     */
    private void handleRegistration(Context context, Intent intent) throws PushNotiException {
    	String encodedToken = null;
    	byte[] token = intent.getByteArrayExtra("token");
    	String unregister = intent.getStringExtra("unregister");
    	String error = intent.getStringExtra("error");
    	if(token != null){
    		try {
				encodedToken = Base64.encodeToString(token, Base64.DEFAULT).trim();
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
    	if(unregister != null){
    		handleUnregister();
    	}else if(error != null){
    		PushNotiAOMManager.getInstance().clearToken(this);
    		// The token is cleared before the error callback runs, so the callback already sees no
    		// stored AOM token.
    		PushLibraryManager.getInstance().getCallbacks().onErrorRegisterForPushNoti(context, "aom", error);
    	}else if(encodedToken == null){
    		PushLibraryManager.getInstance().getCallbacks().onErrorRegisterForPushNoti(context, "aom", "received deviceToken is null");
    	}else{
    		PushLibraryManager.getInstance().setAOMDeviceToken(this, encodedToken);
    		PushLibraryManager.getInstance().getCallbacks().onSuccessRegisterForPushNoti(context, "aom", encodedToken);
    	}
    }
    
    /**
     * Answers a re-registration request by sending a new REGISTER; whether it could be started is
     * ignored.
     */
    private void handleReRegistration(Context context, Intent intent){
		PushNotiAOMManager.getInstance().register(this);
    }
    
    /**
     * The "type" value is read and discarded. A missing needAck reads as false and a missing
     * transactionId as 0. Message bytes are decoded as UTF-8; when they are absent, the callback
     * still runs with a null message. The ack goes out before the callback runs.
     */
    private void handleMessage(Context context, Intent intent) throws PushNotiException {
    	if(intent != null && intent.getExtras() != null){
    		intent.getExtras().getChar("type");
    		byte[] byteMessage = intent.getExtras().getByteArray("message");
    		boolean needAck = intent.getExtras().getBoolean("needAck");
    		int transactionId = intent.getExtras().getInt("transactionId");
    		String message =null;
    		if(byteMessage != null){
    			message = EncodingUtils.getString(byteMessage, "UTF-8");
    		}
    		if(needAck){
    			PushNotiAOMManager.getInstance().sendAck(this, transactionId);
    		}
    		PushLibraryManager.getInstance().getCallbacks().onRecivePushNotiMessage(context, "aom", message);
    	}
    	
    }
    
    /**
     * The "reason" extra is read and ignored; instead of acting on the event, availability is
     * asked again. Intents without extras do nothing.
     */
    private void handleServiceAvailable(Context context, Intent intent){
    	if(intent != null && intent.getExtras() != null){
    		intent.getStringExtra("reason");
    		PushNotiAOMManager.getInstance().checkServiceAvailability(context);
    	}
    	
    }
    
    /**
     * The client reports it is unavailable, so the token is dropped; the reason is ignored.
     */
    private void handleServiceUnAvailable(Context context, Intent intent){
    	if(intent != null && intent.getExtras() != null){
    		intent.getStringExtra("reason");
    		PushNotiAOMManager.getInstance().clearToken(this);
    	}
    }
    
    /**
     * A missing status reads as -1 and is treated like any value other than 1, so it clears the
     * token.
     */
    private void handleServiceAvailability(Context context, Intent intent){
    	if(intent != null && intent.getExtras() != null){
    		int status = intent.getIntExtra("status", -1);
    		if(status == 1){
    			PushNotiAOMManager.getInstance().checkStatusOfMyPush(context);
    		}else{
    			PushNotiAOMManager.getInstance().clearToken(this);
    		}
    	}
    }
    
    /**
     * Unlike the other checks, a missing status (-1) is accepted like 1 and moves on to
     * checkStatusOfService; any other value, for example 0, clears the token.
     */
    private void handleStatusOfMyPush(Context context, Intent intent){
    	if(intent != null && intent.getExtras() != null){
    		int status = intent.getIntExtra("status", -1);
    		if(status == 1 || status == -1){
    			PushNotiAOMManager.getInstance().checkStatusOfService(context);
    		}else{
    			PushNotiAOMManager.getInstance().clearToken(this);
    		}
    		
    	}
    }
    
    /**
     * Status 1 with a token already stored does nothing; register is sent only when no token is
     * stored.
     */
    private void handleStatusOfService(Context context, Intent intent){
    	if(intent != null && intent.getExtras() != null){
    		int status = intent.getIntExtra("status", -1);
    		if(status == 1){
				String deviceToken = PushLibraryManager.getInstance().getAOMDeviceToken(this);
				if(deviceToken == null){
					PushNotiAOMManager.getInstance().register(this);
				}
    		}else{
    			PushNotiAOMManager.getInstance().clearToken(this);
    		}
    		
    	}
    }
    
    /**
     * Static so that the static runIntentInService and the instance's onHandleIntent share the
     * same lock.
     */
    private static PowerManager.WakeLock mWakeLock;
}
