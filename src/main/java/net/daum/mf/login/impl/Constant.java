/*
 * Central store of fixed values for the login module: web endpoints, in-app callback URIs,
 * preference keys, intent extra and result keys, request codes and login-type enums. Endpoint URLs
 * come from the domain getters, which put the current phase prefix from LoginPhase in front of a
 * host name and then let domain() choose between an https origin and a path under the base given
 * by a system property. The URL fields are static final, so they are computed once, when the class
 * initializes. A phase or property change made after that reaches only callers that invoke the
 * getters directly. KAKAO_LOGIN_TYPE pairs a LOGIN_TYPE with an SDK_AUTH_TYPE and offers static
 * predicates that sort its six constants.
 */
package net.daum.mf.login.impl;

import net.daum.mf.login.LoginPhase;

public final class Constant {

    public static final String PRIVACY_URL = "http://policy.daum.net/docs/privacy";

    public static final String SERVICE_POLICY_URL = "http://policy.daum.net/docs/policy";

    public static final String KAKAOCORP_URL = "https://www.kakaocorp.com/main";

    public static final String CUSTOMER_SERVICE_URL = "https://cs.daum.net/m/faq/site/297";

    /**
     * Holds the same string as CUSTOMER_SERVICE_URL; both are compile-time constants, so classes
     * compiled against them carry the literal text rather than a reference.
     */
    public static final String JOIN_HELP_URL = CUSTOMER_SERVICE_URL;

    public static final String JOIN_BY_PHONE_URL = getMemberDomain() + "/m/join/terms";

    public static final String FIND_ID_URL = getMemberDomain() + "/m/find/id.do";

    public static final String FIND_PASSWORD_URL = getMemberDomain() + "/m/find/password.do";

    public static final String MY_INFO_URL = getMemberDomain() + "/m/home.daum";

    public static final String WEB_LOGINVIEW_NEW_URL = getLoginDomain() + "/accounts/loginform.do";

    public static final String WEB_LOGOUT_NEW_URL = getLoginDomain() + "/accounts/logout.do";

    public static final String WEB_LOGOUT_NEW_NOSSL_URL = getLoginDomain() + "/accounts/logout.do";

    public static final String WEB_LOGIN_KAKAO_SSO_TOKEN_LOGIN_URL = getLoginDomain() + "/accounts/kakaossotokenlogin.do";

    public static final String WEB_LOGIN_SIGNIN_FORM = getLoginDomain() + "/accounts/signinform.do";

    /**
     * Unlike its neighbours this holds only a path with no host, so a caller must prepend a domain
     * before using it as a URL.
     */
    public static final String WEB_KAKAO_AUTH_LOGIN_FORM_PATH = "/kakao_accounts/view/login";

    public static final String WEB_KAKAO_ACCOUNT_LINK_FORM_DO_URL = getMemberDomain() + "/m/kakaoaccount/linkform.do";

    public static final String WEB_KAKAO_ACCOUNT_LINK_FORM_URL_MOBILE = getMemberDomain() + "/m/kakaoaccount/linkform.daum";

    public static final String WEB_KAKAO_ACCOUNT_LINK_FORM_URL = getMemberDomain() + "/kakaoaccount/linkform.daum";

    public static final String WEB_KAKAO_ACCOUNT_LOGOUT_URL = getKakaoAccountDomain() + "/logout";

    public static final String WEB_KAKAO_ACCOUNT_LOGOUT_URL2 = getKakaoAccountDomain() + "/kakao_accounts/logout";

    public static final String WEB_KAKAO_ACCOUNT_XLOGOUT_URL = getKakaoAccountDomain() + "/xlogout";

    public static final String WEB_KAKAO_ACCOUNT_ITG_SSO_URL = getKakaoAccountDomain() + "/weblogin/sso_login.html";

    public static final String WEB_KAKAO_ACCOUNT_ITG_SSO_LOGOUT_URL = getKakaoAccountDomain() + "/weblogin/sso_logout";

    public static final String WEB_PROXY_ITG_JOIN_URL = getMemberDomain() + "/m/proxy/join";

    public static final String WEB_JOIN_URL = getMemberDomain() + "/m/join";

    public static final String WEB_KAKAO_AUTH_UNIFY_URL = getKakaoAuthDomain() + "/kakao_accounts/unify_account";

    public static final String WEB_KAKAO_ACCOUNT_UNIFY_URL = getKakaoAccountDomain() + "/weblogin/unify_account";

    public static final String WEB_KAKAO_ACCOUNT_DAUM_SIDE_INTEGRATION_URL = getAccountsDomain() + "/integration/start";

    public static final String WEB_KAKAO_ACCOUNT_MAIL_CREATE_URL = getAccountsDomain() + "/mail/create";

    /**
     * https://HOST, or BASE/HOST when the setting "dictionary.server.url" (a system property) holds
     * the local server stand-in's BASE.
     */
    private static String domain(String host) {
        String base = System.getProperty("dictionary.server.url");
        return base != null ? base + "/" + host : "https://" + host;
    }

    /**
     * Each getter prefixes its host with the phase prefix for its side before domain() adds the
     * origin: getLoginDomain, getMemberDomain and getAccountsDomain use the ForDaum prefix, and
     * the four getters below use the ForKakao prefix.
     */
    public static String getLoginDomain() {
        return domain(LoginPhase.getCurrentPhaseUrlPrefixForDaum() + "logins.daum.net");
    }

    public static String getMemberDomain() {
        return domain(LoginPhase.getCurrentPhaseUrlPrefixForDaum() + "member.daum.net");
    }

    public static String getAccountsDomain() {
        return domain(LoginPhase.getCurrentPhaseUrlPrefixForDaum() + "accounts.daum.net");
    }

    public static String getKakaoAccountDomain() {
        return domain(LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "accounts.kakao.com");
    }

    public static String getKakaoAuthDomain() {
        return domain(LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "auth.kakao.com");
    }

    /**
     * No field here is built from this getter or from getKApiDomain, so their results always
     * reflect the phase and property at the moment of the call.
     */
    public static String getKAuthDomain() {
        return domain(LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "kauth.kakao.com");
    }

    public static String getKApiDomain() {
        return domain(LoginPhase.getCurrentPhaseUrlPrefixForKakao() + "kapi.kakao.com");
    }

    public static final String PARAM_TOKEN_TYPE_API = "token_type=api";

    /**
     * Custom URI scheme prefix. Each LOGIN_GLUE_ constant below appends either a login path with
     * an action query value or the error path.
     */
    public static final String LOGIN_GLUE = "daumloginglue://";

    public static final String LOGIN_GLUE_WEBVIEW_LOGIN = LOGIN_GLUE + "login?action=webviewlogin";

    public static final String LOGIN_GLUE_UPDATE_LOGIN_INFO = LOGIN_GLUE + "login?action=updatelogininfo";

    public static final String LOGIN_GLUE_WITHDRAW_MEMBER = LOGIN_GLUE + "login?action=withdrawmember";

    public static final String LOGIN_GLUE_ITG_SSO_LOGIN = LOGIN_GLUE + "login?action=itgssologin";

    public static final String LOGIN_GLUE_ITG_SSO_LOGIN_FAIL = LOGIN_GLUE + "login?action=itgssologinfail";

    public static final String LOGIN_GLUE_KAKAO_ACCOUNT_UNLINK = LOGIN_GLUE + "login?action=kakaoaccountunlink";

    public static final String LOGIN_GLUE_ERROR = LOGIN_GLUE + "error";

    public static final String ITG_TOKEN_PREFIX = "ITG_";

    public static final String EMPTY_REFRESHTOKEN = "empty_refreshToken";

    public static final String EMPTY_GROUP_REFRESH_TOKEN = "empty_group_refresh_token";

    public static final String NOT_MATCHED_ACCOUNT_ID = "not_matched_account_id";

    /**
     * DaumCookieStore stores the cookie variant as a boolean in its cookie preferences file and
     * sets it to true once stored cookies use the newer AccountManageUtils cipher.
     */
    public static final String KEY_AUTHTOKEN_SECURE_KEY = "net.daum.mf.login.authtoken.secure.key";

    public static final String KEY_COOKIE_SECURE_KEY = "net.daum.mf.login.cookie.secure.key";

    public static class OS_VERSION_CODES {
        /**
         * Android API level of Nougat; DaumCookieStore chooses its cookie cipher by comparing
         * Build.VERSION.SDK_INT with this value.
         */
        public static final int NOUGAT = 24;
    }


    /**
     * Simple login.
     */
    public static final int MIN_VERSION_CODE_SIMPLE_LOGIN_SUPPORT = 120;

    public static final int MAX_SIMPLE_LOGIN_COUNT = 5;

    /**
     * Values 0 to 4 are consecutive and LOGIN_ACCOUNT_SERVICE_INVALID jumps to 9, so any added
     * status needs a value outside these six.
     */
    public static final int LOGIN_ACCOUNT_SERVICE_ENABLED = 0;

    public static final int LOGIN_ACCOUNT_SERVICE_MISSING = 1;

    public static final int LOGIN_ACCOUNT_SERVICE_VERSION_UPDATE_REQUIRED = 2;

    public static final int LOGIN_ACCOUNT_SERVICE_DISABLED = 3;

    public static final int LOGIN_ACCOUNT_SERVICE_NEED_TO_RUN = 4;

    public static final int LOGIN_ACCOUNT_SERVICE_INVALID = 9;

    public static final String RESULT_KEY_LOGIN_LINK_TOKEN = "result.key.login.link.token";

    public static final String RESULT_KEY_ERROR_CODE = "result.key.error.code";

    public static final String RESULT_KEY_ERROR_MESSAGE = "result.key.error.message";

    public static final String RESULT_KEY_LOGIN_ID = "result.key.login.id";

    public static final String RESULT_KEY_LOGIN_ACCOUNT = "result.key.login.account";

    public static final String EXTRA_SINGLE_CALLBACK_RESULT_RECEIVER = "extra.single.callback.result.receiver";

    public static final String EXTRA_KEY_ERROR_MESSAGE = "extra.key.error.message";

    public static final String EXTRA_KEY_NO_UI = "extra.key.no.ui";

    public static final String EXTRA_KEY_KAKAO_LOGIN = "extra.key.kakao.login";

    public static final String EXTRA_KEY_REDIRECT_URL = "extra.key.redirect.url";

    public static final String EXTRA_KEY_ACCOUNT_TYPE_FOR_COOKIELOGIN = "extra.key.account.type";

    public static final String AUTHENTICATOR_PACKAGE_NAME = "net.daum.android.daum";

    public static final String AUTHENTICATOR_CLASS_NAME = "net.daum.android.daum.accountmanage.LoginAccountService";

    public static final int MIN_VERSION_CODE_ITG_SIMPLE_LOGIN_SUPPORT = 363;


    /**
     * result request
     */
    public static final int REQUEST_DIRECT_LOGIN = 1234;

    public static final int REQUEST_DIRECT_LOGIN_TO_LOGIN_HOME = 1235;

    public static final int REQUEST_CONVERT_TO_SIMPLE = 1125;

    public static final int REQUEST_MY_HOME = 1126;

    public static final int REQUEST_REDIRECT_URL = 2000;

    public static final int REQUEST_FILE_UPLOAD = 3000;

    public static final int REQUEST_PERMISSON_CAMERA = 4000;

    public static final int REQUEST_PERMISSON_READ_EXSTORAGE = 4010;

    public static final int REQUEST_PERMISSON_WRITE_EXSTORAGE = 4020;

    /**
     * NONE is the only value that no KAKAO_LOGIN_TYPE constant pairs with.
     */
    public enum LOGIN_TYPE {
        NONE,
        DEFAULT,
        AUTO,
        MAIL,
    }

    public enum KAUTH_TYPE {
        NEW,
        RENEW,
    }

    public enum SDK_AUTH_TYPE {
        KAKAO_ACCOUNT,
        KAKAO_TALK,
    }

    /**
     * Each constant pairs one of DEFAULT, AUTO or MAIL with one of KAKAO_TALK or KAKAO_ACCOUNT,
     * covering all six combinations. The constructor keeps the pair in the two fields.
     */
    public enum KAKAO_LOGIN_TYPE {
        DEFAULT_KAKAO_TALK(LOGIN_TYPE.DEFAULT, SDK_AUTH_TYPE.KAKAO_TALK),
        DEFAULT_KAKAO_ACCOUNT(LOGIN_TYPE.DEFAULT, SDK_AUTH_TYPE.KAKAO_ACCOUNT),

        AUTO_KAKAO_TALK(LOGIN_TYPE.AUTO, SDK_AUTH_TYPE.KAKAO_TALK),
        AUTO_KAKAO_ACCOUNT(LOGIN_TYPE.AUTO, SDK_AUTH_TYPE.KAKAO_ACCOUNT),

        MAIL_KAKAO_TALK(LOGIN_TYPE.MAIL, SDK_AUTH_TYPE.KAKAO_TALK),
        MAIL_KAKAO_ACCOUNT(LOGIN_TYPE.MAIL, SDK_AUTH_TYPE.KAKAO_ACCOUNT);

        private LOGIN_TYPE kakaoLoginType;
        private SDK_AUTH_TYPE kakaoLoginAuthType;

        KAKAO_LOGIN_TYPE(LOGIN_TYPE kakaoLoginType, SDK_AUTH_TYPE kakaoLoginAuthType) {
            this.kakaoLoginType = kakaoLoginType;
            this.kakaoLoginAuthType = kakaoLoginAuthType;
        }

        /**
         * Compares by identity with the three TALK constants. A null argument matches none and
         * yields false, as it does in every predicate here. For any non-null value, exactly one of
         * isKakaoTalkType and isKakaoAccountType is true.
         */
        public static boolean isKakaoTalkType(KAKAO_LOGIN_TYPE kakaoLoginType) {
            return (kakaoLoginType == DEFAULT_KAKAO_TALK ||
                    kakaoLoginType == AUTO_KAKAO_TALK || kakaoLoginType == MAIL_KAKAO_TALK);
        }

        public static boolean isKakaoAccountType(KAKAO_LOGIN_TYPE kakaoLoginType) {
            return (kakaoLoginType == DEFAULT_KAKAO_ACCOUNT ||
                    kakaoLoginType == AUTO_KAKAO_ACCOUNT || kakaoLoginType == MAIL_KAKAO_ACCOUNT);
        }

        /**
         * isMailApp and isDaumServiceApp split the six constants by their LOGIN_TYPE: MAIL goes to
         * the first, and DEFAULT and AUTO go to the second. Exactly one of the two is true for any
         * non-null value.
         */
        public static boolean isMailApp(KAKAO_LOGIN_TYPE kakaoLoginType) {
            return (kakaoLoginType == MAIL_KAKAO_TALK || kakaoLoginType == MAIL_KAKAO_ACCOUNT);
        }

        public static boolean isDaumServiceApp(KAKAO_LOGIN_TYPE kakaoLoginType) {
            return (kakaoLoginType == DEFAULT_KAKAO_TALK || kakaoLoginType == DEFAULT_KAKAO_ACCOUNT ||
                    kakaoLoginType == AUTO_KAKAO_TALK || kakaoLoginType == AUTO_KAKAO_ACCOUNT);
        }

        /**
         * Accepts only the two AUTO constants, a subset of what isDaumServiceApp accepts;
         * AUTO_KAKAO_ACCOUNT passes both, while DEFAULT_KAKAO_ACCOUNT passes only
         * isDaumServiceApp.
         */
        public static boolean isAutoType(KAKAO_LOGIN_TYPE kakaoLoginType) {
            return kakaoLoginType == AUTO_KAKAO_TALK || kakaoLoginType == AUTO_KAKAO_ACCOUNT;
        }
    }

    public static class TEXT {
        public static final String Empty = "";
    }
}
