/*
 * Requests a KAuth token from LoginClient in the background, using the auth type and parameter map
 * fixed at construction, and delivers the result on the main thread. Code 0 goes to onSucceeded
 * and any other code to onFailed. A null result shows a temporary-error toast and does not call
 * the listener.
 */
package net.daum.mf.login.impl.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Map;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;

public class KAuthAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
    private LoginClientListener mListener;
    private LoginClient mLoginClient;
    private Constant.KAUTH_TYPE mKAuthType;
    private Map          mParam;

    public KAuthAsyncTask(LoginClient loginClient, LoginClientListener listener, Constant.KAUTH_TYPE kAuth, Map param) {
    	mLoginClient 	= loginClient;    	
    	mListener 		= listener;
    	mKAuthType 		= kAuth;
    	mParam			= param;
    }
    
	@Override
	protected LoginClientResult doInBackground(String... params) {

		try {
			// Any exception becomes null, so this failure surfaces only as the toast in
			// onPostExecute and never through the listener.
			return mLoginClient.getKAuthToken(mKAuthType, mParam);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
    protected void onPostExecute(LoginClientResult result) {
    	
        if( result != null ) {
            if( result.getErrorCode() == 0 ) {
                mListener.onSucceeded(result);
            } else {
                mListener.onFailed(result);
            }
        } else {
            showError(MobileLoginLibrary.getInstance().getContext());
        }
    }
	
    /**
     * Shows the temporary-error string as a long toast, using the context held by
     * MobileLoginLibrary rather than one from the caller.
     */
    private void showError(Context context) {
        Resources resources = context.getResources();
        resources.getText(R.string.login_error_temporory_message);
        CharSequence toastText = resources.getText(R.string.login_error_temporory_message);
        Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
    }
}
