/*
 * Shows the logged-in state of the login library: a header with the current account and a logout
 * or login button, a list of the other saved simple-login accounts, and a footer with ways to
 * start a new login. A loader reads the simple accounts off the main thread, and onLoadFinished
 * posts them through mHandler to buildUiFromResult, which fills SimpleAccountAdapter and sets
 * labels through updateCurrentAccount and updateLabelByAccountType. User actions either start
 * LoginActivity for a result or hand the work to a LoginUiHelper, which reports back through
 * onSuccessLoginUi and onFailureLoginUi. Results reach the caller through the ResultReceiver taken
 * from the arguments, or through LoginListenerManager when there is none, and
 * finishActivityIfNeeded decides whether the host activity closes. The host activity must
 * implement LoginStatusChangedCallbacks.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginListener;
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
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.AlertDialogUtils;
import net.daum.mf.login.util.CommonUtils;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;

public class SimpleListLoggedInFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LoginAccount>>, LoginUiHelper.LoginUiHelperListener, View.OnClickListener {

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult. A
	 * REQUEST_CONVERT_TO_SIMPLE result never goes through finishActivityIfNeeded, so it never
	 * closes the host.
	 */
	protected static final int REQUEST_CONVERT_TO_SIMPLE = 1125;
	protected static final int REQUEST_DIRECT_LOGIN = 1124;
	protected static final int REQUEST_MY_HOME = 1126;

    /**
     * Created in onCreate and used only to post loader results to buildUiFromResult.
     */
    private Handler mHandler;

	/**
	 * Holds the last dialog opened by this fragment. onDetach dismisses it, and
	 * showRemoveSimpleLoginAccountDialog opens nothing while it is still showing.
	 */
	private AlertDialog mAlertDialog;
	/**
	 * Read from the "extra.finish_after_login" argument. When true, finishActivityIfNeeded closes
	 * the host activity after a successful result.
	 */
	private boolean mFinishAfterLogin;
	/**
	 * Copied into the shared LoginStatus by deliverActionToResultReceiver before each delivery.
	 */
	private String mBrowserRedirectUrl;
	/**
	 * True only when LoginUtil.isSimpleLoginAvailable returned 0 in onViewCreated. It gates the
	 * simple-login description and the add-as-simple row.
	 */
	private boolean mSimpleLoginAvailable;

	/**
	 * When non-null, every delivered action goes to this receiver instead of to
	 * LoginListenerManager.
	 */
	private ResultReceiver mResultReceiver;

	/**
	 * A dummy implementation of the {@link LoginStatusChangedCallbacks}
	 * interface that does nothing. Used only when this fragment is not attached
	 * to an activity.
	 */
	private static LoginStatusChangedCallbacks sDummyCallbacks = new LoginStatusChangedCallbacks() {
		@Override
		public void onLoginStatusChanged() {
		}

		@Override
		public KakaoLoginReceiver getKakaoLoginReciver() {
			// A detached fragment therefore offers no receiver.
			return null;
		}
	};

	/**
	 * The fragment's current callback object, which is notified of login
	 * status changes.
	 */
	private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

	private ListView mListView;
	private SimpleAccountAdapter mAccountAdapter;
	private TextView mTitleView;
	private TextView mLastLoginId;
	private TextView mAssociatedDaumIdView;
	private Button mLogoutBtn;
	private RelativeLayout mAddAsSimple;
	private ViewGroup mHeaderView;
	private TextView mLoginLabel;
	private TextView mSimpleLoginAccoutLabel;

	private ViewGroup mBottomSection;
	private TextView mDirectLoginBtn;
	private View mKakaoLoginBtn;
	private View mSimpleLoginDesc;
	private View mFooterSwitchId;

	/**
	 * Recorded each time a login is started from this screen. onFailureLoginUi uses both values to
	 * prefill the retry screen.
	 */
	private String mLastTryingLoginId;
	private boolean mLastTryingAccountIsSimpleAccount;

	/**
	 * Opens LoginActivity for a new login. The button is disabled so repeated taps cannot launch
	 * it again, and onResume enables it once the user is back.
	 */
	View.OnClickListener _directLoginListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivityForResult(intent, REQUEST_DIRECT_LOGIN);
			if (mDirectLoginBtn != null)
				mDirectLoginBtn.setEnabled(false);
		}
	};

	private View.OnClickListener _kakaoLoginOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Passes a LoginUiHelper bound to this fragment, so the outcome comes back through
			// onSuccessLoginUi or onFailureLoginUi.
			new LoginApiInternal().startKakaoAuthtoken(SimpleListLoggedInFragment.this.getActivity(), new LoginUiHelper(SimpleListLoggedInFragment.this), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, null);
		}
	};

	View.OnClickListener _convertToSimpleListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The later "extra.reason" put replaces this value, so LoginActivity receives the
			// add-simple-login description.
			intent.putExtra("extra.reason",
					getString(R.string.convert_to_simple_account));
			intent.putExtra("extra.convert_simple_account", true);
            intent.putExtra("extra.reason", getString(R.string.mf_mlex_add_simple_login_desc));
            // Passes the current login id, so the conversion applies to the account that is logged
            // in now.
            intent.putExtra("extra.login_id", MobileLoginLibrary.getInstance().getLoginStatus().getLoginId());
			startActivityForResult(intent, REQUEST_CONVERT_TO_SIMPLE);
		}
	};

	/**
	 * 간편 로그인 계정 삭제
	 */
	public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// The tag is the adapter index set in updateView, not the ListView position, so no
			// header offset is needed here.
			int position = (Integer) view.getTag();

			LoginAccount account = mAccountAdapter.getItem(position);
			showRemoveSimpleLoginAccountDialog(account);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The handler binds to the thread that runs onCreate, which is the thread that runs the
        // posted buildUiFromResult calls.
        mHandler = new Handler();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Activities containing this fragment must implement its callbacks.
		if (!(activity instanceof LoginStatusChangedCallbacks)) {
			throw new ClassCastException(
					"Activity must implement fragment's callbacks.");
		}

		mCallbacks = (LoginStatusChangedCallbacks) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Reset the active callbacks interface to the dummy implementation.
		mCallbacks = sDummyCallbacks;
		// Dismisses a dialog that is still open, so it does not stay on screen after the fragment
		// leaves its activity.
		if (mAlertDialog != null && mAlertDialog.isShowing())
			mAlertDialog.dismiss();
	}

	/**
	 * Rebuilds the list from the loaded accounts. When the current account is itself a simple
	 * account, its own id is left out of the list. Example: current simple account "a" with loaded
	 * [a, b] gives the rows [b]. Current normal account "c" with loaded [c, b] keeps [c, b] and
	 * marks c as found, which later keeps the add-as-simple row from being switched on.
	 */
	public void buildUiFromResult(List<LoginAccount> accounts) {
		if (getActivity() == null) {
			// Not attached: the UI can't be updated.
			return;
		}

        updateCurrentAccount();

        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        // Only a simple current account gets its id filtered out of the list.
        String skipId = "";
        String loginId = loginStatus.getLoginId();
        boolean isAutoLoginIdFoundInSimpleLoginList = false;
        boolean isSimpleAccount = loginStatus.isSimpleAccount();
        if (isSimpleAccount) {
            skipId = loginId;
        }
        mAccountAdapter.clear();
        for (LoginAccount account : accounts) {
            if (account.getLoginId().equals(skipId) == false) {
                mAccountAdapter.add(account);
            }
            if (isSimpleAccount == false && account.getLoginId().equals(loginId)) {
                isAutoLoginIdFoundInSimpleLoginList = true;
            }
        }

        loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        // The hasSimpleAccount flag counts every loaded account, including one that was filtered
        // out above. A simple current account alone in the list still counts as having simple
        // accounts.
        updateLabelByAccountType(loginStatus.isSimpleAccount(), accounts.size() > 0, isAutoLoginIdFoundInSimpleLoginList,
                isKakaoAccountLinked(loginStatus.getLoginAccount()));

        // With no rows the section label is hidden. Otherwise the label is shown and the footer's
        // top padding is taken from footer_switch_padding_top.
        if (mAccountAdapter.getCount() == 0) {
            mSimpleLoginAccoutLabel.setVisibility(View.GONE);
        } else {
            mSimpleLoginAccoutLabel.setVisibility(View.VISIBLE);
            float paddingTop = getResources().getDimension(R.dimen.footer_switch_padding_top);
            mFooterSwitchId.setPadding(mFooterSwitchId.getPaddingLeft(), (int) paddingTop,
                    mFooterSwitchId.getPaddingRight(), mFooterSwitchId.getPaddingBottom());
        }

        mAccountAdapter.notifyDataSetChanged();
	}

	/**
	 * Fills the header for the current account. A linked account shows the icon and divider and
	 * hides the footer's link-login button group. Any other account gets the reverse.
	 */
	private void updateCurrentAccount() {
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();

        if (isKakaoAccountLinked(loginStatus.getLoginAccount())) {
            mHeaderView.findViewById(R.id.kakao_account_icon).setVisibility(View.VISIBLE);
            mHeaderView.findViewById(R.id.daumid_divider).setVisibility(View.VISIBLE);
            mBottomSection.findViewById(R.id.kakao_login_button_group).setVisibility(View.GONE);
        } else {
            mHeaderView.findViewById(R.id.kakao_account_icon).setVisibility(View.GONE);
            mHeaderView.findViewById(R.id.daumid_divider).setVisibility(View.GONE);
            mBottomSection.findViewById(R.id.kakao_login_button_group).setVisibility(View.VISIBLE);
        }

        mLastLoginId.setText(LoginUtil.getLoginIdForUi(loginStatus.getLoginAccount()));

        // The associated id is shown only when it is non-empty and either the account is linked or
        // the id differs from the login id. Example: login "x" with associated "y" shows the
        // prefixed "y". Associated "x" on an unlinked account hides the view.
        boolean skipAssociatedDaumId = true;
        String associatedDaumId = loginStatus.getAssociatedDaumId();
        if (!TextUtils.isEmpty(associatedDaumId)) {
            if (isKakaoAccountLinked(loginStatus.getLoginAccount()) || associatedDaumId.equals(loginStatus.getLoginId()) == false) {
                skipAssociatedDaumId = false;
                String daumIdTemplate = getString(R.string.mf_mlex_prefix_associated_daum_id, loginStatus.getAssociatedDaumId());
                mAssociatedDaumIdView.setText(daumIdTemplate);
                mAssociatedDaumIdView.setVisibility(View.VISIBLE);
            }
        }

        if (skipAssociatedDaumId) {
            mAssociatedDaumIdView.setText("");
            mAssociatedDaumIdView.setVisibility(View.GONE);
        }
    }

    private boolean isKakaoAccountLinked(LoginAccount account) {
        // All three checks must pass, so a linked account with an empty email id counts as not
        // linked.
        return account.isKakaoAccount() && account.isKakaoAccountLinked() && !TextUtils.isEmpty(account.getKakaoEmailId());
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The header is inflated without a parent so onViewCreated can add it as the list header.
		ViewGroup rootView = (ViewGroup) inflater.inflate(
				R.layout.fragment_simple_login_with_logined, container, false);
		mHeaderView = (ViewGroup) inflater.inflate(
				R.layout.mf_mlex_view_login_account, null, false);

		mTitleView = (TextView) rootView.findViewById(R.id.mf_mlex_custom_title_bar_title);
        mAssociatedDaumIdView = (TextView)mHeaderView.findViewById(R.id.associatedDaumId);
		mTitleView.setText(getString(R.string.mf_mlex_login_info));
		mTitleView.setCompoundDrawablesWithIntrinsicBounds(getResources()
				.getDrawable(R.drawable.mf_mlex_img_login_ci), null, null,
				null);

		mLastLoginId = (TextView) mHeaderView.findViewById(R.id.loginId);
		mLoginLabel = (TextView) mHeaderView.findViewById(R.id.loginLabel);
		mAddAsSimple = (RelativeLayout) mHeaderView
				.findViewById(R.id.addAsSimpleLoginAccount);
		mLogoutBtn = (Button) mHeaderView.findViewById(R.id.logout);

		setupLogoutBtn();

		mSimpleLoginAccoutLabel = (TextView) mHeaderView
				.findViewById(R.id.simpleLoginAccoutLabel);
		mSimpleLoginAccoutLabel.setVisibility(View.GONE);

		// All three values come from the fragment arguments, which must be set before the view is
		// created.
		Bundle data = getArguments();
		mFinishAfterLogin = data
				.getBoolean("extra.finish_after_login");
		mBrowserRedirectUrl = data
				.getString("extra.key.redirect.url");
		mResultReceiver = (ResultReceiver) data.getParcelable("extra.single.callback.result.receiver");
		// Loader id 0 is also destroyed in onDestroyView and restarted in onResume and after some
		// successful login actions.
		getLoaderManager().initLoader(0, null, this);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Destroying the loader stops results from arriving once this view hierarchy is gone.
		getLoaderManager().destroyLoader(0);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mListView = getListView();
		mListView.setOnItemClickListener( new AdapterView.OnItemClickListener(){
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // skip the header view
                position = position - 1;
                if(position >= 0 && position < mAccountAdapter.getCount()){
                    LoginAccount account = mAccountAdapter.getItem(position);
                    showLoginAccountChangeDialog( account );
                }
            }
        });
		// Header and footer are added before setAdapter, which older ListView versions require.
		mListView.addHeaderView(mHeaderView);

		mSimpleLoginAvailable = LoginUtil
				.isSimpleLoginAvailable(getActivity()) == 0;

		mBottomSection = (ViewGroup) LayoutInflater.from(
				view.getContext()).inflate(
				R.layout.footer_simple_login_list_with_logined, null);
		TextView customerServiceView = (TextView) mBottomSection.findViewById(R.id.mf_mlex_customer_help_text);
        if (customerServiceView != null)
		    customerServiceView.setOnClickListener(this);
        mListView.addFooterView(mBottomSection);

		mFooterSwitchId = mBottomSection.findViewById(R.id.mf_mlex_footer_switch_id);

		// 새 계정 로그인
		mDirectLoginBtn = (TextView) mBottomSection.findViewById(R.id.direct_login_account);
		mDirectLoginBtn.setOnClickListener(_directLoginListener);

		mKakaoLoginBtn = mBottomSection.findViewById(R.id.kakao_login_button);
		mKakaoLoginBtn.setOnClickListener(_kakaoLoginOnClickListener);

		mSimpleLoginDesc = mBottomSection
				.findViewById(R.id.simple_login_descriptions);
		TextView textView = (TextView) mSimpleLoginDesc
				.findViewById(R.id.simple_login_description_first);
		String rawText = textView.getText().toString();
		SpannableString spannableString = new SpannableString(rawText);
		// Colours characters 24 up to 33 (end exclusive) of the text from the layout, so that text
		// must be at least 33 characters long or setSpan throws.
		spannableString.setSpan(new ForegroundColorSpan(Color
				.parseColor("#418bef")), 24, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spannableString);

		mAccountAdapter = new SimpleAccountAdapter(getActivity(),
				R.layout.mf_mlex_login_item_black_text);
		mListView.setAdapter(mAccountAdapter);

		// Fills the header right away, before the loader result arrives.
		updateCurrentAccount();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the accounts on every resume, so changes made in screens opened from here appear
		// on return.
		getLoaderManager().restartLoader(0, null, this);
		if (mDirectLoginBtn != null)
			mDirectLoginBtn.setEnabled(true);
	}

	/**
	 * Sets footer and header labels. The add-as-simple row ends up GONE when the current account
	 * is simple or linked, whatever the steps before it set. Example: simple login available, a
	 * normal account not in the list, not linked: the row is shown and opens the conversion
	 * screen.
	 */
	private void updateLabelByAccountType(boolean isCurrentSimpleAccount,
										  boolean hasSimpleAccount, boolean isAutoLoginIdFoundInSimpleLoginList, boolean isKakaoAcount) {
		if (mSimpleLoginAvailable) {
			mSimpleLoginDesc.setVisibility(View.VISIBLE);

            View descriptionsDivider = mBottomSection.findViewById(R.id.simple_login_descriptions_divider);
			// This overrides the VISIBLE set just above: the description and its divider show only
			// when the loader returned at least one account.
			if (hasSimpleAccount) {
				mSimpleLoginDesc.setVisibility(View.VISIBLE);
                descriptionsDivider.setVisibility(View.VISIBLE);
			} else {
				mSimpleLoginDesc.setVisibility(View.INVISIBLE);
                descriptionsDivider.setVisibility(View.INVISIBLE);
			}

			if (isAutoLoginIdFoundInSimpleLoginList == false) {
				mAddAsSimple.setVisibility(View.VISIBLE);
				mAddAsSimple.setOnClickListener(_convertToSimpleListener);
			}

			// Hides the description even when accounts exist, if shouldDisableModifyAccounts
			// reports true.
			if (CommonUtils.shouldDisableModifyAccounts(getActivity())) {
				mSimpleLoginDesc.setVisibility(View.INVISIBLE);
			}
		} else {
			mSimpleLoginDesc.setVisibility(View.INVISIBLE);
			mAddAsSimple.setVisibility(View.GONE);
		}

		if (isCurrentSimpleAccount) {
			mAddAsSimple.setVisibility(View.GONE);
			mLoginLabel
					.setText(getString(R.string.mf_mlex_login_label_simple));
		} else {
			mLoginLabel
					.setText(getString(R.string.mf_mlex_login_label_normal));
		}

		if (isKakaoAcount) {
			mAddAsSimple.setVisibility(View.GONE);
		}

		// The logout button is rechecked on every rebuild, because the token state may have
		// changed.
		setupLogoutBtn();
	}

	/**
	 * Reads the last login account and its token in the background, then sets the button on the
	 * main thread. With a valid token and a logged-in cookie it becomes a logout button that opens
	 * the dialog for the account type. Otherwise it becomes a login button that logs in again with
	 * that same account.
	 */
	private void setupLogoutBtn() {
		new AsyncTask<Void, Void, Boolean>() {
			private LoginAccount _currentAccount;

			@Override
			protected Boolean doInBackground(Void... params) {
				LoginAccountManager lam = LoginAccountManager.getInstance();
				_currentAccount = lam.getLastLoginAccount();
				// A non-auto-login account counts as valid without a token check. Example:
				// isAutoLogin false gives true at once. An auto-login account needs isTokenValid.
				return !_currentAccount.isAutoLogin()
						|| lam.isTokenValid(_currentAccount);
			}

			@Override
			protected void onPostExecute(Boolean tokenValid) {
				// Both the token result and LoginCookieUtils.isLoggedIn must hold for the logout
				// branch.
				if (tokenValid && LoginCookieUtils.isLoggedIn()) {
					// token이 유효할 때
					if (_currentAccount.isSimpleAccount()) {
						mLoginLabel
								.setText(R.string.mf_mlex_login_label_simple);
					} else {
						mLoginLabel
								.setText(R.string.mf_mlex_login_label_normal);
					}
					mLogoutBtn.setText(R.string.mf_mlex_logout);
					mLogoutBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
							if (loginStatus.isSimpleAccount()) {
								showSimpleAccountLogoutDialog();
							} else {
								showNormalAccountLogoutDialog();
							}
						}
					});
				} else {
					// token이 invalid할 때
					mLogoutBtn.setText(R.string.mf_mlex_login);
					mLogoutBtn.setTextColor(Color.WHITE);
					mLogoutBtn.setBackgroundResource(R.drawable.mf_mlex_btn_login);
					mLoginLabel.setText(R.string.mf_mlex_current_connected_id);
					mLogoutBtn
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
                                    LoginAccount account = LoginAccountManager
                                            .getInstance().getLastLoginAccount();
									if (account.isKakaoAccount()) {
                                        new LoginApiInternal();
										new LoginApiInternal().startKakaoAuthtoken(SimpleListLoggedInFragment.this.getActivity(), new LoginUiHelper(SimpleListLoggedInFragment.this), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, null);
									}  else {
										LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoggedInFragment.this);
										DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
											@Override
											public void onCancel(
													DialogInterface dialog) {
												// Cancelling the loading indicator cancels the
												// helper's running task.
												loginHelper.cancelTask();
											}
										};

										LoadingIndicator loadingIndcator = LoadingIndicator.getInstance();
										loadingIndcator.startLoadingIndicator(getActivity(),null, getResources().getString(R.string.mf_mlex_login_message), false, cancelListener);

										loginHelper.startLogin(account);
										// The attempted account is recorded so a failure can
										// prefill the retry screen.
										mLastTryingLoginId = account.getLoginId();
										mLastTryingAccountIsSimpleAccount =	account.isSimpleAccount();
									}

								}
							});
				}
				super.onPostExecute(tokenValid);
			};
		}.execute();

	}

	/**
	 * 여기서 반한 true이면 그 다음 작업을 하지 않는다.
	 */
	private boolean finishActivityIfNeeded(boolean success) {
		// When attached, the activity result is always set. The method returns true only when
		// mFinishAfterLogin caused the activity to finish, and callers then skip their UI refresh.
		Activity activity = getActivity();
		boolean needFinish = false;
		if (activity != null) {
            activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
			if (mFinishAfterLogin) {
				activity.finish();
				needFinish = true;
			}
		}
		return needFinish;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled. Direct login, LOGIN_RESULT and REQUEST_MY_HOME either finish
		// the host or notify mCallbacks, then deliver action 0. Conversion always notifies and
		// delivers. Request code 2000 notifies or finishes but delivers nothing.
		if (requestCode == REQUEST_DIRECT_LOGIN) {
			if (resultCode == Activity.RESULT_OK) {
				if (!finishActivityIfNeeded(true)) {
					mCallbacks.onLoginStatusChanged();
				}
                // Delivery happens even when the activity has just been finished, so the caller
                // still learns of the login.
                deliverActionToResultReceiver(0);
			}
		} else if (requestCode == REQUEST_CONVERT_TO_SIMPLE) {
			if (resultCode == Activity.RESULT_OK) {
				mCallbacks.onLoginStatusChanged();
                deliverActionToResultReceiver(0);
			}
		} else if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
            }
        } else if (requestCode == LoginListener.LOGIN_RESULT || requestCode == REQUEST_MY_HOME) {
            if (resultCode == Activity.RESULT_OK) {
                if (!finishActivityIfNeeded(true)) {
                    mCallbacks.onLoginStatusChanged();
                }
                deliverActionToResultReceiver(0);
            }
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle data) {
		return new AsyncLoader<List<LoginAccount>>(getActivity()) {

			@Override
			public List<LoginAccount> loadInBackground() {
				LoginAccountManager lam = LoginAccountManager.getInstance();
				// When any old accounts exist, the empty list is returned and no simple accounts
				// are shown.
				if (lam.getOldLoginAccounts().size() > 0) {
                    return LoginAccountManager.EMPTY_ACCOUNTS;
                }
				return lam.getSimpleLoginAccounts();
			}

		};
	}

	@Override
	public void onLoadFinished(Loader<List<LoginAccount>> loader,
			final List<LoginAccount> accounts) {
        // buildUiFromResult runs on a later pass of the handler's loop, and it returns early if
        // the fragment has been detached by then.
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
		// Only the footer's help text is registered with this listener.
		if (v.getId() == R.id.mf_mlex_customer_help_text) {
			WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "http://support.example/m/faq/site/297");
		}
	}

	/**
	 * Exposes the host activity, which is null while detached.
	 */
	public Activity getLoginActivity() {
		return getActivity();
	}

	@Override
	public void onSuccessLoginUi(LoginClientResult loginResult) {
        // Nothing runs, not even stopping the indicator, when the activity is gone or finishing.
        // Action 7 notifies mCallbacks and falls through to 0: finish, or reload the list, then
        // deliver. Action 1 finishes or notifies, then delivers. Action 3 only reloads. Example:
        // action 7 with mFinishAfterLogin true notifies, finishes the host, delivers 7, then opens
        // any redirect URL.
        int action = loginResult.getLoginAction();
        Activity activity = getActivity();
		if (activity != null && !activity.isFinishing()) {
			LoadingIndicator loadingIndcator = LoadingIndicator.getInstance();
			loadingIndcator.stopLoadingIndicator(getActivity());

			switch (action) {
            case 7:
                mCallbacks.onLoginStatusChanged();
                // fall through
			case 0:
				if (!finishActivityIfNeeded(true)) {
					getLoaderManager().restartLoader(0, null, this);
				}
                deliverActionToResultReceiver(action);
				break;
			case 1:
				if (!finishActivityIfNeeded(true)) {
					mCallbacks.onLoginStatusChanged();
				}
                deliverActionToResultReceiver(action);
				break;
			case 3:
                getLoaderManager().restartLoader(0, null, this);
                break;
		    }

            // The redirect is opened after the switch, even when the activity was just told to
            // finish.
            String redirectUrl = loginResult.getRedirectUrl();
            if (!TextUtils.isEmpty(redirectUrl)) {
                WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
            }
		}
	}

    /**
     * Writes mBrowserRedirectUrl into the shared LoginStatus object. A receiver gets any action
     * code with the status in the bundle. Without one, 0 and 7 are reported as login success, 1 as
     * logout success, and other codes are dropped.
     */
    private void deliverActionToResultReceiver(int action) {
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        loginStatus.setRedirectUrl(mBrowserRedirectUrl);
        if (mResultReceiver != null) {
            Bundle data = new Bundle();
            data.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(action, data);
        } else {
            switch (action) {
                case 0:
                case 7:
                    LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                    break;
                case 1:
                    LoginListenerManager.getInstance().deliverLogoutSuccess(loginStatus);
                    break;
            }
        }
    }

	@Override
	public void onFailureLoginUi(LoginErrorResult errorResult) {
		Activity activity = getActivity();
		// Returns without stopping the loading indicator when the activity is gone or finishing.
		if (activity == null || activity.isFinishing()) {
			return;
		}

		LoadingIndicator loadingIndcator = LoadingIndicator.getInstance();
		loadingIndcator.stopLoadingIndicator(getActivity());

		String redirectUrl = errorResult.redirectUrl;
		if (!TextUtils.isEmpty(redirectUrl)) {
			// A redirect URL takes priority over the error code. Action 7 opens the cookie-login
			// browser with request code 3, and any other action opens a plain redirect.
			if (errorResult.action == 7) {
				WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, redirectUrl, 3);
			} else {
				WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
			}
		} else {
			int errorCode = errorResult.errorCode;
			String errorMessage = errorResult.errorMessage;
			// Codes 2, 5 and 6 only show the message. Any other code opens LoginActivity prefilled
			// with the last attempted account, and its result goes through the
			// REQUEST_DIRECT_LOGIN branch.
			if (errorCode == 2
					|| errorCode == 5
					|| errorCode == 6) {
				AlertDialogUtils.showSimpleAlertDialog(getActivity(),
						errorMessage);
			} else {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("extra.incorrect_account_retry", true);
				intent.putExtra("extra.login_id", mLastTryingLoginId);
				intent.putExtra("extra.is_simple_account",
						mLastTryingAccountIsSimpleAccount);
				intent.putExtra("extra.reason",
						getString(R.string.mf_mlex_incorrect_account_desc));
				startActivityForResult(intent, REQUEST_DIRECT_LOGIN);
			}
		}
	}

	/**
	 * Asks for confirmation, then logs out through a LoginUiHelper bound to this fragment, under a
	 * cancellable loading indicator.
	 */
	private void showSimpleAccountLogoutDialog() {
		mAlertDialog = AlertDialogUtils
				.showSimpleAlertDialog(getActivity(),
						R.string.mf_mlex_logout_title,
						R.string.mf_mlex_logout_question_simple,
						android.R.string.yes, android.R.string.no,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {

									LoginUiHelper loginHelper = new LoginUiHelper(
											SimpleListLoggedInFragment.this);
									DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
										@Override
										public void onCancel(
												DialogInterface dialog) {
											loginHelper.cancelTask();
										}
									};
									LoadingIndicator loadingIndcator = LoadingIndicator.getInstance();
									loadingIndcator.startLoadingIndicator(getActivity(),null, getResources().getString(R.string.mf_mlex_logout_message), false, cancelListener);

									loginHelper.startLogout();
								}
							}
						});
	}

	/**
	 * Works like showSimpleAccountLogoutDialog but uses the normal-account question.
	 */
	private void showNormalAccountLogoutDialog() {
		mAlertDialog = AlertDialogUtils
				.showSimpleAlertDialog(getActivity(),
						R.string.mf_mlex_logout_title,
						R.string.mf_mlex_logout_question_normal,
						android.R.string.yes, android.R.string.no,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {

									LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoggedInFragment.this);
									DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
										@Override
										public void onCancel( DialogInterface dialog) {
											loginHelper.cancelTask();
										}
									};

									LoadingIndicator loadingIndcator = LoadingIndicator.getInstance();
									loadingIndcator.startLoadingIndicator(getActivity(),null, getResources().getString(R.string.mf_mlex_logout_message), false, cancelListener);

									loginHelper.startLogout();
								}
							}
						}

				);
	}

	/**
	 * Opens nothing while another dialog is showing. On confirm it removes the account by its
	 * login id. The indicator has no cancel listener, so the removal cannot be cancelled from it.
	 */
	protected void showRemoveSimpleLoginAccountDialog( final LoginAccount account ) {
		if( mAlertDialog != null && mAlertDialog.isShowing() ) {
			return;
		}

		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
				R.string.mf_mlex_remove_simple_login_account_title,
				R.string.mf_mlex_remove_simple_login_account_question,
				android.R.string.yes, android.R.string.no,  new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
										int which) {
						// The isDetached check skips the work if the fragment left its activity
						// while the dialog was open.
						if (which == DialogInterface.BUTTON_POSITIVE && !isDetached()  ) {

							LoadingIndicator loadingIndcator = LoadingIndicator.getInstance();
							loadingIndcator.startLoadingIndicator(getActivity(),null, getResources().getString(R.string.mf_mlex_remove_simpmle_login_account_progress), false, null);

							LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoggedInFragment.this);
							loginHelper.startRemoveSimpleAccount(account.getLoginId());
						}
					}
				});

	}

    /**
     * Confirms switching to a listed account, showing its id in the question.
     */
    private void showLoginAccountChangeDialog(final LoginAccount account) {
	    mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
                getString(R.string.mf_mlex_change_account_title),
                getString(R.string.mf_mlex_login_question_simple, LoginUtil.getLoginIdForUi(account.getLoginId())),
                android.R.string.yes, android.R.string.no,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE
                                && !isDetached()) {

                            LoadingIndicator loadingIndcator = LoadingIndicator
                                    .getInstance();
                            loadingIndcator.startLoadingIndicator(getActivity(), null,
                                    getResources()
                                            .getString(R.string.mf_mlex_login_change_message),
                                    false, null);

                            LoginUiHelper loginHelper = new LoginUiHelper(
                                    SimpleListLoggedInFragment.this);
                            loginHelper.startLogin(account);
                            mLastTryingLoginId = account.getLoginId();
                            // The list holds only simple-login accounts from the loader, so a
                            // switch attempt always counts as a simple account.
                            mLastTryingAccountIsSimpleAccount = true;
                        }
                    }
                });
    }

	/**
	 * The resource passed to super is 0 because getView inflates mResource itself.
	 */
	private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {

		private LayoutInflater mInflater;
		private int mResource;

		public SimpleAccountAdapter(Context context, int rsc) {
			super(context, 0);
			mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mResource = rsc;
		}

		@Override
		public int getCount() {
			return super.getCount();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view;
			ViewHolder holder = null;
			// Recycled rows reuse the ViewHolder stored in their tag, which avoids repeated
			// findViewById calls.
			if (convertView == null) {
				view = mInflater.inflate(mResource, parent, false);
				holder = new ViewHolder();

				holder._loginId = (TextView) view.findViewById(R.id.loginId);
				holder._associatedDaumId = (TextView) view.findViewById(R.id.associatedDaumId);
				holder._remove = (ImageButton) view.findViewById(R.id.remove);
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

			holder._loginId.setText(LoginUtil.getLoginIdForUi(account.getLoginId()));

			boolean skipAssociatedDaumId = true;
			if (!TextUtils.isEmpty(account.getAssociatedDaumId())) {
		    	if (account.getAssociatedDaumId().equals(account.getLoginId()) == false) {
                    skipAssociatedDaumId = false;
		    		String daumIdTemplate = getString(R.string.mf_mlex_prefix_associated_daum_id, account.getAssociatedDaumId());
					holder._associatedDaumId.setText(daumIdTemplate);
					holder._associatedDaumId.setVisibility(View.VISIBLE);
	    		}
			}
			if (skipAssociatedDaumId) {
				holder._associatedDaumId.setText("");
				holder._associatedDaumId.setVisibility(View.GONE);
			}

			// The position is rewritten on every bind because recycled rows move. The remove
			// button is made non-focusable so it does not stop the row itself from receiving item
			// clicks.
			holder._remove.setTag(position);
			holder._remove.setOnClickListener(mRemoveAccountItemClickListner);
			holder._remove.setFocusable(false);
		}

		/**
		 * Caches the child views of one row, stored as that row view's tag.
		 */
		class ViewHolder {
			TextView _loginId;
			TextView _associatedDaumId;
			ImageButton _remove;
		}

	}

}
