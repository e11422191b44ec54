package net.daum.mf.login.impl.kakao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.kakao.auth.Session;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.util.CommonUtils;

/**
 * This is a class for implementing callback of kakao login process. Pre-Callback for kakao login result is implemented in this class. 
 * If it is needed to process with result of kakao login, using other callback is recommended  
 */
public class KakaoLoginListener implements LoginUiHelper.LoginUiHelperListener {
	private Fragment fragment;
	private Activity activity;
	private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback;
	
	public KakaoLoginListener(Activity activity, LoginUiHelper.LoginUiHelperListener kakaoLoginCallback) {
		this.activity = activity;
		this.kakaoLoginCallback = kakaoLoginCallback;
	}
	
	public KakaoLoginListener(Fragment fragment, LoginUiHelper.LoginUiHelperListener kakaoLoginCallback) {
		this.fragment = fragment;
		// The activity is taken once, here, so the fragment must already be attached; it is never
		// refreshed later.
		this.activity = fragment.getActivity();
		this.kakaoLoginCallback = kakaoLoginCallback;
	}
	
	@Override
	public Activity getLoginActivity() {
		return activity;
	}

	@Override
	public void onSuccessLoginUi(final LoginClientResult result) {
		// A supplied callback replaces the default handling, so it must stop the loading indicator
		// and deliver success itself.
		if (kakaoLoginCallback != null) {
			kakaoLoginCallback.onSuccessLoginUi(result);
		} else {
			deliverLoginSuccess();
		}
	}

	@Override
	public void onFailureLoginUi(final LoginErrorResult result) {
		// With a redirect URL the browser opens it directly; otherwise the link page is posted
		// with the current Kakao access token and service name.
		if (result.errorCode == 17) { /* require merge Kakao, Daum Account */
			String redirectUrl = result.redirectUrl;

			if (needToRedirect(redirectUrl)) {
				redirect(redirectUrl);
			} else { /* open the account link page by POST */  
				String accessToken = Session.getCurrentSession().getAccessToken();
				String servcieName = LoginClientManager.getInstance().getServcieName();
				String params = String.format("platform=android&access_token=%s&url=http://(*)%s", accessToken, servcieName);
				String integrationUrl = "https://member.example/m/kakaoaccount/link.do";

				startBrowserActivityByPostForLoginResult(integrationUrl, params);
			}
		} else {
			// Failures other than code 17 show the redirect page if there is one, else a dialog
			// with the error message.
			if (!TextUtils.isEmpty(result.redirectUrl)) { /* login failed case for redirect contained result */
				startBrowserActivity(result.redirectUrl);
			} else { /* generic login failed case for showing result message */
				// The dialog needs a live activity; on the fragment path that is the one taken at
				// construction.
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage(result.errorMessage);
				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});

				AlertDialog dialog = builder.create();
				dialog.show();
			}
		}
	}

	private void deliverLoginSuccess() {
		// Stops the indicator before broadcasting, so listeners see the final login status with no
		// spinner left running.
		LoadingIndicator.getInstance().stopLoadingIndicator(null);
		LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
		LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
	}
	
	private boolean needToRedirect(String redirectUrl) {
		return !TextUtils.isEmpty(redirectUrl);
	}
	
	private void redirect(String redirectUrl) {
		startBrowserActivity(redirectUrl);
	}

	/* If fragment is used, it should need to call startEmbeddedBrowserActivityForLoginResult() of Fragment */
	private void startBrowserActivity(String url){
		// The fragment is preferred whenever one was given; the activity is used only for the
		// activity constructor.
		if (fragment != null) {
			CommonUtils.startEmbeddedBrowserActivityForLoginResult(fragment, url, 3);
		} else {
			CommonUtils.startEmbeddedBrowserActivityForLoginResult(activity, url, 3);
		}
	}
	
	/* If fragment is used, it should need to call startEmbeddedBrowserActivityByPostForLoginResult() of Fragment */
	private void startBrowserActivityByPostForLoginResult(String url, String postData){
		if (fragment != null) {
			CommonUtils.startEmbeddedBrowserActivityByPostForLoginResult(fragment, url, postData);
		} else {
			CommonUtils.startEmbeddedBrowserActivityByPostForLoginResult(activity, url, postData);
		}
		
	}
}
