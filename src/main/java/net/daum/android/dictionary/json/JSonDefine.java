/*
 * Shared HTTP and JSON layer that the server API classes extend. A public getJSonRootObject or
 * getJSonRootArray call builds an HttpGet or a form HttpPost. getHttpResponse runs it on a fresh
 * client with version and cookie headers and keeps only 200 replies, and the stream overload
 * parses the body with json-simple. The outcome is left in per-instance fields (error code,
 * availability flag, parsed root, status code) for the caller to read afterwards, so one instance
 * holds the state of its latest request. Static helpers read typed values from JSON and copy
 * JsonAlias-marked fields between objects and JSON.
 */
package net.daum.android.dictionary.json;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.dictionary.data.Wordbook;
import net.daum.android.dictionary.data.WordbookWord;
import net.daum.android.dictionary.network.OkHttpHelper;
import net.daum.android.dictionary.util.D7File;
import net.daum.android.dictionary.util.DaumLog;
import net.daum.android.dictionary.util.DaumLogin;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.NoConnectionReuseStrategy;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.json.simple.parser.ParseException;

public class JSonDefine {
    /**
     * Mutable shared value placed in every request's User-Agent header; it is empty until other
     * code assigns it.
     */
    public static String CURRENT_VERSION = "";

    public final static String JSON_BASE_URL = "https://api.dic.daum.net";

    /**
     * Used both to decode response bodies and to encode POST form bodies.
     */
    public static final String DEFAULT_CHARSET = "utf-8";
    /**
     * Key names that getJSonMsgDataObject reads from the root object, and the msg value that
     * getResultOfMsg treats as success.
     */
    public final static String RESPONSE_MSG = "msg";
    public final static String RESPONSE_DATA = "data";
    public final static String RESPONSE_HAS_RESULT = "HAS_RESULT";
    public final static String RESPONSE_NO_RESULT = "NO_RESULT";

    /**
     * Milliseconds, as HttpClient's timeout parameters take them: 5 s to connect and 5 s of
     * silence while reading.
     */
    public final static int CONNECTION_TIMEOUT = 5000;
    public final static int SO_TIMEOUT = 5000;

    /**
     * Error codes are negative; 0 in mErrorCode means no error was recorded.
     */
    public static final int ECODE_PROTOCOL_EXCEPTION = -1;
    public static final int ECODE_IO_EXCEPTION = -2;
    public static final int ECODE_RESPONSE_NULL = -3;
    public static final int ECODE_JSON_PARSE = -4;
    public static final int ECODE_JSON_NO_ATTRIBUTE = -5;
    public static final int ECODE_UNKNOWN = -6;
    public static final int ECODE_SOCKTIMEOUT_EXCEPTION = -7;
    public static final int ECODE_JSON_PARSE_CAST = -8;
    public int getErrorCode() { return mErrorCode; }
    /**
     * Unchecked casts of the last parsed root, so call the one that matches what the server sent
     * or a ClassCastException follows. Both return null before any successful parse.
     */
    public JSONObject getRootObject() { return (JSONObject) mResponseRootObject; }
    public JSONArray getRootArray() { return (JSONArray) mResponseRootObject; }
    /**
     * True only if the latest parse through the stream overload succeeded.
     */
    public boolean available() { return this.mAvailable; }

    protected int mErrorCode = 0;
    protected String mExceptionMsg = null;
    protected boolean mAvailable = false;
    protected Object mResponseRootObject = null;
    protected String mResponseMsg = null;
    protected JSONObject mResponseData = null;

    public JSonDefine() {
        init();
    }

    /**
     * Clears the result fields; mHttpStatusCode and mExceptionMsg are not touched here.
     */
    public void init() {
        mErrorCode = 0;
        mAvailable = false;
        mResponseRootObject = null;
        mResponseMsg = null;
        mResponseData = null;
    }

    /**
     * Builds a new client per request; with NoConnectionReuseStrategy the connection is not kept
     * alive for later requests.
     */
    private HttpClient createHttpClient() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        httpClient.setReuseStrategy(new NoConnectionReuseStrategy());
        httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, CONNECTION_TIMEOUT);
        httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, SO_TIMEOUT);
        return httpClient;
    }

    /**
     * Returns the response only for status 200. Null means one of three things: a protocol or I/O
     * failure (error code set), an unmatched request class (ECODE_RESPONSE_NULL), or a non-200
     * status (status code set, error code untouched).
     */
    private HttpResponse getHttpResponse(HttpRequest httpMethod) {
        HttpResponse httpResponse = null;
        HttpClient httpClient = createHttpClient();
        try {
            // The header ends with the version and SDK level: CURRENT_VERSION 3.1 on API 19 gives
            // "/3.1 (API Level 19)". The login cookies are attached on each call.
            httpMethod.setHeader("User-Agent",
                    String.format("DaumDictionary/%s (API Level %s)",
                            CURRENT_VERSION, Build.VERSION.SDK_INT));
            httpMethod.setHeader("Cookie", DaumLogin.getCookies());
            // With the local server stand-in set, http://HOST/PATH?QUERY goes to BASE/HOST/PATH?QUERY.
            String localServer = System.getProperty(OkHttpHelper.LOCAL_SERVER_PROPERTY);
            // Only the raw authority, path and query are kept. The original scheme is dropped, and
            // any percent-encoding passes through unchanged.
            if (localServer != null && httpMethod instanceof HttpRequestBase) {
                URI uri = ((HttpRequestBase) httpMethod).getURI();
                ((HttpRequestBase) httpMethod).setURI(URI.create(localServer + "/" + uri.getRawAuthority()
                        + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())));
            }
            // This is an exact class match. A subclass of HttpGet or HttpPost matches neither
            // branch, leaves httpResponse null and ends as ECODE_RESPONSE_NULL below.
            if(httpMethod.getClass().equals(HttpGet.class)) {
                httpResponse = httpClient.execute((HttpGet)httpMethod);
            } else if(httpMethod.getClass().equals(HttpPost.class)) {
                httpResponse = httpClient.execute((HttpPost)httpMethod);
            }
        } catch (ClientProtocolException e) {
            mErrorCode = ECODE_PROTOCOL_EXCEPTION;
            DaumLog.e("getHttpResponse::ClientProtocolException : " + e.getMessage());
            return null;
        } catch (IOException e) {
            // Connect and read timeouts during execute are IOExceptions too, so they end here as
            // ECODE_IO_EXCEPTION. ECODE_SOCKTIMEOUT_EXCEPTION is only set while the body is
            // parsed.
            mErrorCode = ECODE_IO_EXCEPTION;
            DaumLog.e("getHttpResponse::IOException : " + e.getMessage());
            return null;
        }

        if(httpResponse != null) {
            // The status is recorded before the check, so a caller that ignores the body can still
            // judge success through getHttpStatusCode.
            mHttpStatusCode = httpResponse.getStatusLine().getStatusCode();
            if(mHttpStatusCode != HttpStatus.SC_OK) {
                // The body of a rejected reply is never read, so the client is shut down here. On
                // 200 it stays open while the caller reads the entity.
                httpClient.getConnectionManager().shutdown();
                return null;
            }
        } else {
            mErrorCode = ECODE_RESPONSE_NULL;
        }
        return httpResponse;
    }

    public HttpResponse getHttpResponse(HttpGet getMethod) {
        return getHttpResponse((HttpRequest)getMethod);
    }

    public HttpResponse getHttpResponse(String url) {
        return getHttpResponse(new HttpGet(url));
    }

    /**
     * Encodes the pairs as an application/x-www-form-urlencoded body in UTF-8. If the charset is
     * refused, null is returned without setting an error code.
     */
    public HttpResponse getHttpResponse(HttpPost postMethod, List<NameValuePair> postParameters){
        try {
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(postParameters, DEFAULT_CHARSET);
            postMethod.setEntity(formEntity);
        } catch (UnsupportedEncodingException e) {
            DaumLog.e("getHttpResponse::UnsupportedEncodingException : " + e.getMessage());
            return null;
        }
        return getHttpResponse(postMethod);
    }

    public int mHttpStatusCode = -1;
    public int getHttpStatusCode() {
        return mHttpStatusCode;
    }

    /**
     * Exceptions thrown while getting the entity stream become ECODE_UNKNOWN. Parse and read
     * failures are recorded by the stream overload, which catches them itself.
     */
    private Object getJSonRootObject(HttpGet getMethod) {
        Object result = null;
        HttpResponse response = getHttpResponse(getMethod);
        if(response == null) {
            DaumLog.e("getJSonRootObject response is null.");
        } else {
            try {
                result = getJSonRootObject(getMethod.getURI().toString(), response.getEntity().getContent());
            } catch (Exception e) {
                mErrorCode = ECODE_UNKNOWN;
            }
        }
        return result;
    }

    /**
     * A root that is a JSON object fails the cast and gives ECODE_JSON_PARSE_CAST. Each catch sets
     * its code only when mErrorCode is still 0, so a more specific code from the request or parse
     * is kept.
     */
    public JSONArray getJSonRootArray(String url) {
        JSONArray result = null;
        try {
            result = (JSONArray) getJSonRootObject(new HttpGet(url));
        } catch (ClassCastException e) {
            if(mErrorCode == 0) mErrorCode = ECODE_JSON_PARSE_CAST;
            result = null;
        } catch (Exception e) {
            if(mErrorCode == 0) mErrorCode = ECODE_UNKNOWN;
            result = null;
        }
        return result;
    }

    /**
     * Expects a JSON object root; a null result from any failure passes through the cast as null.
     */
    public JSONObject getJSonRootObject(String url) {
        return (JSONObject) getJSonRootObject(new HttpGet(url));
    }

    /**
     * Field order follows the map's keySet, so use the Parameter list overload when order or
     * repeated names matter.
     */
    public JSONObject getJSonRootObject(String url, Map<String, String> map) {
        List<NameValuePair> listPair = new ArrayList<NameValuePair>();
        if(map != null) {
            Set<String> keySet = map.keySet();
            for(String key : keySet) {
                listPair.add(new BasicNameValuePair(key, map.get(key)));
            }
        }
        return (JSONObject)getJSonRootObject(new HttpPost(url), listPair);
    }

    /**
     * Fields are sent in list order, and the same name may appear more than once.
     */
    public JSONObject getJSonRootObject(String url, List<Parameter> parameters) {
        List<NameValuePair> listPair = new ArrayList<NameValuePair>();
        if(parameters != null) {
            for(Parameter p : parameters) {
                listPair.add(new BasicNameValuePair(p.name, p.value));
            }
        }
        return (JSONObject)getJSonRootObject(new HttpPost(url), listPair);
    }

    private Object getJSonRootObject(HttpPost postMethod, List<NameValuePair> postParameters){
        Object result = null;
        HttpResponse response = getHttpResponse(postMethod, postParameters);
        if(response != null) {
            try {
                result = getJSonRootObject(postMethod.getURI().toString(), response.getEntity().getContent());
            } catch (Exception e) {
                mErrorCode = ECODE_UNKNOWN;
                DaumLog.e("Exception::getJSonRootObject " + e.getMessage());
            }
        }
        return result;
    }


    /**
     * Parses the whole stream as one JSON value (object, array or scalar) and stores it in
     * mResponseRootObject; url only appears in log lines. The stream is closed in finally on every
     * path, and mErrorCode is left alone on success.
     */
    public Object getJSonRootObject(String url, InputStream inputStream)
    {
        Object result = null;
        try {
            InputStreamReader isr = new InputStreamReader(inputStream, DEFAULT_CHARSET);
            mResponseRootObject = JSONValue.parseWithException(isr);
            isr.close();
            mAvailable = true;
            result = mResponseRootObject;
        } catch (ParseException e) {
            // Only this failure keeps its text, in mExceptionMsg.
            mErrorCode = ECODE_JSON_PARSE;
            mExceptionMsg = e.toString();
            DaumLog.e("getJSONObject::"+url);
            DaumLog.e("getJSONObject::ParseException : "+e.toString());
            mAvailable = false;
        } catch (SocketTimeoutException e) {
            // This catch must come before IOException, its superclass, or the code would not
            // compile. A read timeout while the body streams in lands here.
            mErrorCode = ECODE_SOCKTIMEOUT_EXCEPTION;
            DaumLog.e("getJSONObject::"+url);
            DaumLog.e("getJSONObject::SocketTimeoutException : "+e.toString());
            mAvailable = false;
        } catch (IOException e) {
            mErrorCode = ECODE_IO_EXCEPTION;
            DaumLog.e("getJSONObject::"+url);
            DaumLog.e("getJSONObject::IOException : "+e.toString());
            mAvailable = false;
        } catch (Exception e) {
            // Any other failure, such as a runtime error inside the parser, is also filed as
            // ECODE_JSON_PARSE, but without mExceptionMsg.
            mErrorCode = ECODE_JSON_PARSE;
            DaumLog.e("getJSONObject::"+url);
            DaumLog.e("getJSONObject::Exception : "+e.toString());
            mAvailable = false;
        } finally {
            D7File.close(inputStream);
        }
        return result;
    }

    /**
     * Splits an object root into mResponseMsg (the msg value as text) and mResponseData (the data
     * object). Each is set to null on its own when the key is missing, the data value is not an
     * object, or the root is null or not an object.
     */
    public void getJSonMsgDataObject() {
        try {
            mResponseMsg = getRootObject().get(RESPONSE_MSG).toString();
        } catch (Exception e) {
            mResponseMsg = null;
        }
        try {
            mResponseData = (JSONObject)getRootObject().get(RESPONSE_DATA);
        } catch (Exception e) {
            mResponseData = null;
        }
    }

    /**
     * True only when msg equals HAS_RESULT exactly; NO_RESULT, any other value or a missing msg
     * all give false.
     */
    public boolean getResultOfMsg() {
        return (mResponseMsg != null && mResponseMsg.equals(RESPONSE_HAS_RESULT));
    }

    /**
     * Reads from mResponseData, which getJSonMsgDataObject or a subclass fills; with no data it
     * gives "".
     */
    public String getValueStringOfData(String strKey) {
        return mResponseData==null ? "" : getValueString(mResponseData, strKey, "");
    }

    public int getValueIntOfData(String strKey, int defaultInt) {
        return mResponseData==null ? defaultInt : getValueInt(mResponseData, strKey, defaultInt);
    }

    /**
     * Returns null for a null obj or a missing key; a value of another type throws
     * ClassCastException to the caller.
     */
    public JSONObject getValueJSONObject(JSONObject obj, String key) {
        JSONObject valObject = null;
        try {
            valObject = (JSONObject)obj.get(key);
        } catch(NullPointerException e) {
            valObject = null;
        }
        return valObject;
    }

    public JSONArray getValueJSONArray(JSONObject obj, String key) {
        JSONArray valArray = null;
        try {
            valArray = (JSONArray)obj.get(key);
        } catch(NullPointerException e) {
            valArray = null;
        }
        return valArray;
    }

    public static String getValueString(JSONObject obj, String key) {
        return getValueString(obj, key, "");
    }

    /**
     * A null obj, a missing key and JSON null all give defaultValue. Any other value becomes text:
     * the number 7 gives "7" and true gives "true".
     */
    public static String getValueString(JSONObject obj, String key, String defaultValue) {
        return obj==null ? defaultValue : ( obj.get(key)==null ? defaultValue : obj.get(key).toString());
    }

    /**
     * json-simple reads whole numbers as Long, so 42 arrives as "42" and parses, and so does the
     * string "42". A decimal such as 4.5, a non-numeric string or 3000000000 (beyond int range)
     * throws NumberFormatException and yields defaultValue.
     */
    public static int getValueInt(JSONObject obj, String key, int defaultValue) {
        int result = defaultValue;
        try {
            result = obj==null ? defaultValue : ( obj.get(key)==null ? defaultValue : Integer.parseInt(obj.get(key).toString()) );
        } catch(NumberFormatException e) {
            result = defaultValue;
        }
        return result;
    }

    /**
     * Returns a Korean message for each ECODE_* constant, and null for 0 or any other code.
     */
    public static String getErrorString(int errorcode) {
        String errstr = null;
        switch(errorcode) {
        case ECODE_PROTOCOL_EXCEPTION : errstr = "서버 프로토콜 오류"; break;
        case ECODE_IO_EXCEPTION : errstr = "서버 연결 오류"; break;
        case ECODE_RESPONSE_NULL : errstr = "서버 응답 오류"; break;
        case ECODE_JSON_PARSE : errstr = "파싱 오류"; break;
        case ECODE_JSON_NO_ATTRIBUTE : errstr = "매개변수 없음"; break;
        case ECODE_UNKNOWN : errstr = "알수없는 오류"; break;
        case ECODE_SOCKTIMEOUT_EXCEPTION : errstr = "소켓 타임아웃 오류"; break;
        case ECODE_JSON_PARSE_CAST : errstr = "파싱 캐스트 오류"; break;
        default : break;
        }
        return errstr;
    }

    //------------------------------------------------------------
    //------------------기능 별 메소드 : 단어장 ---------------------
    //------------------------------------------------------------

    protected Wordbook createWordbook(Wordbook.Type type, JSONObject o) {
        // Missing keys become empty strings, and a missing or non-integer word_count becomes 0.
        // The type comes from the caller, not from JSON.
        String id = getValueString(o, "wordbook_id");
        String authority = getValueString(o, "authority");
        String expertName = getValueString(o, "expert_name");
        String title = getValueString(o, "wordbook_title");
        String dicType = getValueString(o, "dic_type");
        int wordCount = getValueInt(o, "word_count", 0);
        String openType = getValueString(o, "open_type");
        String moddttm = getValueString(o, "moddttm");
        String status = getValueString(o, "status");
        return new Wordbook(type, id, authority, expertName, title, dicType, wordCount, openType, moddttm, status);
    }

    private final static String JSON_WORDBOOK_WORD_ID = "id";
    private final static String JSON_WORDBOOK_WORD_DICID = "dicid";
    private final static String JSON_WORDBOOK_WORD_WORD = "word";
    private final static String JSON_WORDBOOK_WORD_BUSU = "busu";
    private final static String JSON_WORDBOOK_WORD_SUMMARY = "summary";
    private final static String JSON_WORDBOOK_WORD_EXAMPLE = "example";
    private final static String JSON_WORDBOOK_WORD_TRANSLATION = "translation";
    private final static String JSON_WORDBOOK_WORD_OTHER_MEAN = "other_mean";
    private final static String JSON_WORDBOOK_WORD_OTHER_WORD = "other_word";
    private final static String JSON_WORDBOOK_WORD_SYMBOL = "symbol";
    private final static String JSON_WORDBOOK_WORD_SYMBOL_US = "symbol_us";
    private final static String JSON_WORDBOOK_WORD_SYMBOL_UK = "symbol_uk";
    private final static String JSON_WORDBOOK_WORD_SOUND = "sound";
    private final static String JSON_WORDBOOK_WORD_SOUND_US = "sound_us";
    private final static String JSON_WORDBOOK_WORD_SOUND_UK = "sound_uk";
    private final static String JSON_WORDBOOK_WORD_STROKE_COUNT = "stroke_count";

    protected WordbookWord createWordbookWord(JSONObject o) {
        return createWordbookWord(o, WordbookWord.class);
    }

    /**
     * clazz needs an accessible no-argument constructor. If instantiation or any setter throws,
     * null is returned rather than a half-filled word; missing keys give "" and a missing stroke
     * count gives 0.
     */
    protected WordbookWord createWordbookWord(JSONObject o, Class<? extends WordbookWord> clazz) {
        WordbookWord newWord = null;

        try {
            newWord = clazz.newInstance();

            newWord.setId(getValueString(o, JSON_WORDBOOK_WORD_ID));
            newWord.setDicid(getValueString(o, JSON_WORDBOOK_WORD_DICID));
            newWord.setWord(getValueString(o, JSON_WORDBOOK_WORD_WORD));
            newWord.setBusu(getValueString(o, JSON_WORDBOOK_WORD_BUSU));
            newWord.setStrokeCount(getValueInt(o, JSON_WORDBOOK_WORD_STROKE_COUNT, 0));
            newWord.setOtherWord(getValueString(o, JSON_WORDBOOK_WORD_OTHER_WORD));
            newWord.setSymbol(getValueString(o, JSON_WORDBOOK_WORD_SYMBOL));
            newWord.setSymbolUS(getValueString(o, JSON_WORDBOOK_WORD_SYMBOL_US));
            newWord.setSymbolUK(getValueString(o, JSON_WORDBOOK_WORD_SYMBOL_UK));
            newWord.setSound(getValueString(o, JSON_WORDBOOK_WORD_SOUND));
            newWord.setSoundUS(getValueString(o, JSON_WORDBOOK_WORD_SOUND_US));
            newWord.setSoundUK(getValueString(o, JSON_WORDBOOK_WORD_SOUND_UK));
            newWord.setSummary(getValueString(o, JSON_WORDBOOK_WORD_SUMMARY));
            newWord.setExample(getValueString(o, JSON_WORDBOOK_WORD_EXAMPLE));
            newWord.setTranslation(getValueString(o, JSON_WORDBOOK_WORD_TRANSLATION));
            newWord.setOtherMean(getValueString(o, JSON_WORDBOOK_WORD_OTHER_MEAN));
         } catch (Exception e) {
            newWord = null;
        }

        return newWord;
    }

   //------------------------------------------------------------
    //------------------파라미터 관련 ----------------------------
    //------------------------------------------------------------
    public final class Parameter {
        /**
         * One form field for the List overload of getJSonRootObject. As a non-static inner class
         * it needs an enclosing JSonDefine instance to construct, e.g. api.new Parameter("q",
         * "x").
         */
        public final String name;
        public final String value;
        public Parameter(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
    //------------------------------------------------------------
    //------------------JSON <-> Object 변환 ----------------------------
    //------------------------------------------------------------
    
    @SuppressWarnings("unchecked")
    public static String toJSONString(Object obj) {
        // Only fields declared directly on obj's class are seen, and only those with JsonAlias.
        // Each is stored under its alias as value.toString(), so every value becomes a JSON
        // string: an int field of 3 is written as "3" and a null field as "". A null obj gives
        // "{}".
        Map<String, String> hm = new HashMap<String, String>();
        try {
            if(obj != null) {
                Class<?> clazz = obj.getClass();
                Field[] fields = clazz.getDeclaredFields();
                for(Field field:fields) {
                    JsonAlias alias = field.getAnnotation(JsonAlias.class);
                    if(alias != null) {
                        try {
                            field.setAccessible(true);
                            Object value = field.get(obj);
                            hm.put(alias.value(), (value == null ? "" : value.toString()));
                        } catch (IllegalArgumentException e) {
                        } catch (IllegalAccessException e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return JSONValue.toJSONString(hm);
    }
    
    /**
     * A string that does not parse leaves jsonObject null, so the result is a new instance with
     * every field at its default rather than null.
     */
    public static Object parseJSONToObject(Class<?> clazz, String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = (JSONObject)JSONValue.parseWithException(jsonString);
        } catch (ParseException e) {}
        
        return parseJSONToObject(clazz, jsonObject);
    }
    
    /**
     * Sets each declared JsonAlias field to the raw JSON value under its alias, with no
     * conversion. A field that cannot take the value throws IllegalArgumentException and keeps its
     * default: an int field given json-simple's Long, or a primitive field whose key is missing. A
     * missing key sets a reference field to null. Returns null only when instantiation fails.
     */
    public static Object parseJSONToObject(Class<?> clazz, JSONObject jsonObject) {
        Object newObj = null;
        try {
            newObj = clazz.newInstance();
            if(jsonObject != null) {
                Field[] fields = clazz.getDeclaredFields();
                for(Field field:fields) {
                    JsonAlias alias = field.getAnnotation(JsonAlias.class);
                    if(alias != null) {
                        try {
                            field.setAccessible(true);
                            field.set(newObj, jsonObject.get(alias.value()));
                        } catch (IllegalArgumentException e) {
                        }
                    }
                }
            }
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        } catch (Exception e) {
        }
        return newObj;
    }

}
