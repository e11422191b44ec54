/*
 * Turns the JSON "result" query parameter of a callback URL into a stored login. On success it
 * builds a LoginAccount, saves it as the last login account, and can also register it as a
 * simple-login account. updateNativeStatus drives the flow and draws on the shared
 * SdkTokenInfoCarrier singleton for the refresh token, app key, key hash, KA header and account
 * id. Each of those is read through an "AndClear" getter, so the carrier is emptied as the login
 * proceeds. The private helpers check the cached account id, remove stored simple accounts that
 * match this login, choose an account type from how many remain, and limit simple login to Daum
 * service apps on supported devices.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.kakao.SdkTokenInfoCarrier;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.LoginCookieUtils;
import net.daum.mf.login.util.LoginUtil;

/**
 *
 * ITG SSO - 전달된 url의 결과를 파싱하여 로그인한 계정 정보를 저장한다
 *
 */
public class LoginActorItgSSO extends LoginActor {
    private static final String TAG = LoginActorItgSSO.class.getSimpleName();

    @Override
    public int getLoginActionType() {
        // This action type is also written directly as 10 in the success result built below, so
        // the two values must change together.
        return 10;
    }

    /**
     * 네이티브 자동로그인 관련 정보 업데이트. status==200OK 일 경우에만 업데이트함. 실패시 오류 결과 반환
     * Uri의 json 형식 파라메터를 파싱한다
     */
    public LoginClientResult updateNativeStatus(Context context, String url, Constant.KAKAO_LOGIN_TYPE loginType) {
        try {
            // getQueryParameter returns the decoded JSON text. Any exception from here to the end
            // of the block is caught, and the method then returns null rather than an error
            // result.
            String jsonString = getParam(url, "result");
            LoginActorResult result = LoginActorResult.parseFromJsonString(jsonString);
            // A null parse result falls through to the final return null, the same as an
            // exception, so callers must handle null apart from error results.
            if (result != null) {
                // Only the exact text "200 OK" counts as success. Otherwise the server's result
                // text and redirect URL become the error message and target, with code 2.
                if (!"200 OK".equals(result.getResult())) {
                    return LoginClientResult.getErrorResult(getLoginActionType(), 2, result.getResult(), result.getRedirectUrl());
                }

                // This check comes before validAccountId because that call clears the cached
                // account id from the carrier.
                if (SdkTokenInfoCarrier.getInstance().valid() == false) {
                    return LoginClientResult.getErrorResult(getLoginActionType(), 2, "refresh token carrier is empty", "");
                }

                // kakao_account_id 일치 여부 검사
                if (!validAccountId(result)) {
                    // Code 23 means the cached account id differs from the one in the result. At
                    // this point only the account id has been cleared, so the refresh token and
                    // app values are still in the carrier.
                    return LoginClientResult.getErrorResult(getLoginActionType(), 23,
                            "login_error_code_not_matched_account_id", "");
                }

                // Reading the token clears it from the carrier, so it is kept in this local and
                // reused for the account manager and the returned token.
                String refreshToken = SdkTokenInfoCarrier.getInstance().getRefreshTokenAndClear();
                LoginAccount lastLoginAccount = new LoginAccount(result.getLoginid());
                lastLoginAccount.setUserId(result.getUserid());
                lastLoginAccount.setKakaoEmailId(result.getKakaoEmailId());
                lastLoginAccount.setAssociatedDaumId(result.getDaumid());
                lastLoginAccount.setTermOfLoginValidity(result.getTermOfLoginValidity());
                lastLoginAccount.setItgReleased(result.isItgRelease());
                lastLoginAccount.setKakaoAccountLinked(false);
                // Stored as the string "true" or "false", depending on whether the login type is a
                // KakaoTalk type.
                lastLoginAccount.setUseKakaoTalk(String.valueOf(Constant.KAKAO_LOGIN_TYPE.isKakaoTalkType(loginType)));

                lastLoginAccount.setAppKey(SdkTokenInfoCarrier.getInstance().getAppKeyAndClear());
                lastLoginAccount.setAppAndroidKeyHash(SdkTokenInfoCarrier.getInstance().getAppAndroidKeyHashAndClear());
                lastLoginAccount.setAppKaHeader(SdkTokenInfoCarrier.getInstance().getAppKaHeaderAndClear());
                // 통합간편로그인
                lastLoginAccount.setAccountId(result.getKakaoAccountId());

                // Account type 5 marks an integrated simple-login account and 4 an ordinary login
                // account.
                boolean canUseSimpleLogin = canUseSimpleLogin(context, loginType);
                if (canUseSimpleLogin) {
                    // Stored simple accounts that match this login are removed first, so logging
                    // in again does not use an extra slot; the size of what remains decides the
                    // type.
                    List<LoginAccount> loginAccounts = removeAccounts(result);

                    // Worked example: 3 accounts remaining gives 5, 5 remaining gives 4, and a
                    // null list (lookup failed) is passed as -1 and gives 4.
                    int accoutType = getAvailableAccountType((loginAccounts == null ? -1 : loginAccounts.size()));
                    lastLoginAccount.setAccountType(accoutType);
                    if (accoutType == 5) {
                        // If adding the simple account fails, the type drops back to 4 before the
                        // account is saved as the last login account.
                        boolean result2 = LoginAccountManager.getInstance().addAccount(lastLoginAccount, refreshToken);
                        if (!result2) {
                            // 실패하면 기존로그인 계정으로
                            lastLoginAccount.setAccountType(4);
                        }
                        Logging.debug(TAG, "통합계정 간편아이디로 저장 : " + lastLoginAccount.toString());
                    }
                } else {
                    lastLoginAccount.setAccountType(4);
                }
                // Runs on every success path, whatever account type was chosen.
                LoginAccountManager.getInstance().setLastLoginAccount(lastLoginAccount, refreshToken);

                // 자동로그인 상태 업데이트
                TaskManager.getInstance().setLoggedIn(true);
                LoginCookieUtils.updateLastLoginTimestamp();

                LoginClientResult loginResult = new LoginClientResult();
                loginResult.setErrorCode(0);
                loginResult.setLoginAction(10);
                // The returned token is the refresh token prefixed with "ITG_".
                loginResult.setToken("ITG_" + refreshToken);
                loginResult.setLoginId(lastLoginAccount.getLoginId());
                loginResult.setAssociatedDaumId(lastLoginAccount.getAssociatedDaumId());
                loginResult.setKakaoLoginType(loginType);
                loginResult.setUserId(lastLoginAccount.getUserId());
                loginResult.setKakaoEmailId(lastLoginAccount.getKakaoEmailId());
                loginResult.setKakaoAccountLinked(false);
                return loginResult;
            }
        } catch (Exception e) {
            Log.e("ITG_SSO_ERROR", e.getMessage(), e);
        }
        return null;
    }

    private boolean validAccountId(LoginActorResult result) {
        // An empty cached id has nothing to compare against and passes; otherwise it must equal
        // the result's Kakao account id. The read clears the cache, so a repeated call would pass.
        String cachedAccountId = SdkTokenInfoCarrier.getInstance().getAccountIdAndClear();
        return TextUtils.isEmpty(cachedAccountId) || TextUtils.equals(cachedAccountId, result.getKakaoAccountId());
    }

    /**
     * 계정을 체크해서 저장된 통합계정 간편아이디에 있다면 삭제하고 남은 목록을 가져온다.
     */
    private List<LoginAccount> removeAccounts(LoginActorResult result) {
        // A stored simple account is removed when its login id equals the result's login id, its
        // account id equals the Kakao account id, or its login id equals the Daum id. The checks
        // run in that order and each account is removed at most once. The emptiness checks keep
        // empty result values from matching anything.
        try {
            LoginAccountManager accountManager = LoginAccountManager.getInstance();
            List<LoginAccount> simpleAccounts = accountManager.getSimpleLoginAccounts();

            List<LoginAccount> removeAccount = new ArrayList<LoginAccount>();
            for (LoginAccount acc : simpleAccounts) {
                String loginId = result.getLoginid();
                if (!TextUtils.isEmpty(loginId) && loginId.equals(acc.getLoginId())) {
                    accountManager.removeSimpleAccount(acc);
                    removeAccount.add(acc);
                } else {
                    String kakoAccount = result.getKakaoAccountId();
                    if (!TextUtils.isEmpty(kakoAccount) && kakoAccount.equals(acc.getAccountId())) {
                        accountManager.removeSimpleAccount(acc);
                        removeAccount.add(acc);
                    } else {
                        String associatedId = result.getDaumid();
                        if (!TextUtils.isEmpty(associatedId) && associatedId.equals(acc.getLoginId())) {
                            accountManager.removeSimpleAccount(acc);
                            removeAccount.add(acc);
                        }
                    }
                }
            }
            // Drops the removed entries from the list the manager returned, so its size is the
            // number of simple accounts that remain.
            simpleAccounts.removeAll(removeAccount);
            return simpleAccounts;
        } catch (Exception e) {
            // The null return makes getAvailableAccountType fall back to type 4.
            Logging.error("ITGSSO removeAccounts error", e);
        }
        return null;
    }

    private String getParam(String url, String name) {
        Uri uri = Uri.parse(url);
        // Returns null when the parameter is absent.
        return uri.buildUpon().build().getQueryParameter(name);
    }

    /**
     * 저장된 통합간편로그인 계정수에 따라 사용할 계정 타입 반환
     */
    private int getAvailableAccountType(int size) {
        // -1 is the sentinel for a failed account lookup.
        if (size == -1) {
            return 4;
        }
        // Returns 5 only while fewer than five simple accounts remain: size 4 gives 5, size 5
        // gives 4.
        return size < 5 ? 5 : 4;
    }

    /**
     * 통합간편로그인 가능여부 체크
     */
    private boolean canUseSimpleLogin(final Context context, Constant.KAKAO_LOGIN_TYPE loginType) {
        // 다음 서비스 앱에서만 동작
        if (!Constant.KAKAO_LOGIN_TYPE.isDaumServiceApp(loginType)) {
            // Login types that are not Daum service apps never use simple login.
            return false;
        }

        // 간편로그인 서비스 가능한 폰인지 체크
        return LoginUtil.isItgSimpleLoginAvailable(context);
    }
}
