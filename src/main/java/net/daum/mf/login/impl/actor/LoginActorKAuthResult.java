package net.daum.mf.login.impl.actor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The token endpoint's answer: the tokens on success, the error and its description otherwise.
 * A body that is not JSON reads as an empty answer.
 */
public class LoginActorKAuthResult {

	private String accessToken;
	private String refreshToken;
	private String error;
	private String errorDescription;

	public static LoginActorKAuthResult parseFromJsonString(String body) {
		JSONObject json;
		try {
			json = new JSONObject(body == null ? "" : body);
		} catch (JSONException e) {
			json = new JSONObject();
		}
		LoginActorKAuthResult result = new LoginActorKAuthResult();
		result.accessToken = json.optString(LoginActor.KAUTH_KEY_ACCESS_TOKEN, null);
		result.refreshToken = json.optString(LoginActor.KAUTH_KEY_REFRESH_TOKEN, null);
		result.error = json.optString(LoginActor.KAUTH_KEY_ERROR, null);
		result.errorDescription = json.optString(LoginActor.KAUTH_KEY_ERROR_DESCRIPTION, null);
		return result;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getError() {
		return error;
	}

	public String getErrorDescription() {
		return errorDescription;
	}
}
