/*
 * Shows a login-waiting screen as a list: a header with the current account and a re-login action,
 * rows for other saved simple-login accounts that can be tapped to log in or removed, and a footer
 * with direct-login and help links. A background loader fetches the saved accounts, and
 * onLoadFinished posts buildUiFromResult to the main handler to refill the adapter. Logins started
 * here report back through onSuccessLoginUi and onFailureLoginUi, and screens started for a result
 * report back through onActivityResult. Both paths end in finishActivityIfNeeded and
 * deliverActionToResultReceiver. The host activity must implement LoginStatusChangedCallbacks and
 * supply the receiver that setKakaoLoginCallback configures.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

/**
 * Acts as loader callbacks for the account list, as the LoginUiHelperListener that login helpers
 * report to, and as the click listener for the footer help text.
 */
public class SimpleListLoginWaitingFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LoginAccount>>, LoginUiHelper.LoginUiHelperListener, View.OnClickListener {
    private static final String tag = "SimpleListLoginWaitingFragment";

    private ListView mListView;
    private ViewGroup mBottomSection;
    private ViewGroup mHeaderView;
    private TextView mDirectLoginBtn;
    private AppCompatButton mReLoginBtn;
    private View mFooterLinks;

    /**
     * Set when a login is started from a row or retried by againAutoLogin; onFailureLoginUi passes
     * it to the retry screen and kakaoLoginAlreadyItg turns it into an email parameter. It stays
     * null until a login is started.
     */
    private String mLastTryingLoginId;
    private boolean mLastTryingAccountIsSimpleAccount;
    /**
     * Read from the arguments; finishActivityIfNeeded finishes the activity only when this is
     * true, and it is also passed on to the receiver and to the retry and direct-login screens.
     */
    private boolean mFinishAfterLogin;
    /**
     * Tracks whether the description text is showing, so the description button can toggle it.
     */
    private boolean mShowSimpleIdDesc;

    /**
     * Created in onCreate and used by onLoadFinished to post the list rebuild.
     */
    private Handler mHandler;

    private TextView mTitleView;
    private LinearLayout mLastLoginWaitIdInfo;
    private ImageView mLastLoggedInIdBadge;
    private TextView mLastLoggedInId;
    private View mSubLoggedInIdGroup;
    private TextView mSubLoggedInId;
    private TextView mSimpleLoginAccoutLabel;
    private View mSimpleLoginAccoutLabelLayout;
    private ImageView mSimpleIdDescButton;
    private TextView mSimpleIdDescText;
    /**
     * Taken from the arguments; deliverActionToResultReceiver copies it onto the login status, and
     * it is also passed to the receiver and the direct-login screen.
     */
    private String mBrowserRedirectUrl;
    /**
     * When non-null, results go to this receiver instead of LoginListenerManager.
     */
    private ResultReceiver mResultReceiver;
    /**
     * Starts as the no-op sDummyCallbacks, so calls made before attach or after detach do nothing.
     */
    private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

    private SimpleAccountAdapter mAccountAdapter;
    private AlertDialog mAlertDialog;
    private KakaoLoginReceiver mkakaologinReceiver;

    /**
     * Taken from the receiver in setKakaoLoginCallback; kakaoLoginAlreadyItg routes its login
     * through it instead of through this fragment.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new Handler();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time instead of failing later at the first mCallbacks call.
        if (!(activity instanceof LoginStatusChangedCallbacks)) {
            throw new ClassCastException("Activity must implement fragment's callbacks.");
        }
        mCallbacks = (LoginStatusChangedCallbacks) activity;
        // Fetched here so it is ready when onCreateView calls setKakaoLoginCallback.
        mkakaologinReceiver = mCallbacks.getKakaoLoginReciver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The dummy's getKakaoLoginReciver returns null, so the receiver field stays null until
        // the next attach.
        mCallbacks = sDummyCallbacks;
        mkakaologinReceiver = mCallbacks.getKakaoLoginReciver();

        // Closes any dialog opened by showItgLoginDialog or showRemoveSimpleLoginAccountDialog,
        // since both store it in mAlertDialog.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Refreshes the header, then refills the adapter with every loaded account except the current
     * one. Example: if the status has associated id "a" and login id "b", an account with
     * associated id "a" or login id "b" is skipped and all others are added. A null id on an
     * account never matches.
     */
    public void buildUiFromResult(List<LoginAccount> accounts) {
        // The posted runnable can run after the fragment has left its activity; returning here
        // keeps it away from the views.
        if (getActivity() == null) return;

        updateCurrentAccount();
        final LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        String associatedDaumId = loginStatus.getAssociatedDaumId();
        String loginId = loginStatus.getLoginId();
        // Clears first, because each loader restart delivers the full list again and adding
        // without clearing would duplicate rows.
        mAccountAdapter.clear();
        for (LoginAccount account : accounts) {
            if (account.getAssociatedDaumId() != null && account.getAssociatedDaumId().equals(associatedDaumId)) {
                continue;
            }

            if (account.getLoginId() != null && account.getLoginId().equals(loginId)) {
                continue;
            }

            mAccountAdapter.add(account);
        }

        //Bottom Section
        mFooterLinks.setVisibility(View.VISIBLE);
        mBottomSection.findViewById(R.id.footer_divider).setVisibility(View.VISIBLE);

        // The listener is replaced on every rebuild and keeps the loginStatus read above, so a tap
        // re-logs in with the account as of the last load.
        mReLoginBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                startAutoLogin(loginStatus.getLoginAccount());
            }
        });

        // The label and description button appear only when at least one account is left after
        // filtering out the current one.
        if (mAccountAdapter.getCount() != 0) {
            mSimpleLoginAccoutLabelLayout.setVisibility(View.VISIBLE);
            mSimpleLoginAccoutLabel.setVisibility(View.VISIBLE);
            mSimpleIdDescButton.setVisibility(View.VISIBLE);
        } else {
            mSimpleLoginAccoutLabelLayout.setVisibility(View.GONE);
            mSimpleLoginAccoutLabel.setVisibility(View.GONE);
            mSimpleIdDescButton.setVisibility(View.GONE);
        }

        mAccountAdapter.notifyDataSetChanged();
    }

    private void updateCurrentAccount() {
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        updateLoggedInInfoView(loginStatus.getLoginAccount());
    }

    /**
     * Hides the second line first, so only setLinkedAccountInfoView shows it again.
     * isKakaoItgAccount is tested before isKakaoAccount, so an account that passes both gets the
     * itg view.
     */
    private void updateLoggedInInfoView(LoginAccount account) {

        mSubLoggedInIdGroup.setVisibility(View.GONE);

        if (account.isKakaoItgAccount()) {
            setItgAccountInfoView(account);
        } else if (account.isKakaoAccount()) {
            setLinkedAccountInfoView(account);
        } else {
            setDaumAccountInfoView(account);
        }
    }

    private void setDaumAccountInfoView(LoginAccount account) {
        // Example: an account with an empty getKakaoEmailId shows its login id with the
        // aos_badge_daum badge. One with an email shows its associated id, with the email on the
        // second line.
        if (TextUtils.isEmpty(account.getKakaoEmailId())) {
            mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_daum);
            mLastLoggedInId.setText(account.getLoginId());
        } else {
            setLinkedAccountInfoView(account);    // 카카오와 연결된 다음계정
        }
    }

    private void setItgAccountInfoView(LoginAccount account) {
        //새로운 카카오 톡 계정
        mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_kakao);
        mLastLoggedInId.setText(account.getLoginId());
    }

    private void setLinkedAccountInfoView(LoginAccount account) {
        //기존 카카오 계정&다음 계정 연결되어 있는 경우
        mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_daum);
        // The main line shows the associated id and the second line shows the email id.
        mLastLoggedInId.setText(account.getAssociatedDaumId());
        mSubLoggedInId.setText(account.getKakaoEmailId());
        mSubLoggedInIdGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout holds the title bar and the list. The header is inflated separately
        // because onViewCreated adds it to the ListView as a header view.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.fragment_simple_login_ids, container, false);

        // Inflated with no parent because addHeaderView attaches it later.
        mHeaderView = (ViewGroup) inflater.inflate(R.layout.fragment_simple_login_waiting, null, false);
        mTitleView = (TextView) rootView.findViewById(R.id.mf_mlex_custom_title_bar_title);
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_logo), null, null, null);

        rootView.findViewById(R.id.mf_mlex_btn_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back button closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });

        mLastLoginWaitIdInfo = (LinearLayout) mHeaderView.findViewById(R.id.login_info_layout);
        // Does the same as the re-login button, but reads the login status at tap time instead of
        // at the last rebuild.
        mLastLoginWaitIdInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                startAutoLogin(loginStatus.getLoginAccount());
            }
        });
        mLastLoggedInIdBadge = (ImageView) mHeaderView.findViewById(R.id.loggedInId_badge);
        mLastLoggedInId = (TextView) mHeaderView.findViewById(R.id
                .loggedInId);
        mSubLoggedInIdGroup = mHeaderView.findViewById(R.id.sub_loggedInId_group);
        mSubLoggedInId = (TextView) mHeaderView.findViewById(R.id.sub_loggedInId);
        mReLoginBtn = (AppCompatButton) mHeaderView.findViewById(R.id.relogin);

        mSimpleLoginAccoutLabel = (TextView) mHeaderView.findViewById(R.id.simpleLoginAccoutLabel);
        mSimpleLoginAccoutLabel.setVisibility(View.GONE);
        mSimpleLoginAccoutLabelLayout = mHeaderView.findViewById(R.id.simpleLoginAccoutLabel);
        mSimpleLoginAccoutLabelLayout.setVisibility(View.GONE);

        mSimpleIdDescButton = (ImageView) mHeaderView.findViewById(R.id.showSimpleIdDescButton);
        mSimpleIdDescButton.setVisibility(View.GONE);
        mSimpleIdDescText = (TextView) mHeaderView.findViewById(R.id.showSimpleIdDescText);

        mShowSimpleIdDesc = false;
        // Each tap flips the description text between visible and gone and keeps mShowSimpleIdDesc
        // matching it.
        mSimpleIdDescButton.setOnClickListener(view -> {
            if(mShowSimpleIdDesc) {
                mSimpleIdDescText.setVisibility(View.GONE);
            } else {
                mSimpleIdDescText.setVisibility(View.VISIBLE);
            }
            mShowSimpleIdDesc = mShowSimpleIdDesc ? false : true;
        });


        // Requires arguments to be set. A missing finish flag reads as false, and a missing URL or
        // receiver reads as null.
        Bundle intentExtras = getArguments();
        mFinishAfterLogin = intentExtras.getBoolean("extra.finish_after_login", false);
        mBrowserRedirectUrl = intentExtras.getString("extra.key.redirect.url");
        mResultReceiver = (ResultReceiver) intentExtras.getParcelable("extra.single.callback.result.receiver");

        // Must follow the argument reads, because it copies those values into the receiver.
        setKakaoLoginCallback();

        // Loader id 0 is shared with restartLoader in onResume and onSuccessLoginUi and with
        // destroyLoader in onDestroyView.
        getLoaderManager().initLoader(0, null, this);
        return rootView;
    }

    private void setKakaoLoginCallback() {
        //카카오 전용 콜백 객체 set
        mkakaologinReceiver.setFinishAfterLogin(mFinishAfterLogin);
        mkakaologinReceiver.setBrowserRedirectUrl(mBrowserRedirectUrl);

        mkakaologinReceiver.setResultReceiver(mResultReceiver);
        kakaoLoginCallback = mkakaologinReceiver.getKakaoLoginCallback();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Destroys the loader along with the view, so no load result arrives for a list that no
        // longer exists.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = getListView();

        // The header takes list position 0, so list position p maps to adapter position p-1.
        // Example: with 2 accounts, rows at 1 and 2 map to 0 and 1, and the footer at 3 maps to 2,
        // which fails the bounds check and is ignored.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // skip the header view
                if (position == 0) return;
                position--;
                if (position >= mAccountAdapter.getCount()) {
                    return;
                }
                LoginAccount account = mAccountAdapter.getItem(position);
                loginAccountChange(account);
            }
        });

        // Header and footer are added before setAdapter, because older Android versions require
        // that order.
        mListView.addHeaderView(mHeaderView);

        mBottomSection = (ViewGroup) LayoutInflater.from(view.getContext()).inflate(
                R.layout.fragment_simple_login_footer, null);
        TextView helpText = (TextView) mBottomSection
                .findViewById(R.id.mf_mlex_customer_help_text);
        // The help text is optional in the footer layout; the listener is attached only if the
        // view exists.
        if (helpText != null)
            helpText.setOnClickListener(this);

        mListView.addFooterView(mBottomSection);

        mDirectLoginBtn = (TextView) mBottomSection.findViewById(R.id.login_direct);
        mDirectLoginBtn.setOnClickListener(_directLoginListener);

        mFooterLinks = mBottomSection.findViewById(R.id.footer_links);

        mAccountAdapter = new SimpleAccountAdapter(getActivity(),
                R.layout.sso_mf_mlex_login_item_black_text);
        mListView.setAdapter(mAccountAdapter);

        // Fills the header right away, before the loader returns the account list.
        updateCurrentAccount();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the accounts on every resume, so changes made on other screens show up. It also
        // re-enables the direct-login button that _directLoginListener disabled.
        getLoaderManager().restartLoader(0, null, this);

        if (mDirectLoginBtn != null) {
            mDirectLoginBtn.setEnabled(true);
        }
    }

    /**
     * Sets the activity result whenever attached, but finishes only when mFinishAfterLogin is set.
     * Returns true only if it finished, and callers refresh the screen when it returns false.
     */
    private boolean finishActivityIfNeeded(boolean loginSucceeded) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(loginSucceeded ? Activity.RESULT_OK
                    : Activity.RESULT_CANCELED);
            if (mFinishAfterLogin) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results act; other results just pass through to super. 1234 is the retry
        // LoginActivity started by onFailureLoginUi, and 1235 is the screen started by
        // _directLoginListener.
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                deliverActionToResultReceiver(0);
            }
        } else if (requestCode == 1235) {
            if (resultCode == Activity.RESULT_OK && !finishActivityIfNeeded(true)) {
                mCallbacks.onLoginStatusChanged();
            }
        } else if (requestCode == 1125) {
            // Unlike the other codes, 1125 never sets a result or finishes; it only notifies the
            // host and delivers action 0.
            if (resultCode == Activity.RESULT_OK) {
                mCallbacks.onLoginStatusChanged();
                deliverActionToResultReceiver(0);
            }
        } else if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK && !finishActivityIfNeeded(true)) {
                mCallbacks.onLoginStatusChanged();
            }
        } else if (requestCode == LoginListener.LOGIN_RESULT || requestCode == 1126) {
            if (resultCode == Activity.RESULT_OK) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                deliverActionToResultReceiver(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stamps the redirect URL onto the shared login status. With a receiver, it sends the status
     * with the action as result code. Without one, actions 0, 7 and 10 go out as login success and
     * 1 as logout success, and any other action, such as 3, delivers nothing.
     */
    private void deliverActionToResultReceiver(int action) {
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        loginStatus.setRedirectUrl(mBrowserRedirectUrl);

        if (mResultReceiver != null) {
            Bundle resultData = new Bundle();
            resultData.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(action, resultData);
        } else {
            switch (action) {
                case 0:
                case 7:
                case 10:
                    LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                    break;
                case 1:
                    LoginListenerManager.getInstance().deliverLogoutSuccess(loginStatus);
                    break;
            }
        }
    }

    @Override
    public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle args) {
        // Yields an empty list when the library is not activated or when any old-format accounts
        // exist; otherwise it yields the simple-login accounts. The id and args are ignored.
        return new AsyncLoader<List<LoginAccount>>(getActivity()) {
            @Override
            public List<LoginAccount> loadInBackground() {
                if (MobileLoginLibrary.getInstance().isActivated()) {
                    LoginAccountManager instance = LoginAccountManager.getInstance();

                    if (instance.getOldLoginAccounts().size() > 0)
                        return LoginAccountManager.EMPTY_ACCOUNTS;

                    return instance.getSimpleLoginAccounts();
                }
                return LoginAccountManager.EMPTY_ACCOUNTS;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<LoginAccount>> loader, final List<LoginAccount> accounts) {
        // Posts the rebuild through the handler and checks activation again when it runs. If the
        // library was deactivated in between, the list keeps its previous contents.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (MobileLoginLibrary.getInstance().isActivated())
                    buildUiFromResult(accounts);
            }
        });
    }

    /**
     * Nothing is released here; the adapter keeps its rows until the next buildUiFromResult.
     */
    @Override
    public void onLoaderReset(Loader<List<LoginAccount>> loader) {
    }

    @Override
    public void onClick(View v) {
        // Only the footer help text is registered with this listener.
        if (v.getId() == R.id.mf_mlex_customer_help_text) {
            WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://cs.daum.net/m/faq/site/297");
        }
    }

    /**
     * 로그인 성공 핸들러
     *
     */
    @Override
    public void onSuccessLoginUi(LoginClientResult clientResult) {
        // Action 0 finishes or reloads the list, then delivers. Action 3 only reloads. Action 1
        // finishes or notifies the host, then delivers. Actions 7 and 10 always notify the host,
        // then finish or reload, then deliver. Any other action skips straight to the redirect
        // check below.
        final int action = clientResult.getLoginAction();

        Activity activity = getActivity();
        // A helper can report after the user has left, so a missing or finishing activity ends the
        // handling here.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LoadingIndicator.getInstance().stopLoadingIndicator();

        switch (action) {

            case 0:
                if (!finishActivityIfNeeded(true)) {
                    getLoaderManager().restartLoader(0, null, this);
                }
                deliverActionToResultReceiver(action);
                break;
            case 3:
                getLoaderManager().restartLoader(0, null, this);
                break;
            case 1:
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                deliverActionToResultReceiver(action);
                break;
            case 7:
            case 10:
                mCallbacks.onLoginStatusChanged();
                if (!finishActivityIfNeeded(true)) {
                    getLoaderManager().restartLoader(0, null, this);
                }
                deliverActionToResultReceiver(action);
                break;
        }


        // Runs after the switch for every action: a non-empty URL that LoginUtil.isExitUrl does
        // not recognise opens the embedded browser.
        String url = clientResult.getRedirectUrl();
        if (!TextUtils.isEmpty(url) && !LoginUtil.isExitUrl(url)) {
            WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, url);
        }
    }


    /**
     * Api 실패 핸들러
     */
    @Override
    public void onFailureLoginUi(LoginErrorResult clientResult) {

        // Checks run in order: a redirect URL wins over any error code, then codes 2, 5 and 6,
        // then 19, then 23, then the retry screen. Example: error 19 with a redirect URL opens the
        // browser and never shows the dialog.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        LoadingIndicator.getInstance().stopLoadingIndicator();

        String redirectUrl = clientResult.redirectUrl;
        if (!TextUtils.isEmpty(redirectUrl)) {
            // cookie update
            if (clientResult.action == 7) {
                // Action 7 opens the cookie-login browser with argument 3, and other actions open
                // the redirect browser. The return keeps the error UI from also showing.
                WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, redirectUrl, 3);
            } else {
                WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
            }
            return;
        }

        int errorCode = clientResult.errorCode;

        String errorMsg = clientResult.errorMessage;

        if (errorCode == 2
                || errorCode == 5
                || errorCode == 6) {
            AlertDialogUtils.showSimpleAlertDialog(getActivity(), errorMsg);
        } else if (isAlreadyIntegratedAccount(clientResult)) {
            //기존 다음 계정&카카오 연동된 계정이 Family 로 로그인시 연동확인 받아야할경우 alert 팝업 표시
            showItgLoginDialog(clientResult);
        } else if(errorCode == 23) {
            //기존 다음 계정에 연결된 카카오 계정으로 로그인 했을 경우 >> 새로운 카카오계정 로그인 유도
            kakaoLoginAlreadyItg();
        } else {
            // Reopens the login screen in retry mode with the last attempted id, which can be
            // null. Its result comes back to onActivityResult under 1234.
            Intent i = new Intent(getActivity(), LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            i.putExtra("extra.incorrect_account_retry", true);
            i.putExtra("extra.login_id", mLastTryingLoginId);
            i.putExtra("extra.is_simple_account", mLastTryingAccountIsSimpleAccount);
            i.putExtra("extra.finish_after_login", mFinishAfterLogin);

            startActivityForResult(i, 1234);
        }
    }

    private boolean isAlreadyIntegratedAccount(LoginErrorResult clientResult) {
        return clientResult.errorCode == 19;
    }

    /**
     * Yes starts kakaoLoginAlreadyItg unless the fragment was detached; no does nothing. The
     * dialog is stored in mAlertDialog so onDetach can dismiss it.
     */
    private void showItgLoginDialog(LoginErrorResult clientResult) {

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (isDetached())
                        return;
                    kakaoLoginAlreadyItg();
                }
            }
        };


        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), null
                , clientResult.errorMessage
                , android.R.string.yes, android.R.string.no, listener
        );
    }


    /**
     * Always uses DEFAULT_KAKAO_ACCOUNT and sends the result to kakaoLoginCallback. The parameter
     * map, with view=login and an email from the last id, is passed only when an id exists;
     * otherwise null is passed.
     */
    private void kakaoLoginAlreadyItg() {

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("view", "login");

        if (mLastTryingLoginId != null)
            paramMap.put("email", CommonUtils.getEmail(mLastTryingLoginId));

        (new LoginApiInternal()).startKakaoAuthtoken(getActivity(), new LoginUiHelper(kakaoLoginCallback), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT
                , mLastTryingLoginId == null ? null : paramMap);

    }

    protected void showRemoveSimpleLoginAccountDialog(final LoginAccount account) {

        // Returns if a dialog is already showing, so quick taps on several remove buttons open
        // only one.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (isDetached()) {
                        return;
                    }
                    LoadingIndicator.getInstance().startLoadingIndicator(
                            getActivity(), null,
                            getResources().getString(R.string.mf_mlex_remove_simpmle_login_account_progress), true, null);
                    // The helper reports to this fragment, so a removal result goes through
                    // onSuccessLoginUi or onFailureLoginUi like a login.
                    new LoginUiHelper(SimpleListLoginWaitingFragment.this).startRemoveSimpleAccount(account.getLoginId());
                }
            }
        };


        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                R.string.mf_mlex_remove_simple_login_account_title,
                R.string.mf_mlex_remove_simple_login_account_question,
                android.R.string.yes, android.R.string.no, listener);
    }

    /**
     * Success is forwarded to onSuccessLoginUi, which stops the indicator. Failure stops the
     * indicator itself and goes to againAutoLogin with the same helper and error code, so a first
     * failure never reaches onFailureLoginUi.
     */
    private void startAutoLogin(final LoginAccount account) {
        LoadingIndicator.getInstance().startLoadingIndicator(
                getActivity(), null,
                getResources().getString(R.string.mf_mlex_login_message), true, null);

        final LoginUiHelper loginUiHelper = new LoginUiHelper();
        loginUiHelper.setLoginUiHelperListener(new LoginUiHelper.LoginUiHelperListener() {
            @Override
            public void onSuccessLoginUi(LoginClientResult clientResult) {
                SimpleListLoginWaitingFragment.this.onSuccessLoginUi(clientResult);
            }

            @Override
            public void onFailureLoginUi(LoginErrorResult clientResult) {
                LoadingIndicator.getInstance().stopLoadingIndicator();
                againAutoLogin(account, loginUiHelper, clientResult.errorCode);
            }
        });
        loginUiHelper.startAutoLogin(account);

    }

    private void loginAccountChange(LoginAccount account) {

        //itg simple login or other simple login
        if (isDetached()) {
            return;
        }

        LoadingIndicator.getInstance().startLoadingIndicator(
                getActivity(), null,
                getResources().getString(R.string.mf_mlex_login_message), true, null);

        // Account type 5 goes through itgLoginChange with its default login type; every other type
        // uses a plain LoginUiHelper login. Both report back to this fragment.
        if (account.getAccountType() == 5) {

            new LoginApiInternal().itgLoginChange(getActivity(), account, account.getKakaoLoginTypeDefault(), SimpleListLoginWaitingFragment.this, false);

        } else {
            LoginUiHelper loginUiHelper = new LoginUiHelper(this);
            loginUiHelper.startLogin(account);
        }

        // Recorded so that onFailureLoginUi can offer a retry for this account.
        mLastTryingLoginId = account.getLoginId();
        mLastTryingAccountIsSimpleAccount = account.isSimpleAccount();
    }

    /**
     * Starts LoginHomeActivity under request 1235 with the finish flag and redirect URL. The
     * button stays disabled to block repeated taps until onResume enables it again.
     */
    View.OnClickListener _directLoginListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), LoginHomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra.finish_after_login", mFinishAfterLogin);
            bundle.putString("extra.key.redirect.url", mBrowserRedirectUrl);

            intent.putExtras(bundle);

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            SimpleListLoginWaitingFragment.this.startActivityForResult(intent, 1235);
            if (mDirectLoginBtn != null)
                mDirectLoginBtn.setEnabled(false);
        }
    };

    private void againAutoLogin(LoginAccount account, LoginUiHelper helper, int errorCode) {

        if (isDetached()) {
            return;
        }

        // For these accounts the login is retried through againKakaoAuthtoken with the same
        // helper, so results again pass through the wrapper in startAutoLogin. The id comes from
        // getKakaoEmailId for isKakaoAccount and from getLoginId otherwise.
        if (account.isKakaoAccount() || account.isKakaoItgAccount()) {

            mLastTryingLoginId = account.getLoginId();
            if (account.isKakaoAccount())
                mLastTryingLoginId = account.getKakaoEmailId();

            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("view", "login");

            if (mLastTryingLoginId != null)
                paramMap.put("email", CommonUtils.getEmail(mLastTryingLoginId));

            Logging.debug(tag, "againAutoLogin.start");

            Constant.KAKAO_LOGIN_TYPE mKakaologinType;
            mKakaologinType = account.getKakaoLoginTypeDefault();
            // Error 23 forces DEFAULT_KAKAO_ACCOUNT and passes no account. Otherwise the account's
            // default type is used, and the account is passed only if it is an itg account.
            if (errorCode == 23) {
                mKakaologinType =  Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT;
                (new LoginApiInternal()).againKakaoAuthtoken(getActivity(), helper, mKakaologinType
                        , paramMap, null);
            } else {
                (new LoginApiInternal()).againKakaoAuthtoken(getActivity(), helper, mKakaologinType
                        , paramMap, account.isKakaoItgAccount() ? account : null);
            }

            // Returning here skips the updates at the end, so mLastTryingAccountIsSimpleAccount
            // keeps its previous value on this path.
            return;
        } else {
            LoadingIndicator.getInstance().startLoadingIndicator(
                    getActivity(), null,
                    getResources().getString(R.string.mf_mlex_login_message), true, null);

            // This plain login reports to this fragment, so a second failure goes to
            // onFailureLoginUi instead of retrying again.
            LoginUiHelper loginUiHelper = new LoginUiHelper(this);
            loginUiHelper.startLogin(account);
        }

        mLastTryingLoginId = account.getLoginId();
        mLastTryingAccountIsSimpleAccount = account.isSimpleAccount();

    }

    private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {

        private LayoutInflater mInflater;
        private int mResource;

        public SimpleAccountAdapter(Context context, int resource) {
            // Passes 0 as the resource because getView inflates mResource itself.
            super(context, 0);
            mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mResource = resource;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        class ViewHolder {
            TextView _loginId;
            View _remove;
            ImageView badge;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row and caches its views in a ViewHolder tag, so recycled rows skip
            // findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(mResource, parent, false);
                holder = new ViewHolder();
                holder._loginId = (TextView) convertView
                        .findViewById(R.id.loginId);
                holder._remove = convertView
                        .findViewById(R.id.remove);
                holder.badge = (ImageView) convertView.findViewById(R.id
                        .loginId_badge);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            updateView(holder, position);

            return convertView;
        }

        private void updateView(ViewHolder holder, final int position) {
            int loginAccountPosition = position;

            LoginAccount account = getItem(loginAccountPosition);


            // Itg accounts get the aos_badge_kakao badge and all others get aos_badge_daum.
            if (account.isKakaoItgAccount()) {
                //set kakao badge
                holder.badge.setImageResource(R.drawable.aos_badge_kakao);
            } else {
                //set daum badge
                holder.badge.setImageResource(R.drawable.aos_badge_daum);
            }

            holder._loginId.setText(account.getLoginId());
            // The content description is the login id followed by the accessibility button string.
            holder._loginId.setContentDescription(account.getLoginId() + " " + CommonUtils.getResourceString(R.string.accessability_desc_button));
            // The adapter position is stored on the remove button so the shared listener can find
            // the account.
            holder._remove.setTag(loginAccountPosition);
            holder._remove
                    .setOnClickListener(mRemoveAccountItemClickListner);
            // A focusable child in a ListView row would stop onItemClick from firing for the row.
            holder._remove.setFocusable(false);
        }
    }

    public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The tag holds an adapter position, not a list position, so no header offset is
            // needed.
            Integer loginAccountPosition = (Integer) v.getTag();
            LoginAccount account = mAccountAdapter
                    .getItem(loginAccountPosition.intValue());
            showRemoveSimpleLoginAccountDialog(account);
        }
    };

    /**
     * Every method is a no-op, and getKakaoLoginReciver returns null, which onDetach copies into
     * mkakaologinReceiver.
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
}
