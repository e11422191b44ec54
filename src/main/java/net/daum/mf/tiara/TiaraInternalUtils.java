package net.daum.mf.tiara;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Tiara 내부에서 사용되는 유틸성 메소드를 담은 클래스
 */
public class TiaraInternalUtils {

    static void checkPreConditions() {
        String exceptionMessage = null;

        // This message can still be replaced below if an Application.onCreate frame is found.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            exceptionMessage = "initializeTiara() must be invoked from the main thread.";
        }

        boolean isOnCreate = false;
        StackTraceElement[] traceElementOriginal = Thread.currentThread().getStackTrace();
        // The first two frames of the captured trace are dropped. The rest is both scanned and
        // later attached to the thrown exception.
        final StackTraceElement[] traceElement = new StackTraceElement[traceElementOriginal.length - 2];
        System.arraycopy(traceElementOriginal, 2, traceElement, 0, traceElement.length);
        for (StackTraceElement element : traceElement) {
            // Only frames named onCreate count. An Application subclass stops the scan with an
            // error, while an Activity subclass marks the call as valid. Classes that cannot be
            // loaded are ignored.
            if (element.getMethodName().equals("onCreate")) {

                final String className = element.getClassName();

                try {

                    @SuppressWarnings("unchecked")
                    Class<Application> c = Application.class;

                    final Class cls = Class.forName(className);

                    if (c.isAssignableFrom(cls) == true) {
                        exceptionMessage = "initializeTiara() cannot be invoked from android.app.Application.";
                        break;
                    } else if (Activity.class.isAssignableFrom(cls) == true) {
                        isOnCreate = true;
                    }
                } catch (ClassNotFoundException e) {
                }
            }
        }

        // The missing-Activity message applies only when no earlier message was set. So a call off
        // the main thread keeps its own message.
        if (isOnCreate == false && TextUtils.isEmpty(exceptionMessage)) {
            exceptionMessage = "initializeTiara() must be invoked from android.app.Activity.onCreate(Bundle).";
        }

        if (exceptionMessage != null) {
            final String message = exceptionMessage;

            // The failure is not thrown to the caller, which returns normally. It is posted to the
            // main looper and thrown there on a later pass, with the trimmed stack trace set so it
            // points at the offending call path.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() throws IllegalStateException {
                    IllegalStateException throwable = new IllegalStateException(message);
                    throwable.setStackTrace(traceElement);

                    throw throwable;
                }
            });
        }
    }

    /**
     * Returns "" when the package lookup fails, there is no meta-data bundle, or the value is
     * missing or empty. Callers therefore never get null. Calls are serialized on the class lock.
     */
    static synchronized String getManifestMetadata(final Context context, final String name) {
        PackageManager pm = context.getPackageManager();
        Bundle metaData = null;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = ai.metaData;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (null == metaData) {
            return "";
        }
        final String metaDataValue = metaData.getString(name);
        if (TextUtils.isEmpty(metaDataValue)) {
            return "";
        } else {
            return metaDataValue;
        }
    }

    /**
     * Url 생성 메소드. 티아라 config 정보로부터 생성함.
     * @param appName app 이름
     * @param sections '|' 로 구분된 section 목록
     * @param pageName page 명
     * @param query 검색어
     * @return 생성된 Url
     */
    static String buildUrlValue(final String appName, final String sections, final String pageName, final String query) {
        final String domain = buildUrlValue(appName);
        final Uri.Builder builder = Uri.parse(domain).buildUpon();

        final String[] sectionArray = sections.split("\\|");
        for (int i = 0; i < sectionArray.length; i++) {
            builder.appendEncodedPath(sectionArray[i]);
        }

        if (!TiaraParams.isEmptyString(pageName)) {
            builder.appendEncodedPath(pageName);
        }
        if (!TiaraParams.isEmptyString(query)) {
            builder.appendQueryParameter("query", query);
        }

        return builder.toString();
    }

    /**
     * 티아라 Url 생성 메소드. app 이름으로 Url 만듦
     * @param appName app 이름
     * @return 생성된 Url
     */
    static String buildUrlValue(final String appName) {
        final Uri.Builder builder = new Uri.Builder().scheme("http")
                                .authority(String.format("%s.m.app", appName.toLowerCase(Locale.ENGLISH)))
                                .path("/");

        return builder.toString();
    }

    /**
     * 현재 버전에 대한 Tiara 로그 타입을 구한다.
     * @param context activity
     * @param preferenceKey 버전 정보를 유지할 preference 키
     * @param version 버전
     * @return Tiara 로그 타입
     */
    static String getFirstTiaraType(final Context context, final String preferenceKey,
                                    final String version) {
        final SharedPreferences preference = context.getSharedPreferences("net.daum.android.tiara",
                                                                          Context.MODE_PRIVATE);
        String type = "DOWNLOAD";
        boolean requireSaveVersion = false;

        // First call with no stored key gives DOWNLOAD and stores the version. With stored "1.0"
        // and version "1.1", the result is UPDATE and "1.1" is stored, so the next call gives LIVE
        // without writing.
        if (preference.contains(preferenceKey)) {
            final String lastVersion = preference.getString(preferenceKey, "0.0");

            if (version.equals(lastVersion)) {
                type = "LIVE";
            } else {
                type = "UPDATE";
                requireSaveVersion = true;
            }
        } else {
            requireSaveVersion = true;
        }

        if (requireSaveVersion) {
            final SharedPreferences.Editor edit = preference.edit();
            edit.putString(preferenceKey, version);
            edit.apply();
        }
        return type;
    }

    /**
     * 네트워크 관련정보를 Url 에 붙임
     * @param context activity
     * @param url url 빌더
     */
    static void appendNetworkParameters(final Context context, final Uri.Builder url) {
        final TimeZone tz = TimeZone.getDefault();
        // The raw offset excludes daylight saving and is cut to whole hours toward zero. +9h gives
        // "+9", −5h gives "-5", and +5:30 gives "+5".
        final int timeZoneOffset = tz.getRawOffset() / (60 * 60 * 1000);
        final String timeZoneParamValue = timeZoneOffset >= 0 ? String.format("+%d", timeZoneOffset) : String.valueOf(timeZoneOffset);
        url.appendQueryParameter("tz", timeZoneParamValue);
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // Sends the operator numeric string as returned by TelephonyManager under the "mcc"
        // parameter.
        url.appendQueryParameter("mcc", telephonyManager.getNetworkOperator());
        // Without ACCESS_NETWORK_STATE, no "mt" parameter is added at all.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnected()) {
                url.appendQueryParameter("mt", "wifi");
            } else {
                // When Wi-Fi is not connected, the telephony network type integer is sent as text.
                url.appendQueryParameter("mt", String.valueOf(telephonyManager.getNetworkType()));
            }
        }
    }
}
