package net.daum.mf.login;

/**
 * 계정 서비스(Daum계정/카카오계정)에 대한 로그인/로그아웃 결과에 대한 콜백을 수신하는 인터페이스 입니다.
 * 
 */
public interface LoginListener {
    /** 로그인/로그아웃에 관한 Extra */
    public static final String EXTRA_LOGIN_STATUS = "extra.login.status";

    /** 오류 없음 */
    public static final int LOGIN_ERROR_CODE_OK = 0;
    /** 현재 다른 로그인 시도 중에 있음(error msg: 이미 로그인 시도 중입니다). */
    public static final int LOGIN_ERROR_CODE_IN_PROGRESS = LOGIN_ERROR_CODE_OK+1;
    /** 올바르지 않은 계정 */
    public static final int LOGIN_ERROR_CODE_INCORRECT_ACCOUNT = LOGIN_ERROR_CODE_OK+3;
    /** Login 서버 접근 실패 */
    public static final int LOGIN_ERROR_CODE_FAILED = LOGIN_ERROR_CODE_OK+2;
    /** 다음에서 정책적으로 차단을 했다. */
    public static final int LOGIN_ERROR_CODE_BLOCKED = LOGIN_ERROR_CODE_OK+4;
    /** 네트워크 관련 에러 */
    public static final int LOGIN_ERROR_CODE_NETWORK_ERROR = LOGIN_ERROR_CODE_OK+5;
    /** SSL 관련 에러 */
    public static final int LOGIN_ERROR_CODE_SSL_ERROR = LOGIN_ERROR_CODE_OK+6;
    /** 계정 로그인 제한에 걸림 */
    public static final int LOGIN_ERROR_CODE_LOGIN_RESTRICT = LOGIN_ERROR_CODE_OK+7;
    /** Login 서버에서 발생한 에러 */
    public static final int LOGIN_ERROR_CODE_SERVER_ERROR = LOGIN_ERROR_CODE_OK+8;
    /** empty id */
    public static final int LOGIN_ERROR_CODE_EMPTY_DAUMID= LOGIN_ERROR_CODE_OK+9;
    /** empty token */
    public static final int LOGIN_ERROR_CODE_EMPTY_TOKEN= LOGIN_ERROR_CODE_OK+10;
    /** empty token from sharedPref */
    public static final int LOGIN_ERROR_CODE_EMPTY_TOKEN_FROM_SHARED_PREFS= LOGIN_ERROR_CODE_OK+11;
    /** empty token from account manager */
    public static final int LOGIN_ERROR_CODE_EMPTY_TOKEN_FROM_ACCOUNT_MANAGER= LOGIN_ERROR_CODE_OK+12;
    /** empty token by unknown account type */
    public static final int LOGIN_ERROR_CODE_EMPTY_TOKEN_BY_UNKNOWN_ACCOUNT= LOGIN_ERROR_CODE_OK+13;
    /** decode token from sharedPref */
    public static final int LOGIN_ERROR_CODE_DECODE_TOKEN_FROM_SHARED_PREFS= LOGIN_ERROR_CODE_OK+14;
    /** decode token from account manager */
    public static final int LOGIN_ERROR_CODE_DECODE_TOKEN_FROM_ACCOUNT_MANAGER= LOGIN_ERROR_CODE_OK+15;
    /** 로그인 서버접속이 안되는 상황 */
    public static final int LOGIN_ERROR_CODE_LOGIN_SERVICE_CONNECTION = LOGIN_ERROR_CODE_OK+16;
    /** 로그인 시도시 kakaoaccount정보가 없는 상태*/
    public static final int LOGIN_ERROR_CODE_KAKAO_ACCOUNT_MISSING = LOGIN_ERROR_CODE_OK+17;
    /** 휴면아이디임 */
    public static final int LOGIN_ERROR_CODE_DORMANCY = LOGIN_ERROR_CODE_OK+18;
    /** kakao account 통합 끝남 */
    public static final int LOGIN_ERROR_CODE_KAKAO_ACCOUNT_INTEGRATED = LOGIN_ERROR_CODE_OK+19;
    /** kakao account 통합 필요함 */
    public static final int LOGIN_ERROR_CODE_KAKAO_ACCOUNT_NEED_INTEGRATION = LOGIN_ERROR_CODE_OK+20;
    /** kacces 토큰 갱신 실패 */
    public static final int LOGIN_ERROR_CODE_FAIL_TO_GET_KACCESSTOKEN = LOGIN_ERROR_CODE_OK+21;
    /** 카카오 이메일이 입력하신 계정과 일치하지 않음 */
    public static final int LOGIN_ERROR_CODE_NOT_MATCHED_KAKAO_EMAIL= LOGIN_ERROR_CODE_OK+22;
    /** 저장된 계정과 다른 계정이 반환됨 **/
    public static final int LOGIN_ERROR_CODE_NOT_MATCHED_ACCOUNT_ID= LOGIN_ERROR_CODE_OK+23;
    /** 알 수 없는 오류 */
    public static final int LOGIN_ERROR_CODE_UNKNOWN = 99;

    /**
     * Codes above are declared out of numeric order (IN_PROGRESS is 1, FAILED is 2,
     * INCORRECT_ACCOUNT is 3). Values run 0 to 23 with UNKNOWN fixed at 99, so a new code should
     * take the next free number, not follow its position in the list. Messages are separate
     * constants, not a table indexed by code, and there are more of them than codes.
     */
    public static final String LOGIN_ERROR_MSG_IN_PROGRESS_LOGIN = "이미 로그인 시도 중입니다.";
    public static final String LOGIN_ERROR_MSG_IN_PROGRESS_LOGOUT = "이미 로그아웃 시도 중입니다.";
    public static final String LOGIN_ERROR_MSG_INCORRECT_ID = "입력한 아이디가 존재하지 않습니다. 아이디를 다시 한번 입력해 주세요.";
    public static final String LOGIN_ERROR_MSG_INCORRECT_PWD = "입력한 아이디와 비밀번호가 일치하지 않습니다. 아이디 혹은 비밀번호를 다시 한번 입력해 주세요.";
    public static final String LOGIN_ERROR_MSG_INCORRECT_ACCOUNT = "아이디 또는 비밀번호를 잘못 입력하셨습니다. 다시 입력해 주세요.";
    public static final String LOGIN_ERROR_MSG_INCORRECT_TOKEN = "로그아웃되었습니다. 비밀번호를 다시 한번 입력해 주세요.";
    public static final String LOGIN_ERROR_MSG_INCORRECT_ACCOUNT_AUTOLOGIN = "로그아웃되었습니다. 아이디와 비밀번호를 다시 한번 입력해 주세요.";
    public static final String LOGIN_ERROR_MSG_FAILED = "서비스 접속이 원활하지 않습니다. 잠시 후 다시 시도해 주세요. ";
    public static final String LOGIN_ERROR_MSG_BLOCKED = "로그인이 여러번 실패하여, 로그인을 임시 차단합니다.";
    public static final String LOGIN_ERROR_MSG_NETWORK_ERROR = "네트워크 연결이 불안정합니다. 잠시 후 다시 시도해 주세요.";
    public static final String LOGIN_ERROR_MSG_SSL_ERROR = "네트워크 연결 오류입니다. 잠시 후 다시 시도해 주세요.";
    public static final String LOGIN_ERROR_MSG_LOGIN_RESTRICT = "아이디가 보안조치 되었습니다. 웹에서 로그인 해주세요.";
    /**
     * This text is the same as LOGIN_ERROR_MSG_NETWORK_ERROR, so a server error and a network
     * error read alike to the user and only the code tells them apart.
     */
    public static final String LOGIN_ERROR_MSG_SERVER_ERROR = "네트워크 연결이 불안정합니다. 잠시 후 다시 시도해 주세요.";
    public static final String LOGIN_ERROR_MSG_UNKNOWN = "알 수 없는 오류가 발생하여, 작업이 중단되었습니다. 잠시 후 다시 시도해 주세요.";
    public static final String LOGIN_ERROR_MSG_TEMPORARY_ERROR = "일시적인 오류입니다. 잠시 후 다시 시도해 주세요.";
    
    /**
     * These three values are consecutive and must stay distinct from one another. They are not
     * error codes and lie outside the 0 to 99 range used above.
     */
    public static final int LOGIN_RESULT = 9029;
    public static final int KAKAO_ACCOUNT_LINK_RESULT = 9030;
    public static final int KAKAO_ACCOUNT_INTEGRATION_RESULT = 9031;

    /**
     * Each callback receives a LoginStatus describing the account and logged-in state at that
     * point.
     */
    public void onLoginStatus(LoginStatus status);
    public void onLoginSuccess(LoginStatus status);
    /**
     * errorCode carries a LOGIN_ERROR_CODE_* value and errorMsg the user-facing text, such as one
     * of the LOGIN_ERROR_MSG_* strings.
     */
    public void onLoginFail(int errorCode, String errorMsg);
    public void onLogoutSuccess(LoginStatus status);
    /**
     * Mirrors onLoginFail for logout, with the same code and message pairing.
     */
    public void onLogoutFail(int errorCode, String errorMsg);
    /** 로그아웃 시작 시점. */
    @Deprecated
    public void onLogoutStart(LoginStatus status);
}
