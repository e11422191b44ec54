/*
 * Shows the simple-login accounts stored on the device as a list and lets the user log in as one,
 * remove one, or open a full login screen from the list footer. A loader reads the accounts off
 * the main thread; the list is rebuilt on every resume, and a success with action 3 also reloads
 * it. Row taps and removals start work through LoginUiHelper or LoginApiInternal with this
 * fragment as listener, so outcomes come back to onSuccessLoginUi and onFailureLoginUi, which stop
 * the loading indicator and then finish, notify, retry or show a dialog. Arguments read in
 * onCreateView decide whether the host activity finishes after login, which redirect URL is
 * carried along, and whether the resulting LoginStatus goes to a ResultReceiver or to
 * LoginListenerManager. mLastTryingLoginId, set on each attempt, is reused by the failure paths.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;
import net.daum.mf.login.util.WebviewUtils;

/**
 * simple login account chooser fragment
 */
public class SimpleListLogoutFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LoginAccount>>, LoginUiHelper.LoginUiHelperListener, View.OnClickListener {

    /**
     * A dummy implementation of the {@link LoginStatusChangedCallbacks} interface that does nothing.
     * Used only when this fragment is not attached to an activity.
     */
    private static LoginStatusChangedCallbacks sDummyCallbacks = new LoginStatusChangedCallbacks() {

        @Override
        public void onLoginStatusChanged() {
        }

        @Override
        public KakaoLoginReceiver getKakaoLoginReciver() {
            // Because this returns null, mkakaologinReceiver becomes null whenever the dummy
            // callbacks are active, as they are after onDetach.
            return null;
        }
    };

    /**
     * Last dialog from the remove-account or integrated-account prompts; onDetach dismisses it if
     * it is still showing, and showRemoveSimpleLoginAccountDialog checks it so a second remove
     * dialog is not stacked on the first.
     */
    private AlertDialog mAlertDialog;

    /**
     * When activity create this is true, finish activity after login.
     */
    boolean mFinishAfterLogin = false;

    /**
     * Starts as the no-op dummy so calls made before onAttach or after onDetach do nothing instead
     * of reaching a stale activity.
     */
    private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

    /**
     * Taken from the arguments; when it is null, deliverActionToResultReceiver falls back to
     * LoginListenerManager.
     */
    private ResultReceiver mResultReceiver;
    private ListView mListView;
    private TextView mTitleView;
    /**
     * Created in onViewCreated; buildUiFromResult, the row click listener and the remove listener
     * all depend on it existing.
     */
    private SimpleAccountAdapter mAccountAdapter;
    private TextView mDirectLoginBtn;
    private Handler mHandler;
    private ImageView mSimpleIdDescButton;
    private TextView mSimpleIdDescText;
    /**
     * Reset to false on every onCreateView, so a recreated view always starts with the description
     * hidden.
     */
    private boolean mShowSimpleIdDesc;
    private KakaoLoginReceiver mkakaologinReceiver;
    /**
     * Login id of the most recent login or removal attempt; the failure paths use it to prefill
     * LoginActivity and to derive the email for kakaoLoginAlreadyItg.
     */
    private String mLastTryingLoginId;
    /**
     * Passed on to LoginHomeActivity, to the receiver, and stamped onto the LoginStatus before
     * delivery.
     */
    private String mBrowserRedirectUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound to the thread running onCreate; onLoadFinished posts list rebuilds through it.
        mHandler = new Handler();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoaderManager lm = getLoaderManager();
        // Loader id 0 is the only loader here; onResume restarts the same id.
        lm.initLoader(0, null, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Activities containing this fragment must implement its callbacks.
        if (!(activity instanceof LoginStatusChangedCallbacks)) {
            // Failing at attach time lets the rest of the code call mCallbacks without checks.
            throw new ClassCastException("Activity must implement fragment's callbacks.");
        }
        mCallbacks = (LoginStatusChangedCallbacks) activity;
        // Fetched here because onAttach runs before onCreateView, where setKakaoLoginCallback uses
        // this receiver.
        mkakaologinReceiver = mCallbacks.getKakaoLoginReciver();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reset the active callbacks interface to the dummy implementation.
        mCallbacks = sDummyCallbacks;
        mkakaologinReceiver = mCallbacks.getKakaoLoginReciver();
        // Closes any open dialog so it does not outlive this fragment's tie to the activity.
        if (null != mAlertDialog && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Replaces the adapter contents with the loaded accounts; an empty result calls
     * onLoginStatusChanged so the host can react when no stored accounts remain, for example after
     * the last one is removed and the list reloads.
     */
    public void buildUiFromResult(List<LoginAccount> data) {
        // The posted rebuild can run after detach, when there is nothing left to update.
        if (getActivity() == null) {
            return;
        }

        mAccountAdapter.clear();

        for (LoginAccount account : data) {
            mAccountAdapter.add(account);
        }

        mAccountAdapter.notifyDataSetChanged();
        // The footer is not part of the adapter, so this count is just the number of loaded
        // accounts.
        if (mAccountAdapter.getCount() == 0) {
            mCallbacks.onLoginStatusChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup container_fragment_root = (ViewGroup) inflater.inflate(R.layout.fragment_simple_logout, container, false);
        mTitleView = (TextView) container_fragment_root.findViewById(R.id.mf_mlex_custom_title_bar_title);
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_logo), null, null, null);

        container_fragment_root.findViewById(R.id.mf_mlex_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button finishes the whole host activity rather than popping this
                // fragment.
                getActivity().finish();
            }
        });

        mSimpleIdDescButton = (ImageView) container_fragment_root.findViewById(R.id.showSimpleIdDescButton);
        mSimpleIdDescText = (TextView) container_fragment_root.findViewById(R.id.showSimpleIdDescText);
        mShowSimpleIdDesc = false;
        // Each tap flips the help text between GONE and VISIBLE and records the new state in
        // mShowSimpleIdDesc.
        mSimpleIdDescButton.setOnClickListener((View v) -> {
            if (mShowSimpleIdDesc) {
                mSimpleIdDescText.setVisibility(View.GONE);
            } else {
                mSimpleIdDescText.setVisibility(View.VISIBLE);
            }
            mShowSimpleIdDesc = !mShowSimpleIdDesc;
        });
        // Arguments are read here, before any click can happen, so the finish flag, redirect URL
        // and receiver are ready for the login paths.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mFinishAfterLogin = bundle.getBoolean("extra.finish_after_login");
            mBrowserRedirectUrl = bundle.getString("extra.key.redirect.url");
            mResultReceiver = (ResultReceiver) bundle.getParcelable("extra.single.callback.result.receiver");

            // Runs only when arguments exist, pushing the same settings into the receiver and
            // taking its callback.
            setKakaoLoginCallback();
        }

        return container_fragment_root;
    }

    /**
     * Copies this fragment's finish flag, redirect URL and result receiver into the receiver, then
     * keeps the receiver's callback for later use by kakaoLoginAlreadyItg.
     */
    private void setKakaoLoginCallback() {
        mkakaologinReceiver.setFinishAfterLogin(mFinishAfterLogin);
        mkakaologinReceiver.setBrowserRedirectUrl(mBrowserRedirectUrl);
        mkakaologinReceiver.setResultReceiver(mResultReceiver);

        // Used as the listener in kakaoLoginAlreadyItg, so results of that flow go to the
        // receiver's callback rather than to this fragment.
        kakaoLoginCallback = mkakaologinReceiver.getKakaoLoginCallback();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = getListView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // footer position check.
                if (position < mAccountAdapter.getCount()) {
                    LoginAccount account = mAccountAdapter.getItem(position);
                    loginAccountChange(account);
                }

            }
        });

        // The footer holds the help link and the direct-login button.
        ViewGroup btn_container = (ViewGroup) LayoutInflater.from(view.getContext()).inflate(R.layout.fragment_simple_login_footer, null);
        TextView moveToWebLoginBtn = (TextView) btn_container.findViewById(R.id.mf_mlex_customer_help_text);
        if (null != moveToWebLoginBtn) {
            moveToWebLoginBtn.setOnClickListener(this);
        }
        // Added before setAdapter; older Android versions reject adding a footer after the adapter
        // is set.
        mListView.addFooterView(btn_container);
        mDirectLoginBtn = (TextView) btn_container.findViewById(R.id.login_direct);
        mDirectLoginBtn.setOnClickListener(_directLoginBtnListener);
        mAccountAdapter = new SimpleAccountAdapter(getActivity(), R.layout.sso_mf_mlex_login_item_black_text);
        mListView.setAdapter(mAccountAdapter);
    }

    /**
     * Opens LoginHomeActivity with the finish flag and redirect URL; request code 1235 sends its
     * result to the first branch of onActivityResult.
     */
    View.OnClickListener _directLoginBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), LoginHomeActivity.class);
            Bundle bd = new Bundle();

            bd.putBoolean("extra.finish_after_login", mFinishAfterLogin);
            bd.putString("extra.key.redirect.url", mBrowserRedirectUrl);

            intent.putExtras(bd);

            startActivityForResult(intent, 1235);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Activity가 보여지는 시점마다 refresh를 한다. 
        LoaderManager lm = getLoaderManager();
        // Restarting rather than initialising forces a fresh read, so accounts changed while the
        // fragment was hidden are shown.
        lm.restartLoader(0, null, this);
    }

    public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {
        public void onClick(View v) {
            // The tag is the row position set in updateView.
            int pos = (Integer) v.getTag();
            LoginAccount account = mAccountAdapter.getItem(pos);
            showRemoveSimpleLoginAccountDialog(account);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful direct login (1235) finishes or notifies but, unlike the other branch, does
        // not call deliverActionToResultReceiver.
        if (requestCode == 1235) {
            if (Activity.RESULT_OK == resultCode) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
            }
        } else {
            // Every other request code, such as 1234 from the retry screen or the cookie-login
            // request 3, finishes or notifies on success and then delivers action 0.
            if (Activity.RESULT_OK == resultCode) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                deliverActionToResultReceiver(0);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle args) {
        /** id는 로더의 고유 번호로 프래그먼트에서 로더를 여러 개 생성할 때 현재 생성을 요청한 로더가 무엇인지 구분하기 위해 사용한다. */
        return new AsyncLoader<List<LoginAccount>>(getActivity()) {
            @Override
            public List<LoginAccount> loadInBackground() {
                LoginAccountManager manager = LoginAccountManager.getInstance();
                List<LoginAccount> accounts = manager.getSimpleLoginAccounts();

                return accounts;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<LoginAccount>> loader, final List<LoginAccount> result) {
        // The rebuild is posted to the handler, so it runs in a later message instead of inside
        // the loader callback.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                buildUiFromResult(result);
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<List<LoginAccount>> loader) {
    }

    /**
     * Passes resource 0 to ArrayAdapter but inflates mResource itself in getView, so the
     * superclass resource is never used.
     */
    private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {

        private LayoutInflater mInflater;
        private int mResource;

        public SimpleAccountAdapter(Context context, int resId) {
            super(context, 0);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mResource = resId;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates and caches child views only for new rows; recycled rows reuse the holder
            // stored in their tag.
            if (convertView == null) {
                convertView = mInflater.inflate(mResource, parent, false);
                ViewHolder holder = new ViewHolder();
                holder.loginId = (TextView) convertView.findViewById(R.id.loginId);
                holder.remove = convertView.findViewById(R.id.remove);
                holder.badge = (ImageView) convertView.findViewById(R.id.loginId_badge);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            updateView(holder, position);

            return convertView;
        }

        private void updateView(ViewHolder holder, int position) {
            LoginAccount account = getItem(position);

            //integratedId  badge
            if (account.isKakaoItgAccount())
                holder.badge.setImageResource(R.drawable.aos_badge_kakao);
            else
                holder.badge.setImageResource(R.drawable.aos_badge_daum);

            holder.loginId.setText(account.getLoginId());
            holder.loginId.setContentDescription(account.getLoginId() + " " + CommonUtils.getResourceString(R.string.accessability_desc_button));
            // The position tag is what mRemoveAccountItemClickListner reads to find the account.
            holder.remove.setTag(position);
            holder.remove.setOnClickListener(mRemoveAccountItemClickListner);
            // Keeping the remove button unfocusable leaves row clicks to reach onItemClick.
            holder.remove.setFocusable(false);
        }

        class ViewHolder {
            TextView loginId;
            ImageView badge;
            View remove;
        }
    }

    /**
     * Machine에서 login Id를 제거하는 다이얼로그를 화면에 보여줍니다. 
     * @param account Machine에서 제거할 login id정보
     */
    protected void showRemoveSimpleLoginAccountDialog(final LoginAccount account) {
        // At most one dialog tracked in mAlertDialog is shown at a time; a second tap while it is
        // visible is ignored.
        if (null != mAlertDialog && mAlertDialog.isShowing()) return;

        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_remove_simple_login_account_title, R.string.mf_mlex_remove_simple_login_account_question, android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                // Only the positive button starts removal; the negative button just closes the
                // dialog.
                case AlertDialog.BUTTON_POSITIVE:
                    doStartRemoveSimpleAccount(account);
                    break;
                }
            }
        });
    }

    /**
     * Shows a progress indicator and asks LoginUiHelper to remove the account; the outcome reaches
     * onSuccessLoginUi or onFailureLoginUi, where the indicator is stopped.
     */
    private void doStartRemoveSimpleAccount(LoginAccount account) {
        LoginUiHelper helper = new LoginUiHelper(SimpleListLogoutFragment.this);
        // getResources throws when the fragment is not added, so the method returns early in that
        // case.
        if (!isAdded()) return;
        LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null, getResources().getString(R.string.mf_mlex_remove_simpmle_login_account_progress), true, null);
        helper.startRemoveSimpleAccount(account.getLoginId());
        // Recorded so a failure that falls into the retry path can prefill this id.
        mLastTryingLoginId = account.getLoginId();
    }

    @Override
    public void onClick(View v) {
        // Only the footer help text is registered with this listener.
        switch (v.getId()) {
        case R.id.mf_mlex_customer_help_text:
            WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://support.example/m/faq/site/297");
            break;
        }
    }

    /**
     * When activity create this flag is true, Finish activity after login.
     * @param isSuccess
     */
    private boolean finishActivityIfNeeded(boolean isSuccess) {
        // Sets the activity result whenever an activity exists, but returns true only when
        // mFinishAfterLogin also finishes it; with the flag false it sets RESULT_OK, returns
        // false, and the caller notifies the host instead.
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(isSuccess ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            if (mFinishAfterLogin) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    //
    // Callback methods.

    @Override
    public void onSuccessLoginUi(LoginClientResult result) {

        // The callback can arrive after the activity is gone or finishing, in which case nothing
        // is done.
        Activity activity = getActivity();

        //check whether login activity has been destroyed 
        if (null == activity || activity.isFinishing()) return;

        // hide progress dialog
        LoadingIndicator.getInstance().stopLoadingIndicator();
        int actionId = result.getLoginAction();

        String redirectUrl = result.getRedirectUrl();
        // The redirect opens first, whatever the action, unless it is empty or LoginUtil treats it
        // as an exit URL.
        if (!TextUtils.isEmpty(redirectUrl) && !LoginUtil.isExitUrl(redirectUrl)) {
            WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
        }

        // Action 3 reloads the account list; actions 0, 7 and 10 finish or notify and then deliver
        // the status; any other action does nothing beyond the redirect.
        switch (actionId) {
        case 3:
            getLoaderManager().restartLoader(0, null, this);
            break;

        case 0:
        case 7:
        case 10:
            if (!finishActivityIfNeeded(true)) {
                mCallbacks.onLoginStatusChanged();
            }
            deliverActionToResultReceiver(actionId);
            break;

        default:
            break;
        }

    }

    /**
     * Reads the library's current LoginStatus, sets this fragment's redirect URL on it, and sends
     * it with the action as result code, or hands it to LoginListenerManager when there is no
     * receiver.
     */
    private void deliverActionToResultReceiver(int action) {
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        loginStatus.setRedirectUrl(mBrowserRedirectUrl);
        if (null != mResultReceiver) {
            Bundle bd = new Bundle();
            bd.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(action, bd);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
        }
    }

    @Override
    public void onFailureLoginUi(final LoginErrorResult loginErrorResult) {
        Activity activity = getActivity();

        //check whether login activity has been destroyed
        if (null == activity || activity.isFinishing()) return;

        LoadingIndicator.getInstance().stopLoadingIndicator();

        // RedirectURL 받았을 경우 처리.
        String errorUrl = loginErrorResult.redirectUrl;

        // A redirect URL takes priority over every error code: a browser is opened and no dialog
        // or retry follows; action 7 uses the cookie-login browser with request code 3, whose
        // result lands in the else branch of onActivityResult.
        if (!TextUtils.isEmpty(errorUrl)) {
            if (loginErrorResult.action == 7) {
                WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, errorUrl, 3);
            } else {
                WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, errorUrl);
            }
            return;
        }

        int error = loginErrorResult.errorCode;
        String errormsg = loginErrorResult.errorMessage;

        // Error codes 3, 10, 11, 12 and 13 reopen LoginActivity for a retry with request code
        // 1234, whose success is handled in onActivityResult.
        switch (error) {
        case 3:
        case 10:
        case 13:
        case 12:
        case 11:
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("extra.login_id", mLastTryingLoginId);
            intent.putExtra("extra.is_simple_account", true);
            intent.putExtra("extra.incorrect_account_retry", true);
            intent.putExtra("extra.finish_after_login", mFinishAfterLogin);
            startActivityForResult(intent, 1234);
            break;

        default:
            // Code 19 asks first through showItgLoginDialog; code 23 starts kakaoLoginAlreadyItg
            // at once; anything else shows the server's title, message and buttons.
            if (isAlreadyIntegratedAccount(loginErrorResult)) {
                showItgLoginDialog(loginErrorResult);
            } else if (error == 23) {
                kakaoLoginAlreadyItg();
            } else {
                AlertDialogUtils.showSimpleAlertDialog(getActivity(), loginErrorResult.errorTitle, errormsg, loginErrorResult.buttons, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (loginErrorResult.buttons == null || loginErrorResult.buttons.size() <= 0) {
                            return;
                        }
                        LoginActorResult.Button btn = null;
                        switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // The positive button maps to the first server button and the neutral
                            // one to the second; the negative button leaves btn null and does
                            // nothing.
                            btn = loginErrorResult.buttons.get(0);
                            break;

                        case DialogInterface.BUTTON_NEUTRAL:
                            btn = loginErrorResult.buttons.get(1);
                            break;

                        default:
                        }
                        if (btn != null) {
                            String redirectUrl = btn.getRedirectUrl();
                            if (!TextUtils.isEmpty(redirectUrl)) {
                                WebviewUtils.startEmbeddedBrowserActivity(getActivity(), redirectUrl);
                            }
                        }
                    }
                });
            }
        }

    }

    private boolean isAlreadyIntegratedAccount(LoginErrorResult loginErrorResult) {
        // True only for error code 19.
        return loginErrorResult.errorCode == 19;
    }

    private void showItgLoginDialog(LoginErrorResult loginErrorResult) {
        // Stored in mAlertDialog so onDetach can dismiss it.
        mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), null, loginErrorResult.errorMessage, android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Guards against starting the flow after the fragment has been detached.
                    if (isDetached()) return;
                    kakaoLoginAlreadyItg();
                    break;
                }
            }
        });
    }

    /**
     * Assigned only in setKakaoLoginCallback.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback;

    private void kakaoLoginAlreadyItg() {

        // The extra session always carries view=login; email is added only when a previous login
        // id is known.
        Map<String, String> additionalSession = new HashMap<String, String>();
        additionalSession.put("view", "login");

        String email;
        if (mLastTryingLoginId != null) {
            email = CommonUtils.getEmail(mLastTryingLoginId);
            additionalSession.put("email", email);
        }

        LoginUiHelper uiHelper = new LoginUiHelper(kakaoLoginCallback);

        LoginApiInternal login = new LoginApiInternal();
        // The extra session is passed only when mLastTryingLoginId was set, otherwise null, so a
        // first attempt sends no extra session at all.
        login.startKakaoAuthtoken(getActivity(),
                uiHelper,
                Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT,
                mLastTryingLoginId == null ? null : additionalSession);
    }

    /**
     * 
     * switch id list clicked event.
     * 
     * @param account
     */
    private void loginAccountChange(LoginAccount account) {

        // The indicator started here is stopped in onSuccessLoginUi or onFailureLoginUi.
        LoadingIndicator.getInstance().startLoadingIndicator(getActivity(), null, getResources().getString(R.string.mf_mlex_login_message), true, null);
        // Accounts of type 5 switch through itgLoginChange and all others through
        // LoginUiHelper.startLogin; both report to this fragment.
        if (account.getAccountType() == 5) {
            LoginApiInternal login = new LoginApiInternal();
            login.itgLoginChange(getActivity(), account, account.getKakaoLoginTypeDefault(), this, false);
        } else {
            LoginUiHelper helper = new LoginUiHelper(this);
            helper.startLogin(account);
        }
        // Recorded after the login starts, so the failure handlers see the id of the account just
        // tapped.
        mLastTryingLoginId = account.getLoginId();
    }

}
