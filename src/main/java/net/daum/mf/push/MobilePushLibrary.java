package net.daum.mf.push;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;

import com.google.android.gcm.GCMBroadcastReceiver;
import com.google.android.gcm.GCMRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.push.aom.PushNotiAOMManager;
import net.daum.mf.push.aom.PushNotiAOMReceiver;
import net.daum.mf.push.gen.MobilePushLibraryAndroidMeta;
import net.daum.mf.push.impl.PushLibraryManager;

public class MobilePushLibrary {
	private static final String INSTALLATION = "INSTALLATION";
	private static volatile MobilePushLibrary instance = null;
	private static String sID = null;
	private NotificationManager notificationManager = null;
	private boolean enable = false;
	private AtomicBoolean threadRun = new AtomicBoolean(false);

	private MobilePushLibrary() {
	}

	public static MobilePushLibrary getInstance() {
		// The instance field is volatile, so the second check under the lock makes this create
		// exactly one instance even when threads race.
		if (instance == null) {
			synchronized (MobilePushLibrary.class) {
				if (instance == null) {
				    instance = new MobilePushLibrary();
				}
			}
		}
		return instance;
	}

	/**
	 * PushNoti Library 를 초기화 한다.
	 *
	 * @param context
	 * @param callbacks
	 * @throws PushNotiException
	 */
	public void initializeLibrary(Context context, MobilePushLibraryCallback callbacks) throws PushNotiException {
		Log.i(getClass().getSimpleName(), "[MobilePushLibrary] Version : " + MobilePushLibraryAndroidMeta.getVersion());

		PushLibraryManager.getInstance().init(context);
		notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

		// This check runs after init and after notificationManager is set, so a null callbacks
		// still leaves those set. enable stays false.
		if(callbacks == null){
			throw new PushNotiException("callbacks is null");
		}

		PushLibraryManager.getInstance().setCallbacks(callbacks);

		// Below API 8 this returns without throwing. enable stays false, so later register calls
		// report the init failure through the callback.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			Log.i(getClass().getSimpleName(), "MobilePushLibrary is not available. check os version( > API Level 8");
			return;
		}

		// check permission
		if (PermissionUtils.checkMandatoryPermission(context, Manifest.permission.INTERNET)
				&& PermissionUtils.checkMandatoryPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
				&& PermissionUtils.checkMandatoryPermission(context, Manifest.permission.GET_TASKS)
				&& PermissionUtils.checkMandatoryPermission(context, Manifest.permission.VIBRATE)
				&& PermissionUtils.checkMandatoryPermission(context, Manifest.permission.WAKE_LOCK)) {

            // check google play service(gcm)
            // emulator 에서 동작하지 않는다.
            if(!PushLibraryManager.getInstance().isEmulator()){
                // On a real device, a missing C2DM receive permission returns here with enable
                // false. On emulators this check and checkDevice are skipped, but checkManifest
                // still runs.
                if (!PermissionUtils.checkMandatoryPermission(context, "com.google.android.c2dm.permission.RECEIVE")) {
                	return;
                }
                GCMRegistrar.checkDevice(context);
            }
			//	check manifest
			GCMRegistrar.checkManifest(context);

			// This is reached only when all five permissions and the device and manifest checks
			// pass. A missing permission leaves enable false without any error.
			enable = true;
		}
	}

	/**
	 * Push Noti Library 를 종료 한다.
	 */
	public void finalizeLibrary() {
		PushLibraryManager.getInstance().finish();
	}

	/**
	 * PushNoti Library 버전을 알려 준다.
	 *
	 * @return
	 */
	public String getVersion() {
		return MobilePushLibraryAndroidMeta.getVersion();
	}

	/**
	 * 전달 받은 intent 에서 sender 를 가져와 Device Token을 생성한다.<br>
	 * register 결과는 MobilePushLibraryCallback 을 통하여 전송되므로 반드시 MobilePushLibraryCallback을 IMPLEMENTS 해야 한다.<br>
	 * 내부적으로 별도의 Thread 에서 실행되며, 이미 실행 중인 경우에는 무시된다.
	 *
	 * @param context
	 * @param intent
	 */
	public void registerForPushNoti(final Context context, Intent intent) {
		// check parameters
		if (context == null || intent == null) {
			Log.e(getClass().getSimpleName(), "context or intent param is null!");
			return;
		}

		final Bundle bundle = intent.getExtras();

		Thread thread = new Thread(new Runnable() {
			public boolean isNetworkConnected(Context context) {
				ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				if(manager != null) {
					NetworkInfo info = manager.getActiveNetworkInfo();
					if(info != null) {
						if(info.isConnected()){
							NetworkInfo.DetailedState detailState = info.getDetailedState();
							if(detailState == NetworkInfo.DetailedState.CONNECTED){
								return true;
							}
						}
					}
				}

				return false;
			}

			@Override
			public void run() {
				try {
					MobilePushLibraryCallback callback = PushLibraryManager.getInstance().getCallbacks();

					// enable becomes true only at the end of initializeLibrary. Errors are
					// reported through the callback because this runs on the worker thread and
					// nothing can be thrown back to the caller.
					if(!enable) {
						callback.onErrorRegisterForPushNoti(context, "gcm", "PushLibrary initializeLibrary Fail!!!");
						return;
					}

					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
						callback.onErrorRegisterForPushNoti(context, "gcm", "Android GCM is disabled. check your Android Version");
						return;
					}

					if (!isNetworkConnected(context)) {
						callback.onErrorRegisterForPushNoti(context, "gcm", "네트워크가 끊어졌습니다.\n네트워크 연결을 확인해주세요.");
						return;
					}

					// If there is no sender extra, the run ends with no registration and no
					// callback at all.
					String sender = bundle != null ? bundle.getString("sender") : null;
					if (sender != null) {
						PushLibraryManager.getInstance().setGCMSender(context, sender);
						// register only starts the request. The token result reaches the app later
						// through MobilePushLibraryCallback, not here.
						GCMRegistrar.register(context, sender);
					}
				} catch (PushNotiException e) {
					Log.e(MobilePushLibrary.this.getClass().getSimpleName(), null, e);
				} finally {
					// The flag is cleared in finally, so the early error returns and caught
					// exceptions above still free it for the next call.
					threadRun.set(false);
				}
			}
		});

		// The flag is claimed before the thread starts, so a call made while a registration thread
		// is still running builds its thread but never starts it. That request is dropped, not
		// queued. registerForAom shares the same flag, so a GCM registration in progress also
		// blocks an AOM one.
		if (threadRun != null && !threadRun.getAndSet(true)) {
			thread.start();
		}
	}

    /**
     * 사용하지 않는다.
     * 대신 registerForAom(final Context context, final Intent intent) 를 사용해야 한다.
     *
     * @param context
     * @throws PushNotiException
     */
    @Deprecated
    public void registerForAom(Context context) throws PushNotiException {
        throw new PushNotiException("use instead registerForAom(final Context context, final Intent intent)");
    }

    /**
     * 전달 받은 intent 에서 appId 와 package 를 가져와 AOM 에 등록한다.<br>
     * register 결과는 MobilePushLibraryCallback 을 통하여 전송되므로 반드시 MobilePushLibraryCallback을 IMPLEMENTS 해야 한다.<br>
     * 내부적으로 별도의 Thread 에서 실행되며, 이미 실행 중인 경우에는 무시된다.<br>
     *
     * @param context
     * @param intent
     */
    public void registerForAom(final Context context, final Intent intent) {
        // check parameters
        if (context == null || intent == null) {
            Log.e(getClass().getSimpleName(), "context or intent param is null!");
            return;
        }

        final Bundle bundle = intent.getExtras();

        Thread thread = new Thread(new Runnable() {
            public boolean isNetworkConnected(Context context) {
                ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(manager != null) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if(info != null) {
                        if(info.isConnected()) {
                            NetworkInfo.DetailedState detailState = info.getDetailedState();
                            if (detailState == NetworkInfo.DetailedState.CONNECTED) {
                                return true;
                            }
                        }
                    }
                }

                return false;
            }

            @Override
            public void run() {
                try {
                    MobilePushLibraryCallback callback = PushLibraryManager.getInstance().getCallbacks();

                    if (!enable) {
                        callback.onErrorRegisterForPushNoti(context, "aom", "PushLibrary initializeLibrary Fail!!!");
                        return;
                    }

                    if (!isNetworkConnected(context)) {
                        callback.onErrorRegisterForPushNoti(context, "aom", "네트워크가 끊어졌습니다.\n네트워크 연결을 확인해주세요.");
                        return;
                    }

                    String appId = bundle != null ? bundle.getString("appId") : null;
                    // If there is no appId, the run ends silently. package may be null and is
                    // stored as is.
                    if(appId != null){
                        String pkg = bundle.getString("package");
                        PushLibraryManager.getInstance().setAppId(context, appId);
                        PushLibraryManager.getInstance().setPackageName(context, pkg);

                        // Without the AOM receive permission, appId and package stay saved but
                        // nothing is registered and no callback is made. The receiver is enabled
                        // first so it can accept the AOM response.
                        if (PermissionUtils.checkMandatoryPermission(context, "com.skt.aom.permission.AOM_RECEIVE")) {
                            getInstance().enableReciver(context, "aom");
                            PushNotiAOMManager.getInstance().register(context);
                        }
                    }
                } catch (PushNotiException e) {
                    Log.e(MobilePushLibrary.this.getClass().getSimpleName(), null, e);
                } finally {
                    // Cleared on every exit path, as in registerForPushNoti, so the shared flag
                    // cannot stay held after a failed run.
                    threadRun.set(false);
                }
            }
        });

        if(threadRun != null && threadRun.getAndSet(true) == false){
            thread.start();
        }
    }

	/**
	 * DeviceToken을 해제한다.<br>
	 * expireToken 이 true 이고 라이브러리가 초기화된 경우 GCM 등록도 해제한다.<br>
	 *
	 * @param context
	 * @param expireToken
	 * @throws PushNotiException
	 */
	public void unregisterForPushNoti(Context context, boolean expireToken) throws PushNotiException {
		if (context == null) {
			throw new PushNotiException("context is null");
		}

		PushLibraryManager.getInstance().clearDeviceToken(context);

		// The stored token is always cleared. GCM is unregistered only when requested and the
		// library finished initialization.
		if(expireToken && enable) {
			GCMRegistrar.unregister(context);
		}
	}

	/**
	 * DeviceToken을 해제한다.<br>
	 * AOM 권한이 있는 경우 receiver 를 disable 하고 AOM 등록을 해제한다.<br>
	 *
	 * @param context
	 * @param expireToken
	 * @throws PushNotiException
	 */
    public void unregisterForAom(Context context, boolean expireToken) throws PushNotiException {
        if (context == null) {
            throw new PushNotiException("context is null");
        }

        PushLibraryManager.getInstance().clearDeviceToken(context);

        // The stored token is cleared even without the permission. The receiver is disabled before
        // AOM is unregistered.
        if(PermissionUtils.hasPermission(context, "com.skt.aom.permission.AOM_RECEIVE")){
            getInstance().disableReciver(context, "aom");
            PushNotiAOMManager.getInstance().unregister(context);
        }
    }

	/**
	 * Device 를 대표하는 Unique ID를 생성한다.<br>
	 * 최초 생성된 ID는 context.getFilesDir() 디렉토리에 INSTALLATION 로 저장된다.<br>
	 *
	 * @param context
	 * @return
	 */
	public synchronized String getUniqueBundleId(Context context) {
		// sID is static and cached after the first read, so every later call returns the same
		// value for the life of the process. synchronized keeps two threads from both creating the
		// file. Any I/O error is rethrown unchecked.
		if (sID == null) {
			File installation = new File(context.getFilesDir(), INSTALLATION);
			try {
				// The file is written once, so later runs reread the same UUID. The id lasts until
				// the app's files are removed.
				if (!installation.exists())
					writeInstallationFile(installation);
				sID = readInstallationFile(installation);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return sID;
	}

	/**
	 * param 의 file 을 읽어 String 으로 변환해서 return 한다.
	 * @param installation
	 * @return
	 * @throws IOException
	 */
	private String readInstallationFile(File installation) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		// The whole file is read. For the 36-character UUID text, 36 bytes.
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}

	/**
	 * 파일을 새로 생성해서 random 한 uuid를 write 한다.
	 * @param installation
	 * @throws IOException
	 */
	private void writeInstallationFile(File installation) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		String id = UUID.randomUUID().toString();
		out.write(id.getBytes());
		out.close();
	}

	/**
	 * 해당 서비스에서 사용중인 Device Token을 얻어온다.
	 * @param context
	 * @param serviceType
	 * @return
	 */
	public String getPushNotiDeviceToken(Context context, String serviceType) {
		return PushLibraryManager.getInstance().getPushNotiDeviceToken(context, serviceType);
	}

	/**
	 * Push Message 를 화면에 출력한다.<br>
	 * flag 에 지정된 값에 따라 Screen 이 off 되어 있는 상태인 경우 Screen 을 on 시키거나 Brightness 를 올린다.<br>
	 *
	 * @param context
	 * @param notiId
	 * @param notification
	 * @param params
	 */
	public void showNotification(Context context, int notiId, Notification notification, NotificationParams params) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		// The 10000 ms timeout lets the lock release itself. The flag from params decides whether
		// the screen turns on or only brightens.
		PowerManager.WakeLock wakeLock = pm.newWakeLock(params.getWakeLockFlag(), "pushLibrary tag");
		wakeLock.acquire(10000);

		// notificationManager is set only by initializeLibrary, so that must run before this is
		// called.
		notificationManager.notify(notiId, notification);
	}

	/**
	 * Message 를 보여주기 위한 기본 Notification을 생성한다.
	 *
	 * @param context
	 * @param icon
	 * @param title
	 * @param message
	 * @param notificationIntent
	 * @param isVibrate
	 * @param flag
	 * @param notiId
	 * @param sound
	 * @return
	 */
	public Notification getDefaultNotification(Context context, int icon, String title,
											   String message, Intent notificationIntent, boolean isVibrate, int flag,
											   int notiId, boolean sound) {
		long when = System.currentTimeMillis();
		// notiId doubles as the request code, so notifications with different ids keep separate
		// PendingIntents instead of sharing one.
		PendingIntent contentIntent = PendingIntent.getActivity(context, notiId,
				notificationIntent, flag);

		Notification notification = null;

		// setLatestEventInfo is used below API 16 because Notification.Builder.build() needs API
		// 16.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			notification = new Notification(icon, message, when);
			notification.setLatestEventInfo(context,
					title, message, contentIntent);
		} else {
			notification = new Notification.Builder(context)
					.setSmallIcon(icon)
					.setContentTitle(title)
					.setContentText(message)
					.setContentIntent(contentIntent)
					.build();
		}

		if (isVibrate) {
			// 홀수 번째 값은 OFF 시간, 짝수 번째 값은 ON 시간으로 밀리초 단위로 설정한다.
			long[] vibrates = { 100, 250, 100, 500 };
			notification.vibrate = vibrates;
		}

		if (sound) {
			notification.defaults |= Notification.DEFAULT_SOUND;
		}

		// 상태바를 통해 확인했을때 LED 불빛이 깜빡이게함
		notification.ledARGB = 0xFFFF0000;
		notification.ledOnMS = 0; // 불빛이 들어오는 시간
		notification.ledOffMS = 1; // 다음 불빛이 들어오기까지 시간

		// SHOW_LIGHTS lets the LED fields take effect. AUTO_CANCEL removes the notification when
		// it is tapped.
		notification.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS;

		return notification;
	}


    /**
     * receiver 를 enable 시킨다.<br>
     * package manager를 통해서 해야만 AndroidManifest에 등록해 사용하는 receiver를 사용 가능한 상태로 만들 수 있다.<br>
     *
     * @param context
     */
    public void enableReciver(Context context, String serviceType){
        PackageManager pm = context.getPackageManager();
        ComponentName cn = null;
        // Any other serviceType, or "aom" without the permission, leaves cn null and changes
        // nothing. DONT_KILL_APP keeps the running process alive.
        if("gcm".equals(serviceType)){
            cn = new ComponentName(context, GCMBroadcastReceiver.class);
        } else if("aom".equals(serviceType) && PermissionUtils.hasPermission(context, "com.skt.aom.permission.AOM_RECEIVE")){
            cn = new ComponentName(context, PushNotiAOMReceiver.class);
        }

        if(cn != null){
            pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * receiver 를 disable 시킨다.<br>
     * 즉 이제 더이상 PUSH 가 오지 않는 상태가 되는 것이다.<br>
     * 1. unregisterForAom 에서 경우에 따라 호출 될 수 있으며<br>
     * 2. 사용자의 요청이 있었을 경우 이 함수를 별도로 호출 해 주도록 한다.<br>
     *
     * @param context
     */
    public void disableReciver(Context context, String serviceType){
        PackageManager pm = context.getPackageManager();
        ComponentName cn = null;
        // The same selection as enableReciver. An unmatched type or a missing AOM permission
        // disables nothing.
        if("gcm".equals(serviceType)){
            cn = new ComponentName(context, GCMBroadcastReceiver.class);
        } else if("aom".equals(serviceType) && PermissionUtils.hasPermission(context, "com.skt.aom.permission.AOM_RECEIVE")){
            cn = new ComponentName(context, PushNotiAOMReceiver.class);
        }

        if(cn != null){
            pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * PUSH Receiver 에서 사용되는 함수<br>
     * <br>
     * 요청한 PUSH 에서 새로 발급받은 deviceToken 을 토대로 현재의 DeviceToken 와 비교 한다.<br>
     * 만일 서로 같으면 true를, 다르면 false를 반환한다.<br>
     *
     * @param context
     * @return
     */
    public boolean checkDeviceToken(Context context, String deviceToken){
        boolean result = false;
        // A null deviceToken always gives false. The GCM token is compared first and the AOM token
        // only if that differs.
        if(deviceToken != null){
            String gcm = getPushNotiDeviceToken(context, "gcm");
            if(deviceToken.equals(gcm)){
                result = true;
            } else {
                String aom = getPushNotiDeviceToken(context, "aom");
                if(deviceToken.equals(aom)){
                    result = true;
                }
            }
        }

        return result;
    }
}
