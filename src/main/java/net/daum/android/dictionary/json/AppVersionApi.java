/*
 * Asks the server about app versions for the installed version and market, and returns one
 * DaumMarket per element of the returned JSON array. request builds the GET query and
 * getJSonRootArray fetches and parses it. Each element is then read by the DaumMarket constructor
 * into final fields. The MARKET_* constants give numeric types, two-letter symbols and the Android
 * package names of store apps.
 */
package net.daum.android.dictionary.json;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * 대사전 앱 버전 체크 api
 *
 */
public class AppVersionApi extends JSonDefine {

    public static final String JSON_REQUEST_URL = JSON_BASE_URL + "/app/version/android.json";

    public static final int MARKET_TYPE_ANDROID = 1;
    public static final int MARKET_TYPE_TSTORE = 2;
    public static final int MARKET_TYPE_OM = 3;
    public static final int MARKET_TYPE_LA = 4;
    public static final int MARKET_TYPE_SS = 5;

    public static final String MARKET_SYMBOL_ANDROID = "am";
    public static final String MARKET_SYMBOL_TSTORE = "ts";
    public static final String MARKET_SYMBOL_OM = "om";
    public static final String MARKET_SYMBOL_LA = "la";
    public static final String MARKET_SYMBOL_SS = "ss";

    public static final String MARKET_PACKAGEN_ANDROID = "com.android.vending";
    public static final String MARKET_PACKAGEN_TSTORE = "com.skt.skaf.A000Z00040";
    public static final String MARKET_PACKAGEN_OM_INSTALL = "com.kt.olleh.storefront";
    public static final String MARKET_PACKAGEN_OM_FREELOAD = "com.kt.olleh.istore";
    public static final String MARKET_PACKAGEN_LA = "android.lgt.appstore";
    public static final String MARKET_PACKAGEN_SS = "com.sec.android.app.samsungapps";

    /**
     * Named list type for request's result; it adds no behaviour to ArrayList.
     */
    public class DaumMarketList extends ArrayList<DaumMarket>{
        private static final long serialVersionUID = 1L;
    }

    /**
     * Non-static inner class, so it can only be created through an AppVersionApi instance, as
     * request does.
     */
    public class DaumMarket {
        public final String store;
        public final String latestVersion;
        public final int latestVersionCode;
        public final String criticalVersion;
        public final int criticalVersionCode;
        public final String updateUrl;
        public final String updateText;
        /**
         * A missing or null key gives "" for the strings and 0 for the codes; a code that is not
         * an integer string, such as "12a", also gives 0.
         */
        public DaumMarket(JSONObject obj) {
            store = getValueString(obj, "store");
            latestVersion = getValueString(obj, "latest_version");
            latestVersionCode = getValueInt(obj, "latest_version_code", 0);
            criticalVersion = getValueString(obj, "critical_version");
            criticalVersionCode = getValueInt(obj, "critical_version_code", 0);
            updateUrl = getValueString(obj, "update_url");
            updateText = getValueString(obj, "txt");
        }
    }

    public AppVersionApi() {}

    /**
     * Returns null when the fetch, the parse or the array cast fails, and an empty list when the
     * server sends []. Each array element must be a JSON object for the cast below.
     */
    public DaumMarketList request(String versionName, String marketSymbol) {
        DaumMarketList list = null;
        String url = JSON_REQUEST_URL + "?installed_version=" + versionName + "&market=" + marketSymbol;
        JSONArray rootArray = getJSonRootArray(url);
        if(rootArray == null) {
        } else {
            list = new DaumMarketList();
            for(int i=0 ; i<rootArray.size() ; i++) {
                JSONObject obj = (JSONObject) rootArray.get(i);
                DaumMarket market = new DaumMarket(obj);
                list.add(market);
            }
        }
        return list;
    }

}
