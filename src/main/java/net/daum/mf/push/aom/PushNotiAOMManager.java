/*
 * Sends start-service requests to an external AOM client and reports whether they could be handed
 * off. The client counts as installed when any service resolves the REGISTER action, and most
 * senders check that first; sendAck, getVersion and clearToken skip it. Requests carry the app id
 * and package name taken from the PushLibraryManager singleton. Replies come back as intents to
 * PushNotiAOMService, which calls back into these methods. When the client looks unusable, the
 * stored AOM token is dropped through clearToken.
 */
package net.daum.mf.push.aom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

import net.daum.mf.push.impl.PushLibraryManager;

public class PushNotiAOMManager {
	
	
	/**
	 * Volatile so that the double-checked lock in getInstance never hands another thread a
	 * reference to a half-built object.
	 */
	static private volatile PushNotiAOMManager instance;

    /**
     * Lazily creates the single instance; the lock is only taken while instance is still null, so
     * later calls return without synchronizing.
     */
    public static PushNotiAOMManager getInstance() {
        if (instance == null) {
            synchronized (PushLibraryManager.class) {
                if (instance == null) {
                	instance = new PushNotiAOMManager();
                }
            }
        }
        return instance;
    }    
	
	private PushNotiAOMManager(){
		
	}
	
    
    /**
     * True means only that startService found a service to take the request, not that registration
     * worked; the token arrives later as a REGISTRATION intent handled by PushNotiAOMService.
     */
    public boolean register(Context context) {
    	boolean result = false;
    	// On API levels older than FROYO this returns false without sending anything.
    	if(Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) return result;
    	if(!isAOMClientInstalled(context)) return result;
    	
    	Intent intent = new Intent("com.skt.aom.intent.send.REGISTER");
    	String appId = PushLibraryManager.getInstance().getAppId(context);
    	intent.putExtra("appId", appId);
    	String packageName = PushLibraryManager.getInstance().getPackageName(context);
    	intent.putExtra("package", packageName);
    	// startService returns null when no service matches the intent, which is the only case
    	// reported as false here.
    	ComponentName conponentName = context.startService(intent);
		if(conponentName != null){
			result = true;
		}
    	return result;
    	
    }
    
    /**
     * Same hand-off result as register, but without the API level check.
     */
    public boolean unregister(Context context){
    	boolean result = false;
    	if(!isAOMClientInstalled(context)) return result;
    	
    	Intent intent = new Intent("com.skt.aom.intent.send.UNREGISTER");
    	String appId = PushLibraryManager.getInstance().getAppId(context);
    	intent.putExtra("appId", appId);
    	String packageName = PushLibraryManager.getInstance().getPackageName(context);
    	intent.putExtra("package", packageName);
    	ComponentName conponentName = context.startService(intent);
    	if(conponentName != null){
    		result = true;
    	}
    	return result;
    }
    
    /**
     * Resolves the REGISTER action with no flags; any match counts as installed, whichever package
     * provides it.
     */
    public boolean isAOMClientInstalled(Context context){
    	Intent intent = new Intent("com.skt.aom.intent.send.REGISTER");
    	ResolveInfo ri = context.getPackageManager().resolveService(intent, 0);
    	if(ri == null) return false;
		return true;
    }
    
    /**
     * The reply arrives as SERVICE_AVAILABILITY and starts the status chain in PushNotiAOMService;
     * if the request cannot be started, either because startService returns null or because it
     * throws, the stored token is cleared right away.
     */
    public void checkServiceAvailability(Context context){
    	if(!isAOMClientInstalled(context)) return;
    	
    	Intent intent = new Intent("com.skt.aom.intent.send.CHECK_SERVICE_AVAILABILITY");
    	String packageName = PushLibraryManager.getInstance().getPackageName(context);
    	intent.putExtra("package", packageName);
    	try{
	    	ComponentName conponentName = context.startService(intent);
	    	if(conponentName == null){
	    		clearToken(context);
	    	}
    	}catch(Exception e){
    		clearToken(context);
    	}
    }
    
    /**
     * The result of startService is ignored; the answer comes back as a STATUS_OF_SERVICE intent.
     */
    public void checkStatusOfService(Context context){
    	if(!isAOMClientInstalled(context)) return;
    	
    	Intent intent = new Intent("com.skt.aom.intent.send.CHECK_STATUS_OF_SERVICE");
    	String packageName = PushLibraryManager.getInstance().getPackageName(context);
    	intent.putExtra("package", packageName);
    	context.startService(intent);
    }
    
    public void checkStatusOfMyPush(Context context){
    	if(!isAOMClientInstalled(context)) return;
    	
    	Intent intent = new Intent("com.skt.aom.intent.send.CHECK_STATUS_OF_MY_PUSH");
    	String appId = PushLibraryManager.getInstance().getAppId(context);
    	intent.putExtra("appId", appId);
    	String packageName = PushLibraryManager.getInstance().getPackageName(context);
    	intent.putExtra("package", packageName);
    	context.startService(intent);
    }
    
    
    /**
     * Not guarded by isAOMClientInstalled; it is sent in reply to a received message whose needAck
     * extra is set, echoing that message's transactionId.
     */
    public void sendAck(Context context, int transactionId){
    	
    	Intent intent = new Intent("com.skt.aom.intent.send.ACK");
    	String appId = PushLibraryManager.getInstance().getAppId(context);
    	intent.putExtra("appId", appId);
    	intent.putExtra("transactionId", transactionId);
    	
    	context.startService(intent);
    }
    
    
    
    /**
     * Passes null as the token, so callers use it to forget the AOM registration.
     */
    public void clearToken(Context context){
    	PushLibraryManager.getInstance().setAOMDeviceToken(context, null);    	
    }
    
    /**
     * Returns versionName of the package behind the first service that resolves REGISTER, or null
     * when none resolves or the package lookup throws.
     */
    public String getVersion(Context context) {
    	String version = null;
    	
    	Intent i = new Intent("com.skt.aom.intent.send.REGISTER");
		List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(i, 0);
		if(resolveInfos != null && resolveInfos.size() > 0){
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(resolveInfos.get(0).serviceInfo.packageName, 0);
    	        version = packageInfo.versionName;
             } catch (Exception e) {
                    e.printStackTrace();
             }
		}
		return version;
    }
	
    /**
     * Always false, whatever the client's state.
     */
    public boolean isAOMFullyActivated(){
    	return false;
    }
}
