/*
 * Runs the login-server operations for one service: token request and deletion, login and logout,
 * the Kakao token and web-login flows, and a plain cookie-bearing URL request. Each actor call
 * follows the same order. It creates a fresh actor, copies this client's timeouts to it, and
 * registers it as the current actor on the shared LoginActorManager so cancel() can reach it. It
 * then builds request parameters (most include the service name), runs the actor, and clears the
 * registration in a finally block even if the actor throws. The context and service name are fixed
 * at construction, while the timeouts stay zero until setNetworkTimeout is called.
 */
package net.daum.mf.login.impl.core;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.actor.LoginActorDeleteToken;
import net.daum.mf.login.impl.actor.LoginActorGetToken;
import net.daum.mf.login.impl.actor.LoginActorGetTokenFromCookie;
import net.daum.mf.login.impl.actor.LoginActorKApiLogout;
import net.daum.mf.login.impl.actor.LoginActorKAuthToken;
import net.daum.mf.login.impl.actor.LoginActorKakaoAuthToken;
import net.daum.mf.login.impl.actor.LoginActorKakaoWebLogin;
import net.daum.mf.login.impl.actor.LoginActorKakaoWebLogout;
import net.daum.mf.login.impl.actor.LoginActorLogin;
import net.daum.mf.login.impl.actor.LoginActorLogout;
import net.daum.mf.login.impl.actor.LoginActorManager;
import net.daum.mf.login.impl.actor.SimpleRequester;

/**
 * 하나의 서비스에 대하여 다음앱 자동로그인을 구현하기 위한 API 를 제공한다.
 */
public class LoginClient {
	/**
	 * Package-private and set once by the constructor; passed to every actor call and to
	 * SimpleRequester.
	 */
	Context context;
	String serviceName;
	/**
	 * Acts on whichever actor the shared manager currently holds. Each call below clears its
	 * registration in a finally block, so this has something to cancel only while one of them is
	 * running, typically from another thread.
	 */
	public void cancel() {
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.cancelCurrentActor();
	}

	/**
	 * Zero until setNetworkTimeout runs; SimpleRequester treats zero as "use WebClient defaults".
	 */
	private int connectionTimeout;
	private int socketTimeout;
	public LoginClient(Context context, String serviceName) {
		this.context = context;
		this.serviceName = serviceName;
	}
	/**
	 * Sends the login id and password under the keys id and pw, plus service, and simplelogin as
	 * the literal string true or false. The finally block clears the current actor even when
	 * doGetToken throws IOException.
	 */
	public LoginClientResult requestToken(String loginId, String password, boolean simpleLogin) throws IOException {
		LoginActorGetToken action = new LoginActorGetToken();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);
		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("id", loginId);
		requestParams.put("pw", password);
		requestParams.put("service", serviceName);
		requestParams.put("simplelogin", simpleLogin ? "true" : "false");
		try {
			return action.doGetToken(context, requestParams);
		} finally {
			manager.setCurrentActor(null);
		}
	}
	
	/**
	 * No id or password goes in the map here; only the service name is sent.
	 */
	public LoginClientResult requestTokenFromCookie() throws IOException {
		LoginActorGetTokenFromCookie action = new LoginActorGetTokenFromCookie();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);	
		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("service", this.serviceName);
		try {
			return action.doGetToken(context, requestParams);
		} finally {
			manager.setCurrentActor(null);
		}
	}
	
	public LoginClientResult deleteToken(String loginId, String authToken) throws IOException {
		LoginActorDeleteToken action = new LoginActorDeleteToken();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);
		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("service", this.serviceName);
		requestParams.put("id", loginId);
		requestParams.put("authtoken", authToken);
		try {
			return action.doDeleteToken(context, requestParams);
		} finally {
			manager.setCurrentActor(null);
		}
	}

	/**
	 * Uses the same three keys as deleteToken (service, id, authtoken) but runs the login actor
	 * instead.
	 */
	public LoginClientResult login(String loginId, String authToken) throws IOException {
		LoginActorLogin action = new LoginActorLogin();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);
		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("service", this.serviceName);
		requestParams.put("id", loginId);
		requestParams.put("authtoken", authToken);
		try {
			return action.doLogin(context, requestParams);
		} finally {
			manager.setCurrentActor(null);
		}
	}

	/**
	 * Passes the service name and login id to the actor directly rather than through a parameter
	 * map.
	 */
	public LoginClientResult logout(String loginId) throws IOException {
		LoginActorLogout action = new LoginActorLogout();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);
		try {
			return action.doLogout(this.context, this.serviceName, loginId);
		} finally {
			manager.setCurrentActor(null);
		}
	}
	
	public LoginClientResult logoutForKakao(String kakaoId, String restApiKey) throws IOException {
        LoginActorKakaoWebLogout action = new LoginActorKakaoWebLogout();
        action.setNetworkTimeout(connectionTimeout, socketTimeout);
        LoginActorManager manager = LoginActorManager.getInstance();
        manager.setCurrentActor(action);
        try {
            return action.doLogout(this.context, this.serviceName, kakaoId, restApiKey);
        } finally {
            manager.setCurrentActor(null);
        }
    }

	/**
	 * Unlike the calls above, this and the following Kakao and KAuth methods declare no checked
	 * IOException, so failures reach the caller through the returned result or unchecked
	 * exceptions.
	 */
	public LoginClientResult requestKakaoAuthToken(String accessToken) {
		LoginActorKakaoAuthToken action = new LoginActorKakaoAuthToken();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);
		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("service", this.serviceName);
		requestParams.put("access_token", accessToken);
		try {
			return action.doLogin(this.context, requestParams);
		} finally {
			manager.setCurrentActor(null);
		}
	}

	/**
	 * url and continueUrl go under the keys url and continue; HashMap stores null values as they
	 * are.
	 */
	public LoginClientResult requestKakaoWebLogin(String url, String continueUrl) {
		LoginActorKakaoWebLogin action = new LoginActorKakaoWebLogin();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);
		
		Map<String, String> requestParams = new HashMap<String, String>();
		requestParams.put("service", this.serviceName);
		requestParams.put("url", url);
		requestParams.put("continue", continueUrl);
		
		try {
			return action.doLogin(this.context, requestParams);
		} finally {
			manager.setCurrentActor(null);
		}
	}
	
	/**
	 * The caller's body map is handed to the actor unchanged; this method adds no service name to
	 * it.
	 */
	public LoginClientResult getKAuthToken(Constant.KAUTH_TYPE authType, Map<String, String> body) {
		LoginActorKAuthToken action = new LoginActorKAuthToken();
		action.setNetworkTimeout(connectionTimeout, socketTimeout);
		LoginActorManager manager = LoginActorManager.getInstance();
		manager.setCurrentActor(action);
		
		try {
			return action.doGetToken(this.context, authType, body);
		} finally {
			manager.setCurrentActor(null);
		}
	}

	public LoginClientResult kApiLogout(String kakaoId, String restApiKey) {
        LoginActorKApiLogout action = new LoginActorKApiLogout();
        action.setNetworkTimeout(connectionTimeout, socketTimeout);
        LoginActorManager manager = LoginActorManager.getInstance();
        manager.setCurrentActor(action);
        try {
            return action.kApilogout(this.context, kakaoId, restApiKey);
        } finally {
            manager.setCurrentActor(null);
        }
    }

	/**
	 * Returns true only for a status of exactly 200; FAIL (500), redirects such as 302 and every
	 * other code give false. It registers nothing with the manager, so cancel() cannot stop it.
	 */
	public boolean requestUrl(String url) throws IOException {
		SimpleRequester req = new SimpleRequester();
		int retCode = req.request(context, url, serviceName, connectionTimeout, socketTimeout);
		
		return retCode == SimpleRequester.SUCCESS ? true : false;
	}
	
	/**
	 * Affects only later calls, since each call copies these values into its new actor when it
	 * starts.
	 */
	public void setNetworkTimeout(int connectionTimeout, int socketTimeout) {
		this.connectionTimeout = connectionTimeout;
		this.socketTimeout = socketTimeout;
	}
}
