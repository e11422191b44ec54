/*
 * Runs the login form screen. It reads mode flags from the fragment arguments, builds a
 * LoginFormView, and turns form events (login request, browser, alert, activity requests) into
 * work for a LoginUiHelper, which reports back through onSuccessLoginUi and onFailureLoginUi. A
 * success result goes either to a ResultReceiver passed in the arguments or to
 * LoginListenerManager, and then the host activity is finished with a result. A loader started
 * from onResume reads stored old and simple accounts off the main thread and adjusts the
 * simple-login checkbox, which isSimpleLogin later combines with the mode flags. An account
 * manager request is answered through the stored AccountAuthenticatorResponse.
 */
package net.daum.mf.login.ui;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

/**
 * Implements both the form-view and the helper callbacks and passes itself to newLoginUiHelper, so
 * the handlers here serve logins started from the form, while MLLoginUiHelperCallback serves the
 * token flow started by kakaoLoginAlreadyItg.
 */
public class LoginFormFragment extends Fragment implements
		LoginFormView.LoginFormListener, LoginUiHelper.LoginUiHelperListener {

	/**
	 * Argument keys for callers. loadConfigFromBundle reads several of these values as string
	 * literals, so renaming a value here needs the matching literal changed there too.
	 */
	public static final String EXTRA_DIRECT_LOGIN = "extra.direct_login";
	public static final String EXTRA_SIMPLE_LOGIN = "extra.is_simple_account";
	public static final String EXTRA_CONVERT_TO_SIMPLE_ACCOUNT = "extra.convert_simple_account";
	public static final String EXTRA_INCORRECT_ACCOUNT_RETRY = "extra.incorrect_account_retry";
	public static final String EXTRA_LOGIN_ID = "extra.login_id";
	public static final String EXTRA_REASON = "extra.reason";
	public static final String EXTRA_REGIST_LINK_LIST = "extra.force.simple.login";

	/**
	 * Key under which onSaveInstanceState stores the selected login-type tab; onCreateView reads
	 * it back after recreation.
	 */
	private final static String EXTRA_LOGIN_TYPE_MODE_KEY="extra.login.type.mode.key";


	/**
	 * Never null: it starts as the no-op sDummyCallbacks and returns to it in onDetach, so callers
	 * can invoke it without checking.
	 */
	private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

	/**
	 * Only MLLoginUiHelperCallback reads this; the fragment's own success handler always finishes.
	 */
	private boolean mFinishAfterLogin;
    private LoginFormView mLoginFormView;
    /**
     * Non-null only when the account manager opened this screen to add an account; it is set in
     * handleAccountAuthenticatorResponse and cleared after onResult, so the request is answered
     * once.
     */
    private AccountAuthenticatorResponse _accountAuthenticatorResponse;
    /**
     * Holds the most recently assigned dialog, which onDetach dismisses if still showing; each new
     * dialog replaces the reference.
     */
    private AlertDialog mAlertDialog;
    /**
     * Mode flags taken from the arguments by loadConfigFromBundle; together they choose the button
     * text, the checkbox visibility and the result of isSimpleLogin.
     */
    private boolean mIsSimpleAccountConvertingMode;
    private boolean mIsSimpleAccount;
    private boolean mIncorrectAccountRetryMode;
    private boolean mIsDirectAccountLink;
    /**
     * Set when the loader finds old accounts. It blocks login in add or converting mode, and
     * clearing it later triggers onLoginStatusChanged.
     */
    private boolean mHasOldAccount = false;
    private Boolean mIsAutoLoginCheckShown = false;
    private String mReason;
    private String mInitialLoginId;
	private Handler mHandler;
	/**
	 * Attached to the LoginStatus before it is delivered, so the receiver learns where to go after
	 * login.
	 */
	private String mBrowserRedirectUrl;
	private LoginUiHelper mLoginUiHelper = null;
	/**
	 * True when the view was rebuilt from saved state; in direct link mode this makes
	 * postLoginSuccessForMail return the link status through the activity result.
	 */
	private boolean mRestored = false;

	/**
	 * Set by the loader when five or more simple accounts exist, outside retry mode; it forces
	 * isSimpleLogin to false.
	 */
	private boolean haveTooManySimpleLoginAccounts = false;

	/**
	 * When set, a successful browser login in onActivityResult also delivers the login status
	 * before finishing.
	 */
	private boolean mIsDirectLogin;

	/**
	 * When present, results go to it with code 0 for login status and code 4 for link status,
	 * instead of to LoginListenerManager.
	 */
	private ResultReceiver mResultReceiver;

	private boolean mIsAccountLink;

	/**
	 * No-op callbacks used whenever no host implements the interface; the receiver getter returns
	 * null.
	 */
	private static LoginStatusChangedCallbacks sDummyCallbacks = new LoginStatusChangedCallbacks() {

		@Override
		public void onLoginStatusChanged() {
		}

        @Override
        public KakaoLoginReceiver getKakaoLoginReciver() {
            return null;
        }
    };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created during onCreate on the thread running the lifecycle; the loader posts its
		// results through it.
		mHandler = new Handler();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that does not implement the interface keeps the no-op callbacks.
		if (activity instanceof LoginStatusChangedCallbacks)
			mCallbacks = (LoginStatusChangedCallbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// After detaching, callbacks go to the no-op object rather than to the departed activity.
		mCallbacks = sDummyCallbacks;

		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			mAlertDialog.dismiss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Saved state exists only when the fragment is being recreated, so this distinguishes a
		// restore from a first start.
		mRestored = (savedInstanceState != null);

		Bundle args = getArguments();
		// Must run before view setup, because the mode flags it sets drive the texts and
		// visibilities below; the arguments are dereferenced directly, so they must be supplied.
		loadConfigFromBundle(args);

		mLoginFormView = (LoginFormView) inflater.inflate(R.layout.fragment_login_form, container, false);
		mLoginFormView.setLoginFormListener(this);

		mLoginFormView.setLoginFormTitleBar();
		mLoginFormView.setBackButtonClickListener(mBackButtonListener);

		// Placed after inflation because setLoginReasonDesc writes into mLoginFormView.
		setLoginReasonDesc(mReason);

        // 간편로그인 서비스를 사용할 수 없으면 옵션을 숨김.
        if (LoginUtil.isSimpleLoginAvailable(getActivity()) == 9) {
            mLoginFormView.setCheckedSimpleLoginInvisible();
        }

		// The helper reports to this fragment, so results of logins started from the form arrive
		// in onSuccessLoginUi and onFailureLoginUi below.
		mLoginUiHelper = MobileLoginLibrary.getInstance().newLoginUiHelper(this);

        if (!TextUtils.isEmpty(mInitialLoginId)) {
            mLoginFormView.setLoginId(mInitialLoginId);
        }

        // In any special mode the option checkboxes are hidden and the button label shows the
        // mode: add mode takes priority over converting mode, and retry and direct link modes
        // share the plain login label.
        if (mIsSimpleAccountAddMode ||
				mIsSimpleAccountConvertingMode ||
				mIncorrectAccountRetryMode ||
				mIsDirectAccountLink) {
			mLoginFormView.setOptionCheckBoxesVisibility(View.GONE);

            if (mIsSimpleAccountAddMode) {
                mLoginFormView.setLoginButtonText(R.string.add_simple_login);
            } else if (mIsSimpleAccountConvertingMode) {
				mLoginFormView.setLoginButtonText(R.string.mf_mlex_add_as_simple_login);
            } else {
				mLoginFormView.setLoginButtonText(R.string.mf_mlex_login);
            }
		}

		// Converting and retry modes keep the supplied ID fixed.
		if (mIsSimpleAccountConvertingMode || mIncorrectAccountRetryMode) {
			mLoginFormView.setLoginIdEnabled(false);
		}

		// initial login type mode
		int initLoginTypeMode=1;

		// 입력된 아이디가 없을때 아례 파라미터를 확인
		if(TextUtils.isEmpty(mInitialLoginId) && savedInstanceState != null) {
			int _typeMode=savedInstanceState.getInt(EXTRA_LOGIN_TYPE_MODE_KEY, initLoginTypeMode);
			initLoginTypeMode = _typeMode;
		}

		mLoginFormView.setLoginTypeMode(initLoginTypeMode);
		mLoginFormView.removeFocuseLoginEditText();

		return mLoginFormView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		/**
		 *  화면 회전시 현재 탭 정보를 보관하고
		 *  화면 회전이후 복원시에 해당 값을 참조해서 탭 정보를 복원한다.
		 */
		outState.putInt(EXTRA_LOGIN_TYPE_MODE_KEY,mLoginFormView.getLoginTypeMode());
	}

	/**
	 * Add mode is not an argument: it is inferred from the presence of an authenticator response,
	 * so handleAccountAuthenticatorResponse must run first.
	 */
	private void loadConfigFromBundle(Bundle args) {
		handleAccountAuthenticatorResponse(args);

        mIsDirectAccountLink = args.getBoolean("extra.direct_account_link", false);
        mIsAccountLink = args.getBoolean("extra.account_link");
		mIsSimpleAccountAddMode = _accountAuthenticatorResponse != null;
		mIsSimpleAccountConvertingMode = args.getBoolean("extra.convert_simple_account", false);
		mIncorrectAccountRetryMode = args.getBoolean("extra.incorrect_account_retry", false);
		mIsSimpleAccount = args.getBoolean("extra.is_simple_account", false);
		mReason = args.getString("extra.reason");
		mInitialLoginId = args.getString("extra.login_id");
		mBrowserRedirectUrl = args.getString("extra.key.redirect.url");
		mIsDirectLogin = args.getBoolean("extra.direct_login", false);
		mResultReceiver = (ResultReceiver) args
				.getParcelable("extra.single.callback.result.receiver");
		mFinishAfterLogin = args.getBoolean("extra.finish_after_login");
	}

	private void handleAccountAuthenticatorResponse(Bundle args) {
		// When the account manager started this screen, the library is initialized with the
		// application context and the response is told the request continues, which keeps the
		// account manager waiting for onResult in postAddSimpleAccount.
		_accountAuthenticatorResponse = (AccountAuthenticatorResponse) args.getParcelable(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        if (_accountAuthenticatorResponse != null) {
            MobileLoginLibrary mlex = MobileLoginLibrary.getInstance();
            mlex.initialize(getActivity().getApplicationContext(), "DaumApps");
            _accountAuthenticatorResponse.onRequestContinued();
        }
	}

	/**
	 * True exactly when an authenticator response was present at creation.
	 */
	private boolean mIsSimpleAccountAddMode;

	/**
	 * Receives true from the loader when old accounts exist. Direct link mode always unchecks and
	 * returns. With old accounts, the box is unchecked, its click shows the start-app prompt, and
	 * add or converting mode shows that prompt at once. Without them, an earlier old-account state
	 * is reported as a status change, the click listener is removed, and the box is unchecked if
	 * account changes are disabled.
	 */
	private void updateLoginCheckState(boolean showAlertIfOldAccounts) {

        if (mIsDirectAccountLink) {
            mLoginFormView.setCheckedSimpleLogin(false);
            return;
        }

		if (showAlertIfOldAccounts) {
			mLoginFormView.setCheckedSimpleLogin(false);
			mLoginFormView.setCheckedSimpleLoginClickListener(mCheckedSimpleLoginDaumAppStartListener);

			if (mIsSimpleAccountConvertingMode || mIsSimpleAccountAddMode) {
				showUpdateNeedDialog();
			}
			mHasOldAccount = true;

		} else {
			if (mHasOldAccount) {
				mCallbacks.onLoginStatusChanged();
			}
			mLoginFormView.setCheckedSimpleLoginClickListener(null);

			if (CommonUtils.shouldDisableModifyAccounts(getActivity())) {
				mLoginFormView.setCheckedSimpleLogin(false);
			}
			mHasOldAccount = false;
		}
	}

	private void updateSimpleLoginCheckboxStatus() {
		// Availability 0 starts the loader. initLoader reuses an existing loader with id 0, so
		// repeated resumes do not start new loads. Any other value unchecks the box and routes
		// clicks to the suggest listener.
		if (LoginUtil.isSimpleLoginAvailable(getActivity()) == 0) {
			getLoaderManager().initLoader(0, null, new AccountsLoader());

		} else {
			mLoginFormView.setCheckedSimpleLogin(false);
			mLoginFormView
					.setCheckedSimpleLoginClickListener(mCheckedSimpleLoginDaumAppSuggestListener);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked again on every resume, so the checkbox follows the current availability.
		updateSimpleLoginCheckboxStatus();
	}

	/**
	 * A non-empty reason is shown inline in add or converting mode, or otherwise as an alert with
	 * the inline label hidden; an empty or null reason only hides the label.
	 */
	private void setLoginReasonDesc(String reason) {
		String loginReasonDesc = "";
		if (!TextUtils.isEmpty(reason)) {
			loginReasonDesc = reason;
			if (mIsSimpleAccountAddMode || mIsSimpleAccountConvertingMode) {
				mLoginFormView.setLoginReason(loginReasonDesc, View.VISIBLE);
			} else {
				mLoginFormView.setLoginReason(loginReasonDesc, View.GONE);
                mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), reason);
            }
        } else {
			mLoginFormView.setLoginReason(reason, View.GONE);
		}
	}

    /**
     * True when removing hyphens shortens the string, e.g. "12-34" becomes "1234"; null or empty
     * gives false.
     */
    private boolean containHyphen(String source) {
        if (!TextUtils.isEmpty(source)) {
            String tempSource = source.replace("-", "");
            return !(tempSource.length() == source.length());
        }
        return false;
    }

	/**
	 * Returns true when the ID with hyphens removed fails to parse as an int: "abc" gives true,
	 * "010-1234" gives false because "0101234" parses, and an 11-digit number gives true because
	 * it overflows int. Null or empty gives false.
	 */
	private boolean isValidInputForNormalLogin(String id) {
        boolean isNumber = false;
		if (!TextUtils.isEmpty(id)) {
            String tempId = id.replace("-", "");

            try {
                Integer.parseInt(tempId);
            } catch (NumberFormatException e) {
                isNumber = true;
            }
        }
		return isNumber;
	}

    /**
     * The last submitted ID; kakaoLoginAlreadyItg derives the email parameter from it.
     */
    private String mLoginId;

	/**
	 * Shows a cancellable indicator whose cancel aborts the helper's task; the result callbacks
	 * stop it. Add mode registers a simple account, and every other mode runs a normal login with
	 * the auto-login flag, the isSimpleLogin result and the account-link flag.
	 */
	private void doStartLogin(String loginId, String password, boolean isAutoLogin) {
        mLoginId = loginId;

        DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dlg) {
                mLoginUiHelper.cancelTask();
            }
        };
        if (mIsSimpleAccountAddMode) {
            LoadingIndicator.getInstance().startLoadingIndicator(getActivity(),
                    null, getString(R.string.mf_mlex_login_message), true, cancelListener);
            mLoginUiHelper.startAddSimpleLoginAccount(loginId, password);
        } else {
			LoadingIndicator.getInstance().startLoadingIndicator(getActivity(),
					null, getString(R.string.mf_mlex_login_message), true, cancelListener);
            mLoginUiHelper.setAccountLink(mIsAccountLink);
            mLoginUiHelper.startLogin(loginId, password, isAutoLogin, isSimpleLogin(), mIsAccountLink);
        }
    }

    /**
     * Starts true for add, simple-account or converting mode; outside add, converting and retry
     * modes, the checkbox decides instead. Either way it is forced false when availability is not
     * 0 or too many simple accounts exist. For example, retry mode with extra.is_simple_account
     * true and availability 0 gives true without reading the checkbox.
     */
    private boolean isSimpleLogin() {
		boolean simpleLogin = false;

        if (mIsSimpleAccountAddMode || mIsSimpleAccount || mIsSimpleAccountConvertingMode) {
            simpleLogin = true;
        }

        if (!(mIsSimpleAccountAddMode || mIsSimpleAccountConvertingMode || mIncorrectAccountRetryMode)) {
            simpleLogin = mLoginFormView.isCheckedSimpleLogin();
        }

        // 다음 없으면 간편로그인 안함
        if (simpleLogin && LoginUtil.isSimpleLoginAvailable(getActivity()) != 0) {
            simpleLogin = false;
        }

		// 간편계정이 5개 이상일 경우는 간편로그인 처리 안함.
		if (haveTooManySimpleLoginAccounts) {
			simpleLogin = false;
		}

		return simpleLogin;
	}

	/**
	 * Hides the keyboard while the view is still attached, then sets the result and finishes; it
	 * does nothing if the fragment is detached.
	 */
	private void finishActivity(boolean resultOk) {
		hideSoftKeyboard();

        Activity a = getActivity();
        if (a != null) {
        	a.setResult(resultOk ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        	a.finish();
        }
	}

	private void finishActivity(boolean resultOk, Intent data) {
		hideSoftKeyboard();

		Activity a = getActivity();
        if (a != null) {
        	a.setResult(resultOk ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        	a.finish();
        }
	}

	/**
	 * Returns silently when there is no activity, no view or no window token, since the keyboard
	 * can only be hidden through a window token.
	 */
	private void hideSoftKeyboard() {
		Activity a = getActivity();
        if (a == null)
            return;
        View v = getView();
        if (v == null)
            return;
		IBinder token = v.getWindowToken();
        if (token == null)
            return;
        
		InputMethodManager imm = (InputMethodManager) a
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive())
			imm.hideSoftInputFromWindow(token, 0);
	}
	
    /**
     * Link success goes to the receiver with code 4 when one was supplied, otherwise to the global
     * listener manager.
     */
    private void callBackLinkSuccess(LoginAccountLinkStatus linkStatus) {
		if (mResultReceiver != null) {
			Bundle resultData = new Bundle();
			resultData.putParcelable(
					"extra.login.account.link.status",
					linkStatus);
			mResultReceiver.send(4, resultData);
		} else {
			LoginListenerManager.getInstance()
					.deliverLoginAccountLinkSuccess(linkStatus);
		}
	}
    
	/**
	 * Unlike the fragment's own handlers, it reports the link status or the login status itself,
	 * notifies the host, and finishes only when extra.finish_after_login was set.
	 */
	private class MLLoginUiHelperCallback implements LoginUiHelper.LoginUiHelperListener {

		@Override
		public void onSuccessLoginUi(LoginClientResult response) {
			if (mIsAccountLink) {
                // The link is first when the response says the account is not yet linked.
                boolean isFirst = !response.isKakaoAccountLinked();
                LoginAccountLinkStatus linkStatus = new LoginAccountLinkStatus(
                        response.getLoginId(), response.getAssociatedDaumId(),
                        response.getToken(), isFirst, response.getUserId(),
                        response.getKakaoEmailId());
				callBackLinkSuccess(linkStatus);
			} else {
                LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                loginStatus.setRedirectUrl(mBrowserRedirectUrl);
                callbackLoginSuccessStatus(loginStatus);
            }
            if (mCallbacks != null) {
                mCallbacks.onLoginStatusChanged();
            }

			if (mFinishAfterLogin) {
                finishActivity(true);
			}
		}

		@Override
		public void onFailureLoginUi(LoginErrorResult response) {
			Activity a = getActivity();
			if (a == null || a.isFinishing()) {
				return;
			}

			// On failure it only stops the indicator; no message is shown.
			LoadingIndicator.getInstance().stopLoadingIndicator();
		}
	}
	private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback =  new MLLoginUiHelperCallback();

	/**
	 * Ignored once the activity is gone or finishing. Login action 2 first delivers the login
	 * status, and in restored direct link mode it returns the link status through the activity
	 * result and stops. Otherwise a pending account manager request is answered, any server
	 * redirect URL is opened, and the activity finishes with RESULT_OK.
	 */
	@Override
	public void onSuccessLoginUi(LoginClientResult response) {

		Activity a = getActivity();
		if (a == null || a.isFinishing()) {
			return;
		}

		LoadingIndicator.getInstance().stopLoadingIndicator();

		if (response.getLoginAction() == 2) {
			postLoginSuccess();
			if (postLoginSuccessForMail(response)) {
				return;
			}
		}

		// Answered before finishing so the account manager receives the new account name.
		if (_accountAuthenticatorResponse != null) {
			postAddSimpleAccount(response);
		}

		redirectForSuccess(response);

		finishActivity(true);
	}

	/**
	 * Opens the embedded browser with this fragment as the caller when the server supplied a
	 * redirect URL; an empty URL opens nothing.
	 */
	private void redirectForSuccess(LoginClientResult response) {
		String redirectUrl = response.getRedirectUrl();
		if (!TextUtils.isEmpty(redirectUrl)) {
			WebviewUtils.startEmbeddedBrowserActivityForRedirect(
					LoginFormFragment.this, redirectUrl);
		}
	}

	/**
	 * Returns true only in direct link mode with restored state, after the activity has already
	 * finished with the link status. Direct link mode without restore sends the status through
	 * callBackLinkSuccess and returns false, so normal finishing follows.
	 */
	private boolean postLoginSuccessForMail(LoginClientResult response) {
		if (mIsDirectAccountLink) {
			LoginAccountLinkStatus linkStatus = new LoginAccountLinkStatus(
					response.getLoginId(),
					response.getAssociatedDaumId(),
					response.getToken(), false, response.getUserId(), response.getKakaoEmailId());
			if (mRestored) {
				finishWhenRestored(linkStatus);
				return true;
			} else {
				callBackLinkSuccess(linkStatus);
			}
		}
		return false;
	}

	/**
	 * Finishes with RESULT_OK and the redirect URL as an extra for the caller.
	 */
	private void postSuccessDirectLoginForLinkInSimpleList(
			String directLoginRedirectUrl) {
		Intent data = new Intent();
		data.putExtra("extra.key.redirect.url",
				directLoginRedirectUrl);
		finishActivity(true, data);
	}

	/**
	 * Wraps the single status in an ArrayList under the link status key, so the caller reads a
	 * list even for one link.
	 */
	private void finishWhenRestored(LoginAccountLinkStatus linkStatus) {
		ArrayList<LoginAccountLinkStatus> statusList = new ArrayList<LoginAccountLinkStatus>();
		statusList.add(linkStatus);

		Intent data = new Intent();
		data.putExtra(
				"extra.login.account.link.status",
				statusList);
		finishActivity(true, data);
	}

	/**
	 * Returns the account name and type to the account manager; clearing the field afterwards
	 * stops a second answer.
	 */
	private void postAddSimpleAccount(LoginClientResult response) {
		Intent intent = new Intent();
		intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, response.getLoginId());
		intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, "net.daum.android.account");

		_accountAuthenticatorResponse.onResult(intent.getExtras());
		_accountAuthenticatorResponse = null;
	}

	private void postLoginSuccess() {
		LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
		loginStatus.setRedirectUrl(mBrowserRedirectUrl);
		callbackLoginSuccessStatus(loginStatus);
	}

	/**
	 * Login success goes to the receiver with code 0 when one was supplied, otherwise to the
	 * global listener manager.
	 */
	private void callbackLoginSuccessStatus(LoginStatus loginStatus) {
		if (mResultReceiver != null) {
	        Bundle resultData = new Bundle();
	        resultData.putParcelable("extra.login.status", loginStatus);
	        mResultReceiver.send(0, resultData);
	    } else {
	        LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
	    }
    }

	/**
	 * Error code 19 selects the alternative-login dialog in onFailureLoginUi.
	 */
	private boolean isAlreadyIntegratedAccount(LoginErrorResult response) {
		return response.errorCode == 19;
	}

	/**
	 * Order matters: a server redirect URL wins and opens a cookie-login browser; an empty message
	 * ends silently; code 19 offers the alternative login; anything else adjusts the form and
	 * shows the error dialog.
	 */
	@Override
	public void onFailureLoginUi(LoginErrorResult response) {

		Activity a = getActivity();
		if (a == null || a.isFinishing()) {
			return;
		}

		LoadingIndicator.getInstance().stopLoadingIndicator();

		if (redirectForFail(response)) {
			return;
		}

		if (TextUtils.isEmpty(response.errorMessage)) return;

		if (isAlreadyIntegratedAccount(response)) {
			showItgLoginDialog(response);

		} else {
			changeUIByErrorMsg(response);
			showLoginFailDialog(response);
		}
	}

    /**
     * Yes/no dialog; only the positive button starts kakaoLoginAlreadyItg.
     */
    private void showItgLoginDialog(LoginErrorResult response) {
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), null,
                response.errorMessage, android.R.string.yes, android.R.string.no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // getActivity is needed by the next call, so a detached fragment stops
                            // here.
                            if (isDetached()) return;
                            kakaoLoginAlreadyItg();
                        }
                    }
                });
    }

    /**
     * Uses a new helper bound to kakaoLoginCallback rather than this fragment, so results reach
     * MLLoginUiHelperCallback. Account-link mode selects the MAIL type and every other mode the
     * DEFAULT type. The parameters (view=login plus the email from the last ID) are sent only when
     * an ID was submitted; otherwise null is passed.
     */
    private void kakaoLoginAlreadyItg() {
		LoginApiInternal loginImpl = new LoginApiInternal();
        Map<String, String> params = new HashMap<String, String>();
        params.put("view", "login");
        if (mLoginId != null) {
            params.put("email", CommonUtils.getEmail(mLoginId));
        }
		loginImpl.startKakaoAuthtoken(getActivity(), new LoginUiHelper(kakaoLoginCallback),
                mIsAccountLink ? Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT : Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, mLoginId == null ? null : params);
    }

    /**
     * The buttons come from the error result: positive maps to entry 0 and neutral to entry 1. A
     * chosen entry with a redirect URL opens the embedded browser, while negative or no buttons
     * only close the dialog.
     */
    private void showLoginFailDialog(final LoginErrorResult loginErrorResult) {
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                loginErrorResult.errorTitle,
                loginErrorResult.errorMessage, loginErrorResult.buttons,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (loginErrorResult.buttons != null
                                && loginErrorResult.buttons.size() > 0) {
                            LoginActorResult.Button retryButton = null;
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                retryButton = loginErrorResult.buttons.get(0);
                            } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                                retryButton = loginErrorResult.buttons.get(1);
                            }

                            if (retryButton != null) {
                                final String redirectUrl = retryButton.getRedirectUrl();
                                if (!TextUtils.isEmpty(redirectUrl)) {
                                    WebviewUtils.startEmbeddedBrowserActivity(getActivity(),
                                            redirectUrl);
                                }
                            }
                        }
                    }
                });
	}

    /**
     * Compares the message text with local string resources, so it reacts only when the server
     * text equals them exactly: the wrong-password text calls removePWEditText, and the wrong-ID
     * text moves focus to the ID field.
     */
    private void changeUIByErrorMsg(LoginErrorResult response) {
		if (response.errorMessage.equals(
                getString(R.string.login_error_incorrect_pwd_message))) {
            mLoginFormView.removePWEditText();
		} else if (response.errorMessage.equals(getString(R.string.login_error_incorrect_id_message))) {
			mLoginFormView.moveFocuseToLoginEditText();
		}
	}

	/**
	 * The login type sent to the browser is 2 when isSimpleLogin is true, else 1 if auto-login is
	 * checked, else 0. For example, simple login off with auto-login checked gives 1.
	 */
	private boolean redirectForFail(LoginErrorResult response) {
		String redirectUrl = response.redirectUrl;
		if (!TextUtils.isEmpty(redirectUrl)) {
			int loginType = 0;
			if (isSimpleLogin()) {
				loginType = 2;
			} else if (mLoginFormView.isCheckedAutoLogin()) {
				loginType = 1;
			}
			WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(
					LoginFormFragment.this, redirectUrl, loginType);
			return true;
		}
		return false;
	}

	/**
	 * Handles request 2000 and LoginListener.LOGIN_RESULT. On OK in direct link mode, it marks the
	 * task manager logged out, stores the current login cookies for the last account, and hands
	 * the helper a result built with login action 2. If there are no cookies, nothing more happens
	 * and the activity stays open. Otherwise, direct login delivers the status and the activity
	 * finishes. On cancel, an error message from the data is shown.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 2000 || requestCode == LoginListener.LOGIN_RESULT) {
			if (resultCode == Activity.RESULT_OK) {
				if (mIsDirectAccountLink) {
                    TaskManager.getInstance().setLoggedIn(false);
                    LoginAccount loginAccount = LoginAccountManager.getInstance().getLastLoginAccount();
                    String cookie = LoginCookieUtils.getLoginCookies();
                    if (cookie != null) {
                        DaumCookieStore.writeDaumCookieStore(loginAccount.getLoginId(),
                                cookie);

                        LoginClientResult result = new LoginClientResult();
                        result.setLoginAction(2);
                        result.setLoginId(loginAccount.getLoginId());
                        result.setAssociatedDaumId(loginAccount.getAssociatedDaumId());
                        result.setToken(LoginAccountManager.getInstance().getTokenFromAccount(loginAccount));
                        mLoginUiHelper.onSucceeded(result);
                    }
                    return;
                }

				if (mIsDirectLogin) {
                    LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                    loginStatus.setRedirectUrl(mBrowserRedirectUrl);
                    callbackLoginSuccessStatus(loginStatus);
                }

				finishActivity(true);

			} else if (resultCode == Activity.RESULT_CANCELED) {
				if (data != null) {
					String errorMesaage = data.getStringExtra("extra.key.error.message");
					if (!TextUtils.isEmpty(errorMesaage)) {
						AlertDialogUtils.showSimpleAlertDialog(getActivity(), errorMesaage);
					}
				}
			}
		}

		// Reached for every request code, so results this fragment does not handle still get the
		// default processing.
		super.onActivityResult(requestCode, resultCode, data);
	}


	/**
	 * Requires a trimmed ID and password, choosing one message for both empty, only the ID, or
	 * only the password; for example ID "  " with password "x" shows the ID message. Add or
	 * converting mode with old accounts shows the start-app prompt instead. Login starts only
	 * while the activity is alive.
	 */
	@Override
	public void onRequestLoginForDaumLogin(String loginId, String password) {

		final boolean isAutoLogin = mLoginFormView.isCheckedAutoLogin();

        boolean isLoginIdEmpty = (TextUtils.getTrimmedLength(loginId) <= 0);
        boolean isPasswordEmpty = (TextUtils.getTrimmedLength(password) <= 0);

        String alertMessage = "";

		if (isLoginIdEmpty && isPasswordEmpty) {
			alertMessage = getString(R.string.mf_mlex_account_edit_text_empty_notification);
        } else if (isLoginIdEmpty) {
			alertMessage = getString(R.string.mf_mlex_account_edit_text_empty_field_for_login_id);
        } else if (isPasswordEmpty) {
			alertMessage = getString(R.string.mf_mlex_account_edit_text_empty_field_for_password);
		}

		if (!TextUtils.isEmpty(alertMessage)) {
            mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                    alertMessage);
			return;
		}

        if (mHasOldAccount && (mIsSimpleAccountConvertingMode || mIsSimpleAccountAddMode)) {
            showUpdateNeedDialog();
            return;
        }

        final Activity a = getActivity();
		if (a != null && !a.isFinishing()) {
			doStartLogin(loginId, password, isAutoLogin);
		}
	}

	@Override
	public void onRequestBrowser(String url) {
		WebviewUtils.startEmbeddedBrowserActivity(getActivity(), url);
	}

	@Override
	public void onRequestBrowserForResult(String url) {
		WebviewUtils.startEmbeddedBrowserActivityForLoginResult(getActivity(),
				url);
	}

	@Override
	public void onRequestAlert(int stringRes) {
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                stringRes);
	}

	/**
	 * Started from the fragment, so the result comes back to this fragment's onActivityResult.
	 */
	@Override
	public void onRequestActivity(Class activityClass, int requestCode) {
		Intent intent = new Intent(getActivity(), activityClass);
		startActivityForResult(intent, requestCode);
	}

    /**
     * Availability 1 prompts an install and 2 prompts an update, both with the store listener; 9
     * reports the service as unavailable; any other value reruns updateSimpleLoginCheckboxStatus.
     * In every case the box ends unchecked.
     */
    private View.OnClickListener mCheckedSimpleLoginDaumAppSuggestListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (LoginUtil.isSimpleLoginAvailable(getActivity())) {
			case 1:
				mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(
						getActivity(), R.string.mf_mlex_simple_login,
						R.string.mf_mlex_need_to_install_continue,
						android.R.string.yes, android.R.string.no,
						_onInstallOrUpdateListener);
				break;

			case 2:
				mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                        R.string.mf_mlex_simple_login,
						R.string.mf_mlex_need_to_update_continue,
						android.R.string.yes, android.R.string.no,
						_onInstallOrUpdateListener);
				break;

            case 9:
                mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                        R.string.simple_login_service_not_available);

                break;

            default:
                updateSimpleLoginCheckboxStatus();

                break;
			}
            mLoginFormView.setCheckedSimpleLogin(false);
		}
	};

	
	/**
	 * Installed while old accounts exist: if the box reads unchecked, the start-app prompt is
	 * shown; otherwise the box is unchecked again, so simple login cannot be turned on.
	 */
	private View.OnClickListener mCheckedSimpleLoginDaumAppStartListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (!mLoginFormView.isCheckedSimpleLogin()) {
				showUpdateNeedDialog();
			} else {
				mLoginFormView.setCheckedSimpleLogin(false);
			}
		}
	};

	/**
	 * The positive button launches the named app package in a new task; if the package manager has
	 * no launch intent for it, nothing starts. The negative button only closes the dialog.
	 */
	private void showUpdateNeedDialog() {
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
				R.string.mf_mlex_simple_login,
				R.string.mf_mlex_need_to_start_daumapp, android.R.string.yes,
				android.R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dlg, int whichButton) {
						switch (whichButton) {
						case DialogInterface.BUTTON_POSITIVE:

							Intent launchIntent = getActivity()
									.getPackageManager()
									.getLaunchIntentForPackage(
											"net.daum.android.daum");
							// 다음앱이 설치되어 있지 않으면 실행 인텐트가 없음
							if (launchIntent != null) {
								launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(launchIntent);
							}

							dlg.dismiss();
						}
					}
				});
	}

    /**
     * The positive button opens the store listing through a market URI; if no activity can handle
     * it, a short toast is shown instead of letting ActivityNotFoundException propagate.
     */
    DialogInterface.OnClickListener _onInstallOrUpdateListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dial, int whichButton) {
			switch (whichButton) {
			case DialogInterface.BUTTON_POSITIVE:
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=net.daum.android.daum"));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					startActivity(intent);

				} catch (ActivityNotFoundException e) {
					Toast.makeText(getActivity(), "'Play 스토어'가 설치되지 않았습니다.",
							Toast.LENGTH_SHORT).show();
				}

				dial.dismiss();

				break;
			}
		}
	};
	
    /**
     * Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
     */
    private View.OnClickListener mBackButtonListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			getActivity().finish();
		}
	};

	/**
	 * Reads old accounts first and simple account names only when there are no old accounts, so at
	 * most one field of the result is set.
	 */
	class AccountsLoader implements
			LoaderManager.LoaderCallbacks<AccountsLoadResult> {

		@Override
		public Loader<AccountsLoadResult> onCreateLoader(int id, Bundle args) {
			return new AsyncLoader<AccountsLoadResult>(getActivity()) {

				@Override
				public AccountsLoadResult loadInBackground() {
					LoginAccountManager loginAccountManager = LoginAccountManager
							.getInstance();
					List<LoginAccount> oldAccounts = loginAccountManager
							.getOldLoginAccounts();
					AccountsLoadResult result = new AccountsLoadResult();
					if (oldAccounts == null || oldAccounts.size() == 0) {
						result.simpleAccountNames = loginAccountManager
								.getSimpleAccountNames();

					} else {
						result.oldAccounts = oldAccounts;
					}
					return result;
				}

			};
		}

		@Override
		public void onLoadFinished(Loader<AccountsLoadResult> loader,
				final AccountsLoadResult result) {
			// Applied later through mHandler, and skipped if the activity is gone or finishing by
			// then.
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					if (getActivity() == null || getActivity().isFinishing()) {
						return;
					}

					if (result.oldAccounts != null
							&& result.oldAccounts.size() > 0) {
						updateLoginCheckState(true);

					} else {
						updateLoginCheckState(false);
						List<String> simpleAccountNames = result.simpleAccountNames;
						// Five or more simple names hide the option and set the limit flag (five
						// hides it, four keeps it); retry mode is exempt.
						if (!mIncorrectAccountRetryMode && simpleAccountNames != null
								&& simpleAccountNames.size() >= 5) {
							mLoginFormView.setCheckedSimpleLoginInvisible();
							haveTooManySimpleLoginAccounts = true;
						}
					}
				}
			});

		}

		@Override
		public void onLoaderReset(Loader<AccountsLoadResult> loader) {
		}

	}

	/**
	 * Loader output: oldAccounts when any exist, otherwise simpleAccountNames, which may be null.
	 */
	class AccountsLoadResult {
		public List<LoginAccount> oldAccounts;
		public List<String> simpleAccountNames;

	}

}
