/*
 * Shows the login home screen full-screen, with no title bar or action bar, by hosting a single
 * LoginHomeFragment. The launch intent's data URI and extras become the fragment's arguments. The
 * activity finishes with RESULT_OK when the fragment reports a login through onLoginStatusChanged,
 * or when a RESULT_OK result arrives here.
 */
package net.daum.mf.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.daum.mf.login.R;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;

/**
 * LoginHomeFragment를 감싸주는 wrapper 역할을 하는 액티비티입니다.
 */
public class LoginHomeActivity extends AppCompatActivity implements LoginStatusChangedCallbacks {

    public static final String SINGLE_PANE = "single_pane";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.activity_singlepane_empty);

        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second copy.
        if (savedInstanceState != null) return;
        LoginHomeFragment fragment = new LoginHomeFragment();
        // The fragment reads all of its options, such as account link mode and the result
        // receiver, from these arguments.
        fragment.setArguments(intentToFragmentArguments(getIntent()));

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        /** Activity에 Fragment 추가 **/
        ft.add(R.id.root_container, fragment, SINGLE_PANE);
        // The state-loss variant does not throw if the activity state was already saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * A null intent gives an empty bundle. The data URI is stored under "_uri" first, so an extra
     * with that same key overwrites it when putAll runs.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }

        // fill in data
        final Uri data = intent.getData();
        if (data != null) arguments.putParcelable("_uri", data);

        final Bundle extras = intent.getExtras();
        if (extras != null) arguments.putAll(intent.getExtras());

        return arguments;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result is ignored and leaves this screen open.
        if (resultCode == RESULT_OK) {
            finishOnResult(resultCode);
            return;
        }
    }

    private void finishOnResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    public void onLoginStatusChanged() {
        finishOnResult(RESULT_OK);
    }

    /**
     * Always returns null here.
     */
    @Override
    public KakaoLoginReceiver getKakaoLoginReciver() {
        return null;
    }
}
