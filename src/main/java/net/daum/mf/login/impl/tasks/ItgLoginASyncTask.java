/*
 * Updates native login status through LoginActorItgSSO in the background, using the first string
 * parameter and the Kakao login type fixed at construction. For mail-app login types, a result
 * with code 0 also writes the current login cookies to DaumCookieStore under the returned login
 * id. On the main thread it stops the loading indicator, then routes the result to the listener by
 * error code, or shows a temporary-error toast when the result is null.
 */
package net.daum.mf.login.impl.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.actor.LoginActorItgSSO;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.util.LoginCookieUtils;

public class ItgLoginASyncTask extends AsyncTask<String, Void, LoginClientResult> {
    private Constant.KAKAO_LOGIN_TYPE kakaoLoginType;
    private LoginClientListener loginClientListener;
    
    public ItgLoginASyncTask(Constant.KAKAO_LOGIN_TYPE kakaoLoginType, LoginClientListener listener) {
        this.loginClientListener = listener;
        this.kakaoLoginType = kakaoLoginType;
    }
    
    @Override
    protected LoginClientResult doInBackground(String... params) {
    	// Callers must pass at least one string to execute, because params[0] is read
    	// unconditionally.
    	LoginClientResult result = new LoginActorItgSSO().updateNativeStatus(MobileLoginLibrary.getInstance().getContext(), params[0], kakaoLoginType);
    	if (result.getErrorCode() == 0 && (Constant.KAKAO_LOGIN_TYPE.isMailApp(kakaoLoginType))) {
    		DaumCookieStore.writeDaumCookieStore(result.getLoginId(), LoginCookieUtils.getLoginCookies());
    	}
		return result;
    }
    
    @Override
    protected void onPostExecute(LoginClientResult result) {
    	// Exceptions from the indicator, the listener or the toast are only logged, so
    	// super.onPostExecute still runs afterwards.
    	try {
    		LoadingIndicator.getInstance().stopLoadingIndicator();
    		
    		if( result != null ) {
	            if( result.getErrorCode() == 0 ) {
	                loginClientListener.onSucceeded(result);
	            } else {
	                loginClientListener.onFailed(result);
	            }
	        } else {
	        	showError(MobileLoginLibrary.getInstance().getContext());
	        }
		} catch (Exception e) {
			Logging.error("itg native update exception : ", e);
		}
        super.onPostExecute(result);
    }
    
    private void showError(Context context) {
    	Resources resources = context.getResources();
    	resources.getText(R.string.login_error_temporory_message);
    	CharSequence toastText = resources.getText(R.string.login_error_temporory_message);
    	Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
    } 
}
