/*
 * Builds the URL for a campaign install event sent to a Tiara track endpoint. The te1 to te4,
 * param and ruid fields start from defaults. They can be set one by one, or overwritten together
 * from a referer string by resolveRefererParameters. build() then adds app, device, time zone and
 * network details. It returns an empty string until TiaraManager reports event tracking
 * initialised and te1, te2 and te3 each hold at least two non-blank characters.
 */
package net.daum.mf.tiara;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 캠페인 로그 전송 URL을 구성하는 Builder 클래스
 * 가장 주요한 파라미터는 TE값입니다.
 *
 * 각 TE의 기본값은 다음과 같습니다.
 *
 * - TE1 BASE: campaign
 * - TE2 BASE: (empty)
 * - TE3 BASE: (empty)
 * - TE4 BASE: install
 * - TE5 BASE: ruid(user id)
 */
public class TiaraCampaignTrackParamsBuilder {
    /**
     * TE1
     */
    private String te1 = "campaign";
    /**
     * TE2
     */
    private String te2;
    /**
     * TE3
     */
    private String te3;
    /**
     * TE4
     */
    private String te4 = "install";
    /**
     * Tiara param value
     */
    private String param;
    /**
     * ruid(USER ID of App Service)
     */
    private String ruid;
    /**
     * Default Application name to be sent to Tiara server
     */
    private String appName;

    /**
     * Returns the te1 field that build() actually sends, including a value set by
     * resolveRefererParameters.
     */
    public String getTe1() {
        return te1;
    }

    public String getTe2() {
        return te2;
    }

    public TiaraCampaignTrackParamsBuilder setTe2(String te2) {
        this.te2 = te2;
        return this;
    }

    public String getTe3() {
        return te3;
    }

    public TiaraCampaignTrackParamsBuilder setTe3(String te3) {
        this.te3 = te3;
        return this;
    }

    public String getTe4() {
        return te4;
    }

    public TiaraCampaignTrackParamsBuilder setTe4(String te4) {
        this.te4 = te4;
        return this;
    }

    public String getParam() {
        return param;
    }

    public TiaraCampaignTrackParamsBuilder setParam(String param) {
        this.param = param;
        return this;
    }

    public String getRuid() {
        return ruid;
    }

    public TiaraCampaignTrackParamsBuilder setRuid(String ruid) {
        this.ruid = ruid;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * @param appName
     */
    public void setAppName(String appName) {
        // A null or empty name here makes build() use TiaraManager's app name in lowercase
        // instead.
        this.appName = appName;
    }

    /**
     * 파라미터 중 referer에서 EVENT 관련된 값들만 추출하여 Builder 변수들에 값을 설정합니다.
     *
     * @param referer
     */
    public void resolveRefererParameters(String referer) {
        if (!TiaraParams.isEmptyString(referer)) {
            try {
                try {
                    Uri uri = Uri.parse(referer.startsWith("http://") ? referer : "http://www.daum.net/?" + referer);
                    // Every key is read whether present or not, so a referer without te1 replaces
                    // the "campaign" default with null and build() then returns "". A missing te4
                    // is put back to "install" by build().
                    te1 = uri.getQueryParameter("te1");
                    te2 = uri.getQueryParameter("te2");
                    te3 = uri.getQueryParameter("te3");
                    te4 = uri.getQueryParameter("te4");
                    param = uri.getQueryParameter("param");
                    ruid = uri.getQueryParameter("ruid");
                } catch (UnsupportedOperationException uoe) {

                }
            } catch (NullPointerException e) {

            }
        }
    }

    /**
     * 캠패인 API가 유효하지 않은 경우 ""(empty)문자열을 return 합니다.
     */
    public String build() {
        String uri = "";
        TiaraManager tiaraManager = TiaraManager.getInstance();
        if (tiaraManager.isInitEventTrack() && !isEmptyRequiredParameter()) {
            Uri.Builder builder = new Uri.Builder()
                    .scheme("https")
                    .authority("track.tiara.daum.net")
                    .path("/queen/touch");
            // required parameters
            if (TiaraParams.isEmptyString(appName)) {
                // The filled name stays in the field, so later builds and getAppName() return it.
                appName = tiaraManager.getAppName().toLowerCase(Locale.ENGLISH);
            }
            builder.appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(appName))
                    .appendQueryParameter("te1", te1)
                    .appendQueryParameter("te2", te2)
                    .appendQueryParameter("te3", te3)
                    ;
            // optional parameters
            if (TiaraParams.isEmptyString(te4)) {
                // The default is written back into the field, so getTe4() also returns "install"
                // afterwards.
                te4 = "install";
            }
            builder.appendQueryParameter("te4", te4);

            // te5 is left out entirely when ruid is null or empty.
            if (!TiaraParams.isEmptyString(ruid)) {
                // user id
                builder.appendQueryParameter("te5", ruid);
            }

            // cts is the build time in epoch milliseconds, so each call gives a different URL.
            builder.appendQueryParameter("cts", String.valueOf(System.currentTimeMillis()));
            if (!TiaraParams.isEmptyString(param)) {
                // The param value is wrapped as a JSON object, so abc becomes {"param":"abc"}, and
                // is sent as param_ex. A JSONException drops it silently.
                JSONObject params = new JSONObject();
                try {
                    params.put("param", param);
                    builder.appendQueryParameter("param_ex", params.toString());
                } catch (JSONException e) { }
            }
            Context context = tiaraManager.getApplicationContext();
            //common parameters
            builder.appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(tiaraManager.getApplicationContext()))
                    .appendQueryParameter("param2", String.format("%s|%s", "Android", Build.VERSION.RELEASE))
                    .appendQueryParameter("param3", "EVENT")
                    .appendQueryParameter("param4", String.format("%s|%s", tiaraManager.getAppName(), tiaraManager.getAppVersionName()))
                    .appendQueryParameter("param5", Build.MODEL)
                    .appendQueryParameter("version", tiaraManager.getVersion())
            ;
            TimeZone defaultTimezone = TimeZone.getDefault();
            // getRawOffset ignores daylight saving, and integer division truncates toward zero.
            // UTC+9 gives "+9", UTC-5 gives "-5", and UTC+5:30 (19800000 ms) gives "+5".
            int hourOffset = defaultTimezone.getRawOffset() / 3600000;
            // Only non-negative offsets need an explicit plus sign, since String.valueOf already
            // prints the minus.
            if (hourOffset >= 0) {
                builder.appendQueryParameter("tz", String.format("+%d", hourOffset));
            } else {
                builder.appendQueryParameter("tz", String.valueOf(hourOffset));
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getNetworkOperator returns the MCC followed by the MNC of the current operator.
            builder.appendQueryParameter("mcc", telephonyManager.getNetworkOperator());

            ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // mt is sent only when the app holds ACCESS_NETWORK_STATE. It is "wifi" for a
            // connected Wi-Fi network, and otherwise the numeric TelephonyManager network type.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifi != null && wifi.isConnected()) {
                    builder.appendQueryParameter("mt", "wifi");
                } else {
                    builder.appendQueryParameter("mt", String.valueOf(telephonyManager.getNetworkType()));
                }
            }

            uri = builder.toString();
        }

        return uri;
    }

    /**
     * 캠패인 api 전송을 위한 필수 항목이 채워졌는지 확인합니다.
     * @return
     */
    private boolean isEmptyRequiredParameter() {
        // Each of te1 to te3 must have at least two characters after trimming. For example, te2 "
        // a " trims to length 1, which makes this true, so build() returns "".
        return TextUtils.isEmpty(te1) || TextUtils.getTrimmedLength(te1) < 2
                || TextUtils.isEmpty(te2) || TextUtils.getTrimmedLength(te2) < 2
                || TextUtils.isEmpty(te3) || TextUtils.getTrimmedLength(te3) < 2;
    }
}
