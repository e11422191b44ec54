package net.daum.mf.login.impl;

import android.os.Parcel;
import android.os.Parcelable;

import net.daum.mf.login.ui.LoginActivity;

/**
 * Options for the login form: title left button visibility, login description
 * and login activity class.
 */
public class LoginFormOptions implements Parcelable {

	/**
	 * Only the button flag and description are parceled; this class reference is rebuilt as
	 * LoginActivity on unparceling.
	 */
	private Class<?> _loginActivityClass;
	/**
	 * Stored as a byte because it is written with writeByte; 0 means hidden, 1 means visible.
	 */
	private byte _isVisibleLeftButtonOnTitle;
	private String _loginDescription;

	public LoginFormOptions() {
		_loginActivityClass = LoginActivity.class;
		_isVisibleLeftButtonOnTitle = 0;
		_loginDescription = "";
	}

	@SuppressWarnings("rawtypes")
	public static final Creator CREATOR = new Creator() {
		@Override
		public LoginFormOptions createFromParcel(Parcel in) {
			return new LoginFormOptions(in);
		}

		@Override
		public LoginFormOptions[] newArray(int size) {
			return new LoginFormOptions[size];
		}
	};

	/* The activity class is not parceled, so the default one is used */
	public LoginFormOptions(Parcel in) {
		_loginActivityClass = LoginActivity.class;
		// Read order must match writeToParcel: the byte first, then the string.
		_isVisibleLeftButtonOnTitle = in.readByte();
		_loginDescription = in.readString();
	}

	/* 타이틀 좌측 버튼 설정의 가시성 확인 */
	public boolean isVisibleLeftButtonOnTitle() {
		// Any nonzero byte reads as visible, not just 1.
		return _isVisibleLeftButtonOnTitle == 0 ? false : true;
	}

	/* 타이틀 좌측 버튼 설정의 가시성 설정 */
	public void setVisibleLeftButtonOnTitle(boolean isVisibleLeftButtonOnTitle) {
		if (!isVisibleLeftButtonOnTitle) {
			_isVisibleLeftButtonOnTitle = 0;
		} else {
			_isVisibleLeftButtonOnTitle = 1;
		}
	}

	public String getLoginDescription() {
		return _loginDescription;
	}

	public void setLoginDescription(String loginDescription) {
		this._loginDescription = loginDescription;
	}

	/* 로그인 UI에 사용될 액티비티 클래스를 반환 */
	public Class<?> getLoginActivityClass() {
		return _loginActivityClass;
	}

	/* 로그인 UI에 필요한 액티비티 클래스를 설정 */
	public void setLoginActivityClass(Class<?> loginActivityClass) {
		this._loginActivityClass = loginActivityClass;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the Parcel constructor; changing one without the other corrupts
		// both fields.
		dest.writeByte(_isVisibleLeftButtonOnTitle);
		dest.writeString(_loginDescription);
	}
}
