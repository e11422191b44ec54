/*
 * Shows a list of saved simple-login accounts and lets the user link one of them to the current
 * login, remove one, or sign in directly to link a new one. Accounts load in the background
 * through a loader, and buildUiFromResult turns them into adapter rows with category headers.
 * Link, remove and the kakao_login_button flow all go through LoginUiHelper, which reports back
 * through onSuccessLoginUi and onFailureLoginUi. A successful link adds the login ID to
 * mLinkedLoginIdList and mLoginAccountLinkStatusArrayList, sets the activity result, and notifies
 * the caller either through the ResultReceiver or through LoginListenerManager.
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
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.util.WebviewUtils;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginUtil;

public class SimpleListLinkFragment extends ListFragment implements
		LoaderManager.LoaderCallbacks<List<LoginAccount>>, LoginUiHelper.LoginUiHelperListener, View.OnClickListener {
	/**
	 * Bundle key under which mLoginAccountLinkStatusArrayList is saved in onSaveInstanceState and
	 * read back in onCreateView.
	 */
	public static final String EXTRA_KEY_ACCOUNT_LINK_STATUS_LIST = "extra.key.account.link.status.list";
	/**
	 * Request code shared by the direct-login button and the error-code-3 retry, so both results
	 * reach the same branch in onActivityResult.
	 */
	protected final static int REQUEST_DIRECT_LOGIN = 1234;

	public final static String ARGUMENT_KEY_LINKED_ID_LIST = "argument.key.linked.id.list";

	private ResultReceiver mResultReceiver;

	private Handler mHandler;

	/* package */boolean mFinishAfterLogin = false;

	private ListView mListView;

	private SimpleAccountAdapter mAccountAdapter;

	private View mKakaoLoginButton;
	/**
	 * Login IDs already linked; it comes from the fragment arguments and grows in addLinkedId.
	 * Rows whose ID is in this list show a link mark and cannot be removed.
	 */
	private ArrayList<String> mLinkedLoginIdList;

	/**
	 * Login ID of the last link or remove attempt, used to prefill the login screen when
	 * onFailureLoginUi gets error code 3.
	 */
	private String _lastTryingDaumId;
	private AlertDialog mAlertDialog;

	// login status change listener
	private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

	/**
	 * Placeholder used before onAttach and after onDetach, so mCallbacks is never null when
	 * buildUiFromResult calls it.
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

	private TextView mDirectLoginBtn;

	private TextView mTitleView;

	private boolean mRestored = false;

	/**
	 * Every link made in this fragment, one entry per login ID, returned to the caller as the
	 * activity result.
	 */
	private ArrayList<LoginAccountLinkStatus> mLoginAccountLinkStatusArrayList;

	/**
	 * Redirect URL handed back by the direct-login activity; doOpenRedirectUrl opens it once and
	 * then clears it.
	 */
	private String mBrowserRedirectUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A no-argument Handler binds to the looper of the thread running onCreate; onLoadFinished
		// posts its UI rebuild to it.
		mHandler = new Handler();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if (!(activity instanceof LoginStatusChangedCallbacks))
			throw new ClassCastException("Activity must implement fragment's callbacks.");

		// Keep the activity as the callback target; the check above makes a host that does not
		// implement the interface fail at attach time rather than later.
		mCallbacks = (LoginStatusChangedCallbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Swap back to the placeholder so nothing calls into a detached activity, and close any
		// open dialog so it does not outlive the window.
		mCallbacks = sDummyCallbacks;

		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			mAlertDialog.dismiss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_simple_login_link, container, false);

		mTitleView = (TextView) rootView.findViewById(R.id.mf_mlex_custom_title_bar_title);
		mTitleView.setText(getString(R.string.mf_mlex_login));
		mTitleView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.mf_mlex_img_login_ci),
				null, null, null);

		Bundle args = getArguments();
		if (args != null) {
			// Arguments are read again on every view creation, which is why onSuccessLoginUi
			// writes the updated linked-ID list back into them.
			mFinishAfterLogin = args.getBoolean("extra.finish_after_login");
			mLinkedLoginIdList = args.getStringArrayList(ARGUMENT_KEY_LINKED_ID_LIST);
			mResultReceiver = args.getParcelable("extra.single.callback.result.receiver");
		}

		if (savedInstanceState != null) {
			mRestored = true;
			// After recreation the earlier link results come from saved state, so the list handed
			// back to the caller keeps links made before the restart.
			mLoginAccountLinkStatusArrayList = savedInstanceState.getParcelableArrayList(EXTRA_KEY_ACCOUNT_LINK_STATUS_LIST);
		}

		if (mLoginAccountLinkStatusArrayList == null) {
			mLoginAccountLinkStatusArrayList = new ArrayList<LoginAccountLinkStatus>();
		}

		// Uses loader id 0, the same id that onResume restarts, onSuccessLoginUi restarts and
		// onDestroyView destroys.
		getLoaderManager().initLoader(0, null, this);

		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelableArrayList(EXTRA_KEY_ACCOUNT_LINK_STATUS_LIST, mLoginAccountLinkStatusArrayList);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getLoaderManager().destroyLoader(0);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mListView = getListView();
		// Row clicks go to _onItemClickListener, which skips headers, linked rows and the footer.
		mListView.setOnItemClickListener(_onItemClickListener);

		ViewGroup footer = (ViewGroup) LayoutInflater.from(view.getContext()).inflate(R.layout.footer_simple_login_link, null);

		TextView customerServiceView = (TextView) footer.findViewById(R.id.mf_mlex_customer_help_text);
		if (customerServiceView != null) {
			customerServiceView.setOnClickListener(this);
		}

		// The footer holds the customer-help text, the direct-login button and the
		// kakao_login_button view; it becomes the last list position, after all adapter rows.
		mListView.addFooterView(footer);
		mDirectLoginBtn = (TextView) footer.findViewById(R.id.login_direct);
		mDirectLoginBtn.setOnClickListener(_directLoginBtnListener);
		mAccountAdapter = new SimpleAccountAdapter(getActivity());
		mListView.setAdapter(mAccountAdapter);

		mKakaoLoginButton = footer.findViewById(R.id.kakao_login_button);
		mKakaoLoginButton.setOnClickListener(this);
	}

	@Override
	public void onResume() {
		// Reloads the saved accounts on every resume, so changes made in other screens (for
		// example a direct login) show up on return.
		getLoaderManager().restartLoader(0, null, this);
		super.onResume();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_DIRECT_LOGIN) {
			if (resultCode == Activity.RESULT_OK) {

				if (data != null) {
					mBrowserRedirectUrl = data.getStringExtra("extra.key.redirect.url");
				}

				// Success from LoginActivity only signals that a login happened; the account to
				// link is the last logged-in one from LoginAccountManager, and the user is asked
				// to confirm through doLinkAccount.
				LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();

				doLinkAccount(account);
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle data) {
		return new AsyncLoader<List<LoginAccount>>(getActivity()) {

			@Override
			public List<LoginAccount> loadInBackground() {
				return LoginAccountManager.getInstance().getSimpleLoginAccounts();
			}

		};
	}

	@Override
	public void onLoadFinished(Loader<List<LoginAccount>> loader, final List<LoginAccount> accounts) {
		// The rebuild is posted instead of run inside the loader callback, so the adapter changes
		// on a later pass of the handler's looper.
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				buildUiFromResult(accounts);
			}
		});
	}

	@Override
	public void onLoaderReset(Loader<List<LoginAccount>> loader) {
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if (id == R.id.mf_mlex_customer_help_text) {
			WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "http://cs.daum.net/m/faq/site/297");
		} else if (id == R.id.kakao_login_button) {
			// Passing a LoginUiHelper built on this fragment routes the result to onSuccessLoginUi
			// or onFailureLoginUi.
			new LoginApiInternal().startKakaoAuthtoken(getActivity(), new LoginUiHelper(this), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, null);
		}
	}

	public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The row position was stored as this button's tag in updateView, because recycled
			// rows share listeners.
			final int position = ((Integer) v.getTag()).intValue();
			final LoginAccount account = mAccountAdapter.getItem(position);
			showRemoveSimpleLoginAccountDialog(account);
		}
	};

	AdapterView.OnItemClickListener _onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Positions at or past getCount() belong to the footer, so clicks there are ignored
			// here; the footer buttons have their own listeners.
			if (position < mAccountAdapter.getCount()) {
				final int viewType = mAccountAdapter.getItemViewType(position);

				// Only simple-account rows (account type 2) start a link. Headers and already
				// linked rows do nothing when tapped.
				if (viewType == SimpleAccountAdapter.VIEW_TYPE_CATEGORY || viewType == SimpleAccountAdapter.VIEW_TYPE_LINK_ACCOUNT) {
					return;
				}

				final LoginAccount account = mAccountAdapter.getItem(position);
				doLinkAccount(account);
			}
		}
	};

	View.OnClickListener _directLoginBtnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent directLogin = new Intent(getActivity(), LoginActivity.class);
			// These flags ask LoginActivity for a simple login meant for account linking; its
			// result returns to onActivityResult under REQUEST_DIRECT_LOGIN.
			directLogin.putExtra("extra.force.simple.login", true);
			directLogin.putExtra("extra.account_link", true);
			startActivityForResult(directLogin, REQUEST_DIRECT_LOGIN);
		}
	};

	protected void showRemoveSimpleLoginAccountDialog(final LoginAccount account) {
		// A second tap while the dialog is open does not open another one; clearing mAlertDialog
		// in the click handler allows the next dialog.
		if (mAlertDialog == null || !mAlertDialog.isShowing()) {
			mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_remove_simple_login_account_title,
					R.string.mf_mlex_remove_simple_login_account_question, android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (which == DialogInterface.BUTTON_POSITIVE) {
								doStartRemoveSimpleAccount(account);
							}

							mAlertDialog = null;
						}
					});
		}
	}

	private void doStartRemoveSimpleAccount(final LoginAccount account) {
		final LoginUiHelper loginHelper = new LoginUiHelper(this);
		// Guarded by isAdded() because getActivity() and getResources() below need an attached
		// fragment.
		if (isAdded()) {
			DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// Cancelling the progress indicator also cancels the running remove task, so
					// it stops reporting back.
					loginHelper.cancelTask();
				}
			};

			LoadingIndicator indicator = LoadingIndicator.getInstance();
			indicator.startLoadingIndicator(getActivity(), null, getResources().getString(R.string.mf_mlex_remove_simpmle_login_account_progress), true,
					cancelListener);

			loginHelper.startRemoveSimpleAccount(account.getLoginId());
			// Recorded so a code-3 failure can reopen the login screen for this same ID.
			_lastTryingDaumId = account.getLoginId();
		}
	}

	private void finishActivity(boolean success, Intent intent) {
		Activity activity = getActivity();
		if (activity != null) {
			// Does nothing when the fragment is no longer attached, since there is no activity to
			// set a result on.
			activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
			activity.finish();
		}
	}

	private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {
		public static final int VIEW_TYPE_SIMPLE_ACCOUNT = 0;
		public static final int VIEW_TYPE_CATEGORY = 1;
		public static final int VIEW_TYPE_LINK_ACCOUNT = 2;
		private LayoutInflater mInflater;

		public SimpleAccountAdapter(Context context) {
			// Resource id 0 is never used for inflation, because getView always inflates its own
			// layouts.
			super(context, 0);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return super.getCount();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int viewType = getItemViewType(position);
			View view = null;

			// Simple and linked rows share one layout and ViewHolder; only the remove button and
			// link mark differ, and updateView sets them.
			if (viewType == VIEW_TYPE_SIMPLE_ACCOUNT || viewType == VIEW_TYPE_LINK_ACCOUNT) {
				ViewHolder holder = null;

				// Recycled views match the row type because getViewTypeCount and getItemViewType
				// keep the three kinds of row in separate pools.
				if (convertView == null) {
					view = mInflater.inflate(R.layout.mf_mlex_login_item, parent, false);
					holder = new ViewHolder();
					holder._loginId = (TextView) view.findViewById(R.id.loginId);
					holder._associatedDaumId = (TextView) view.findViewById(R.id.associatedDaumId);
					holder._remove = (ImageButton) view.findViewById(R.id.remove);
					holder._link_mark = view.findViewById(R.id.link_mark);
					view.setTag(holder);
				} else {
					view = convertView;
					holder = (ViewHolder) view.getTag();
				}

				updateView(holder, position);
			} else {
				CategoryHolder holder;

				if (convertView == null) {
					view = mInflater.inflate(R.layout.view_category, parent, false);
					holder = new CategoryHolder();
					holder._category = (TextView) view.findViewById(R.id.label_category);
					view.setTag(holder);
				} else {
					view = convertView;
					holder = (CategoryHolder) view.getTag();
				}

				LoginAccount account = getItem(position);
				// Header rows are LoginAccount objects whose loginId holds the header text set in
				// buildUiFromResult.
				holder._category.setText(account.getLoginId());
			}

			return view;
		}

		@Override
		public int getViewTypeCount() {
			return 3;
		}

		@Override
		public int getItemViewType(int position) {
			LoginAccount account = getItem(position);

			// account type 2: simple account, 0: linked account, others: category
			int type = VIEW_TYPE_LINK_ACCOUNT;
			// For example, type 2 gives VIEW_TYPE_SIMPLE_ACCOUNT, type 0 gives
			// VIEW_TYPE_LINK_ACCOUNT, and the -1 used for headers falls to VIEW_TYPE_CATEGORY.
			if (account.getAccountType() == 2) {
				type = VIEW_TYPE_SIMPLE_ACCOUNT;
			} else {
				if (account.getAccountType() != 0) {
					type = VIEW_TYPE_CATEGORY;
				}
			}

			return type;
		}

		private void updateView(ViewHolder holder, int position) {
			LoginAccount account = getItem(position);

			holder._loginId.setText(LoginUtil.getLoginIdForUi(account.getLoginId()));
			boolean skipAssociatedDaumId = true;

			// The associated ID is shown only when it is non-empty and differs from the login ID;
			// for loginId "a" and associated ID "a" the line is hidden.
			if (!TextUtils.isEmpty(account.getAssociatedDaumId())) {
				if (account.getLoginId() != null && !account.getLoginId().equals(account.getAssociatedDaumId())) {
					skipAssociatedDaumId = false;
					String associatedDaumId = getString(R.string.mf_mlex_prefix_associated_daum_id, account.getAssociatedDaumId());
					holder._associatedDaumId.setText(associatedDaumId);
					holder._associatedDaumId.setVisibility(View.VISIBLE);
				}
			}

			// Both text and visibility are reset because the holder may come from a recycled row
			// that showed an associated ID.
			if (skipAssociatedDaumId) {
				holder._associatedDaumId.setText("");
				holder._associatedDaumId.setVisibility(View.GONE);
			}

			// A linked account gets a link mark instead of a remove button; other rows get a
			// remove button tagged with their current position.
			if (mLinkedLoginIdList != null && mLinkedLoginIdList.contains(account.getLoginId())) {
				holder._remove.setVisibility(View.GONE);
				holder._link_mark.setVisibility(View.VISIBLE);
			} else {
				holder._remove.setTag(Integer.valueOf(position));
				holder._remove.setOnClickListener(mRemoveAccountItemClickListner);
				// Not focusable, so the button inside the row does not stop the row itself from
				// receiving item clicks.
				holder._remove.setFocusable(false);
				holder._remove.setVisibility(View.VISIBLE);
				holder._link_mark.setVisibility(View.GONE);
			}
		}

		class ViewHolder {
			TextView _loginId;
			TextView _associatedDaumId;
			ImageButton _remove;
			View _link_mark;

		}

		class CategoryHolder {
			TextView _category;
		}
	}

	public Activity getLoginActivity() {
		return getActivity();
	}

	/**
	 * 로그인 처리가 성공한 경우
	 */
	@Override
	public void onSuccessLoginUi(LoginClientResult result) {
		// Returns early when the activity is gone or finishing, since the steps below need a live
		// activity for the indicator, results and dialogs.
		Activity activity = getActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}

		LoadingIndicator indicator = LoadingIndicator.getInstance();
		indicator.stopLoadingIndicator(getActivity());

		final int loginAction = result.getLoginAction();
		final String loginId = result.getLoginId();
		final String associatedDaumId = result.getAssociatedDaumId();

		final String token = result.getToken();

		LoginAccount info = new LoginAccount();
		info.setLoginId(loginId);
		info.setAssociatedDaumId(associatedDaumId);
		info.setAccountType(1);

		// Action 7 means the login only prepared the account; the last login account is then
		// offered for linking through the confirm dialog.
		if (loginAction == 7) {
			doLinkAccount(MobileLoginLibrary.getInstance().getLastLoginAccount());
		} else {
			Intent intent = null;

			// Action 4 is a completed link: record the ID, update the status list, set the
			// activity result and notify the caller.
			if (loginAction == 4) {
				addLinkedId(info.getLoginId());
				if (getArguments() != null) {
					// Written back so a later onCreateView, which reads the arguments, still knows
					// about this link.
					getArguments().putStringArrayList(ARGUMENT_KEY_LINKED_ID_LIST, mLinkedLoginIdList);
				}

				final LoginAccountLinkStatus status = new LoginAccountLinkStatus(loginId, associatedDaumId, token, false, null, null);
				addLinkStatus(status);

				intent = new Intent();
				intent.putExtra("extra.login.account.link.status", mLoginAccountLinkStatusArrayList);
				getActivity().setResult(Activity.RESULT_OK, intent);

				if (mResultReceiver != null) {
					Bundle b = new Bundle();
					b.putParcelable("extra.login.account.link.status", status);
					// A caller that supplied a ResultReceiver gets result code 4 with this single
					// status; otherwise the global listener manager delivers it.
					mResultReceiver.send(4, b);
				} else {
					LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(status);
				}
			}

			doOpenRedirectUrl();

			// The activity closes only after a real link and only when asked to; otherwise the
			// list reloads so the new linked row appears.
			if (mFinishAfterLogin && loginAction == 4) {
				finishActivity(true, intent);
			} else {
				getLoaderManager().restartLoader(0, null, this);
			}
		}
	}

	private void addLinkedId(String loginId) {
		if (mLinkedLoginIdList == null) {
			mLinkedLoginIdList = new ArrayList<String>();
		}
		// Keeps the list free of duplicates; linking "a" twice leaves ["a"] unchanged.
		for (String prevLoginId : mLinkedLoginIdList) {
			if (prevLoginId.equals(loginId))
				return;
		}

		mLinkedLoginIdList.add(loginId);
	}

	private void addLinkStatus(final LoginAccountLinkStatus status) {
		for (LoginAccountLinkStatus prevStatus : mLoginAccountLinkStatusArrayList) {
			// Same login ID updates the existing entry in place: an entry for "a" with token t1
			// becomes token t2, and the list size stays the same.
			if (prevStatus.getLoginId().equals(status.getLoginId())) {
				prevStatus.setLoginId(status.getLoginId());
				prevStatus.setAssociatedDaumId(status.getAssociatedDaumId());
				prevStatus.setToken(status.getToken());
				return;
			}
		}

		mLoginAccountLinkStatusArrayList.add(status);
	}

	/**
	 * 로그인 처리가 실패한 경우
	 * 
	 *            - 오류 코드 3이면 로그인 화면을 다시 띄우고, 그 외에는 오류 메시지를 보여 준다
	 */
	@Override
	public void onFailureLoginUi(LoginErrorResult loginErrorResult) {
		Activity activity = getActivity();

		if (activity == null || activity.isFinishing()) {
			return;
		}

		LoadingIndicator indicator = LoadingIndicator.getInstance();
		indicator.stopLoadingIndicator(getActivity());

		int errorCode = loginErrorResult.errorCode;
		String errorMessage = loginErrorResult.errorMessage;

		// Code 3 reopens LoginActivity for the last tried ID with a retry reason; its result goes
		// back through onActivityResult to doLinkAccount.
		if (errorCode == 3) {
			Intent addSimpleLogin = new Intent(getActivity(), LoginActivity.class);
			addSimpleLogin.putExtra("extra.login_id", _lastTryingDaumId);
			addSimpleLogin.putExtra("extra.reason", getString(R.string.mf_mlex_incorrect_account_desc));
			addSimpleLogin.putExtra("extra.is_simple_account", true);
			addSimpleLogin.putExtra("extra.incorrect_account_retry", true);

			startActivityForResult(addSimpleLogin, REQUEST_DIRECT_LOGIN);
		} else {
			// show error message
			AlertDialogUtils.showSimpleAlertDialog(getActivity(), errorMessage);
		}
	}

	public void doLinkAccount(final LoginAccount account) {
		// Unlike the remove dialog, this one is not guarded, so a new call replaces the reference
		// to any dialog already showing.
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(
				getActivity(),
				getString(R.string.title_simple_login_link),
				getString(R.string.simple_login_link_question,
						LoginUtil.getLoginIdForUi(account.getLoginId())), android.R.string.ok, android.R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case DialogInterface.BUTTON_POSITIVE: { // yes
							final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLinkFragment.this);
							DialogInterface.OnCancelListener onCancel = new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface dialog) {
									loginHelper.cancelTask();
									// A pending redirect is still opened when the user cancels the
									// link in progress, just as when the dialog is declined.
									doOpenRedirectUrl();
								}
							};

							LoadingIndicator indicator = LoadingIndicator.getInstance();
							indicator.startLoadingIndicator(getActivity(), null,
									getResources().getString(R.string.mf_mlex_login_link_message), true, onCancel);
							// Marks the login as an account link, so success comes back through
							// onSuccessLoginUi rather than as a plain login.
							loginHelper.setAccountLink(true);
							loginHelper.startLogin(account);

							_lastTryingDaumId = account.getLoginId();
						}
							break;
						case DialogInterface.BUTTON_NEGATIVE:
							doOpenRedirectUrl();

							break;
						}

						mAlertDialog = null;
					}
				});
	}

	private void doOpenRedirectUrl() {
		// One-shot: the URL is cleared after opening, so later calls from success, decline or
		// cancel do not open it again.
		if (!TextUtils.isEmpty(mBrowserRedirectUrl)) {
			WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, mBrowserRedirectUrl);
			mBrowserRedirectUrl = null;
		}
	}

	public void buildUiFromResult(List<LoginAccount> accounts) {
		// A load can finish after the fragment has detached; then there is no context for strings
		// or the adapter.
		if (getActivity() == null) {
			return;
		}

		mAccountAdapter.clear();

		// Rows are built in order. With linked ["a"] and loaded [a, b] the result is the linked
		// header, a, the available header, then b; a is skipped in the second part.
		if (mLinkedLoginIdList != null && mLinkedLoginIdList.size() > 0) {
			LoginAccount categoryDesc = new LoginAccount();
			categoryDesc.setLoginId(getString(R.string.linked_daum_id));
			categoryDesc.setAccountType(-1);
			mAccountAdapter.add(categoryDesc);

			for (String loginId : mLinkedLoginIdList) {
				LoginAccount account = new LoginAccount(loginId);
				mAccountAdapter.add(account);
			}
		}

		LoginAccount categoryDesc = new LoginAccount();
		categoryDesc.setLoginId(getString(R.string.mf_mlex_available_simple_accounts));
		categoryDesc.setAccountType(-1);
		mAccountAdapter.add(categoryDesc);

		// The available-accounts header is added even when the loaded list is empty, so the screen
		// always shows that section.
		for (LoginAccount account : accounts) {
			if (mLinkedLoginIdList == null || !mLinkedLoginIdList.contains(account.getLoginId())) {
				mAccountAdapter.add(account);
			}
		}

		mAccountAdapter.notifyDataSetChanged();

		// With no saved simple accounts the host is told the login state changed, so it can react;
		// with the placeholder callbacks this does nothing.
		if (accounts.isEmpty()) {
			mCallbacks.onLoginStatusChanged();
		}
	}
}
