package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.util.WebviewUtils;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.actor.LoginActorResult;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

/**
 * The fragment is its own loader callback, LoginUiHelper listener and footer click listener. Setup
 * runs in lifecycle order: onAttach takes the callbacks, onCreate makes the Handler, onCreateView
 * reads the arguments, onViewCreated builds the adapter, and onActivityCreated starts loader 0.
 */
@SuppressWarnings("deprecation")
public class SimpleListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LoginAccount>>, LoginUiHelper.LoginUiHelperListener, View.OnClickListener {

    /**
     * Created in onViewCreated, so it is null until the view exists; buildUiFromResult and the
     * click handlers depend on that.
     */
    private SimpleAccountAdapter mAccountAdapter;
    ////////////////////////////////////////////////////////////////////////////////////
    // LifeCycle
    ////////////////////////////////////////////////////////////////////////////////////

    // I need a Handler for UI thread.
    private Handler mHandler;

    /**
     * Footer view whose clicks go to onClick(View), which starts the second login flow by its id.
     */
    private View mKakaoLoginButton;

    /** When the account is removed, the latest trying id is set here. Or when new account is added, the latest trying id is set here.  */
    private String _lastTryingDaumId;

    /**
     * Read from the "extra.finish_after_login" argument, and false when there are no arguments;
     * when true, a successful login finishes the host activity instead of notifying mCallbacks.
     */
    boolean mFinishAfterLogin = false;

    /**
     * Holds only the remove-confirmation dialog, so a second one is not stacked on top and it can
     * be dismissed on detach; error dialogs from onFailureLoginUi are not kept here.
     */
    private AlertDialog mAlertDialog;

    /**
     * Taken from the arguments and copied into the LoginStatus on every delivery; it stays null
     * when no arguments were given.
     */
    private String mBrowserRedirectUrl;

    /**
     * When non-null it receives the login result; otherwise the status goes to
     * LoginListenerManager.
     */
    private ResultReceiver mResultReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A Handler built without a Looper binds to the current thread's looper; onCreate runs on
        // the main thread, so later posts run on the UI thread.
        mHandler = new Handler();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 0 is shared with restartLoader in onResume and onSuccessLoginUi; initLoader
        // reuses an existing loader with that id, for example after a configuration change, and
        // only otherwise calls onCreateLoader.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities containing this fragment must implement its callbacks.
        if (!(activity instanceof LoginStatusChangedCallbacks)) {
            // Throwing here stops the attach, so a host without the callbacks fails at once
            // instead of on the first login event.
            throw new ClassCastException("Activity must implement fragment's callbacks.");
        }

        // Swapped back to sDummyCallbacks in onDetach, so later loader or login callbacks don't
        // reach a detached activity.
        mCallbacks = (LoginStatusChangedCallbacks) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        mCallbacks = sDummyCallbacks;

        // Closes the confirmation dialog so it does not stay tied to a window that is going away.
        if(mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Replaces the adapter's rows with the loaded list; accounts must be non-null. When the list
     * comes back empty, mCallbacks is told the status changed so the host can react.
     */
    public void buildUiFromResult(List<LoginAccount> accounts) {
        // prevent background thread-> ui creation -> crash.
        if (getActivity() == null) {
            return;
        }

        // Clearing first makes the rows match the load exactly: three rows shown and a load of two
        // leaves two rows.
        mAccountAdapter.clear();

        for (LoginAccount account : accounts) {
            mAccountAdapter.add(account);
        }

        mAccountAdapter.notifyDataSetChanged();

        int count = mAccountAdapter.getCount();
        // Zero accounts is the one case that notifies the host; a non-empty list only refreshes
        // the rows.
        if (count == 0) {
            mCallbacks.onLoginStatusChanged();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain a ListView with id android.R.id.list, because onViewCreated
        // calls getListView, which ListFragment requires to find that id.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_simple_login, container, false);

        mTitleView = (TextView) rootView.findViewById(R.id.mf_mlex_custom_title_bar_title);
        mTitleView.setText(getString(R.string.mf_mlex_login));
        mTitleView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.mf_mlex_img_login_ci), null, null, null);

        Bundle args = getArguments();
        // Without arguments the three fields keep their defaults of false, null and null;
        // getBoolean also returns false when the key is absent.
        if (args != null) {
            mFinishAfterLogin = args.getBoolean("extra.finish_after_login");
            mBrowserRedirectUrl = args.getString("extra.key.redirect.url");
            mResultReceiver = args.getParcelable("extra.single.callback.result.receiver");
        }

        return rootView;
    }

    private TextView mTitleView;

    /**
     * Opens LoginActivity for a result under REQUEST_DIRECT_LOGIN; the outcome is handled in
     * onActivityResult.
     */
    View.OnClickListener _directLoginBtnListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent directLogin = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(directLogin, REQUEST_DIRECT_LOGIN);
        }
    };

    /**
     * Also used by the incorrect-account retry in onFailureLoginUi; onActivityResult ignores the
     * request code and acts only on the result code.
     */
    protected static final int REQUEST_DIRECT_LOGIN = 1234;


    private ListView mListView;

    private TextView mDirectLoginBtn;

    @SuppressWarnings("deprecation")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mListView = getListView();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // click은 시작를 위함.
                final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListFragment.this);

                // 로그인 중지를 위한 리스너
                int totalCount = mAccountAdapter.getCount();
                // The footer sits after the accounts, so its position equals the count: with two
                // accounts the footer is position 2 and is skipped here.
                if (position < totalCount) {
                    // Each click builds a new LoginUiHelper, so cancelling the indicator cancels
                    // only the task started by this click.
                    DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            loginHelper.cancelTask();
                        }
                    };

                    LoadingIndicator indicator = LoadingIndicator.getInstance();
                    indicator.startLoadingIndicator(getActivity(), null, getResources().getString(R.string.mf_mlex_login_message), true, onCancelListener);

                    LoginAccount account = mAccountAdapter.getItem(position);
                    loginHelper.startLogin(account);

                    // Remembered so an errorCode 3 failure can prefill LoginActivity with the id
                    // that was tried.
                    _lastTryingDaumId = account.getLoginId();
                }
            }
        });

        ViewGroup footer = (ViewGroup) LayoutInflater.from(view.getContext()).inflate(R.layout.footer_simple_login_list, null);

        TextView textView = (TextView) footer.findViewById(R.id.simple_login_description_first);
        String source = textView.getText().toString();
        SpannableString ss = new SpannableString(source);
        // Colors characters 24 to 32 of the footer text; SpannableString.setSpan throws
        // IndexOutOfBoundsException if that text is shorter than 33 characters.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#418bef")), 24, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);

        TextView tv = (TextView) footer.findViewById(R.id.mf_mlex_customer_help_text);
        // Only this view is null-checked; login_direct and kakao_login_button are used without
        // checks, so the footer layout must contain both.
        if (tv != null)
            tv.setOnClickListener(this);

        // On older Android versions a footer has to be added before setAdapter, which is why this
        // comes first; with no header, row positions match adapter positions.
        mListView.addFooterView(footer);

        mDirectLoginBtn = (TextView) footer.findViewById(R.id.login_direct);
        mDirectLoginBtn.setOnClickListener(_directLoginBtnListener);

        // Resource 0 is passed to the ArrayAdapter base because getView is overridden and inflates
        // mResource itself.
        mAccountAdapter = new SimpleAccountAdapter(getActivity(), R.layout.mf_mlex_login_item);
        mListView.setAdapter(mAccountAdapter);

        mKakaoLoginButton = footer.findViewById(R.id.kakao_login_button);
        mKakaoLoginButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // BaseActivity에서 로그인계좌 등록하고 다시 돌아오면 List를 갱신함.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK does anything, whichever request produced it; any other result code only
        // passes through to super.
        switch (resultCode) {
        case Activity.RESULT_OK: {
            // The status is delivered before finishing or notifying, so the receiver has the
            // result even if the activity closes right after.
            deliverActionToResultReceiver(0);

            boolean finished = finishActivityIfNeeded(true);
            if (!finished) {
                mCallbacks.onLoginStatusChanged();
            }

            break;
        }

        default:
            break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // for AsyncTaskLoader
    ////////////////////////////////////////////////////////////////////////////////////
    @Override
    public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle args) {

        AsyncLoader<List<LoginAccount>> loader = new AsyncLoader<List<LoginAccount>>(getActivity()) {
            @Override
            public List<LoginAccount> loadInBackground() {
                // 백그라운드 스레드 영역.
                LoginAccountManager lam = LoginAccountManager.getInstance();
                // Runs on the loader's background thread; the list it returns reaches
                // onLoadFinished.
                List<LoginAccount> accounts = lam.getSimpleLoginAccounts();

                return accounts;
            }
        };

        return loader;
    }

    // 2. 백그라운드스레드에서 루퍼로 호출.
    @Override
    public void onLoadFinished(Loader<List<LoginAccount>> loader, final List<LoginAccount> accounts) {
        // fragment holder와 ui가 이미 없어진 컨텍스트로 부터 수행하는 경우가 있어서
        // UI스레드로 post함.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // By the time this runs the fragment may be detached, which buildUiFromResult
                // checks through getActivity.
                buildUiFromResult(accounts);
            }
        });
    }

    /**
     * Nothing to release: the adapter keeps the last list it was given.
     */
    @Override
    public void onLoaderReset(Loader<List<LoginAccount>> loader) {

    }

    /**
     * Rows use the ViewHolder pattern: the holder is created with a new view, stored as its tag
     * and reused when the view is recycled.
     */
    private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {
        class ViewHolder {
            TextView loginId;
            TextView associatedDaumId;
            ImageButton remove;
        }

        private LayoutInflater mInflater;
        private int mResource;

        public SimpleAccountAdapter(Context context, int rsc) {
            super(context, 0);

            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            mResource = rsc;
        }

        @Override
        public int getCount() {
            return super.getCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder holder;

            // A null convertView means a fresh row to inflate; otherwise the recycled view's tag
            // already holds its holder.
            if (convertView == null) {
                view = mInflater.inflate(mResource, parent, false);

                holder = new ViewHolder();
                holder.loginId = (TextView) view.findViewById(R.id.loginId);
                holder.associatedDaumId = (TextView) view.findViewById(R.id.associatedDaumId);
                holder.remove = (ImageButton) view.findViewById(R.id.remove);

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }

            updateView(holder, position);

            return view;
        }

        private void updateView(ViewHolder holder, int position) {
            LoginAccount account = getItem(position);
            holder.loginId.setText(LoginUtil.getLoginIdForUi(account.getLoginId()));

            // associatedDaumId는 필수가 아님.
            boolean skipAssociatedDaumId = true;
            // The second line shows only when the associated id is non-empty, the login id is
            // non-null and the two differ: login "a" with associated "a" hides it, associated "b"
            // shows "b" with the prefix string.
            if (!TextUtils.isEmpty(account.getAssociatedDaumId())) {

                // loginId와 associatedDaumId가 같으면 표시하지 않음.
                if (account.getLoginId() != null && !account.getLoginId().equals(account.getAssociatedDaumId())) {
                    skipAssociatedDaumId = false;
                    String associatedDaumId = getString(R.string.mf_mlex_prefix_associated_daum_id, account.getAssociatedDaumId());
                    holder.associatedDaumId.setText(associatedDaumId);
                    holder.associatedDaumId.setVisibility(View.VISIBLE);
                }
            }

            // Recycled rows may still show the previous account's text, so the hidden state is
            // reset every time.
            if (skipAssociatedDaumId) {
                holder.associatedDaumId.setText("");
                holder.associatedDaumId.setVisibility(View.GONE);
            }

            // The position is stored on the button and read back by
            // mRemoveAccountItemClickListner; it is rewritten on each bind, so it always matches
            // the row's current account.
            holder.remove.setTag(Integer.valueOf(position));
            holder.remove.setOnClickListener(mRemoveAccountItemClickListner);
            // A focusable child inside a ListView row would take the row's clicks, so the button
            // is made non-focusable to keep onItemClick working.
            holder.remove.setFocusable(false);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // Implementation of OnClickListener
    ////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View v) {
        // Only the help text and the second login button are handled; any other id is ignored.
        int id = v.getId();
        if (id == R.id.mf_mlex_customer_help_text) {
            WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "http://cs.example/m/faq/site/297");
            
        } else if (id == R.id.kakao_login_button) {
            
            // The new LoginUiHelper reports to this fragment, so this flow ends in
            // onSuccessLoginUi or onFailureLoginUi like a row login does.
            new LoginApiInternal().startKakaoAuthtoken(getActivity(), new LoginUiHelper(this), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, null);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // Implementation of Remove simple account
    ////////////////////////////////////////////////////////////////////////////////////
    public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {
        // Reads the position that updateView stored as the button's tag to find the row's account.
        public void onClick(View v) {
            int position = ((Integer) v.getTag()).intValue();
            final LoginAccount account = mAccountAdapter.getItem(position);

            // 메시지 다이얼로그 박스에서 삭제 여부 질문.
            showRemoveSimpleLoginAccountDialog(account);
        }
    };
    
    protected void showRemoveSimpleLoginAccountDialog(final LoginAccount account) {

        // If the dialog is still showing, a repeated tap shows nothing new, so only one
        // confirmation is open at a time.
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {

            mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(
                    getActivity(), R.string.mf_mlex_remove_simple_login_account_title, R.string.mf_mlex_remove_simple_login_account_question,
                    android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button removes the account; any other button just
                            // closes the dialog.
                            if (which != DialogInterface.BUTTON_POSITIVE) {
                                return;
                            }
                            doStartRemoveSimpleAccount(account);
                        }
                    });
        }
    }

    private void doStartRemoveSimpleAccount(final LoginAccount account) {
        final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListFragment.this);

        // Skipped when the fragment is no longer added, since the indicator and resources need a
        // live activity.
        if (isAdded()) {
            LoadingIndicator indicator = LoadingIndicator.getInstance();
            // This indicator cannot be cancelled and has no cancel listener, unlike the login one.
            indicator.startLoadingIndicator(getActivity(), null, getResources()
                    .getString(R.string.mf_mlex_remove_simpmle_login_account_progress), false, null);

            loginHelper.startRemoveSimpleAccount(account.getLoginId());
            _lastTryingDaumId = account.getLoginId();
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    public Activity getLoginActivity() {
        return getActivity();
    }


    /** Current callbacks for login status changes. */
    private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

    /**
     * A dummy implementation of the {@link LoginStatusChangedCallbacks} interface that does
     * nothing. Used only when this fragment is not attached to an activity.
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

    /**
     * Sets the host's result to OK or CANCELED and finishes it only when mFinishAfterLogin is set;
     * it returns true only when finish was called, and false when there is no activity. Both
     * callers here pass true.
     */
    private boolean finishActivityIfNeeded(boolean result) {

        boolean finished = false;

        Activity activity = getActivity();

        if (activity != null) {
            activity.setResult(result ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            if (mFinishAfterLogin) {
                activity.finish();
                // 실제 액티비티 종료에 중요
                finished = true;
            }
        }

        return finished;
    }

    ////////////////////////////////////////////////////////////////////////////////////
    // LoginUiHelper callback
    ////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onSuccessLoginUi(LoginClientResult loginClientResult) {

        Activity activity = getActivity();

        // A missing or finishing activity means no UI is left to update, so the result is dropped.
        if (activity == null || activity.isFinishing()) {
            // 이미 태스크는 끝났고, 컨텍스트도 무효.. 하므로 아무것도 하지 않음.
            return;
        }

        // 로딩중 표시중지
        LoadingIndicator indicator = LoadingIndicator.getInstance();
        indicator.stopLoadingIndicator(getActivity());

        int action = loginClientResult.getLoginAction();

        String redirectUrl = loginClientResult.getRedirectUrl();
        // The redirect opens whatever the action is, before the switch below.
        if (!TextUtils.isEmpty(redirectUrl)) {
            WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
        }

        // Actions 0 and 7 finish or notify the host and then deliver the status; action 3 only
        // reloads the list; any other action does nothing beyond the steps above.
        switch (action) {
        case 0:
        case 7:

            boolean finished = finishActivityIfNeeded(true);
            if (!finished) {
                mCallbacks.onLoginStatusChanged();
            }

            // Delivery comes after finish() here, unlike onActivityResult; finish() only schedules
            // the close, so the status is still sent.
            deliverActionToResultReceiver(action);

            break;

        case 3:
            // 리스트 refresh.
            getLoaderManager().restartLoader(0, null, this);

            break;
        default:
            break;
        }
    }

    /**
     * The library's current LoginStatus gets mBrowserRedirectUrl, which may be null. A receiver
     * gets the action as its result code with the status under "extra.login.status"; the listener
     * path gets the status but not the action.
     */
    private void deliverActionToResultReceiver(int action) {
        LoginStatus status = MobileLoginLibrary.getInstance().getLoginStatus();

        status.setRedirectUrl(mBrowserRedirectUrl);

        if (mResultReceiver != null) {
            Bundle resultData = new Bundle();
            resultData.putParcelable("extra.login.status", status);

            mResultReceiver.send(action, resultData);
        }
        else {
            LoginListenerManager.getInstance().deliverLoginSuccess(status);
        }
    }

    @Override
    public void onFailureLoginUi(final LoginErrorResult loginErrorResult) {
        Activity activity = getActivity();

        // Same guard as onSuccessLoginUi: a dead context means the failure is ignored.
        if (activity == null || activity.isFinishing()) {
            // 이미 태스크는 끝났고, 컨텍스트도 무효.. 하므로 아무것도 하지 않음.
            return;
        }

        // 로딩중 표시중지
        LoadingIndicator indicator = LoadingIndicator.getInstance();
        indicator.stopLoadingIndicator(getActivity());

        String redirectUrl = loginErrorResult.redirectUrl;
        if (!TextUtils.isEmpty(redirectUrl)) {
            // With a redirect URL present, action 7 opens the cookie-login browser with request
            // value 3, any other action opens a plain redirect, and the error code and message are
            // not used.
            if (loginErrorResult.action == 7) {
                WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, redirectUrl, 3);
            } else
                WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);

        } else {
            int errorCode = loginErrorResult.errorCode;
            String errorMessage = loginErrorResult.errorMessage;

            // Error code 3 reopens LoginActivity with the last tried id, a reason text and two
            // flags; its RESULT_OK returns through onActivityResult like a direct login.
            if (errorCode == 3) {
                // 계정 정보가 맞지 않으면 로그인 화면으로 다시 보냄.
                Intent addSimpleLogin = new Intent(getActivity(), LoginActivity.class);
                addSimpleLogin.putExtra("extra.login_id", _lastTryingDaumId);
                addSimpleLogin.putExtra("extra.reason", getString(R.string.mf_mlex_incorrect_account_desc));
                addSimpleLogin.putExtra("extra.is_simple_account", true);
                addSimpleLogin.putExtra("extra.incorrect_account_retry", true);

                startActivityForResult(addSimpleLogin, REQUEST_DIRECT_LOGIN);
            }
            else {
                // 팝업으로 로그인에러 메시지를 보여준다.
                AlertDialogUtils.showSimpleAlertDialog(getActivity(), loginErrorResult.errorTitle, errorMessage, loginErrorResult.buttons, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int id) {

                        // With no buttons any click just closes the dialog.
                        if (loginErrorResult.buttons == null || loginErrorResult.buttons.size() <= 0) {

                            return;
                        }

                        LoginActorResult.Button selected = null;
                        // -1 is DialogInterface.BUTTON_POSITIVE and picks the first button, -3 is
                        // BUTTON_NEUTRAL and picks the second; BUTTON_NEGATIVE (-2) picks none.
                        // With two buttons, tapping the neutral one selects buttons.get(1).
                        if (id == -1) {
                            selected = loginErrorResult.buttons.get(0);
                        } else if (id == -3) {
                            selected = loginErrorResult.buttons.get(1);
                        }

                        if (selected != null) {
                            String redirectUrl = selected.getRedirectUrl();
                            // A selected button without a redirect URL only closes the dialog;
                            // with one, the page opens in the embedded browser.
                            if (!TextUtils.isEmpty(redirectUrl)) {
                                WebviewUtils.startEmbeddedBrowserActivity(getActivity(), redirectUrl);
                            }
                        }
                    }
                });
            }
        }
    }

}
