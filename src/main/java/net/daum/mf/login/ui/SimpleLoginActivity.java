/*
 * Hosts a single login fragment in root_container under the SINGLE_PANE tag and picks which one to
 * show from the library's LoginStatus. When the user is logged in or auto-login is on, it shows a
 * list-login fragment if the token is valid, or a waiting fragment if not. Otherwise it may start
 * a background account check whose result is posted through a main-looper Handler to
 * addSuitableFragment. updateUI runs with checkAccount true only on a fresh create, and with false
 * on onResumeFragments and on every login status change. mFragment tracks the hosted fragment so
 * each swap removes the previous one.
 */
package net.daum.mf.login.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;
import net.daum.mf.login.impl.tasks.AsyncLoader;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;

public class SimpleLoginActivity extends AppCompatActivity implements LoginStatusChangedCallbacks, LoaderManager.LoaderCallbacks<Boolean> {

	/**
	 * Tag used both to add the hosted fragment and to find it again, after recreation and in
	 * isAlreadyAttached.
	 */
	public static final String SINGLE_PANE = "single_pane";
	public static final String EXTRA_IS_ITG_FLOW = "extra.is_itg_flow";
	public static final String EXTRA_CURRENT_LOGGED_IN = "extra.current_logged_in";
	public static final String EXTRA_FINISH_AFTER_LOGIN = "extra.finish_after_login";

	private Fragment mFragment;
	private static boolean mBackButtonEnable = true;
	/**
	 * Read from EXTRA_CURRENT_LOGGED_IN with a default of false; when false, the first updateUI
	 * discards an existing logged-in state.
	 */
	private boolean mCurrentLoggedIn;
	private KakaoLoginReceiver kakaoLoginReceiver = new KakaoLoginReceiver(this);
	/**
	 * Set false in onResume and true in onPause; onLoadFinished drops account-check results while
	 * it is true.
	 */
	private boolean mPaused;

	@Override
	protected void onResume() {
		super.onResume();
		mPaused = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		mPaused = true;
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// Re-evaluates the login status each time fragments resume, but without the
		// cookie-clearing account check.
		updateUI(false);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		this.setContentView(R.layout.activity_singlepane_empty);

		final Intent intent = getIntent();
		mCurrentLoggedIn = intent.getBooleanExtra(EXTRA_CURRENT_LOGGED_IN, false);

		// Only a fresh start builds a fragment; after recreation the fragment manager has already
		// restored it, so only the reference is recovered by tag, which avoids adding a second
		// fragment.
		if (savedInstanceState == null) {
			updateUI(true);

		} else {
			mFragment = getSupportFragmentManager().findFragmentByTag(SINGLE_PANE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Copies the intent's data Uri under "_uri" and then all extras into a new Bundle; a null
	 * intent yields an empty Bundle, and an extra itself named "_uri" would overwrite the data
	 * entry.
	 */
	public static Bundle intentToFragmentArguments(final Intent intent) {
		final Bundle arguments = new Bundle();
		if (intent == null) {
			return arguments;
		}

		final Uri data = intent.getData();
		if (data != null) {
			arguments.putParcelable("_uri", data);
		}

		if (intent.getExtras() != null) {
			arguments.putAll(intent.getExtras());
		}

		return arguments;
	}

	/**
	 * Inverse of intentToFragmentArguments: "_uri" becomes the intent data and is removed from the
	 * copied extras; a null Bundle yields an empty Intent.
	 */
	public static Intent fragmentArgumentsToIntent(final Bundle arguments) {
		final Intent intent = new Intent();
		if (arguments == null) {
			return intent;
		}

		final Uri data = arguments.getParcelable("_uri");
		if (data != null) {
			intent.setData(data);
		}

		intent.putExtras(arguments);
		intent.removeExtra("_uri");
		return intent;
	}

	/**
	 * Shows the fragment matching the current login status, or starts the
	 * account check loader when no login state is available.
	 */
	private boolean updateUI(final Boolean checkAccount) {

		final LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
		// On a fresh create where the library reports logged in but the caller passed
		// EXTRA_CURRENT_LOGGED_IN false, the auth cookie is removed and the status is set to
		// logged out, so the code below takes the not-logged-in branch unless auto-login is set.
		if (checkAccount && loginStatus.isLoggedIn() && !mCurrentLoggedIn) {
			LoginCookieUtils.removeAuthCookie();
			loginStatus.setLoggedIn(false);
		}

		final Fragment oldFragment = mFragment;

		Fragment newFragment;
		final Bundle fragmentArgs = intentToFragmentArguments(getIntent());

		// The waiting fragment is shown while the token is not yet valid; a later
		// onLoginStatusChanged calls updateUI again and can swap in the list-login fragment.
		if (loginStatus.isAutoLogin() || loginStatus.isLoggedIn()) {
			if (loginStatus.isTokenValidAndLoggedIn()) {
				newFragment = new SimpleListLoginFragment();
			} else {
				newFragment = new SimpleListLoginWaitingFragment();
			}
		} else {

			// When this returns 0, the loader is started only if none exists yet, so repeated
			// calls during a check do not restart it, and the fragments are left untouched until
			// onLoadFinished.
			if (LoginUtil.isSimpleLoginAvailable(this) == 0) {

				final Loader loader = getSupportLoaderManager().getLoader(LOADER_CHECK_ACCOUNT);
				if (loader == null) {
					getSupportLoaderManager().initLoader(LOADER_CHECK_ACCOUNT, null, SimpleLoginActivity.this);
				}
				return true;

			} else {


				newFragment = new LoginHomeFragment();
				fragmentArgs.putBoolean("extra.direct_login", true);
			}
		}

		// If a fragment of the same class is already under the tag, the new instance is dropped so
		// the visible fragment keeps its state.
		if (isAlreadyAttached(newFragment)) {
			return true;
		}

		newFragment.setArguments(fragmentArgs);
		mFragment = newFragment;

		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// oldFragment is null on a fresh create, so nothing is removed the first time.
		if (oldFragment != null) {
			ft.remove(oldFragment);
		}
		ft.add(R.id.root_container, mFragment, SINGLE_PANE);
		ft.commitAllowingStateLoss();
		return true;
	}

	/**
	 * Matches the candidate's class against the fragment under SINGLE_PANE for five fragment
	 * classes; any other class returns false, so it is always replaced.
	 */
	private boolean isAlreadyAttached(final Fragment fragment) {

		final Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(SINGLE_PANE);
		if (fragment instanceof LoginFormFragment && currentFragment instanceof LoginFormFragment)
			return true;
		else if (fragment instanceof LoginHomeFragment && currentFragment instanceof LoginHomeFragment)
			return true;
		else if (fragment instanceof SimpleListLogoutFragment && currentFragment instanceof SimpleListLogoutFragment)
			return true;
		else if (fragment instanceof SimpleListLoginFragment && currentFragment instanceof SimpleListLoginFragment)
			return true;
		else return fragment instanceof SimpleListLoginWaitingFragment && currentFragment instanceof SimpleListLoginWaitingFragment;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	public void finishActivity(final int requestCode) {
		super.finishActivity(requestCode);
	}

	@Override
	public void onLoginStatusChanged() {
		updateUI(false);
	}

	@Override
	public KakaoLoginReceiver getKakaoLoginReciver() {
		return kakaoLoginReceiver;
	}

	private static final int LOADER_CHECK_ACCOUNT = 9074;
	private static final int FRAGMENT_HANDLE_MESSAGE_LOAD_FINISHED = 32;

	/**
	 * Defers the fragment swap to a separate main-thread message instead of committing inside the
	 * loader callback.
	 */
	private final Handler fragmentHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
				case FRAGMENT_HANDLE_MESSAGE_LOAD_FINISHED:
					final boolean checkAccount = (Boolean) msg.obj;
					addSuitableFragment(checkAccount);
					break;
			}
		}
	};

	@Override
	public Loader<Boolean> onCreateLoader(final int id, final Bundle args) {
		if (id == LOADER_CHECK_ACCOUNT) {
			return new AsyncLoader<Boolean>(this) {

				@Override
				public Boolean loadInBackground() {
					final LoginAccountManager lam = LoginAccountManager.getInstance();
					final List<LoginAccount> simpleLoginAccounts = lam.getSimpleLoginAccounts();
					final List<LoginAccount> oldLoginAccounts = lam.getOldLoginAccounts();
					// True only when the simple-account list is non-empty and the old-account list
					// is non-null and empty; a null simple-account list gives false.
					return simpleLoginAccounts != null && simpleLoginAccounts.size() > 0 && oldLoginAccounts != null && oldLoginAccounts.size() == 0;
				}
			};
		} else {
			return null;
		}
	}

	@Override
	public void onLoadFinished(final Loader<Boolean> loader, final Boolean oldUserExist) {
		// Destroying the loader means a later updateUI finds no loader and starts a fresh check.
		getSupportLoaderManager().destroyLoader(LOADER_CHECK_ACCOUNT);
		// A dropped result is recovered on return: onResumeFragments calls updateUI(false), which
		// restarts the now-destroyed loader.
		if (isFinishing() || mPaused) {
			return;
		}
		final Message msg = fragmentHandler.obtainMessage(FRAGMENT_HANDLE_MESSAGE_LOAD_FINISHED, Boolean.valueOf(oldUserExist.booleanValue()));
		fragmentHandler.sendMessage(msg);
	}

	@Override
	public void onLoaderReset(final Loader<Boolean> loader) {
	}

	private boolean addSuitableFragment(final Boolean oldUserExist) {
		Fragment newFragment;
		final Bundle fragmentArgs = intentToFragmentArguments(getIntent());
		// A true result from the loader shows SimpleListLogoutFragment; false shows
		// LoginHomeFragment with extra.direct_login set.
		if (oldUserExist) {
			newFragment = new SimpleListLogoutFragment();
		} else {
			newFragment = new LoginHomeFragment();
			fragmentArgs.putBoolean("extra.direct_login", true);
		}

		if (isAlreadyAttached(newFragment)) {
			return true;
		}

		newFragment.setArguments(fragmentArgs);

		final Fragment oldFragment = mFragment;
		mFragment = newFragment;

		final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		if (oldFragment != null) {
			ft.remove(oldFragment);
		}
		ft.add(R.id.root_container, mFragment, SINGLE_PANE);
		ft.commitAllowingStateLoss();
		return true;
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
