/*
 * Fetches banner data from the server and turns it into a Banner. request sends an optional
 * next-time query and stores the whole JSON root object in mResponseData. getResult then fills a
 * new Banner from that object through parseJSONToObject, so it only has data after a successful
 * request on the same instance.
 */
package net.daum.android.dictionary.json;

import java.util.Date;

import net.daum.android.dictionary.data.Banner;
import net.daum.android.dictionary.util.DaumUtils;

import org.json.simple.JSONObject;

/**
 * 베너 체크 api
 *
 */
public class AppBannerApi extends JSonDefine {

    public static final String JSON_REQUEST_URL = JSON_BASE_URL + "/app/banner/android.json";
    public static final String PARAMETER_DTTM = "dttm";

    public AppBannerApi() {}

    public boolean request(Date nextDttm) {
        boolean result = false;
        StringBuffer params = new StringBuffer();
        if(nextDttm != null) {
            // The date becomes 14 digits, year through second. With a null date the query string
            // is left off entirely.
            params.append("?").append(PARAMETER_DTTM).append("=").append(DaumUtils.getDateToString(nextDttm, "yyyyMMddHHmmss"));
        }
        String url = JSON_REQUEST_URL + params.toString();
        JSONObject rootObject = getJSonRootObject(url);
        if(rootObject != null) {
            try {
                mResponseData = rootObject;
                result = true;
            } catch (Exception e) {
                mResponseData = null;
            }
        }
        return result;
    }

    /**
     * request메서드 호출 후 사용할 것
     */
    public Banner getResult() {
        // Returns null when no request has succeeded or Banner cannot be instantiated; otherwise
        // fields marked with JsonAlias take the matching keys of the stored root.
        Banner data = null;
        if(mResponseData == null) {
        } else {
            Object obj = parseJSONToObject(Banner.class, mResponseData);
            if(obj != null && obj instanceof Banner) {
                data = (Banner)obj;
            }
        }
        return data;
    }

}
