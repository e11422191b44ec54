/*
 * Shows the signed-in account in a list header, the other saved simple-login accounts as list
 * rows, and login-related links in a footer. A loader reads the saved accounts off the main
 * thread, and onLoadFinished posts buildUiFromResult to rebuild the header, rows and buttons.
 * Tapping a row, removing a row, logging out, adding the account as simple, and the integration
 * links each start a confirmation dialog, a LoginUiHelper task or another activity. Results come
 * back through onSuccessLoginUi, onFailureLoginUi or onActivityResult. These finish the host,
 * notify it through LoginStatusChangedCallbacks or reload the list, and pass the outcome to a
 * ResultReceiver or to LoginListenerManager. The host activity must implement
 * LoginStatusChangedCallbacks.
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
import android.widget.RelativeLayout;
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

public class SimpleListLoginFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LoginAccount>>,
		LoginUiHelper.LoginUiHelperListener, View.OnClickListener {
	/**
	 * No-op callbacks used whenever no activity is attached. Its getKakaoLoginReciver returns
	 * null, so mkakaologinReceiver is null while the fragment is detached.
	 */
	private static LoginStatusChangedCallbacks sDummyCallbacks = new LoginStatusChangedCallbacks() {
		@Override
		public KakaoLoginReceiver getKakaoLoginReciver() {
			return null;
		}

		@Override
		public void onLoginStatusChanged() {
		}
	};

	/**
	 * Most recently shown dialog. showRemoveSimpleLoginAccountDialog checks it to avoid stacking
	 * dialogs, and onDetach dismisses it.
	 */
	private AlertDialog mAlertDialog;
	private ListView mListView;
	/**
	 * Created in onCreate and used by onLoadFinished, so that the UI rebuild runs as a separate
	 * message after the loader callback returns.
	 */
	private Handler mHandler; 
	
	private TextView mDirectLoginBtn;

	private View mFooterLinks;
	private View mFooterSwitchId;
	
	private ViewGroup mHeaderView;
	private ImageView mLastLoggedInIdBadge;
	private TextView  mLastLoggedInId;
	private TextView mLoginLabel;
	private View      mSubLoggedInIdGroup;
	private TextView  mSubLoggedInId;
	private View      mItgNotification;
	private View mStartIntegrationKakaoAccount;
	private RelativeLayout mAddAsSimple;
	private View mStartIntegrationLinkAccount;
	private AppCompatButton mLogoutBtn;
	private TextView mSimpleLoginAccoutLabel;
	private View mSimpleLoginAccoutLabelLayout;
	private ImageView mSimpleIdDescButton;
	private TextView mSimpleIdDescText;
	
	private ViewGroup mBottomSection;
	private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback;
	private SimpleAccountAdapter mAccountAdapter;
	private TextView mTitleView;
	
	private boolean mFinishAfterLogin;
	private String mBrowserRedirectUrl;
	private ResultReceiver mResultReceiver;
	
	private KakaoLoginReceiver mkakaologinReceiver;
	
	/**
	 * Set from the arguments. When true, buildUiFromResult opens the integration page once and
	 * then clears the flag, so later reloads do not reopen it.
	 */
	private boolean mIsItgFlow;
	private boolean mSimpleLoginAvailable;
	private boolean mShowSimpleIdDesc;
	/**
	 * Set by setDaumAccountInfoView and setLinkedAccountInfoView. setupAddSimpleIdBtn reads it
	 * afterwards to hide the add-as-simple row while the link-account integration prompt is shown.
	 */
	private boolean isStartIntegrationLinkAccount = false;

	/**
	 * Replaced by the host activity in onAttach and reset to the no-op instance in onDetach, so it
	 * is never null.
	 */
	private LoginStatusChangedCallbacks mCallbacks = sDummyCallbacks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHandler = new Handler();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time if the host cannot receive status changes, rather than failing
		// later inside a result callback.
		if (!(activity instanceof LoginStatusChangedCallbacks)) {
			throw new ClassCastException("Activity must implement fragment's callbacks.");
		}
		mCallbacks = (LoginStatusChangedCallbacks) activity;
		// The receiver comes from the host and is configured in setKakaoLoginCallback, which
		// onCreateView calls. onAttach must therefore run before the view is created.
		mkakaologinReceiver = mCallbacks.getKakaoLoginReciver();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Resets to the no-op callbacks so that results arriving after detach do not reach the old
		// activity.
		mCallbacks = sDummyCallbacks;
		mkakaologinReceiver = mCallbacks.getKakaoLoginReciver();
		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			mAlertDialog.dismiss();
		}
	}

	/**
	 * Rebuilds the screen from a freshly loaded account list. It returns without doing anything
	 * when no activity is attached. The header is refreshed first so isStartIntegrationLinkAccount
	 * is current before setupAddSimpleIdBtn reads it.
	 */
	public void buildUiFromResult(List<LoginAccount> accounts) {
		if (getActivity() == null) {
			return;
		}

		updateCurrentAccount();

		LoginStatus status = MobileLoginLibrary.getInstance().getLoginStatus();
		final String currentAssociatedDaumId = status.getAssociatedDaumId();
		final String currentLoginId = status.getLoginId();
		mAccountAdapter.clear();

		boolean isCurrentAccountInList = false;

		// The current account is left out of the rows and only recorded as present. For example,
		// if the loaded list holds A, B and C and the current login id equals B's, the adapter
		// gets A and C and isCurrentAccountInList becomes true. An account matches on either its
		// associated id or its login id, and a null id on the saved account never matches.
		for (LoginAccount account : accounts) {
            if((account.getAssociatedDaumId() != null && account.getAssociatedDaumId().equals(currentAssociatedDaumId))
			        || (account.getLoginId() != null && account.getLoginId().equals(currentLoginId))) {
				isCurrentAccountInList = true;
			} else {
				mAccountAdapter.add(account);
			}
		}
		
		mFooterLinks.setVisibility(View.VISIBLE);
		mBottomSection.findViewById(R.id.footer_divider).setVisibility(View.VISIBLE);
		mLoginLabel.setText(getString(R.string.mf_mlex_login_label_normal));
		
		LoginStatus currentStatus = MobileLoginLibrary.getInstance().getLoginStatus();
		// The count passed is the full loaded list, including the current account, so the cap of 5
		// in setupAddSimpleIdBtn applies to every saved account.
		setupAddSimpleIdBtn(currentStatus.isSimpleAccount(), accounts.size(), isCurrentAccountInList, currentStatus.getLoginAccount());
		setupLogoutBtn();
		
		// The label, its layout and the description button appear only when at least one row
		// exists. The footer switch also gets its top padding from resources in that case.
		if(mAccountAdapter.getCount() != 0){
			mSimpleLoginAccoutLabelLayout.setVisibility(View.VISIBLE);
			mSimpleLoginAccoutLabel.setVisibility(View.VISIBLE);
			mSimpleIdDescButton.setVisibility(View.VISIBLE);
			//패딩 조정 필요 
			float footerSwitchPaddingTop = getResources().getDimension(R.dimen.footer_switch_padding_top);
			mFooterSwitchId.setPadding(mFooterSwitchId.getPaddingLeft(), (int)footerSwitchPaddingTop,
					mFooterSwitchId.getPaddingRight(), mFooterSwitchId.getPaddingBottom());
		}else{
			mSimpleLoginAccoutLabelLayout.setVisibility(View.GONE);
			mSimpleLoginAccoutLabel.setVisibility(View.GONE);
			mSimpleIdDescButton.setVisibility(View.GONE);
		}
		// Called after the rows have been cleared and re-added so the ListView redraws them in one
		// pass.
		mAccountAdapter.notifyDataSetChanged();

		if (mIsItgFlow) {
			mIsItgFlow = false;
			WebviewUtils.startEmbeddedBrowserActivityForItg(getActivity(), Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL + "?rtnUrl=https%3A%2F%2Fm.portal.example", null, Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, kakaoLoginCallback);
		}
	}

	/**
	 * Reads the current LoginAccount from the library status and updates the header. Both
	 * onViewCreated and buildUiFromResult call it, so the header shows data before the first load
	 * finishes.
	 */
	private void updateCurrentAccount() {
		LoginStatus status = MobileLoginLibrary.getInstance().getLoginStatus();
		LoginAccount loginAccount = status.getLoginAccount();
		alignBottomSectionLayout(loginAccount);
		updateLoggedInInfoView(loginAccount);
	}

	/**
	 * The sub-id group is hidden first, and only setLinkedAccountInfoView shows it again. An
	 * integrated account therefore never keeps a stale second id from an earlier refresh.
	 */
	private void updateLoggedInInfoView(LoginAccount loginAccount) {
		mSubLoggedInIdGroup.setVisibility(View.GONE);
		if (loginAccount.isKakaoItgAccount()) {
			setItgAccountInfoView(loginAccount);
		} else if (loginAccount.isKakaoAccount()) {
			setLinkedAccountInfoView(loginAccount);
		} else {
			setDaumAccountInfoView(loginAccount);
		}
	}

	/**
	 * An account without the secondary email is shown with its own login id. The integration
	 * prompt stays visible only if isItgReleased is true. An account that has the secondary email
	 * is shown the same way as a linked account.
	 */
	private void setDaumAccountInfoView(LoginAccount loginAccount){

		if(TextUtils.isEmpty(loginAccount.getKakaoEmailId())){
			mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_daum);
			mLastLoggedInId.setText(loginAccount.getLoginId());
			mItgNotification.setVisibility(View.VISIBLE);
			if (loginAccount.isItgReleased()) {
				TextView desc = (TextView) mItgNotification.findViewById(R.id.itgNotification_desc);
				desc.setText(R.string.kakao_account_itg_desc);
				mStartIntegrationKakaoAccount.setVisibility(View.VISIBLE);
				mStartIntegrationLinkAccount.setVisibility(View.GONE);
				isStartIntegrationLinkAccount = false;
			} else {
				mItgNotification.setVisibility(View.GONE);
				isStartIntegrationLinkAccount = false;
			}
		}else{
			setLinkedAccountInfoView(loginAccount);
		}
	}

	private void setItgAccountInfoView(LoginAccount loginAccount) {
		mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_kakao);
		mLastLoggedInId.setText(loginAccount.getLoginId());
		mItgNotification.setVisibility(View.GONE);
	}

	/**
	 * Shows the associated id as the main line and the secondary email below it. When
	 * isItgReleased is true, it switches the prompt to the link-account text and button and sets
	 * isStartIntegrationLinkAccount. Otherwise it hides the prompt and clears the flag.
	 */
	private void setLinkedAccountInfoView(LoginAccount loginAccount) {
		mLastLoggedInIdBadge.setImageResource(R.drawable.aos_badge_daum);
		mLastLoggedInId.setText(loginAccount.getAssociatedDaumId());
		mSubLoggedInId.setText(loginAccount.getKakaoEmailId());
		mSubLoggedInIdGroup.setVisibility(View.VISIBLE);
		mItgNotification.setVisibility(View.VISIBLE);
		if (loginAccount.isItgReleased()) {
			TextView desc = (TextView) mItgNotification.findViewById(R.id.itgNotification_desc);
			desc.setText(R.string.kakao_account_linked_desc);
			mStartIntegrationKakaoAccount.setVisibility(View.GONE);
			mStartIntegrationLinkAccount.setVisibility(View.VISIBLE);
			isStartIntegrationLinkAccount = true;
		} else {
			mItgNotification.setVisibility(View.GONE);
			isStartIntegrationLinkAccount = false;
		}
	}

	private void alignBottomSectionLayout(LoginAccount loginAccount) {
		View directBtn = mBottomSection.findViewById(R.id.login_direct);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) directBtn.getLayoutParams();
		// Converts 30 density-independent pixels to pixels. For example, on a screen with density
		// 2.0 the margin becomes Math.round(60.0) = 60 px.
		params.bottomMargin = Math.round(30 * getResources().getDisplayMetrics().density);
		directBtn.setLayoutParams(params);
	}

	private boolean isLoggedInByKakaoAccount(LoginAccount loginAccount) {
		return loginAccount.isKakaoAccount() || loginAccount.isKakaoItgAccount();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_simple_login_ids, container, false);
		// Inflated without a parent so it can be attached as the list header in onViewCreated.
		mHeaderView = (ViewGroup)  inflater.inflate(R.layout.fragment_simple_login, null, false);
		mTitleView = (TextView) view.findViewById(R.id.mf_mlex_custom_title_bar_title);
		mTitleView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.login_logo), null, null, null);
		view.findViewById(R.id.mf_mlex_btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});


		mLastLoggedInIdBadge = (ImageView) mHeaderView.findViewById(R.id.loggedInId_badge);
		mLastLoggedInId = (TextView) mHeaderView.findViewById(R.id.loggedInId);
		mLoginLabel = (TextView) mHeaderView.findViewById(R.id.loginLabel);
		mSubLoggedInIdGroup = mHeaderView.findViewById(R.id.sub_loggedInId_group);
		mSubLoggedInId = (TextView) mHeaderView.findViewById(R.id.sub_loggedInId);
		mItgNotification = mHeaderView.findViewById(R.id.itgNotification);
		mStartIntegrationKakaoAccount = mHeaderView.findViewById(R.id.startIntegrationKakaoAccount);
		mAddAsSimple = (RelativeLayout) mHeaderView.findViewById(R.id.addAsSimpleLoginAccount);
		mStartIntegrationLinkAccount = mHeaderView.findViewById(R.id.startIntegrationForLinkAccount);
		mLogoutBtn = (AppCompatButton) mHeaderView.findViewById(R.id.logout);
		mSimpleLoginAccoutLabel = (TextView)mHeaderView.findViewById(R.id.simpleLoginAccoutLabel);
		mSimpleLoginAccoutLabel.setVisibility(View.GONE);
		mSimpleLoginAccoutLabelLayout = mHeaderView.findViewById(R.id.simpleLoginAccoutLabelLayout);
		mSimpleLoginAccoutLabelLayout.setVisibility(View.GONE);
		mSimpleIdDescButton = (ImageView)mHeaderView.findViewById(R.id.showSimpleIdDescButton);
		mSimpleIdDescButton.setVisibility(View.GONE);
		mSimpleIdDescText = (TextView)mHeaderView.findViewById(R.id.showSimpleIdDescText);
		mShowSimpleIdDesc = false;
		
		// Each tap flips mShowSimpleIdDesc and shows or hides the description to match. The flag
		// starts as false on every view creation, so the text starts hidden.
		mSimpleIdDescButton.setOnClickListener(v -> {
			if(mShowSimpleIdDesc){
				mSimpleIdDescText.setVisibility(View.GONE);
			}
			else{
				mSimpleIdDescText.setVisibility(View.VISIBLE);
			}
			mShowSimpleIdDesc = !mShowSimpleIdDesc;
		});

		// getArguments must not be null here. The finish flag, redirect URL and result receiver
		// read below are reused for every later login result and are also handed to the receiver
		// in setKakaoLoginCallback.
		final Bundle arguments = getArguments();
		mFinishAfterLogin = arguments.getBoolean("extra.finish_after_login");
		mBrowserRedirectUrl = arguments.getString("extra.key.redirect.url");
		mResultReceiver = (ResultReceiver) arguments.getParcelable("extra.single.callback.result.receiver");
		mIsItgFlow = arguments.getBoolean("extra.is_itg_flow", false);

		setKakaoLoginCallback();
		
		// Prepare the loader. Either re-connect with an existing one or start a new one.
		LoaderManager manager = getLoaderManager();
		// Loader id 0 is the single loader of this fragment. onResume and onSuccessLoginUi restart
		// the same id, and onDestroyView destroys it.
		manager.initLoader(0, null, this);

		return view;
	}

	/**
	 * Copies the per-screen options onto the host-supplied receiver and takes its callback. That
	 * callback is used by the integration links and by kakaoLoginAlreadyItg. mkakaologinReceiver
	 * must not be null, which holds only while attached to a host that returns one.
	 */
	private void setKakaoLoginCallback() {
		mkakaologinReceiver.setFinishAfterLogin(mFinishAfterLogin);
		mkakaologinReceiver.setBrowserRedirectUrl(mBrowserRedirectUrl);
		mkakaologinReceiver.setResultReceiver(mResultReceiver);
		kakaoLoginCallback = mkakaologinReceiver.getKakaoLoginCallback();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LoaderManager manager = getLoaderManager();
		manager.destroyLoader(0);
		
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mListView = getListView();

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Skip the header view
				if (position == 0) return;
				position--;
                if (position < mAccountAdapter.getCount()) {
                    LoginAccount account = mAccountAdapter.getItem(position);
                    showLoginAccountChangeDialog(account);
                }
			}
		});

		// The header and footer are added before setAdapter, which older platform releases require
		// for addHeaderView and addFooterView.
		mListView.addHeaderView(mHeaderView);

		// isSimpleLoginAvailable returns an int, and only 0 counts as available.
		mSimpleLoginAvailable = LoginUtil.isSimpleLoginAvailable(getActivity()) == 0;
		
		LayoutInflater inflater = LayoutInflater.from(view.getContext());
		mBottomSection = (ViewGroup) inflater.inflate(R.layout.fragment_simple_login_footer, null);
		TextView customerHelp = (TextView) mBottomSection.findViewById(R.id.mf_mlex_customer_help_text);
		if (customerHelp != null) {
			customerHelp.setOnClickListener(this);
		}

		mListView.addFooterView(mBottomSection);

		mFooterSwitchId = mBottomSection.findViewById(R.id.mf_mlex_footer_switch_id);
		mDirectLoginBtn = (TextView) mBottomSection.findViewById(R.id.login_direct);
		mDirectLoginBtn.setOnClickListener(_directLoginListener);
		mFooterLinks = mBottomSection.findViewById(R.id.footer_links);
		mAccountAdapter = new SimpleAccountAdapter(getActivity(), R.layout.sso_mf_mlex_login_item_black_text);
		mListView.setAdapter(mAccountAdapter);

		// Both integration entries open the same page with the callback prepared in
		// setKakaoLoginCallback.
		mStartIntegrationKakaoAccount.setOnClickListener(v -> WebviewUtils.startEmbeddedBrowserActivityForItg(getActivity(), Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL + "?rtnUrl=https%3A%2F%2Fm.portal.example", null, Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, kakaoLoginCallback));
		mStartIntegrationLinkAccount.setOnClickListener(v -> WebviewUtils.startEmbeddedBrowserActivityForItg(getActivity(), Constant.WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL + "?rtnUrl=https%3A%2F%2Fm.portal.example", null, Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, kakaoLoginCallback));
		updateCurrentAccount();
	}


	@Override
	public void onResume() {
		super.onResume();
		LoaderManager manager = getLoaderManager();
		// Reloads the accounts on every resume so that changes made in other activities show up.
		// The direct-login button, which its click handler disables after starting
		// LoginHomeActivity, is enabled again here.
		manager.restartLoader(0, null, this);

		if (mDirectLoginBtn != null) {
			mDirectLoginBtn.setEnabled(true);
		}
	}

	/**
	 * Hides the add-as-simple row first and shows it only in one case. The account must be a
	 * non-simple account that was not logged in through a Kakao-type account. Simple login must
	 * also be available, no link-integration prompt may be showing, the account must not already
	 * be in the saved list, and fewer than 5 accounts may be saved. For example, with 4 saved
	 * accounts it can appear, but with 5 it cannot.
	 */
	private void setupAddSimpleIdBtn(boolean isSimpleAccount, int count, boolean isCurrentAccountInList,
									 LoginAccount mCurrentLoginAccount) {

		mAddAsSimple.setVisibility(View.GONE);
		if(isSimpleAccount){
			return ;
		}
		
		if (isLoggedInByKakaoAccount(mCurrentLoginAccount)) {
			return ;
		}

		if (mSimpleLoginAvailable && !isStartIntegrationLinkAccount && !isCurrentAccountInList && count < 5) {
			mAddAsSimple.setVisibility(View.VISIBLE);
			mAddAsSimple.setOnClickListener(_convertToSimpleListener);
		}
	}

	private void setupLogoutBtn() {
		mLoginLabel.setText(R.string.mf_mlex_login_label_normal);
		mLogoutBtn.setText(R.string.mf_mlex_logout);
		mLogoutBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The simple-account check runs at click time, so the dialog matches the status
				// current at that moment, not the status from when the button was set up.
				if (MobileLoginLibrary.getInstance().getLoginStatus().isSimpleAccount()) {
					showSimpleAccountLogoutDialog();
				} else {
					showNormalAccountLogoutDialog();
				}
			}
		});
	}
	
	/**
	 * Always sets the activity result from success. It finishes the activity only when
	 * finish-after-login was requested, and returns true only in that case. Callers use a false
	 * result to refresh in place instead. It returns false when no activity is attached.
	 */
	private boolean finishActivityIfNeeded(boolean success) {
		Activity activity = getActivity();
		if (activity == null) {
			return false;
		}

		activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
		if (mFinishAfterLogin) {
			activity.finish();
			return true;
		}
		
		return false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each RESULT_OK either finishes the host or notifies it of a status change. Request codes
		// 1234, 1125, 1126 and LoginListener.LOGIN_RESULT also deliver action 0 as a login
		// success. Codes 1235 and 2000 only finish or notify. Any result other than RESULT_OK is
		// ignored.
		if (requestCode == 1234) {
			if (resultCode == Activity.RESULT_OK) {
				if (!finishActivityIfNeeded(true)) {
					mCallbacks.onLoginStatusChanged();
				}
				deliverActionToResultReceiver(0);
			} 
		} else if (requestCode == 1235) {
			if (resultCode == Activity.RESULT_OK) {
				if (!finishActivityIfNeeded(true)) {
					mCallbacks.onLoginStatusChanged();
				}
			}
		} else if (requestCode == 1125) {
			if (resultCode == Activity.RESULT_OK) {
				if (!finishActivityIfNeeded(true)) {
					mCallbacks.onLoginStatusChanged();
				}
				deliverActionToResultReceiver(0);
			}
		} else if (requestCode == 2000) {
			if (resultCode == Activity.RESULT_OK) {
				if (!finishActivityIfNeeded(true)) {
					mCallbacks.onLoginStatusChanged();
				}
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
	 * Opens LoginHomeActivity with the same finish flag and redirect URL and waits for request
	 * code 1235. The button is disabled until onResume so that repeated taps do not start it
	 * twice.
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
			startActivityForResult(intent, 1235);
			if (mDirectLoginBtn != null) {
				mDirectLoginBtn.setEnabled(false);
			}
		}
	};

	/**
	 * Starts LoginActivity in convert-to-simple mode for the current login id under request code
	 * 1125. Both extra.reason puts use the same key, so the intent keeps the value of the later
	 * put.
	 */
	View.OnClickListener _convertToSimpleListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			Intent intent = null;
			intent = new Intent(getActivity(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("extra.reason", getString(R.string.convert_to_simple_account));
			intent.putExtra("extra.convert_simple_account", true);
			intent.putExtra("extra.reason", getString(R.string.mf_mlex_add_simple_login_desc));
			intent.putExtra("extra.login_id", MobileLoginLibrary.getInstance().getLoginStatus().getLoginId());
			startActivityForResult(intent, 1125);
		}
	};

	@Override
	public Loader<List<LoginAccount>> onCreateLoader(int id, Bundle args) {
		AsyncLoader<List<LoginAccount>> loader = new AsyncLoader<List<LoginAccount>>(getActivity()) {
			@Override
			public List<LoginAccount> loadInBackground() {
				// Returns the empty list when the library is not activated or when any old-format
				// accounts exist. Only otherwise are the simple-login accounts returned.
				if (MobileLoginLibrary.getInstance().isActivated()) {
					LoginAccountManager accountManager = LoginAccountManager.getInstance();
					
					if(accountManager.getOldLoginAccounts().size() > 0){
						return LoginAccountManager.EMPTY_ACCOUNTS;
					}else{
						return accountManager.getSimpleLoginAccounts();
					}

				} else {
					return LoginAccountManager.EMPTY_ACCOUNTS;
				}
			}
		};
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<List<LoginAccount>> loader, final List<LoginAccount> accounts) {
		// Activation is checked again when the posted runnable runs, so the UI is not rebuilt
		// after the library has been deactivated in between.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (MobileLoginLibrary.getInstance().isActivated()) {
					buildUiFromResult(accounts);
				}
			}
		});
	}

	@Override
	public void onLoaderReset(Loader<List<LoginAccount>> loader) {

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.mf_mlex_customer_help_text) {
			WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://cs.portal.example/m/faq/site/297");
		}
	}

	/**
	 * Results are ignored once the activity is gone or finishing. Action 0 refreshes or finishes
	 * and reports success, and action 1 notifies the host and reports logout. Action 3 only
	 * reloads the list. Actions 7 and 10 notify the host first and then refresh or finish and
	 * report success. Any other action reaches no case, but the redirect below is still handled.
	 */
	@Override
	public void onSuccessLoginUi(LoginClientResult data) {
		int loginAction = data.getLoginAction();
		Activity activity = getActivity();
		if (activity != null && !activity.isFinishing()) {
			LoadingIndicator.getInstance().stopLoadingIndicator();

			switch (loginAction) {
				case 0: {
					if (!finishActivityIfNeeded(true)) {
						getLoaderManager().restartLoader(0, null, this);

					}
					deliverActionToResultReceiver(loginAction);
				}
				break;

				case 1: {
					if (!finishActivityIfNeeded(true)) {
						mCallbacks.onLoginStatusChanged();
					}
					deliverActionToResultReceiver(loginAction);
				}
				break;
				case 3: {
					getLoaderManager().restartLoader(0, null, this);
				}
				break;
				case 7:
				case 10: {
					mCallbacks.onLoginStatusChanged();
					if (!finishActivityIfNeeded(true)) {
						getLoaderManager().restartLoader(0, null, this);
					}
					deliverActionToResultReceiver(loginAction);
				}
				break;
			}

			String redirectUrl = data.getRedirectUrl();
			// A non-empty redirect URL opens in the embedded browser unless LoginUtil recognizes
			// it as an exit URL.
			if (!TextUtils.isEmpty(redirectUrl) && !LoginUtil.isExitUrl(redirectUrl)) {
				WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
			}
		}
	}
	
	/**
	 * Stores this screen's redirect URL on the shared login status before delivering it. With a
	 * ResultReceiver, every action code is sent as is, along with the status. Without one, only 0,
	 * 7 and 10 become login success and 1 becomes logout success, and other codes are dropped.
	 */
	private void deliverActionToResultReceiver(int action) {
		LoginStatus status = MobileLoginLibrary.getInstance().getLoginStatus();
		status.setRedirectUrl(mBrowserRedirectUrl);
		if (mResultReceiver != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("extra.login.status", status);
			mResultReceiver.send(action, bundle);
		} else {
			switch(action) {
				case 0:
				case 7:
				case 10: {
					LoginListenerManager.getInstance().deliverLoginSuccess(status);
				}
				break;
				case 1: {
					LoginListenerManager.getInstance().deliverLogoutSuccess(status);
				}
				break;
			}
		}
	}

	@Override
	public void onFailureLoginUi(LoginErrorResult resul) {
		Activity activity = getActivity();
		if (activity != null && !activity.isFinishing()) {
			LoadingIndicator.getInstance().stopLoadingIndicator();

			// A non-empty redirect takes priority over the error code. Action 7 opens a cookie
			// login page, any other action opens a plain redirect, and no error dialog is shown.
			String redirectUrl = resul.redirectUrl;
			if (!TextUtils.isEmpty(redirectUrl)){
				if(resul.action == 7) {
					WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(this, redirectUrl, 3);
				}
				else{
					WebviewUtils.startEmbeddedBrowserActivityForRedirect(this, redirectUrl);
				}
				return;
			}

			int errorCode = resul.errorCode;
			String errorMessage = resul.errorMessage;
			// Error codes 2, 5 and 6 show the server message. Code 19 asks for confirmation before
			// the integrated-account login, code 23 starts it directly, and any other code reopens
			// LoginActivity to retry the last tried id under request code 1234.
			if (errorCode == 2 || errorCode == 5
					|| errorCode == 6) {
				AlertDialogUtils.showSimpleAlertDialog(getActivity(), errorMessage);
			} else if (isAlreadyIntegratedAccount(resul)) {
				showItgLoginDialog(resul);
			} else if (errorCode == 23) {
				kakaoLoginAlreadyItg();
			} else {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				intent.putExtra("extra.incorrect_account_retry", true);
				intent.putExtra("extra.login_id", mLastTryingLoginId);
				intent.putExtra("extra.is_simple_account", mLastTryingAccountIsSimpleAccount);
				intent.putExtra("extra.finish_after_login", mFinishAfterLogin);
				startActivityForResult(intent, 1234);
			}
		}
	}
	
	private boolean isAlreadyIntegratedAccount(LoginErrorResult resul) {
		return resul.errorCode == 19;
	}


	private void showItgLoginDialog(LoginErrorResult resul) {
		// Saved in mAlertDialog so that onDetach can dismiss it. The positive handler returns
		// early if the fragment has been detached by the time the user confirms.
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), null, resul.errorMessage, android.R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case DialogInterface.BUTTON_POSITIVE: {
						if (isDetached()) {
							return;
						}
						kakaoLoginAlreadyItg();
					}
					break;
				}
			}
		});
	}

	/**
	 * Starts the token flow with view=login. When a login was tried from this screen, it also adds
	 * an email derived from mLastTryingLoginId. Without one, it passes null instead of a map that
	 * holds only the view entry.
	 */
	private void kakaoLoginAlreadyItg() {
		Map<String, String> queryParams = new HashMap<>();
		queryParams.put("view", "login");
		if (mLastTryingLoginId != null) {
			queryParams.put("email", CommonUtils.getEmail(mLastTryingLoginId));
		}

		new LoginApiInternal().startKakaoAuthtoken(getActivity(), new LoginUiHelper(kakaoLoginCallback), Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT, mLastTryingLoginId == null ? null : queryParams);
	}

	private void showSimpleAccountLogoutDialog() {
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
				R.string.mf_mlex_logout, R.string.mf_mlex_logout_question_simple,
				android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE: {
								final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoginFragment.this);
								// Cancelling the loading indicator cancels the logout task that
								// was started on the same helper. The result comes back through
								// onSuccessLoginUi or onFailureLoginUi.
								DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {
										loginHelper.cancelTask();
									}
								};
								LoadingIndicator.getInstance().startLoadingIndicator(SimpleListLoginFragment.this.getActivity(), null, SimpleListLoginFragment.this.getResources()
										.getString(R.string.mf_mlex_logout_message), false, mOnCancelListener);
								loginHelper.startLogout();
							}
							break;
						}
					}
				});
	}
	
	private void showNormalAccountLogoutDialog() {
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
				R.string.mf_mlex_logout, R.string.mf_mlex_logout_question_normal,
				android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE: {
								final LoginUiHelper loginHelper = new LoginUiHelper(SimpleListLoginFragment.this);
								DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {
										loginHelper.cancelTask();
									}
								};
								LoadingIndicator.getInstance().startLoadingIndicator(SimpleListLoginFragment.this.getActivity(), null, SimpleListLoginFragment.this.getResources()
										.getString(R.string.mf_mlex_logout_message), false, mOnCancelListener);
								loginHelper.startLogout();
							}
							break;
						}
					}
				});
	}

	/**
	 * Builds each row with the view-holder pattern. The inflated row is tagged with its holder, so
	 * recycled views skip the findViewById lookups.
	 */
	private class SimpleAccountAdapter extends ArrayAdapter<LoginAccount> {
		private LayoutInflater mInflater;
		private int mResource;

		public SimpleAccountAdapter(Context context, int resource) {
			// Passes 0 as the layout because getView inflates mResource itself instead of relying
			// on ArrayAdapter's default row.
			super(context, 0);
			mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mResource = resource;
		}

		@Override
		public int getCount() {
			return super.getCount();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = mInflater.inflate(mResource, parent, false);

				holder = new ViewHolder();
				holder._loginId = (TextView) convertView.findViewById(R.id.loginId);
				holder._remove = convertView.findViewById(R.id.remove);
				holder.badge = (ImageView) convertView.findViewById(R.id.loginId_badge);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			updateView(holder, position);
			return convertView;
		}

		private void updateView(ViewHolder holder, int position) {
			LoginAccount account = getItem(position);
			if (account.isKakaoItgAccount()) {
				holder.badge.setImageResource(R.drawable.aos_badge_kakao);
			} else {
				holder.badge.setImageResource(R.drawable.aos_badge_daum);
			}

			holder._loginId.setText(account.getLoginId());
			holder._loginId.setContentDescription(account.getLoginId() + " " + CommonUtils.getResourceString(R.string.accessability_desc_button));
			// The remove control is tagged with the row's current adapter index on every bind, so
			// a recycled row never keeps the index of an earlier item.
			holder._remove.setTag(position);
			holder._remove.setOnClickListener(mRemoveAccountItemClickListner);
			// Keeps the inner control from taking focus, so that taps on the rest of the row still
			// reach the list's item click listener.
			holder._remove.setFocusable(false);
		}

		class ViewHolder {
			TextView _loginId;
			View _remove;
			ImageView badge;
		}
	}

	public View.OnClickListener mRemoveAccountItemClickListner = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Reads the adapter index stored in the tag by updateView. The index is not shifted by
			// the header, unlike the list positions in onItemClick.
			int position = (Integer) v.getTag();
			LoginAccount removedAccount = mAccountAdapter.getItem(position);
			showRemoveSimpleLoginAccountDialog(removedAccount);
		}
	};
	
	/**
	 * Shows dialog of removing simple login account.
	 * 
	 * @param removedAccount
	 *            The simple login account to remove.
	 */
	protected void showRemoveSimpleLoginAccountDialog(final LoginAccount removedAccount) {
		// Shows nothing while another dialog is on screen, so repeated taps cannot open a second
		// confirmation.
		if (mAlertDialog != null && mAlertDialog.isShowing()) {
			return;
		}
		
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(), R.string.mf_mlex_remove_simple_login_account_title,
				R.string.mf_mlex_remove_simple_login_account_question, 
				android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE: {
								if (isDetached()) return;
								LoadingIndicator.getInstance().startLoadingIndicator(SimpleListLoginFragment.this.getActivity(), null, SimpleListLoginFragment.this.getResources().getString(R.string.mf_mlex_remove_simpmle_login_account_progress), true, null);
								new LoginUiHelper(SimpleListLoginFragment.this).startRemoveSimpleAccount(removedAccount.getLoginId());
							}
						}
					}
				});
	}

	/**
	 * Last account tried from the list. onFailureLoginUi reuses it for the retry screen and the
	 * integrated-login email.
	 */
	private String mLastTryingLoginId;
	private boolean mLastTryingAccountIsSimpleAccount;
	private void showLoginAccountChangeDialog(final LoginAccount account) {
		mAlertDialog = AlertDialogUtils.showSimpleAlertDialog(getActivity(),
				getString(R.string.mf_mlex_change_account_title),
				getString(R.string.mf_mlex_login_question_simple, account.getLoginId()),
				android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE: {
								if (isDetached()) return;
								LoadingIndicator.getInstance().startLoadingIndicator(SimpleListLoginFragment.this.getActivity(), null, SimpleListLoginFragment.this.getResources().getString(R.string.mf_mlex_login_change_message), true, null);
								// Accounts of type 5 switch through itgLoginChange, and all others
								// log in through LoginUiHelper. Both paths report back to this
								// fragment's success or failure callbacks.
								if(account.getAccountType() == 5) {
									LoginApiInternal loginApiInternal = new LoginApiInternal();
									loginApiInternal.itgLoginChange(getActivity(), account, account.getKakaoLoginTypeDefault(), SimpleListLoginFragment.this, false);
								} else {
									new LoginUiHelper(SimpleListLoginFragment.this).startLogin(account);
								}
								mLastTryingLoginId = account.getLoginId();
								mLastTryingAccountIsSimpleAccount = true;
							}
						}
					}
				});
	}
}
