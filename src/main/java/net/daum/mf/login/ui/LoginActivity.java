package net.daum.mf.login.ui;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import net.daum.mf.login.R;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;

/**
 * The library's login screen with a Daum account: it holds LoginFormFragment, which gets the
 * intent's extras as its arguments and closes the screen with its result.
 */
public class LoginActivity extends AppCompatActivity implements LoginStatusChangedCallbacks {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (getSupportActionBar() != null) {
			getSupportActionBar().hide();
		}
		setContentView(R.layout.activity_singlepane_empty);
		if (savedInstanceState == null) {
			LoginFormFragment fragment = new LoginFormFragment();
			fragment.setArguments(LoginHomeActivity.intentToFragmentArguments(getIntent()));
			getSupportFragmentManager().beginTransaction()
					.add(R.id.root_container, fragment, LoginHomeActivity.SINGLE_PANE).commitAllowingStateLoss();
		}
	}

	@Override
	public void onLoginStatusChanged() {
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public KakaoLoginReceiver getKakaoLoginReciver() {
		return null;
	}
}
