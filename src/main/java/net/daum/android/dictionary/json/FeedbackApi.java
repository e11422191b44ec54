/*
 * Sends user feedback to the server as a POST form field named txt. After a blank line it appends
 * the app version, the network type and device build details. request composes the text,
 * getDeviceInfo supplies the device lines, and success is judged only by the HTTP status that the
 * base class recorded.
 */
package net.daum.android.dictionary.json;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.dictionary.util.DaumUtils;

import org.apache.http.HttpStatus;

/**
 * 피드백 API
 *
 */
public class FeedbackApi extends JSonDefine {

    public static final String JSON_REQUEST_URL = JSON_BASE_URL + "/app/feedback/android.json";
    private static final String NEWLINE = "\n";

    public FeedbackApi() {}

    public boolean request(Context context, String txt) {
        boolean result = false;

        StringBuffer text = new StringBuffer(txt);
        text.append(NEWLINE).append(NEWLINE);
        text.append("App Version : ").append(DaumUtils.getCurrentVersion(context)).append(NEWLINE);
        text.append("Network : ");
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Wi-Fi is checked first, so a device with both networks available reports wifi.
        // isAvailable is used rather than isConnected, so the label tells which network could be
        // used, not which one is active.
        if(wifiNetwork != null && wifiNetwork.isAvailable()) {
            text.append("wifi").append(NEWLINE);
        } else if(mobileNetwork != null && mobileNetwork.isAvailable()){
            text.append("mobile (3g/lte)").append(NEWLINE);
        } else {
            text.append("none").append(NEWLINE);
        }
        text.append(getDeviceInfo());

        Map<String, String> param = new HashMap<String, String>();
        param.put("txt", text.toString());
        // The parsed body is ignored: a 200 reply with a non-JSON body still counts as success.
        // Any other status gives false, and so does a failure before any response on a fresh
        // instance, where the status stays -1.
        getJSonRootObject(JSON_REQUEST_URL, param);
        if(getHttpStatusCode() == HttpStatus.SC_OK) {
            result = true;
        }
        return result;
    }

    /**
     * Produces one "Name: value" line per build property, each ending in a newline.
     */
    private String getDeviceInfo() {
        StringBuffer buffer = new StringBuffer();
        final String FORMAT_FIELD = "%s: %s" + NEWLINE;

        buffer.append(String.format(FORMAT_FIELD, "SDK Version", Build.VERSION.RELEASE + " (API Level "+Build.VERSION.SDK_INT+")"));
        buffer.append("Brand: ").append(Build.BRAND).append(NEWLINE);
        buffer.append("Model: ").append(Build.MODEL).append(NEWLINE);
        buffer.append("CPU/ABI: ").append(Build.CPU_ABI).append(NEWLINE);
        buffer.append("CPU/ABI2: ").append(Build.CPU_ABI2).append(NEWLINE);
        buffer.append("Display: ").append(Build.DISPLAY).append(NEWLINE);
        return buffer.toString();
    }
}
