/*
 * Holds one signed-in account's ids, type code and app credentials, and carries them between
 * Android components as a Parcelable. The integer accountType feeds the is* predicates, which
 * group the seven codes into auto, simple, Kakao and integrated families. Two flags are stored as
 * strings and read with Boolean.parseBoolean, so any text other than true in any letter case reads
 * as false. The parcel constructor and writeToParcel must keep the same field order.
 */
package net.daum.mf.login;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.mf.login.impl.Constant;

public class LoginAccount implements Parcelable {
    /**
     * These codes go into accountType and are parcelled as a plain int; the no-argument
     * constructor leaves accountType at 0, which is NORMAL, not UNKNOWN.
     */
    public static final int LOGIN_ACCOUNT_TYPE_UNKNOWN = -1;
    public static final int LOGIN_ACCOUNT_TYPE_NORMAL = 0;
    public static final int LOGIN_ACCOUNT_TYPE_AUTO = 1;
    public static final int LOGIN_ACCOUNT_TYPE_SIMPLE = 2;
    public static final int LOGIN_ACCOUNT_TYPE_KAKAO = 3;
    public static final int LOGIN_ACCOUNT_TYPE_AUTO_ITG = 4;
    public static final int LOGIN_ACCOUNT_TYPE_SIMPLE_ITG = 5;

    private int accountType;
    private String userId;
    private String loginId;             // login 아이디
    private String associatedDaumId;    // 다음 아이디
    private String kakaoEmailId;
    /**
     * Null until the setter runs, which writes "true" or "false"; a null value reads as false.
     */
    private String isKakaoAccountLinked;
    private long termOfLoginValidity;
    private boolean isItgRelease;
    /**
     * Both constructors set this to "false"; getKakaoLoginTypeDefault and getKakaoLoginTypeAuto
     * parse it.
     */
    private String useKakaoTalk;
    private String appKey;
    private String appAndroidKeyHash;
    private String appKaHeader;
    private String accountId;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppAndroidKeyHash() {
        return appAndroidKeyHash;
    }

    public void setAppAndroidKeyHash(String appAndroidKeyHash) {
        this.appAndroidKeyHash = appAndroidKeyHash;
    }

    public String getAppKaHeader() {
        return appKaHeader;
    }

    public void setAppKaHeader(String appKaHeader) {
        this.appKaHeader = appKaHeader;
    }

    public boolean isItgReleased() {
        return isItgRelease;
    }

    public void setItgReleased(boolean itgRelease) {
        isItgRelease = itgRelease;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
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

    public String getKakaoEmailId() {
        return kakaoEmailId;
    }

    public void setKakaoEmailId(String kakaoEmailId) {
        this.kakaoEmailId = kakaoEmailId;
    }

    public boolean isKakaoAccountLinked() {
        return Boolean.parseBoolean(isKakaoAccountLinked);
    }

    public void setKakaoAccountLinked(boolean kakaoAccountLinked) {
        isKakaoAccountLinked = String.valueOf(kakaoAccountLinked);
    }

    public long getTermOfLoginValidity() {
        return termOfLoginValidity;
    }

    public void setTermOfLoginValidity(long termOfLoginValidity) {
        this.termOfLoginValidity = termOfLoginValidity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUseKakaoTalk() {
        return useKakaoTalk;
    }

    public void setUseKakaoTalk(String useKakaoTalk) {
        this.useKakaoTalk = useKakaoTalk;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * True for SIMPLE, SIMPLE_ITG, AUTO, AUTO_ITG and KAKAO; NORMAL, UNKNOWN and any other int
     * give false.
     */
    public boolean isAutoLogin() {
        switch (accountType) {
            case LoginAccount.LOGIN_ACCOUNT_TYPE_SIMPLE:
            case LoginAccount.LOGIN_ACCOUNT_TYPE_SIMPLE_ITG:
            case LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO:
            case LoginAccount.LOGIN_ACCOUNT_TYPE_AUTO_ITG:
            case LoginAccount.LOGIN_ACCOUNT_TYPE_KAKAO:
                return true;

            default:
                return false;
        }
    }

    public boolean isSimpleAccount() {
        return (accountType == LOGIN_ACCOUNT_TYPE_SIMPLE || accountType == LOGIN_ACCOUNT_TYPE_SIMPLE_ITG);
    }

    public boolean isItgSimpleAccount() {
        return (accountType == LOGIN_ACCOUNT_TYPE_SIMPLE_ITG);
    }

    public boolean isKakaoAccount() {
        return (accountType == LOGIN_ACCOUNT_TYPE_KAKAO);
    }

    /**
     * Covers codes 4 and 5 only, so a type-3 KAKAO account is a Kakao account but not a Kakao ITG
     * account.
     */
    public boolean isKakaoItgAccount() {
        return (accountType == LOGIN_ACCOUNT_TYPE_SIMPLE_ITG || accountType == LOGIN_ACCOUNT_TYPE_AUTO_ITG);
    }

    public LoginAccount() {
        this.useKakaoTalk = "false";
    }

    /**
     * The login id doubles as the associated Daum id, and the type is NORMAL.
     */
    public LoginAccount(String loginId) {
        this.loginId = loginId;
        this.associatedDaumId = loginId;
        this.accountType = LOGIN_ACCOUNT_TYPE_NORMAL;
        this.useKakaoTalk = "false";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field must be added at
     * the same position in both.
     */
    private LoginAccount(Parcel in) {
        accountType = in.readInt();
        userId = in.readString();
        loginId = in.readString();
        associatedDaumId = in.readString();
        kakaoEmailId = in.readString();
        isKakaoAccountLinked = in.readString();
        termOfLoginValidity = in.readLong();
        // The boolean travels as a byte, and any nonzero value reads as true.
        isItgRelease = in.readByte() != 0;
        useKakaoTalk = in.readString();
        appKey = in.readString();
        appAndroidKeyHash = in.readString();
        appKaHeader = in.readString();
        accountId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(accountType);
        parcel.writeString(userId);
        parcel.writeString(loginId);
        parcel.writeString(associatedDaumId);
        parcel.writeString(kakaoEmailId);
        parcel.writeString(isKakaoAccountLinked);
        parcel.writeLong(termOfLoginValidity);
        parcel.writeByte((byte) (isItgRelease ? 1 : 0));
        parcel.writeString(useKakaoTalk);
        parcel.writeString(appKey);
        parcel.writeString(appAndroidKeyHash);
        parcel.writeString(appKaHeader);
        parcel.writeString(accountId);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<LoginAccount> CREATOR = new Parcelable.Creator<LoginAccount>() {
        @Override
        public LoginAccount createFromParcel(Parcel in) {
            return new LoginAccount(in);
        }

        @Override
        public LoginAccount[] newArray(int size) {
            return new LoginAccount[size];
        }
    };

    @Override
    public String toString() {
        // The output starts with a comma and shows the raw link string, so an unset link prints as
        // null.
        return  ",userId=" + userId +
                ",loginid=" + loginId +
                ",daumid=" + associatedDaumId +
                ",type=" + accountType +
                "(isKakaoAccount : " + isKakaoAccount() + ")" +
                "(isKakaoItgAccount : " + isKakaoItgAccount() + ")" +
                ",kakaoEmailId=" + kakaoEmailId +
                ",isKakaoAccountLinked=" + isKakaoAccountLinked +
                ",termOfLoginValidity =" + termOfLoginValidity +
                ",itgRelease =" + isItgRelease +
                ",userKakaoTalk =" + useKakaoTalk +
                ",appKey =" + appKey +
                ",appAndroidKeyHash =" + appAndroidKeyHash +
                ",appKaHeader =" + appKaHeader +
                ",accountId =" + accountId;
    }

    /**
     * For example, the constructors' default "false" gives DEFAULT_KAKAO_ACCOUNT, "true" gives
     * DEFAULT_KAKAO_TALK, and null gives the account variant.
     */
    public Constant.KAKAO_LOGIN_TYPE getKakaoLoginTypeDefault() {
        return Boolean.parseBoolean(useKakaoTalk) ?
                Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_TALK :
                Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT;
    }

    /**
     * Follows the same rule as getKakaoLoginTypeDefault but yields the AUTO variants.
     */
    public Constant.KAKAO_LOGIN_TYPE getKakaoLoginTypeAuto() {
        return Boolean.parseBoolean(useKakaoTalk) ?
                Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_TALK :
                Constant.KAKAO_LOGIN_TYPE.AUTO_KAKAO_ACCOUNT;
    }
}
