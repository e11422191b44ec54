/*
 * Holds the fields of one login server reply. parseFromJsonString builds it from a JSON body, and
 * callers read it back through the getters. Parsing is lenient: a null or malformed body is
 * replaced by an empty JSON object, so the string fields come back empty instead of an exception
 * being thrown. Each object in the button array becomes a nested Button with a title and redirect
 * URL. getTermOfLoginValidity is the only getter that converts its stored value, turning the
 * string into a number with a default fallback.
 */
package net.daum.mf.login.impl.actor;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginSessionExtender;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActorResult {
	private static final String	LOG_TAG	= "LoginActorResult";

    private boolean isItgRelease;
	private String result;
	private String userid;
	private String loginid;
	private String daumid;
	private String kakaoEmailId;
	private String authToken;
	private String redirectUrl;
	private String title;
	private String message;
	private String kakaoWebLoginAPI;
    private boolean isKakaoAccountLinked;
    /**
     * Kept as the raw string from the reply; getTermOfLoginValidity converts it again on each
     * call.
     */
    private String termOfLoginValidity;
	/**
	 * Null unless parsing found at least one object in the button array; the parser never stores
	 * an empty list here.
	 */
	private List<Button> button;
	private String kakaoAccountId;

    public boolean isItgRelease() {
        return isItgRelease;
    }

    public void setItgRelease(boolean isItgRelease) {
        this.isItgRelease = isItgRelease;
    }
	
    public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getLoginid() {
		return loginid;
	}
	
	public void setLoginid(String loginid) {
		this.loginid = loginid;
	}
	
	public String getDaumid() {
		return daumid;
	}
	
	public void setDaumid(String daumid) {
		this.daumid = daumid;
	}
	
	public String getKakaoEmailId() {
		return kakaoEmailId;
	}
	
	public void setKakaoEmailId(String kakaoEmailId) {
		this.kakaoEmailId = kakaoEmailId;
	}
	
	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public List<Button> getButton() {
		return button;
	}
	
	public void setButton(List<Button> button) {
		this.button = button;
	}
	
	public boolean isKakaoAccountLinked() {
		return isKakaoAccountLinked;
	}
	
	public void setKakaoAccountLinked(boolean isKakaoAccountLinked) {
		this.isKakaoAccountLinked = isKakaoAccountLinked;
	}
	
	public String getKakaoWebLoginAPI() {
		return kakaoWebLoginAPI;
	}
	
	public void setKakaoWebLoginAPI(String kakaoWebLoginAPI) {
		this.kakaoWebLoginAPI = kakaoWebLoginAPI;
	}

	public void setTermOfLoginValidity(String termOfLoginValidity) {
		this.termOfLoginValidity = termOfLoginValidity;
	}

	/**
	 * Parses the stored string as a long on every call, so "3600" gives 3600. An empty string
	 * (what the parser stores when the key is absent), a non-numeric value or a never-set null all
	 * throw NumberFormatException. That exception is logged and replaced by LoginSessionExtender's
	 * default term.
	 */
	public long getTermOfLoginValidity() {
		try {
			return Long.valueOf(this.termOfLoginValidity);
		} catch (NumberFormatException e) {
			Logging.error(LOG_TAG, e);
			return LoginSessionExtender.getDefaultTermOfLoginValidity();
		}
	}

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

	public String getKakaoAccountId() {
		return kakaoAccountId;
	}

	public void setKakaoAccountId(String kakaoAccountId) {
		this.kakaoAccountId = kakaoAccountId;
	}

	/**
	 * Does not throw for bad input. A null body becomes "", which the JSONObject constructor
	 * rejects, and any JSONException falls back to an empty object, so every lookup below sees a
	 * missing key.
	 */
	public static LoginActorResult parseFromJsonString(String body) {
		LoginActorResult result = new LoginActorResult();

		JSONObject json = null;
		try {
			json = new JSONObject((body == null)?"":body);
            Logging.debug(LOG_TAG, "LoginService json Result : " + optString(json, LoginActor.KEY_RESULT_CODE));
		} catch (JSONException e) {
			json = new JSONObject();
		}
		
		// The helper maps both absent keys and explicit JSON null to "", so the string fields set
		// through it are never null after parsing.
		result.setResult(optString(json, LoginActor.KEY_RESULT_CODE));
        result.setUserid(optString(json, LoginActor.KEY_USER_ID));
		result.setLoginid(optString(json, LoginActor.KEY_LOGIN_ID));
		result.setDaumid(optString(json, LoginActor.KEY_DAUM_ID));
		result.setKakaoEmailId(optString(json, LoginActor.KEY_KAKAO_EMAIL_ID));
		result.setAuthToken(optString(json, LoginActor.KEY_AUTH_TOKEN));
		result.setRedirectUrl(optString(json, LoginActor.KEY_REDIRECT_URL));
		result.setTitle(optString(json, LoginActor.KEY_TITLE));
		result.setMessage(optString(json, LoginActor.KEY_MESSAGE));
        // optBoolean gives false when the key is absent.
        result.setKakaoAccountLinked(json.optBoolean(LoginActor.KEY_KAKAO_ACCOUNT_LINKED));
        // These two go straight to json.optString instead of the helper. An absent key still gives
        // "", which getTermOfLoginValidity later replaces with the default term.
        result.setKakaoWebLoginAPI(json.optString(LoginActor.KEY_KAKAO_WEB_LOGIN_API));
        result.setTermOfLoginValidity(json.optString(LoginActor.KEY_TERM_OF_LOGIN_VALIDITY));
        // True unless the value is exactly N: "N" gives false, while "Y", "n" or a missing key
        // ("") all give true.
        result.setItgRelease(!"N".equals(json.optString(LoginActor.KEY_ITG_RELEASE)));
        result.setKakaoAccountId(optString(json, LoginActor.KEY_KAKAO_ACCOUNT_ID));
		
		// optJSONArray returns null when the key is missing or is not an array, which leaves
		// button null.
		JSONArray buttons = json.optJSONArray(LoginActor.KEY_BUTTON);
		if (buttons != null) {
			List<Button> buttonList = new ArrayList<Button>();
			int size = buttons.length();
			for (int i = 0; i < size; i++) {
				JSONObject buttonJson = buttons.optJSONObject(i);
				// Entries that are not objects are skipped, so ["x", {"title":"OK"}] yields a
				// single Button.
				if (buttonJson == null) {
					continue;
				}
				Button button = new Button();
				button.setTitle(optString(buttonJson, LoginActor.KEY_TITLE));
				button.setRedirectUrl(optString(buttonJson, LoginActor.KEY_REDIRECT_URL));
				buttonList.add(button);
			}
			// An array with no usable objects leaves button null rather than an empty list, so
			// callers must null-check getButton.
			if (!buttonList.isEmpty()) {
				result.setButton(buttonList);
			}
		}
		return result;
	}
	
	/**
	 * json.isNull is true both for an absent key and for a JSON null value, and both map to ""
	 * here.
	 */
	private static String optString(JSONObject json, String key) {
        if (json.isNull(key)) {
            return "";
        }
	    return json.optString(key);
	}

	@Override
	public String toString() {
		return "LoginActorResult{" +
				"result='" + result + '\'' +
				", userid='" + userid + '\'' +
				", loginid='" + loginid + '\'' +
				", daumid='" + daumid + '\'' +
				", kakaoEmailId='" + kakaoEmailId + '\'' +
				", authToken='" + authToken + '\'' +
				", redirectUrl='" + redirectUrl + '\'' +
				", title='" + title + '\'' +
				", message='" + message + '\'' +
				", isKakaoAccountLinked=" + isKakaoAccountLinked +
                ", kakaoWebLoginAPI='" + kakaoWebLoginAPI + '\'' +
                ", termOfLoginValidity='" + termOfLoginValidity + '\'' +
                ", button=" + button +
				"', kakaoAccountId=" + kakaoAccountId + '}';
	}

	/**
	 * One entry of the reply's button array, filled from the same title and redirect URL keys used
	 * at the top level.
	 */
	public static class Button {
		private String title;
		private String redirectUrl;

		public String getTitle() {
			return this.title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getRedirectUrl() {
			return this.redirectUrl;
		}

		public void setRedirectUrl(String redirectUrl) {
			this.redirectUrl = redirectUrl;
		}
	}
}
