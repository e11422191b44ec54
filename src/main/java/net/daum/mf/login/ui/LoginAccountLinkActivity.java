/*
 * Hosts a single LoginHomeFragment set up for direct account linking, and closes with RESULT_OK
 * once login completes. On a fresh start it turns the launching Intent into fragment arguments,
 * adds three linking flags and attaches the fragment under the SINGLE_PANE tag. After recreation
 * it only looks the fragment up again by that tag, because the fragment manager restores it.
 * Either a login-status callback or an OK result from a launched activity ends the activity.
 */
package net.daum.mf.login.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import net.daum.mf.login.R;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;

public class LoginAccountLinkActivity extends AppCompatActivity implements LoginStatusChangedCallbacks {
    private Fragment mFragment;
    public static final String SINGLE_PANE = "single_pane";


    public static final String EXTRA_DIRECT_ACCOUNT_LINK = "extra.direct_account_link";
    public static final String EXTRA_ACCOUNT_LINK = "extra.account_link";
    /**
     * 登陆界面 登陆完成 后 自动 finish
     */
    public static final String EXTRA_FINISH_AFTER_LOGIN = "extra.finish_after_login";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before setContentView, and the action bar is also hidden when the theme
        // supplies one.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }
        setContentView(R.layout.activity_singlepane_empty);

        if (savedInstanceState == null) {
            updateUI();
        } else {
            mFragment = getSupportFragmentManager().findFragmentByTag(SINGLE_PANE);
        }

    }

    /**
     * Merges the Intent's data URI, stored under "_uri", and all of its extras into one Bundle. A
     * null Intent yields an empty Bundle rather than null.
     */
    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }

        final Uri data = intent.getData();
        if (data != null) {
            arguments.putParcelable("_uri", data);
        }

        final Bundle extras = intent.getExtras();
        if (extras != null) {
            arguments.putAll(extras);
        }

        return arguments;
    }

    private boolean updateUI() {
        final Fragment Fragment = mFragment;
        final Bundle pendingArguments = intentToFragmentArguments(getIntent());
        final Fragment newFragment = new LoginHomeFragment();
        if (pendingArguments != null) {
            pendingArguments.putBoolean("extra.direct_login", true);
            pendingArguments.putBoolean(LoginAccountLinkActivity.EXTRA_DIRECT_ACCOUNT_LINK, true);
            pendingArguments.putBoolean(LoginAccountLinkActivity.EXTRA_ACCOUNT_LINK, true);
            newFragment.setArguments(pendingArguments);
        }
        mFragment = newFragment;
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any fragment held before is removed in the same transaction, so the container keeps one
        // fragment under the tag.
        if (Fragment != null) {
            ft.remove(Fragment);
        }
        ft.add(R.id.root_container, mFragment, SINGLE_PANE);
        ft.commit();
        return true;
    }

    private boolean hasLoginFormFragment() {
        // True only when the fragment under SINGLE_PANE is a LoginFormFragment, and false when no
        // fragment has that tag.
        if (getSupportFragmentManager().findFragmentByTag(SINGLE_PANE) instanceof LoginFormFragment) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onLoginStatusChanged() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than OK are ignored, and the activity stays open.
        if (resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public KakaoLoginReceiver getKakaoLoginReciver() {
        // This activity supplies no Kakao login receiver to callers of the callback interface.
        return null;
    }
}
