/*
 * Wraps the Kakao SDK for login, signup, token access, logout, user lookup and token refresh. Each
 * SDK callback is forwarded to a KakaoSdkLoginListener or KakaoSdkUserInfoListener, as onFail with
 * the throwable or onSuccess with the result. kakaoLogin uses KakaoTalk only when the type asks
 * for it and the device supports it; otherwise it falls back to account login, whose form
 * parameters get a default "view" entry. showKakaoAuthDialog builds a two-row chooser whose clicks
 * route back into kakaoLogin, and showFailDialog reports failures. The token getters and logout
 * first check through checkTokenManager that the SDK holds a token, and return null or do nothing
 * when it does not.
 */
package net.daum.mf.login.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.kakao.sdk.auth.AuthApiClient;
import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.auth.TokenManagerProvider;
import com.kakao.sdk.common.KakaoSdk;
import com.kakao.sdk.partner.auth.AuthApiClientKt;
import com.kakao.sdk.partner.auth.LoginClientKt;
import com.kakao.sdk.user.UserApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.login.KakaoSdkLoginListener;
import net.daum.mf.login.KakaoSdkUserInfoListener;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant.KAKAO_LOGIN_TYPE;
import net.daum.mf.login.impl.Constant.SDK_AUTH_TYPE;

public abstract class KakaoSDKUtils {
    private static final String TAG = "KakaoSDKUtils";
    /**
     * Compared for exact equality with a throwable's message in showFailDialog, so a user
     * cancellation shows no failure dialog.
     */
    public static final String SDK_ERROR_TEXT_CANCEL = "/oauth/authorize cancelled.";
    public static final String SDK_ERROR_TEXT_NOT_AUTH_KAKAOACCOUNT = "KakaoTalk is installed but not connected to Kakao account.";

    /**
     * One row of the auth chooser: a label string resource, an icon drawable, a
     * content-description string and the auth type the row starts; the icon argument is unboxed,
     * so passing null throws NullPointerException.
     */
    public static class Item {
        final int textId;
        public final int icon;
        final int contentDescId;
        final SDK_AUTH_TYPE authType;

        Item(final int textId, final Integer icon, final int contentDescId, final SDK_AUTH_TYPE authType) {
            this.textId = textId;
            this.icon = icon;
            this.contentDescId = contentDescId;
            this.authType = authType;
        }
    }

    /**
     * 지정한 카카오톡 인증 수단으로 로그인을 수행한다
     */
    public static void kakaoLogin(final Context context,
                                  final KAKAO_LOGIN_TYPE type,
                                  final Map accountLoginFormParams,
                                  final KakaoSdkLoginListener listener) {
        // Both conditions must hold: a KakaoTalk type on a device where KakaoTalk login is
        // unavailable falls back to account login, as does any non-KakaoTalk type.
        if (KAKAO_LOGIN_TYPE.isKakaoTalkType(type) && LoginClient.getInstance().isKakaoTalkLoginAvailable(context)) {
            loginWithKakaoTalk(context, listener);
        } else {
            loginWithKakaoAccount(context, accountLoginFormParams, listener);
        }
    }

    public static void loginWithKakaoTalk(final Context context, final KakaoSdkLoginListener listener) {
        // The SDK callback expects a return value, so each lambda ends with return null after
        // routing the throwable or token to the listener.
        LoginClient.getInstance().loginWithKakaoTalk(context, (oAuthToken, throwable) -> {
            if (throwable != null) {
                listener.onFail(throwable);
            } else {
                listener.onSuccess(oAuthToken);
            }
            return null;
        });
    }

    public static void loginWithKakaoAccount(final Context context, final Map accountLoginFormParams, final KakaoSdkLoginListener listener) {
        // Missing "view" defaults to "login"; this default is the only difference from
        // joinKakaoAccount.
        Map checkedFormParam = checkAccountLoginFormParam(accountLoginFormParams, "login");
        LoginClientKt.loginWithKakaoAccount(LoginClient.getInstance(), context, checkedFormParam, (oAuthToken, throwable) -> {
            if (throwable != null) {
                listener.onFail(throwable);
            } else {
                listener.onSuccess(oAuthToken);
            }
            return null;
        });
    }

    public static void joinKakaoAccount(final Context context, final Map accountLoginFormParams, final KakaoSdkLoginListener listener) {
        // Same SDK call as loginWithKakaoAccount, but a missing "view" defaults to "signup".
        Map checkedFormParam = checkAccountLoginFormParam(accountLoginFormParams, "signup");
        LoginClientKt.loginWithKakaoAccount(LoginClient.getInstance(), context, checkedFormParam, (oAuthToken, throwable) -> {
            if (throwable != null) {
                listener.onFail(throwable);
            } else {
                listener.onSuccess(oAuthToken);
            }
            return null;
        });
    }

    /**
     * Returns the caller's own map rather than a copy, so the added "view" entry is visible to the
     * caller; null gives a new HashMap. Example: null with "signup" gives {view=signup}, while
     * {view=login} is returned unchanged.
     */
    private static Map<String, String> checkAccountLoginFormParam(final Map accountLoginFormParams, String defaultView) {
        Map<String, String> checkedParam = accountLoginFormParams;
        if (checkedParam == null)
            checkedParam = new HashMap<>();

        if (!checkedParam.containsKey("view")) {
            checkedParam.put("view", defaultView);
        }

        return checkedParam;
    }

    public static String getAccessToken() {
        // checkTokenManager returns true when no token is stored, so null here means the SDK holds
        // no login.
        if (checkTokenManager()) return null;

        return TokenManagerProvider.getInstance()
                .getManager()
                .getToken().getAccessToken();
    }

    public static String getRefreshToken() {
        if (checkTokenManager()) return null;

        return TokenManagerProvider.getInstance()
                .getManager()
                .getToken()
                .getRefreshToken();
    }

    public static void sdkLogout() {
        if (checkTokenManager()) return;

        // Any logout error is discarded by the callback.
        UserApiClient.getInstance().logout(throwable -> null);
    }

    /**
     * True when the provider, its manager or the stored token is missing; every caller treats true
     * as "no token".
     */
    private static boolean checkTokenManager() {
        return TokenManagerProvider.getInstance() == null
                || TokenManagerProvider.getInstance().getManager() == null
                || TokenManagerProvider.getInstance().getManager().getToken() == null;
    }

    public static void getKakaoUserFromSdk(final KakaoSdkUserInfoListener listener) {
        UserApiClient.getInstance().me((user, throwable) -> {
            // A null user without a throwable also goes to onFail, which then receives null.
            if (throwable != null || user == null) {
                listener.onFail(throwable);
            } else {
                Log.i(TAG, user.toString());
                listener.onSuccess(user);
            }
            return null;
        });
    }

    /**
     * refreshToken 값을 사용해서 accessToken 을 재발급한다
     */
    public static void reIssueToken(String refreshToken, final KakaoSdkLoginListener listener) {
        // Uses the refresh token passed in, not the stored one, and reports through the same
        // listener type as login.
        AuthApiClientKt.issueAccessToken(AuthApiClient.getInstance(), refreshToken, (oAuthToken, throwable) -> {
            if (throwable != null) {
                listener.onFail(throwable);
            } else {
                listener.onSuccess(oAuthToken);
            }
            return null;
        });
    }

    public static String getAppKey() {
        return KakaoSdk.applicationContextInfo.getAppKey();
    }

    public static String getAndroidKeyHash() {
        return KakaoSdk.applicationContextInfo.getSigningKeyHash();
    }

    public static String getKaHeader() {
        // Appends a fixed SDK identifier, separated by a space, to the SDK's KA header.
        return KakaoSdk.applicationContextInfo.getKaHeader() + " " + "daum_sdk/3.4.3";
    }

    public static String getApprovalType() {
        return KakaoSdk.approvalType.getValue();
    }

    /**
     * 카카오톡 로그인이 가능하면 인증 수단 선택 다이얼로그를 띄우고, 아니면 카카오계정으로 로그인한다
     */
    public static void showKakaoAuthDialog(final Activity activity, final KakaoSdkLoginListener listener) {
        // The chooser only appears when KakaoTalk login is available; otherwise account login
        // starts at once with view=login.
        if (LoginClient.getInstance().isKakaoTalkLoginAvailable(activity)) {
            Item[] authItems = createAuthItemArray();

            ListAdapter adapter = createLoginAdapter(activity, authItems);
            Dialog dialog = createLoginDialog(activity, authItems, adapter, listener);
            dialog.show();
        } else {
            // The map already carries "view", so checkAccountLoginFormParam leaves it unchanged.
            loginWithKakaoAccount(activity, new HashMap() {
                {
                    put("view", "login");
                }
            }, listener);
        }
    }

    /**
     * Row order fixes the list positions, 0 for KakaoTalk and 1 for the other account, which the
     * click handler reads back by position.
     */
    private static Item[] createAuthItemArray() {
        final List<Item> items = new ArrayList<>();
        items.add(new Item(R.string.com_kakao_kakaotalk_account, R.drawable.talk, R.string.com_kakao_kakaotalk_account_tts, SDK_AUTH_TYPE.KAKAO_TALK));
        items.add(new Item(R.string.com_kakao_other_kakaoaccount, R.drawable.account, R.string.com_kakao_other_kakaoaccount_tts, SDK_AUTH_TYPE.KAKAO_ACCOUNT));

        return items.toArray(new Item[items.size()]);
    }

    private static ListAdapter createLoginAdapter(Activity activity, Item[] authItems) {
        return new ArrayAdapter<Item>(activity,
                android.R.layout.select_dialog_item, android.R.id.text1, authItems) {
            @Override
            public View getView(final int position, View convertView, final ViewGroup parent) {
                // A recycled row is reused; otherwise the custom row layout is inflated in place
                // of the adapter's default select_dialog_item layout.
                if (convertView == null) {
                    convertView = ((LayoutInflater) getContext().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE)).inflate(
                            R.layout.layout_login_item, parent, false);
                }

                ImageView icon = ((ImageView) convertView.findViewById(R.id.login_method_icon));
                // The theme-aware getDrawable overload exists only from API 21, so older devices
                // use the older overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    icon.setImageDrawable(convertView.getResources().getDrawable(authItems[position].icon, getContext().getTheme()));
                } else {
                    icon.setImageDrawable(convertView.getResources().getDrawable(authItems[position].icon));
                }
                ((TextView) convertView.findViewById(R.id.login_method_text)).setText(authItems[position].textId);

                return convertView;
            }
        };
    }

    private static Dialog createLoginDialog(final Activity activity, final Item[] authItems, final ListAdapter adapter,
                                            final KakaoSdkLoginListener listener) {
        final Dialog loginDialog = new Dialog(activity, R.style.LoginDialog);

        // Android requires window features to be requested before setContentView adds content.
        loginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loginDialog.setContentView(R.layout.layout_login_dialog);

        Window window = loginDialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
        }

        final ListView mLoginListView = ((ListView) loginDialog.findViewById(R.id.login_list_view));
        mLoginListView.setAdapter(adapter);
        mLoginListView.setOnItemClickListener((parent, v, position, id) -> {
            // position indexes the same array the adapter was built from, so the clicked row and
            // its auth type match.
            final SDK_AUTH_TYPE sdkAuthType = authItems[position].authType;
            if (null != sdkAuthType) {
                // KAKAO_TALK maps to the default KakaoTalk type and every other type to the
                // default account type; null params let the account path default "view" to
                // "login".
                KAKAO_LOGIN_TYPE loginType = sdkAuthType == SDK_AUTH_TYPE.KAKAO_TALK ? KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_TALK : KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT;
                kakaoLogin(activity, loginType, null, listener);
            }
            // The dialog closes after any row click, whether or not a login was started.
            loginDialog.dismiss();
        });

        ((Button) loginDialog.findViewById(R.id.login_close_button)).setOnClickListener(v -> loginDialog.dismiss());

        return loginDialog;
    }

    /**
     * 로그인 실패를 알리는 Dialog 를 띄운다. 사용자가 취소한 경우에는 띄우지 않는다.
     */
    public static void showFailDialog(Context context, Throwable throwable) {
        // No dialog when the throwable or context is null, or when the message equals the cancel
        // text; for example, a user-cancelled login returns here silently.
        if (null == throwable) return;
        if (null == context) return;
        if (SDK_ERROR_TEXT_CANCEL.equals(throwable.getMessage())) return;

        Resources res = context.getResources();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(res.getText(R.string.kakao_account_link_session_open_fail));
        // Not cancelable, so the back key cannot close the dialog; only the OK button dismisses
        // it.
        builder.setCancelable(false);
        builder.setPositiveButton(res.getText(R.string.dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Same dialog without the throwable check, shown for any non-null context.
     */
    public static void showFailDialog(Context context) {
        if (null == context) return;

        Resources res = context.getResources();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(res.getText(R.string.kakao_account_link_session_open_fail));
        builder.setCancelable(false);
        builder.setPositiveButton(res.getText(R.string.dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
