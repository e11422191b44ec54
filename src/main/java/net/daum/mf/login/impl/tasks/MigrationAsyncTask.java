/*
 * Migrates stored accounts to fresh tokens on a background thread. For each id in the given list
 * it loads that account and its saved password, requests a new token, and stores the token, or an
 * empty string if the request reports an error. It then deletes every old account whose login id
 * is not in the list. Exceptions are swallowed, and the same fixed empty result is handed to the
 * listener's onSucceeded whether or not any step worked.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;

import org.apache.http.Header;

@Deprecated
public class MigrationAsyncTask extends AsyncTask<String, Void, LoginClientResult>{
	
	private static final String TAG = "MigrationAsyncTask";
	
	LoginClient _loginClient;
	LoginClientListener _listener;
    List<String> _daumIds;

    @Deprecated
	public MigrationAsyncTask(LoginClient client, LoginClientListener listener, List<String> daumIds){
		_loginClient = client;
		_listener = listener;		
        _daumIds = daumIds;
	}
	
	@Override
	protected LoginClientResult doInBackground(String... params) {
		try{            
            LoginAccountManager accountManager = LoginAccountManager.getInstance();            
            List<LoginAccount> deleteAccounts = new ArrayList<LoginAccount>();            
            // Read before any token update; the scan below compares each of these accounts against
            // _daumIds.
            List<LoginAccount> oldLoginAccounts = accountManager.getOldLoginAccounts();
            
		    // An exception on any id, such as one thrown when no account is stored for it, jumps
		    // to the catch below and skips the remaining ids and all deletions.
		    for(String daumId : _daumIds)
		    {
                LoginAccount oldAccount = accountManager.getSimpleAccount(daumId);
                String oldPassword = accountManager.getPasswordFromAccount(oldAccount);

                // account type 2 is a simple account
                LoginClientResult result =  _loginClient.requestToken(oldAccount.getLoginId(), oldPassword, (oldAccount.getAccountType() == 2));
	            
	            // Error code 0 means the request succeeded; on any other code the account is kept
	            // but its token is cleared to an empty string.
	            if(result.getErrorCode()==0){
                    accountManager.updateToken(oldAccount, result.getToken());                    
	            }else{                                        
                    accountManager.updateToken(oldAccount, ""); 
	            }
		    }

            // Keeps an account only if its login id exactly equals one of the ids; e.g. old
            // accounts a, b, c with ids [a, c] leaves only b for deletion.
            for(LoginAccount account : oldLoginAccounts)
            {
                boolean contained = false;
                for(String daumId : _daumIds)
                {
                    if(daumId.equals(account.getLoginId()))
                    {
                        contained = true;
                    }
                }

                if(contained == false)
                    deleteAccounts.add(account);
            }

            // Deletions are collected in the scan above and applied only after it ends.
            for(LoginAccount account : deleteAccounts)
            {
                accountManager.removeSimpleAccount(account);
            }
	    }catch(IncompatibleClassChangeError e){		    
	    }catch(Exception e_general){		    
	    }
		// Returned after both normal completion and a caught exception, so the caller cannot tell
		// them apart.
		return EMPTY_LOGIN_RESULT;
	}

    @Override
	protected void onPostExecute(LoginClientResult result) {
		// Always reports success, even when the migration stopped partway.
		_listener.onSucceeded(result);
		super.onPostExecute(result);
	}

	/**
	 * Shared fixed result: login action 2, error code 0, empty strings, and null cookie and button
	 * lists that receivers must not iterate without a check.
	 */
	static LoginClientResult EMPTY_LOGIN_RESULT = new LoginClientResult(){

		@Override
		public int getLoginAction() {
			return 2;
		}

		@Override
		public String getToken() {
			return "";
		}

		@Override
		public int getErrorCode() {
			return 0;
		}

		@Override
		public String getErrorMessage() {
			return "";
		}
		
		@Override
		public String getErrorTitle() {
			return "";
		}

		@Override
		public String getLoginId() {
			return "";
		}

		@Override
		public String getAssociatedDaumId() {
			return "";
		}

		@Override
		public List<Header> getLoginCookies() {
			return null;
		}

		@Override
		public List<LoginActorResult.Button> getButtons() {
			return null;
		}
		
	}; 

}
