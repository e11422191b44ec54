/*
 * Registers a registration id with the server by GET, adding the app version and, when present,
 * the user id. Success means the reply parsed as a JSON object, which is kept in mResponseData.
 */
package net.daum.android.dictionary.json;

import org.apache.commons.lang.StringUtils;
import org.json.simple.JSONObject;

/**
 * GCM id를 사전 서버에 등록하는 api
 *
 */
public class GCMAddTokenApi extends JSonDefine {

    public static final String JSON_REQUEST_URL = JSON_BASE_URL + "/app/gcm/add_token.json";

    public GCMAddTokenApi() {}

    public boolean request(String regId, String userId, String currVersion) {
        boolean result = false;
        String url = JSON_REQUEST_URL + "?regid=" + regId + "&appversion=" + currVersion;
        // isNotBlank leaves the parameter out for null, empty or whitespace-only ids.
        if(StringUtils.isNotBlank(userId)) {
            url += "&userid=" + userId;
        }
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

}
