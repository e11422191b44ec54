/*
 * Gathers a one-time snapshot of device, locale and network details for a given context and
 * settings. The static factory fills each field from Android system services and the settings
 * object. Any field whose source is unavailable is left null.
 */
package com.kakao.tiara.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.kakao.tiara.TiaraSettings;

import java.util.Locale;
import java.util.TimeZone;

class Env {
    private String os;                // Operating System
    private String os_version;        // Operating System Version
    private String model;             // Device Model Name
    private String app_version;       // Application Version
    private String language;          // Device Language
    private String network_state;     // Network Status
    private String carrier;           // Mobile Carrier
    private String tz;                // Time Zone
    private String screen;            // Device Resolution


    private Env() {
    }

    /**
     * Values are read once at call time, so later network or locale changes need a fresh call.
     */
    static Env from(Context ctx, TiaraSettings settings) {
        Env env = new Env();
        env.app_version = settings.getAppVersion();

        //device info
        env.os = "android";
        env.os_version = Build.VERSION.RELEASE;
        env.model = Build.MODEL;

        //language
        env.language = Locale.getDefault().getLanguage();

        //Time Zone
        TimeZone tz = TimeZone.getDefault();
        // The raw offset is in milliseconds, ignores daylight saving, and integer division
        // truncates toward zero: +9h gives 32400000 / 3600000 = 9, and a +5:30 zone gives 5.
        int hourOffset = tz.getRawOffset() / 3600000;
        // Negative hours already carry their sign, so only non-negative ones get an explicit plus:
        // 9 becomes "+9", -5 stays "-5".
        env.tz = hourOffset >= 0 ? String.format(Locale.ENGLISH, "+%d", hourOffset) : String.valueOf(hourOffset);

        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // Android returns the operator code as digits; carrier stays null when no telephony
            // service exists.
            env.carrier = tm.getNetworkOperator();
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // A missing active network counts as offline too; if the type name is empty,
            // network_state is left null.
            if (networkInfo == null || networkInfo.isConnected() == false) {
                env.network_state = "offline";
            } else if (!TextUtils.isEmpty(networkInfo.getTypeName())) {
                // English locale keeps lowercasing stable across device languages, so "WIFI"
                // becomes "wifi".
                env.network_state = networkInfo.getTypeName().toLowerCase(Locale.ENGLISH);
            }
        }

        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        // Pixel dimensions as currently reported, formatted width first, for example "1080x1920".
        env.screen = String.format(Locale.ENGLISH, "%dx%d", metrics.widthPixels, metrics.heightPixels);

        return env;
    }

}
