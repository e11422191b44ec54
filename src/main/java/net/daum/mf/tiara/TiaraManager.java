/*
 * Sends usage-tracking requests as HTTPS GET URLs, one at a time on a background thread, triggered
 * by app lifecycle changes and explicit calls. initializeEventTrack sets up the application
 * context, app name, version and executor. initializeTiara then adds task-state monitoring, whose
 * listener sends LIVE when the app comes to the foreground and EXIT when it goes to the
 * background. Each send builds a URL in buildTiaraUrl from device, app, network, campaign and
 * extra parameters, wraps it in a TiaraEventTrackRunnable and queues it. Campaign codes and
 * cookies live in the library's private SharedPreferences and in campaignMap, which is filled
 * lazily.
 */
package net.daum.mf.tiara;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.daum.mf.common.BuildSettings;
import net.daum.mf.common.PermissionUtils;
import net.daum.mf.common.net.impl.Cookie;

/**
 * Single process-wide object; get it through getInstance, since the constructor is private.
 */
public class TiaraManager {
	/** App Name으로 Tiara Tracking Setting **/
	public static final String NAME_TIARA_APP = "net.daum.mf.tiara.name";

	/** Campaign TE2 / TE3 Manifest Metadata **/
	public static final String NAME_TIARA_CAMPAIGN_TE2 = "net.daum.mf.tiara.campaign.te2";
	public static final String NAME_TIARA_CAMPAIGN_TE3 = "net.daum.mf.tiara.campaign.te3";

	private boolean DEBUG_ENABLE = false;
	private static final String TAG = "TiaraManager";

	/** Foreground Task */
	public static final int TASK_STATE_FOREGROUND = 0;
	/** Background Task */
	public static final int TASK_STATE_BACKGROUND = 1;

	// Initializing for Early Exit
	private boolean initialized = false;

	// Initializing for Mandatory
	private boolean initEventTrack = false;

	/**
	 * Tiara Manager Instance
	 * @return Tiara Manager Instance
	 */
	public static TiaraManager getInstance() {
		return InstanceHolder.INSTANCE;
	}

	/**
	 * The holder class loads on the first getInstance call, so the instance is created lazily and
	 * once, with JVM class initialization making that thread-safe.
	 */
	private static class InstanceHolder {
		private static final TiaraManager INSTANCE = new TiaraManager();
	}

	/**
	 * Constructor
	 */
	private TiaraManager() {
	}

	private Context context;
	private String versionName;
	private boolean ignoreFirstTiara = false;
	/**
	 * Registered with TaskStateManager. The first foreground callback after initializeTiara is
	 * swallowed through ignoreFirstTiara, so startup does not also produce a LIVE event.
	 */
	private TaskStateManager.OnTaskChangeListener onTaskChangeListener = new TaskStateManager.OnTaskChangeListener() {
		@Override
		public void onTaskForeground() {
			currentTaskState = TASK_STATE_FOREGROUND;
			if (ignoreFirstTiara) {
				ignoreFirstTiara = false;
				return;
			}
			sendLive();
		}

		@Override
		public void onTaskBackground() {
			currentTaskState = TASK_STATE_BACKGROUND;
			sendExit();
		}

	};

	/**
	 * Starts as background, so it reads background until the first foreground callback.
	 */
	private int currentTaskState = TASK_STATE_BACKGROUND;

	private String appName = null;

	/**
	 * Extra query parameters added to every URL by buildTiaraUrl; addParameter stores the values
	 * already URL-encoded.
	 */
	private Map<String, String> parameterMap;
	/**
	 * Campaign codes under the keys "cid" (TE2) and "ch" (TE3); null until a setter or the first
	 * lookup creates it.
	 */
	private Map<String, String> campaignMap;
	/**
	 * Created in initializeEventTrack; execute uses it without a null check, so the send methods
	 * need that call first.
	 */
	private ThreadPoolExecutor executor;

	/**
	 * Tiara EventTrack을 초기화한다.
	 * @param context Context
	 */
	public void initializeEventTrack(Context context) {
		initializeEventTrack(context, null);
	}

	/**
	 * Tiara EventTrack을 초기화한다.
	 * @param context Context
	 * @param appName AppName을 설정한다. 설정 시 AndroidManifest의 'net.daum.mf.tiara.name' 에 설정값은 무시된다.
	 */
	@Deprecated
	public void initializeEventTrack(Context context, String appName) {
		// Runs once; repeat calls return at once until uninitializeTiara clears the flag.
		if(initEventTrack) {
			return;
		}

		initEventTrack = true;

		TaskStateManager.getInstance().addOnTaskChangeListener(onTaskChangeListener);

		PermissionUtils.checkMandatoryPermission(context, "android.permission.INTERNET");
		// GET_TASKS is only required below Lollipop.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			PermissionUtils.checkMandatoryPermission(context, "android.permission.GET_TASKS");
		}
		PermissionUtils.checkMandatoryPermission(context, "android.permission.ACCESS_WIFI_STATE");

		// One worker thread, so requests go out strictly one at a time. The 5 is only the queue's
		// initial capacity; a PriorityBlockingQueue grows without bound. Lower priority values run
		// first, e.g. 0 before 1. Other pairs compare equal, and the queue keeps no insertion
		// order among equals.
		executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(5, new Comparator<Runnable>() {
			@Override
			public int compare(Runnable lhs, Runnable rhs) {
				if((lhs instanceof TiaraEventTrackRunnable) && (rhs instanceof TiaraEventTrackRunnable)) {
					return ((TiaraEventTrackRunnable)lhs).getPriority() - ((TiaraEventTrackRunnable)rhs).getPriority();
				}
				return 0;
			}
		}), new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(r, "tiara_event_tracking");
			}
		});

		// Keeps the application context so the singleton never holds an Activity.
		this.context = (context instanceof Application) ? context : context.getApplicationContext();

		// Name precedence: a name already set through setAppName, then the argument, then manifest
		// metadata. With none of these, initialization fails with IllegalStateException.
		if (TextUtils.isEmpty(this.appName)) {
			if (TextUtils.isEmpty(appName)) {
				String metaName = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_APP);
				if (TextUtils.isEmpty(metaName)) {
					throw new IllegalStateException("should be set meta (" + NAME_TIARA_APP + ") in AndroidManifests.xml");
				}
				this.appName = metaName;
			} else {
				this.appName = appName;
			}
		}
		// Codes set before initializeTiara are kept only in memory, because setCampaignTiaraEvent
		// persists only once initialized, so they are written to preferences here.
		if (campaignMap != null) {
			String te2 = campaignMap.get("cid");
			String te3 = campaignMap.get("ch");
			if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
				SharedPreferences preference = getApplicationContext().getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = preference.edit();
				if (!TextUtils.isEmpty(te2)) {
					edit.putString("net.daum.android.tiara.campaign.te2", te2);
				}
				if (!TextUtils.isEmpty(te3)) {
					edit.putString("net.daum.android.tiara.campaign.te3", te3);
				}
				edit.apply();
			}
		}

		// A failed version lookup is ignored and leaves versionName null, which appears as "null"
		// after the bar in param4.
		try {
			createCookieSyncManagerIfNeeded(this.context);
			PackageManager manager = context.getPackageManager();
			PackageInfo info = null;
			info = manager.getPackageInfo(context.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		} catch (Exception e) {
		}
	}

	/**
	 * Tiara를 초기화 한다.
	 *
	 * @param context
	 */
	public void initializeTiara(Context context, boolean sendInitialTiara) {
		initializeTiara(context, null, sendInitialTiara);
	}

	/**
	 * Tiara를 초기화 한다.
	 *
	 * @param context
	 * @param appName
	 *            AppName을 설정한다. 설정 시 AndroidManifest의 'net.daum.mf.tiara.name'
	 *            에 설정값은 무시된다.
	 */
	@Deprecated
	public void initializeTiara(Context context, String appName, boolean sendInitialTiara) {

		if(initialized) {
			return;
		}

		if(BuildSettings.getInstance().isDebug()) {
			TiaraInternalUtils.checkPreConditions();
		}

		// Must come before TaskStateManager.init, because that call uses this.context, which
		// initializeEventTrack sets.
		initializeEventTrack(context, appName);
		TaskStateManager.getInstance().init(this.context);

		initialized = true;
		ignoreFirstTiara = true;
		if (sendInitialTiara) {
			try {
				// TiaraInternalUtils picks the first event's log type from the app name and
				// version; any failure is swallowed so initialization still completes.
				String tiaraLogType = TiaraInternalUtils.getFirstTiaraType(context, this.appName, versionName);

				execute(tiaraLogType, TiaraParams.getDefaultTiaraParams());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Tiara 초기화를 해제한다.
	 *
	 * @param context
	 */
	public void uninitializeTiara(Context context) {

		// After shutdown, tasks handed to this executor are refused with
		// RejectedExecutionException under ThreadPoolExecutor's default policy. Because both flags
		// are cleared, a later initializeEventTrack builds a new executor.
		if(executor != null && !executor.isShutdown()) {
			executor.shutdown();
		}
		initialized = false;
		initEventTrack = false;
	}

	/**
	 * Tiara Initialized 여부
	 * @return true: initialized
	 */
	public boolean isInitialized() {
		return initialized;
	}

	public boolean isInitEventTrack() {
		return initEventTrack;
	}

	/**
	 * onResume 수행 시 Activity의 onResume에 호출하여 사용한다.
	 *
	 * @param context
	 */
	public void onTiaraResume(Context context, Intent intent) {
		// Lifecycle forwarding is dropped until initializeTiara has run.
		if (initialized) {
			TaskStateManager.getInstance().onResume(context);
		}
	}

	/**
	 * onStop 수행 시 Activity의 onStop에 호출하여 사용한다.
	 *
	 * @param context
	 */
	public void onTiaraStop(Context context) {
		if (initialized) {
			TaskStateManager.getInstance().onStop(context);
		}
	}

	/**
	 * onDestroy 수행 시 Activity의 onDestroy에 호출하여 사용한다.
	 *
	 * @param activity
	 */
	public void onTiaraDestroy(Activity activity, boolean isMainActivity) {
		if (initialized) {
			TaskStateManager.getInstance().onDestroy(activity);
		}
	}

	/**
	 * TaskState 받기
	 * @return 현재 태스크의 상태 (State) : Foreground or Background
	 */
	public int getCurrentTaskState() {
		return currentTaskState;
	}

	/**
	 * AppName 받기
	 * @return App Name
	 */
	public String getAppName() {
		return appName;
	}

	/**
	 * 앱의 App Name을 변경한다.
	 * @param appName 변경할 App Name
	 */
	public void setAppName(String appName) {
		// If set before initializeEventTrack, this name takes precedence over the argument and
		// manifest metadata.
		this.appName = appName;
	}

	/**
	 * DOWNLOAD 타입 tiara를 전송
	 */
	public void sendDownload() {
		execute("DOWNLOAD", TiaraParams.getDefaultTiaraParams());
	}

	/**
	 * UPDATE 타입 tiara를 전송
	 */
	public void sendUpdate() {
		execute("UPDATE", TiaraParams.getDefaultTiaraParams());
	}

	/**
	 * LIVE 타입 tiara를 전송
	 */
	public void sendLive() {
		execute("LIVE", TiaraParams.getDefaultTiaraParams());
	}

	/**
	 * EXIT 타입 tiara를 전송
	 */
	public void sendExit() {
		execute("EXIT", TiaraParams.getDefaultTiaraParams());
	}

	/**
	 * 커스텀 타입으로 tiara를 전송
	 * @param type 전송할 tiara Type
	 * @param tiaraParams 전송할 tiara Params
	 */
	public void sendCustom(String type, TiaraParams tiaraParams) {
		execute(type, tiaraParams);
	}

	/**
	 * 티아라와 같이 전송되어지는 쿠키 정보를 가져옴
	 * @return String[] Tiara와 함께 전송되어질 쿠키
	 */
	public String[] getTiaraCookies() {
		// Needs the context from initializeEventTrack. The regex matches one backslash, so a
		// stored "a=1\b=2" yields ["a=1", "b=2"].
		SharedPreferences preference = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
		String cookieName = getAppName() + "WebTransferCookies";
		String[] cookies = preference.getString(cookieName, "").split("\\\\");
		return cookies;
	}

	/**
	 * String형의 tiara cookie를 반환 받아 옴
	 * @return tiara String Cookie
	 */
	public String getTiaraCookieString()
	{
		SharedPreferences preference = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
		// The key is the app name plus "Cookies", e.g. "myappCookies"; the stored string is
		// returned as is.
		String cookieName = getAppName() + "Cookies";
		return preference.getString(cookieName, "");
	}

	/**
	 * Saved Tiara Cookies to CookieManager.
	 */
	public void setTiaraCookies() {
		// Each stored cookie is set under its own domain; a cookie that fails to parse or has no
		// domain is skipped.
		String[] cookies = getTiaraCookies();
		if (cookies != null) {
			CookieManager cookieManager = CookieManager.getInstance();
			for (int i = 0; i < cookies.length; i++) {
				Cookie cookie = Cookie.parseCookie(cookies[i]);
				if (cookie != null) {
					if (!TextUtils.isEmpty(cookie.getDomain())) {
						String domainWithScheme = cookie.getDomain();
						if (domainWithScheme.startsWith(".")) {
							domainWithScheme = domainWithScheme.substring(1);
						}

						if (cookie.isSecure()) {
							domainWithScheme = "https://" + domainWithScheme;
						}

						cookieManager.setCookie(domainWithScheme, cookies[i]);
					}
				}
			}
		}
	}

	/**
	 * Tiara전송
	 * @param logType 전송할 로그 타입
	 * @param params 전송할 Tiara 파라미터들 담은 객체
	 */
	private void execute(String logType, TiaraParams params) {
		// Requests from the send methods all get priority 0.
		TiaraEventTrackRunnable runnable = new TiaraEventTrackRunnable(buildTiaraUrl(logType, params));
		runnable.setPriority(0);
		executor.execute(runnable);
	}

	/**
	 * Tiara 기본 URL 빌드
	 * @param logType 전송할 로그 타입
	 * @param params 전송할 Tiara 파라미터들 담은 객체
	 * @return Tiara 기본 URL
	 */
	private String buildTiaraUrl(String logType, TiaraParams params) {
		// A service name in the params takes precedence over the app name.
		String serviceName;
		if (TextUtils.isEmpty(params.getServiceName())) {
			serviceName = appName;
		} else {
			serviceName = params.getServiceName();
		}

		// param4 joins service and version with a bar, e.g. "myapp" and "1.2" give "myapp|1.2".
		// cts is taken when the URL is built, not when it is sent.
		final Uri.Builder builder = new Uri.Builder()
			.scheme("https")
			.authority("track.tiara.daum.net")
			.path("/queen/footsteps")
			.appendQueryParameter("url", params.getUrl())
			.appendQueryParameter("param1", getDeviceId(context))
			.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE))
			.appendQueryParameter("param3", logType)
			.appendQueryParameter("param4", String.format("%s|%s", serviceName, versionName))
			.appendQueryParameter("param5", Build.MODEL)
			.appendQueryParameter("version", getVersion())
			.appendQueryParameter("cts", String.valueOf(System.currentTimeMillis()));

		TiaraInternalUtils.appendNetworkParameters(context, builder);

		String cid = getCampaignTe2();
		String ch = getCampaignTe3();

		// Both campaign parameters are added together whenever either one is present.
		if (!TextUtils.isEmpty(cid) || !TextUtils.isEmpty(ch)) {
			builder.appendQueryParameter("cid", cid);
			builder.appendQueryParameter("ch", ch);
		}

		// Extra parameters follow the fixed ones, in HashMap iteration order.
		if (parameterMap != null  && !parameterMap.isEmpty()) {
			Set<Map.Entry<String, String>> entrySet = parameterMap.entrySet();
			for (Map.Entry<String, String> entry : entrySet) {
				builder.appendQueryParameter(entry.getKey(), entry.getValue());
			}
		}

		return builder.toString();
	}

	public String getDeviceId(Context context) {
		return "MC00000000000000000000000000000000";
	}

	/**
	 * 추가 파라미터 세팅.
	 * @param name
	 * @param value
	 * @return
	 */
	public boolean addParameter(String name, String value) {
		// Returns false for an empty name or value. The value is stored UTF-8 URL-encoded, e.g. "a
		// b" becomes "a+b", and a repeated name replaces the earlier value.
		if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
			return false;
		}

		try {
			if(parameterMap == null) {
				parameterMap = new HashMap<String, String>();
			}
			parameterMap.put(name, URLEncoder.encode(value, "utf-8"));
		} catch (UnsupportedOperationException e) {
			return false;
		} catch (ClassCastException e) {
			return false;
		} catch (IllegalArgumentException e) {
			return false;
		} catch (NullPointerException e) {
			return false;
		} catch (UnsupportedEncodingException e) {
			return false;
		}
		return true;
	}

	public boolean removeParameter(String name) {
		if (TextUtils.isEmpty(name)) {
			return false;
		}
		try {
			// Returns false when the name is absent, so true means an entry was removed.
			if(parameterMap == null || !parameterMap.containsKey(name)){
				return false;
			}
			parameterMap.remove(name);
		}catch(UnsupportedOperationException e){
			return false;
		}

		return true;
	}

	/**
	 * ApplicationContext 받기
	 * @return 현재 앱의 ApplicationContext
	 */
	Context getApplicationContext() {
		return context;
	}

	/**
	 * VersionName 받기
	 * @return VersionName
	 */
	public String getAppVersionName() {
		return versionName;
	}

	/**
	 * Version 받기
	 * @return version
	 */
	public String getVersion() {
		return "2.2.3";
	}

	/**
	 * Tiara 전송 (Tiara Params로)
	 * @param builder
	 */
	public void trackEvent(TiaraEventTrackParamsBuilder builder) {
		// The request is dropped silently when the executor is missing or shut down, or when build
		// throws IllegalArgumentException. No priority is set here, unlike in execute.
		if (executor != null && !executor.isShutdown()) {
			if (builder != null) {
				try {
					String requestUrl = builder.build();
					executor.execute(new TiaraEventTrackRunnable(requestUrl));
				} catch (IllegalArgumentException e) {
				}
			}
		}
	}

	/**
	 * 티아라 App to App Click Event
	 * Note : Optional 메소드
	 * Wrapping ) http://dummy.daum.net/mapp/t__nil_logo={{appName}}
	 */
	public void trackAppToAppEvent() {
		if (executor != null && !executor.isShutdown()) {
			try {
				// The app name goes into the url parameter as is, without URL encoding.
				String requestUrl = String.format("%s?%s=%s&%s=%s", "http://tiara.daum.net/tiara.front/front/click/",
						"referer", "http://dummy.daum.net/mapp/",
						"url", String.format("t__nil_logo=%s", getAppName()));
				executor.execute(new TiaraEventTrackRunnable(requestUrl));
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Tiara 전송 (Tiara Params로)
	 * @param builder
	 */
	public void trackCompaignEvent(TiaraCampaignTrackParamsBuilder builder) {
		if (executor != null && !executor.isShutdown()) {
			if (builder != null) {
				try {
					String requestUrl = builder.build();
					// An empty built URL means there is nothing to send.
					if (!TiaraParams.isEmptyString(requestUrl)) {
						executor.execute(new TiaraEventTrackRunnable(requestUrl));
					}
				} catch (IllegalArgumentException e) {
				}
			}
		}
	}

	/**
	 * Tiara 전송 (Referer로)
	 * @param referer
	 */
	public void trackCompaignEvent(String referer) {
		if (executor != null && !executor.isShutdown()) {
			if (referer != null) {
				try {
					// Works like the builder overload, with the builder filled from the referrer
					// string.
					TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder();
					builder.resolveRefererParameters(referer);
					String requestUrl = builder.build();
					if (!TiaraParams.isEmptyString(requestUrl)) {
						executor.execute(new TiaraEventTrackRunnable(requestUrl));
					}
				} catch (IllegalArgumentException e) {
				}
			}
		}
	}

	/**
	 * 트래킹 이전에 CookieSyncManager가 없으면 생성한다.
	 * @param context
	 */
	private void createCookieSyncManagerIfNeeded(Context context) {
		try {
			// getInstance throws IllegalStateException while no instance exists, and that is the
			// cue to create one.
			CookieSyncManager.getInstance();
		} catch (IllegalStateException e) {
			CookieSyncManager.createInstance(context);
		} catch (Exception e) {
			CookieSyncManager.createInstance(context);
		}
	}

	/**
	 * 캠페인 정보인 TE2코드를 조회함
	 * @return String TE2
	 */
	public String getCampaignTe2() {
		return getCompaignTiaraEvent("cid");
	}

	/**
	 * 캠페인 정보인 TE2코드 설정
	 *
	 * @param te2
	 */
	public void setCampaignTe2(String te2) {
		setCampaignTiaraEvent("cid", "net.daum.android.tiara.campaign.te2", te2);
	}

	/**
	 * 캠페인 정보인 TE3코드를 조회함
	 * @return String TE3
	 */
	public String getCampaignTe3() {
		return getCompaignTiaraEvent("ch");
	}

	/**
	 * 캠페인 정보인 TE3코드 설정
	 *
	 * @param te3
	 */
	public void setCampaignTe3(String te3) {
		setCampaignTiaraEvent("ch", "net.daum.android.tiara.campaign.te3", te3);
	}

	private void buildCampaignMap() {
		// Needs the context from initializeEventTrack. A value from preferences is used first;
		// manifest metadata fills only a missing one, and a value that is still empty is left out
		// of the map.
		Context context = getApplicationContext();
		SharedPreferences preference = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
		String te2 = preference.getString("net.daum.android.tiara.campaign.te2", "");
		String te3 = preference.getString("net.daum.android.tiara.campaign.te3", "");

		if (campaignMap == null) {
			campaignMap = new HashMap<String, String>();
		}
		if (TextUtils.isEmpty(te2)) {
			te2 = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_CAMPAIGN_TE2);
		}
		if (TextUtils.isEmpty(te3)) {
			te3 = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_CAMPAIGN_TE3);
		}
		if (!TextUtils.isEmpty(te2)) {
			campaignMap.put("cid", te2);
		}
		if (!TextUtils.isEmpty(te3)) {
			campaignMap.put("ch", te3);
		}
	}

	/**
	 * 콤페인 정보 조회
	 *
	 * @param key
	 * @return 콤페인 정보
	 */
	private String getCompaignTiaraEvent(String key) {
		// Loads only while the map is null. Once it exists, even if a setter made it with a single
		// code, preferences and manifest are never read again.
		if (campaignMap == null) {
			buildCampaignMap();
		}
		return (campaignMap != null) ? campaignMap.get(key) : null;
	}

	/**
	 * 콤페인 정보 설정
	 *
	 * @param key
	 * @param prefKey
	 * @param value
	 */
	private void setCampaignTiaraEvent(String key, String prefKey, String value) {
		// Empty values are ignored, so a code cannot be cleared this way. Preferences are written
		// only after initializeTiara; before that the value stays in memory until a later
		// initializeEventTrack persists it.
		if (!TextUtils.isEmpty(value)) {
			if (campaignMap == null) {
				campaignMap = new HashMap<String, String>();
			}
			campaignMap.put(key, value);
			if (isInitialized()) {
				SharedPreferences preferences = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
				preferences.edit().putString(prefKey, value).apply();
			}
		}
	}

	/**
	 * 광고 아이디 쿠키 설정
	 *
	 * @AdvertisingId  광고 아이디
	 * @isLimitAdTrackingEnabled 광고트래킹 제한 여부
	 *
	 */
	public void setAdidCookie(String AdvertisingId, boolean isLimitAdTrackingEnabled) {
		// An empty id writes a quoted empty value with an expiry in the past, which removes the
		// cookies. The tracking flag is inverted: limit tracking true gives "0", false gives "1".
		String expireDate = "Fri, 20-Aug-2221 08:03:03 GMT";

		boolean isEmpty = TextUtils.isEmpty(AdvertisingId);

		String adIdKakao = AdvertisingId;
		String adTrackingEnabledKakao = String.valueOf(isLimitAdTrackingEnabled ? 0 : 1);

		if (isEmpty) {
			adIdKakao = "\"\"";
			expireDate = "Thu, 01-Jan-1970 00:00:10 GMT";
		}

		Map<String, String> cookieMap = new HashMap<String, String>();
		cookieMap.put(".tiara.daum.net", "tiara.daum.net");
		cookieMap.put(".tiara.kakao.com", "tiara.kakao.com");

		// For each of the two entries, both cookies are set for the dotted domain key and for the
		// bare host value, so there are eight setCookie calls in all.
		for(Map.Entry<String, String> entry : cookieMap.entrySet()) {
			String adIdCookie = String.format("DaumKakaoAdID=%s; path=/; expires=%s; domain=%s", adIdKakao, expireDate, entry.getKey());
			String adTrackingEnabledCookie = String.format("DaumKakaoAdTrackingEnabled=%s; path=/; expires=%s; domain=%s", adTrackingEnabledKakao, expireDate, entry.getKey());
			CookieManager.getInstance().setCookie(entry.getKey(), adIdCookie);
			CookieManager.getInstance().setCookie(entry.getKey(), adTrackingEnabledCookie);
			CookieManager.getInstance().setCookie(entry.getValue(), adIdCookie);
			CookieManager.getInstance().setCookie(entry.getValue(), adTrackingEnabledCookie);
		}
	}
}
