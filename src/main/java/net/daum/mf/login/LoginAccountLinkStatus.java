/*
 * Carries the result of linking a login to an account between Android components as a Parcelable:
 * a login id, the associated Daum id, a token, an integrated-account flag, a user id and a Kakao
 * email. Apart from parcelling, the class only stores and returns these values.
 */
package net.daum.mf.login;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginAccountLinkStatus implements Parcelable {
    private String loginId;
    /**
     * Public, so it can be changed directly without the setter.
     */
    public String associatedDaumId;
    private String token;
    private boolean isItgAccount;
    private String userid;
    private String kakaoEmailId;

    /**
     * Leaves every string null and the flag false.
     */
    public LoginAccountLinkStatus() {
    }

    public LoginAccountLinkStatus(String loginId, String associatedDaumId, String token, boolean isItgAccount, String userid, String kakaoEmailId) {
        this.loginId = loginId;
        this.associatedDaumId = associatedDaumId;
        this.token = token;
        this.isItgAccount = isItgAccount;
        this.userid = userid;
        this.kakaoEmailId = kakaoEmailId;
    }

    /**
     * Must read the fields in the same order writeToParcel writes them, or values land in the
     * wrong fields.
     */
    public LoginAccountLinkStatus(Parcel in) {
        loginId = in.readString();
        associatedDaumId = in.readString();
        token = in.readString();
        // The boolean is read back from a byte, and any nonzero value means true.
        isItgAccount = in.readByte() != 0;
        userid = in.readString();
        kakaoEmailId = in.readString();
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getAssociatedDaumId() {
        return associatedDaumId;
    }

    public void setAssociatedDaumId(String associatedDaumId) {
        this.associatedDaumId = associatedDaumId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setItgAccount(boolean itgAccount) {
        isItgAccount = itgAccount;
    }

    public boolean isItgAccount() {
        return isItgAccount;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserid() {
        return userid;
    }

    public String getKakaoEmailId() {
        return kakaoEmailId;
    }

    public void setKakaoEmailId(String kakaoEmailId) {
        this.kakaoEmailId = kakaoEmailId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(loginId);
        parcel.writeString(associatedDaumId);
        parcel.writeString(token);
        // Written as 1 or 0 to match the byte read in the parcel constructor.
        parcel.writeByte((byte) (isItgAccount ? 1 : 0));
        parcel.writeString(userid);
        parcel.writeString(kakaoEmailId);
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the class.
     */
    public static final Creator<LoginAccountLinkStatus> CREATOR = new Creator<LoginAccountLinkStatus>() {
        @Override
        public LoginAccountLinkStatus createFromParcel(Parcel parcel) {
            return new LoginAccountLinkStatus(parcel);
        }

        @Override
        public LoginAccountLinkStatus[] newArray(int i) {
            return new LoginAccountLinkStatus[i];
        }
    };
}
