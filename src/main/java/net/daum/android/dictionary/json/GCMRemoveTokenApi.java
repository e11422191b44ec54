/*
 * Removes a registration id from the server with one GET whose only query parameter is regid.
 * request returns true when the reply parses as a JSON object and keeps that object in
 * mResponseData; otherwise it returns false.
 */
package net.daum.android.dictionary.json;

import org.json.simple.JSONObject;

/**
 * GCM id를 사전 서버에서 삭제하는 api
 *
 */
public class GCMRemoveTokenApi extends JSonDefine {

    public static final String JSON_REQUEST_URL = JSON_BASE_URL + "/app/gcm/remove_token.json";

    public GCMRemoveTokenApi() {}

    public boolean request(String regId) {
        boolean result = false;
        StringBuffer params = new StringBuffer();
        params.append("?").append("regid").append("=").append(regId);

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

}
