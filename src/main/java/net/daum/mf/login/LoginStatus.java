/*
 * Holds a login snapshot (account, logged-in flag, redirect URL and an optional notice) and passes
 * it between Android components as a Parcelable. Most query methods delegate to the wrapped
 * LoginAccount, so they need it to be non-null. writeToParcel writes the account, then the flag as
 * a string, then the redirect URL, and the Parcel constructor must read them back in that same
 * order. The notice is neither parceled nor copied by the copy constructor.
 */
package net.daum.mf.login;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.notice.LoginNotice;

/**
 * 현재 유지하고 있는 로그인 현재 상태에 대한 정보
 * 
 */
public class LoginStatus implements Parcelable {

    /**
     * The logged-in flag starts false and the redirect URL null until they are set.
     */
    public LoginStatus(LoginAccount account) {
        this.mLoginAccount = account;
    }

    /**
     * The account reference is shared, not duplicated, so changes to the account object show
     * through both statuses.
     */
    public LoginStatus(LoginStatus status) {
        setLoginAccount(status.getLoginAccount());
        setLoggedIn(status.isLoggedIn());
        setRedirectUrl(status.getRedirectUrl());
    }

    public LoginStatus(Parcel parcelIn) {
        mLoginAccount = parcelIn.readParcelable(LoginAccount.class.getClassLoader());
        // Boolean.valueOf gives true only for "true", ignoring case, so a null string read back
        // becomes false.
        mIsLoggedIn = Boolean.valueOf(parcelIn.readString());
        mRedirectUrl = parcelIn.readString();
    }

    public static final Parcelable.Creator<LoginStatus> CREATOR = new Parcelable.Creator<LoginStatus>() {
        @Override
        public LoginStatus createFromParcel(Parcel source) {
            return new LoginStatus(source);
        }

        @Override
        public LoginStatus[] newArray(int size) {
            return new LoginStatus[size];
        }
    };

    /**
     * Yields a logged-out status around a fresh account with no redirect URL.
     */
    public static LoginStatus getEmptyLoginStatus() {
        return new net.daum.mf.login.LoginStatus(new LoginAccount());
    }
    public boolean isAutoLogin() {
        return mLoginAccount.isAutoLogin();
    }
    public boolean isSimpleAccount() {
        return mLoginAccount.isSimpleAccount();
    }
    public boolean isKakaoAcount() {
        return mLoginAccount.isKakaoAccount();
    }
    public boolean isKakaoItgAccount() {
        return mLoginAccount.isKakaoItgAccount();
    }
    public boolean isItgReleased() {
        return mLoginAccount.isItgReleased();
    }
    /**
     * parseBoolean returns false for null or any value other than "true", ignoring case.
     */
    public boolean isUseKakaotalk() { return Boolean.parseBoolean(mLoginAccount.getUseKakaoTalk()); }
    public boolean isLoggedIn() {
        return mIsLoggedIn;
    }

    public void setLoggedIn(boolean isLoggedIn) {
        this.mIsLoggedIn = isLoggedIn;
    }

    public String getLoginId() {
        return mLoginAccount.getLoginId();
    }

    public String getUserId() {
        return mLoginAccount.getUserId();
    }

    public String getAssociatedDaumId() {
        return mLoginAccount.getAssociatedDaumId();
    }

    public String getKakaoEmailId() {
        return mLoginAccount.getKakaoEmailId();
    }

    public String getRedirectUrl() {
        return mRedirectUrl;
    }

    public void setRedirectUrl(String mRedirectUrl) {
        this.mRedirectUrl = mRedirectUrl;
    }

    public LoginAccount getLoginAccount() {
        return mLoginAccount;
    }

    public void setLoginAccount(LoginAccount loginAccount) {
        this.mLoginAccount = loginAccount;
    }

    public boolean isKakaoAccountLinked() {
        return mLoginAccount.isKakaoAccountLinked();
    }

    /**
     * 로그인/로그아웃에 대한 정보
     */
    private LoginAccount mLoginAccount;
    /**
     * 현재 로그인 되어 있는가
     */
    private boolean mIsLoggedIn;
    /**
     * 로그인 후 이동할 URL경로
     */
    private String mRedirectUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mLoginAccount, flags);
        dest.writeString(Boolean.toString(mIsLoggedIn));
        dest.writeString(mRedirectUrl);
    }

    /**
     * Set separately after construction and lost when the status is parceled.
     */
    private LoginNotice loginNotice;

    public void setLoginNotice(LoginNotice loginNotice){
        this.loginNotice = loginNotice;
    }

    public LoginNotice getLoginNotice(){
        return loginNotice;
    }

    /**
     * 로그인 상태이면서, 자동 로그인 계정인 경우 다음 토큰도 유효하면 true, 아니면 false
     * @return 로그인 상태이며 토큰이 유효한가?
     */
    public boolean isTokenValidAndLoggedIn() {
        // A null account gives false before any delegation; accounts that are not auto-login skip
        // the token check. Example: an auto-login account whose token the manager reports valid,
        // but with the flag false, still returns false.
        return (mLoginAccount != null &&
                (!mLoginAccount.isAutoLogin() || LoginAccountManager.getInstance().isTokenValid(mLoginAccount))
                && isLoggedIn());
    }
}
