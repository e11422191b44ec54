/*
 * Carries a LoginClientResult through a Parcel so it can pass between Android components. The
 * public constructor copies fields out of a result, and writeToParcel flattens them. CREATOR
 * rebuilds an instance through the private Parcel constructor, and createLoginClientResult turns
 * it back into a LoginClientResult. The write and read sequences list the fields in the same
 * order, which is the only way the reader can line them up. Any new field must go in at the same
 * position in both.
 */
package net.daum.mf.login.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginClientParcelableResult implements Parcelable {
    private int mLoginAction;
    private int mErrorCode;
    private String mToken;
    private String mUserid;
    private String mLoginId;
    private String mAssociatedDaumId;
    private String mKakaoEmailId;
    private String mErrorTitle;
    private String mErrorMessage;
    private String mRedirectUrl;
    private boolean isKakaoAccountLinked;
    private String kakaoWebLoginAPI;

    public static final String EXTRA_LOGIN_PARCELABLE_RESULT = "extra.login.parcelable.result";

    /**
     * Copies only the fields listed here; anything else the source result holds is lost after a
     * parcel round trip.
     */
    public LoginClientParcelableResult(LoginClientResult result) {
        mLoginAction = result.getLoginAction();
        mErrorCode = result.getErrorCode();
        mToken = result.getToken();
        mUserid = result.getUserId();
        mLoginId = result.getLoginId();
        mAssociatedDaumId = result.getAssociatedDaumId();
        mKakaoEmailId = result.getKakaoEmailId();
        mErrorTitle = result.getErrorTitle();
        mErrorMessage = result.getErrorMessage();
        mRedirectUrl = result.getRedirectUrl();
        isKakaoAccountLinked = result.isKakaoAccountLinked();
        kakaoWebLoginAPI = result.getKakaoWebLoginAPI();
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, then ten strings, the ninth of
     * which carries the boolean as text.
     */
    private LoginClientParcelableResult(Parcel in) {
        mLoginAction = in.readInt();
        mErrorCode = in.readInt();
        mToken = in.readString();
        mUserid = in.readString();
        mLoginId = in.readString();
        mAssociatedDaumId = in.readString();
        mKakaoEmailId = in.readString();
        mErrorTitle = in.readString();
        mErrorMessage = in.readString();
        mRedirectUrl = in.readString();
        // parseBoolean gives true only for the text true, ignoring case; any other value,
        // including null, reads as false.
        isKakaoAccountLinked = Boolean.parseBoolean(in.readString());
        kakaoWebLoginAPI = in.readString();
    }

    public LoginClientResult createLoginClientResult() {
        LoginClientResult result = new LoginClientResult();
        result.setLoginAction(mLoginAction);
        result.setErrorCode(mErrorCode);
        result.setToken(mToken);
        result.setUserId(mUserid);
        result.setLoginId(mLoginId);
        result.setAssociatedDaumId(mAssociatedDaumId);
        result.setKakaoEmailId(mKakaoEmailId);
        result.setErrorTitle(mErrorTitle);
        result.setErrorMessage(mErrorMessage);
        result.setRedirectUrl(mRedirectUrl);
        result.setKakaoAccountLinked(isKakaoAccountLinked);
        result.setKakaoWebLoginAPI(kakaoWebLoginAPI);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mLoginAction);
        dest.writeInt(mErrorCode);
        dest.writeString(mToken);
        dest.writeString(mUserid);
        dest.writeString(mLoginId);
        dest.writeString(mAssociatedDaumId);
        dest.writeString(mKakaoEmailId);
        dest.writeString(mErrorTitle);
        dest.writeString(mErrorMessage);
        dest.writeString(mRedirectUrl);
        // The boolean travels as the string true or false, matching the parseBoolean read in the
        // Parcel constructor.
        dest.writeString(Boolean.toString(isKakaoAccountLinked));
        dest.writeString(kakaoWebLoginAPI);
    }

    /**
     * Android's unmarshalling looks up this static field by name. It delegates to the private
     * Parcel constructor and sizes arrays for typed array reads.
     */
    public static final Creator<LoginClientParcelableResult> CREATOR = new Creator<LoginClientParcelableResult>() {
        @Override
        public LoginClientParcelableResult createFromParcel(Parcel source) {
            return new LoginClientParcelableResult(source);
        }

        @Override
        public LoginClientParcelableResult[] newArray(int size) {
            return new LoginClientParcelableResult[size];
        }
    };
}
