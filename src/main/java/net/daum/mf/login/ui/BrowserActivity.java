/*
 * Hosts a full-screen WebView login page and turns its navigation into login actions. onCreate
 * reads the target URL, account type, login type, optional result receiver and access token from
 * the intent extras. It then builds the WebView with a progress overlay on top and loads the page
 * by GET, by GET with an access-token header, or by POST. Each navigation passes through a chain
 * of URL handlers in shouldOverrideUrlLoading, and some of them start an asynchronous login
 * through LoginUiHelper, which was built with this activity as its listener. The onSuccessLoginUi
 * and onFailureLoginUi callbacks set the activity result and either finish or hide the overlay,
 * and onSuccessLoginUi also delivers the result; blockExitUrl and loggedInKAccountByAccesstoken
 * are the state shared between handlers and callbacks.
 */
package net.daum.mf.login.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

import net.daum.mf.common.net.NetworkConnectionUtils;
import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginListener;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.UrlHandleUtils;

import org.apache.http.util.EncodingUtils;

public class BrowserActivity extends AppCompatActivity implements LoginUiHelper.LoginUiHelperListener {
    private static final String LOG_TAG = "BrowserActivity";

    /**
     * Intent extra keys read in onCreate; the account type is read with the literal key
     * "extra.key.account.type" rather than a constant.
     */
    public static final String EXTRA_KEY_URL = "URL";
    public static final String EXTRA_KEY_POST_DATA = "POST_DATA";
    public static final String EXTRA_KEY_KAKAO_ACCESSTOKEN = "KAKAO_ACCESSTOKEN";
    public static final String EXTRA_KEY_KAKAO_LOGIN_TYPE = "KAKAO_LOGIN_TYPE";
    public static final String EXTRA_KEY_LOGIN_RESULT_RECEIVER = "LOGIN_RESULT_RECEIVER";

    private WebView mWebView;
    private RelativeLayout mRootLayout;
    private BrowserWebChromeClient mWebChromeClient;
    private View mProgressView;
    private ConnectivityManager mConnectivityManager;
    /**
     * Holds the last network-error toast so a new one replaces it instead of stacking, and so
     * onDestroy can cancel it.
     */
    private Toast mToast;

    // block url(target="_blank") for exit
    private boolean blockExitUrl = false;
    private String mUrl;
    /**
     * True once the page was requested with the access-token header or handleUnifyUrl reported a
     * token; while true, handleUnifyUrl is skipped so unify URLs go on to the later handlers.
     */
    private boolean loggedInKAccountByAccesstoken = false;
    private LoginUiHelper mLoginUiHelper;
    /**
     * Read from the extras with -1 when absent, and passed unchanged to the URL handlers and the
     * cookie sync.
     */
    private int mAccountType;
    private Constant.KAKAO_LOGIN_TYPE mkakaoLoginType;
    /**
     * Optional; when null, login results go through LoginListenerManager instead.
     */
    private ResultReceiver mLoginResultReceiver;
    /**
     * Copied once from the library in onCreate; decides whether onResume and onPause also resume
     * and pause WebView timers.
     */
    private boolean isWebViewTimer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        final Bundle extras = getIntent().getExtras();
        // Without extras there is no URL to load, so the activity closes at once; the null checks
        // in onDestroy cover the views that were never built.
        if (extras == null) {
            finish();
            return;
        }
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mRootLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams rootLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootLayout.setLayoutParams(rootLayoutParams);
        mWebView = createWebView();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs the same handler chain when a page starts, so a URL a handler consumes is
                // also stopped here; stopLoading is skipped once a handler has already called
                // finish.
                if (shouldOverrideUrlLoading(view, url)) {
                    if (!isFinishing()) {
                        view.stopLoading();
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no connected network the navigation is swallowed by returning true, after
                // isNetworkAvailable has shown its toast.
                if (!isNetworkAvailable()) {
                    return true;
                }
                // Handlers are tried in order and the first one that claims the URL ends the
                // chain; an empty URL skips them all and falls to the default.
                if (!TextUtils.isEmpty(url)) {
                    BrowserActivity context = BrowserActivity.this;
                    Logging.debug(LOG_TAG, "WebView Url : " + url);
                    if (UrlHandleUtils.handleLogoutUrl(context, url)) {
                        return true;
                    }
                    if (UrlHandleUtils.handleDaum(context, url)) {
                        return true;
                    }
                    if (UrlHandleUtils.handleLoginGlue(url)) {
                        return true;
                    }
                    // An asynchronous login has started: the overlay stays up and blockExitUrl
                    // stays true until finishByLoginResult clears it.
                    if (UrlHandleUtils.handleLoginGlueForAsycResult(url, mLoginUiHelper, mAccountType)) {
                        mProgressView.setVisibility(View.VISIBLE);
                        blockExitUrl = true;
                        return true;
                    }
                    // Tried only while no access token has been used; the callback sets the flag,
                    // so later unify URLs fall through to the next handlers.
                    if (!loggedInKAccountByAccesstoken && UrlHandleUtils.handleUnifyUrl(context, mWebView, url, tokenInfoResult -> loggedInKAccountByAccesstoken = true)) {
                        return true;
                    }
                    if (UrlHandleUtils.handleError(context, url)) {
                        // An error URL closes the activity without setting a result here.
                        finish();
                        return true;
                    }
                    // Gets the current blockExitUrl, which is true between the start of an
                    // asynchronous login and its result.
                    if (UrlHandleUtils.handleExitUrl(context, url, blockExitUrl, mLoginUiHelper, mAccountType)) {
                        return true;
                    }
                }
                // No handler claimed the URL, so the WebView's default handling decides.
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Passed to handleItgSSOTokenLogin; when invoked it puts the page in the same waiting
            // state as the asynchronous login path above.
            UrlHandleUtils.UrlHandleEventDispatcher urlHandleEventDispatcher = event -> {
                blockExitUrl = true;
                mProgressView.setVisibility(View.VISIBLE);
            };

            @Override
            public void onLoadResource(WebView view, String url) {
                // Checked on every resource load, not just top-level navigations, before the
                // default handling.
                UrlHandleUtils.handleItgSSOTokenLogin(url, mkakaoLoginType, mLoginUiHelper, urlHandleEventDispatcher);
                super.onLoadResource(view, url);
            }
        });

        // Closing a window opened by the page closes the whole activity.
        mWebChromeClient = new BrowserWebChromeClient(this) {
            @Override
            public void onCloseWindow(WebView window) {
                finish();
            }
        };
        mWebView.setWebChromeClient(mWebChromeClient);
        // The WebView is added first and the progress view after it, so the overlay draws over the
        // page when visible.
        mRootLayout.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // progress view
        mProgressView = getLayoutInflater().inflate(R.layout.empty_progress_view, null);
        // Hidden until a handler starts an asynchronous login.
        mProgressView.setVisibility(View.GONE);
        mRootLayout.addView(mProgressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(mRootLayout);

        // initialize web view
        mUrl = extras.getString(EXTRA_KEY_URL);
        mAccountType = extras.getInt("extra.key.account.type", -1);
        mkakaoLoginType = (Constant.KAKAO_LOGIN_TYPE)extras.getSerializable(EXTRA_KEY_KAKAO_LOGIN_TYPE);
        mLoginResultReceiver = extras.getParcelable(EXTRA_KEY_LOGIN_RESULT_RECEIVER);
        mLoginUiHelper = new LoginUiHelper(this);
        isWebViewTimer = MobileLoginLibrary.getInstance().isWebViewTimer();
        String postData = extras.getString(EXTRA_KEY_POST_DATA);
        // getHeader also sets loggedInKAccountByAccesstoken when a token is present.
        Map<String,String> headers = getHeader(extras);
        if (TextUtils.isEmpty(postData)) {
            // An empty header map means no token, so the plain loadUrl overload is used.
            if (headers.size() == 0) {
                mWebView.loadUrl(mUrl);
            } else {
                mWebView.loadUrl(mUrl, headers);
            }
        } else {
            // postUrl sends no custom headers, so the token getHeader may have found is not sent
            // and the flag it set is reset.
            loggedInKAccountByAccesstoken = false;
            mWebView.postUrl(mUrl, EncodingUtils.getBytes(postData, "BASE64"));
        }
    }

    /**
     * Returns an empty map when the access-token extra is null or empty; otherwise returns one
     * "access-token" header and marks the token as used.
     */
    private Map<String, String> getHeader(Bundle extras) {
        Map<String,String> headers = new HashMap<>();
        String accesstoken = extras.getString(EXTRA_KEY_KAKAO_ACCESSTOKEN);
        if(!TextUtils.isEmpty(accesstoken)) {
            headers.put("access-token", accesstoken);
            loggedInKAccountByAccesstoken = true;
        }
        return headers;
    }

    /**
     * Builds the WebView with JavaScript on, caching off where supported, and cookies accepted,
     * including third-party ones.
     */
    private WebView createWebView() {
        WebView webView = new WebView(this);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("EUC-KR");
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        PackageManager pm = getPackageManager();
        // On-screen zoom buttons appear only on devices without multitouch support, where pinch
        // zoom is not available.
        boolean touchScreen = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
                || pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT);
        webSettings.setDisplayZoomControls(!touchScreen);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setSaveFormData(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setNeedInitialFocus(false);

        //설정에 따라서 전체 화면으로 확대해주는 옵션을 처리한다
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setMinimumFontSize(8);
        webSettings.setMinimumLogicalFontSize(8);

        webSettings.setDefaultFontSize(16);
        webSettings.setDefaultFixedFontSize(13);

        // Pages are never served from the cache on KitKat and later, so each load goes to the
        // network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // CookieManager is process-wide, so accepting cookies here applies to every WebView in the
        // app; third-party cookies are enabled per WebView on Lollipop and later.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        return webView;
    }

    /**
     * True only for an active network that is connected in both its simple and detailed state;
     * otherwise shows the network-error toast, cancelling any earlier one first, and returns
     * false.
     */
    private boolean isNetworkAvailable() {
        final NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected() && networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
            return true;
        } else {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(this, R.string.login_error_network_message, Toast.LENGTH_SHORT);
            mToast.show();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        // pauseTimers and resumeTimers act on all WebViews in the process, so they run only when
        // the library flag enables it.
        if (isWebViewTimer) {
            mWebView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        if (isWebViewTimer) {
            mWebView.pauseTimers();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached before it is destroyed; both checks allow for onCreate having
        // finished early with no views.
        if (mRootLayout != null) {
            mRootLayout.removeView(mWebView);
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        if (mToast != null) {
            mToast.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // At the first page, if the library is not logged in yet but login cookies exist and
            // the network is up, back syncs the login state from the cookies instead of leaving,
            // and the helper decides what follows.
            if (!TaskManager.getInstance().isLoggedIn() && LoginCookieUtils.hasLoginCookies() && NetworkConnectionUtils.isNetworkConnected(this)) {
                mLoginUiHelper.syncLoginStatusWithCookies(mAccountType);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK is passed on and closes the activity. For KAKAO_ACCOUNT_LINK_RESULT, any
        // other result reloads the page.
        if (requestCode == LoginListener.LOGIN_RESULT || requestCode == LoginListener.KAKAO_ACCOUNT_INTEGRATION_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode);
                finish();
            }
        } else if (requestCode == LoginListener.KAKAO_ACCOUNT_LINK_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode);
                finish();
            } else {
                mWebView.reload();
            }
        } else if (requestCode == Constant.REQUEST_FILE_UPLOAD) {
            // file chooser result
            mWebChromeClient.callbackFileUpload(this, intent);
        }
    }

    @Override
    public void onSuccessLoginUi(LoginClientResult result) {
        // Delivers the result before finishing, so the receiver or listener hears of it even when
        // the activity closes.
        successLogin(result);
        finishByLoginResult(Activity.RESULT_OK, result.getLoginAction());
    }

    @Override
    public void onFailureLoginUi(LoginErrorResult result) {
        // Failure only sets RESULT_CANCELED; nothing is delivered to the receiver or the listener.
        finishByLoginResult(Activity.RESULT_CANCELED, result.action);
    }

    /**
     * Only two login types deliver anything: the isMailApp type sends a LoginAccountLinkStatus
     * built from the result with code 4, and the other checked type sends the library's current
     * LoginStatus with code 10. Each goes to mLoginResultReceiver when present, else to
     * LoginListenerManager; any other type delivers nothing.
     */
    private void successLogin(LoginClientResult result) {
        if (Constant.KAKAO_LOGIN_TYPE.isMailApp(mkakaoLoginType)) {
            LoginAccountLinkStatus loginAccountLinkStatus = new LoginAccountLinkStatus(result.getLoginId(), result.getAssociatedDaumId(), result.getToken(), true, result.getUserId(), result.getKakaoEmailId());
            if (mLoginResultReceiver != null) {
                Bundle data = new Bundle();
                data.putParcelable("extra.login.account.link.status", loginAccountLinkStatus);
                mLoginResultReceiver.send(4, data);
            } else {
                LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(loginAccountLinkStatus);
            }
        } else if (Constant.KAKAO_LOGIN_TYPE.isDaumServiceApp(mkakaoLoginType)) {
            LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
            if (mLoginResultReceiver != null) {
                Bundle data = new Bundle();
                data.putParcelable("extra.login.status", loginStatus);
                mLoginResultReceiver.send(10, data);
            } else {
                LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
            }
        }
    }

    /**
     * The result code is set in every case, but only the actions accepted by
     * needFinishBrowserActivity close the activity. For example, action 7 finishes, while action 6
     * leaves the page open with the overlay hidden. blockExitUrl is cleared either way, so exit
     * URLs are handled again.
     */
    private void finishByLoginResult(int resultCode, int loginAction) {
        setResult(resultCode);
        if (needFinishBrowserActivity(loginAction)) {
            finish();
        } else {
            mProgressView.setVisibility(View.GONE);
        }
        blockExitUrl = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission chain: a grant for REQUEST_PERMISSON_READ_EXSTORAGE requests storage with
        // REQUEST_PERMISSON_WRITE_EXSTORAGE, a grant for that requests the camera with
        // REQUEST_PERMISSON_CAMERA, and a grant for that opens the chooser. Any denial, or an empty
        // result from an interrupted request, cancels the pending upload.
        if(grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // Each grant in the chain asks for the next permission under a new request code, so
            // this method runs once per step.
            switch (requestCode) {
                case Constant.REQUEST_PERMISSON_CAMERA:
                    // Last step of the chain: every permission was granted, so the chooser opens
                    // with no capture hint.
                    mWebChromeClient.open(this, null);
                    break;
                case Constant.REQUEST_PERMISSON_WRITE_EXSTORAGE:
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constant.REQUEST_PERMISSON_CAMERA);
                    break;
                case Constant.REQUEST_PERMISSON_READ_EXSTORAGE:
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constant.REQUEST_PERMISSON_WRITE_EXSTORAGE);
                    break;
                default:
                    break;
            }
        } else {
            mWebChromeClient.callbackFileUploadCancled();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Exactly four action codes, 5, 7, 8 and 10, close the activity; any other value keeps it
     * open.
     */
    private boolean needFinishBrowserActivity(int action) {
        return (action == 5 ||
                action == 7 ||
                action == 8 ||
                action == 10);
    }
}
