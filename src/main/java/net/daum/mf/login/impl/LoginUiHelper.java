package net.daum.mf.login.impl;

import java.util.List;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.impl.tasks.TaskManager;
import net.daum.mf.login.util.CommonUtils;

/**
 * UI에서 로그인/계정 처리에 사용하기 위한 헬퍼 클래스입니다.
 */
public class LoginUiHelper implements LoginClientListener {

    /**
     * UI 헬퍼의 결과를 받기 위한 리스너입니다. 로그인/계정 관련 성공 및 실패 시 호출됩니다.
     */
    public interface LoginUiHelperListener {
        /**
         * 로그인 및 계정 작업 등 처리가 성공했을 때 호출 됩니다.
         *
         * @param result LoginClientResult
         */
        void onSuccessLoginUi(LoginClientResult result);

        /**
         * 로그인 및 계정 작업 등 처리가 실패했을 때 호출 됩니다.
         *
         * @param errorResult LoginErrorResult
         */
        void onFailureLoginUi(LoginErrorResult errorResult);
    }

    private boolean mIsAccountLink;
    private LoginUiHelperListener mListener;

    /**
     * Default initializer.
     */
    public LoginUiHelper() {
    }

    /**
     * 리스너를 넣으면서 instantiate하는 initializer 입니다.
     *
     * @param listener LoginUiHelperListener
     */
    public LoginUiHelper(LoginUiHelperListener listener) {
        mListener = listener;
    }

    /**
     * 계정 연동 작업 중에 사용하는 경우, true를 넣어야 합니다.
     *
     * @param isAccountLink boolean
     */
    public void setAccountLink(boolean isAccountLink) {
        mIsAccountLink = isAccountLink;
    }

    /**
     * 등록된 리스너를 반환합니다.
     *
     * @return LoginUiHelperListener
     */
    public LoginUiHelperListener getLoginUiHelperListener() {
        return mListener;
    }

    /**
     * 로그인 완료에 대한 콜백을 받기 위한 리스너를 설정합니다.
     *
     * @param listener LoginUiHelperListener
     * @see net.daum.mf.login.impl.LoginUiHelper.LoginUiHelperListener
     */
    public void setLoginUiHelperListener(LoginUiHelperListener listener) {
        mListener = listener;
    }

    /**
     * 최근에 로그인했던 LoginId를 반환합니다.
     *
     * @return String
     */
    public String getLastLoginId() {
        LoginAccount account = LoginAccountManager.getInstance().getLastLoginAccount();
        return (account != null ? account.getLoginId() : null);
    }

    /**
     * 로그인을 실행합니다.
     *
     * @param loginId       String
     * @param password      String
     * @param saveId        boolean
     * @param saveLogin     boolean
     * @param useSimpleId   boolean
     */
    public void startLogin(String loginId, String password, boolean saveId, boolean saveLogin, boolean useSimpleId) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startLogin(loginId, password, saveId, saveLogin, useSimpleId);
    }

    /**
     * 간편로그인 정보를 추가합니다.
     *
     * @param loginId  String
     * @param password String
     */
    public void startAddSimpleLoginAccount(String loginId, String password) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startAddSimpleAccount(loginId, password);
    }

    /**
     * 등록된 계정으로 로그인을 실행합니다.
     *
     * @param account LoginAccount
     */
    public void startLogin(LoginAccount account) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startLogin(account);
    }

    /**
     * 자동 로그인을 시도합니다. 시작하지 못하면 에러 콜백을 호출 합니다.
     *
     * @param account LoginAccount
     */
    public void startAutoLogin(LoginAccount account) {
        TaskManager.getInstance().addListener(this);
        boolean started = TaskManager.getInstance().startAutoLogin(account, this);
        if (!started) {
            LoginErrorResult errorResult = new LoginErrorResult();
            errorResult.errorCode = 2;
            errorResult.errorMessage = CommonUtils.getResourceString(R.string.login_error_failed_message);
            if (mListener != null) {
                mListener.onFailureLoginUi(errorResult);
            }
            TaskManager.getInstance().removeListener(this);
        }
    }

    /**
     * 로그아웃을 실행합니다.
     */
    public void startLogout() {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startLogout();
    }

    /**
     * 로그아웃을 실행합니다. 콜백을 매개변수로 받는 점에서 {@link LoginUiHelper#startLogout()} 와 다릅니다.
     *
     * @param listener LoginClientListener
     */
    public void startLogout(LoginClientListener listener) {
        TaskManager.getInstance().startLogout(listener);
    }

    /**
     * 간편로그인 정보를 삭제합니다.
     *
     * @param id String
     */
    public void startRemoveSimpleAccount(String id) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startRemoveSimpleAccount(id);
    }

    /**
     * 카카오 토큰 요청을 실행합니다.
     *
     * @param apnsToken String
     */
    public void startKakaoAuthToken(String apnsToken) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startKakaoAuthToken(apnsToken);
    }


    /**
     * 카카오 ITG 로그인을 실행합니다.
     *
     * @param loginConfig Constant.KAKAO_LOGIN_TYPE
     * @param accessToken String
     */
    public void startItgLogin(Constant.KAKAO_LOGIN_TYPE loginConfig, String accessToken) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startItgLogin(loginConfig, accessToken);
    }

    @Override
    public void onSucceeded(LoginClientResult result) {
        TaskManager.getInstance().removeListener(this);

        // 결과값을 콜백합니다.
        if (mListener != null) {
            mListener.onSuccessLoginUi(result);
        }

        if (result.getLoginAction() == 2) {
            // 회원 계정 연동 중이면 동작시키지 않음.
            if (!mIsAccountLink) {
                TaskManager.getInstance().startLoginSessionExtender(result.getTermOfLoginValidity());
            }
        }
    }

    @Override
    public void onFailed(LoginClientResult result) {
        TaskManager.getInstance().removeListener(this);

        if (mListener != null) {
            LoginErrorResult errorResult = LoginErrorResult.getLoginErrorResult(result);
            mListener.onFailureLoginUi(errorResult);
        }
    }

    /**
     * 기존 계정들을 새로운 방식으로 마이그레이션 합니다.
     *
     * @param ids List<String>
     * @deprecated
     */
    @Deprecated
    public void startMigratoin(List<String> ids) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().startMigration(ids);
    }

    /**
     * 등록된 작업을 취소합니다.
     *
     * @return boolean
     */
    public boolean cancelTask() {
        TaskManager.getInstance().removeListener(this);
        return TaskManager.getInstance().cancelTask();
    }

    /**
     * 쿠키값으로 로그인 상태를 동기화합니다.
     *
     * @param loginAction int
     */
    public void syncLoginStatusWithCookies(final int loginAction) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().loginWithCurrentCookie(loginAction);
    }

    /**
     * 카카오 로그인 결과 값을 로그인상태와 동기화 시킵니다.
     *
     * @param jsonResult 카카오 로그인 결과 값
     */
    public void syncLoginStatusWithKakaoLoginResult(String jsonResult) {
        TaskManager.getInstance().addListener(this);
        TaskManager.getInstance().loginWithKakaoLoginResult(jsonResult);
    }

}
