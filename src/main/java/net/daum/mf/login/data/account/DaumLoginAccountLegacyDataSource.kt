/*
 * Moves the last-login record from an older SharedPreferences file into the current model, then
 * wipes that older file. migrate() reads the login id first. Only a non-blank id with a stored
 * login type of 4 or 5 yields a DaumLoginAccountPreferencesModel. The preferences file is opened
 * lazily, through the SDK config's application, on the first call. Because the file is cleared
 * once any non-blank id is found, a later call returns null.
 */
package net.daum.mf.login.data.account

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import net.daum.mf.login.daumLoginSdkConfig

/**
 * 레거시 Shared preference 데이터 관리를 위한 클래스
 * "net.daum.mf.ex.login" Shared preference 에 남아 있는 마지막 로그인 정보를 읽어 옮긴 뒤 비움
 */
object DaumLoginAccountLegacyDataSource {
    private const val PREFERENCES_NAME = "net.daum.mf.ex.login"
    private const val KEY_LOGIN_ID = "net.daum.mf.ex.login.lastLoginDaumId"
    private const val KEY_LOGIN_TYPE = "net.daum.mf.ex.login.lastLoginType"
    private const val KEY_USER_ID = "net.daum.mf.ex.login.lastLoginUserId"
    private const val KEY_DAUM_ID = "net.daum.mf.ex.login.lastLoginAssociatedDaumId"
    private const val KEY_KAKAO_ACCOUNT_ID = "net.daum.mf.login.accountId"
    private const val KEY_KAKAO_EMAIL_ID = "net.daum.mf.login.lastLoginKakaoEmailId"
    private const val KEY_TERM_OF_LOGIN_VALIDITY = "net.daum.mf.login.termOfLoginValidity"

    private val preferences: SharedPreferences by lazy {
        daumLoginSdkConfig.application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    fun migrate(): DaumLoginAccountPreferencesModel? {
        var account: DaumLoginAccountPreferencesModel? = null
        val loginId = preferences.getString(KEY_LOGIN_ID, null)
        // A missing or blank id means there is nothing to move, so the file is left untouched and
        // null is returned.
        if (!loginId.isNullOrBlank()) {
            // An absent type reads as 0, which falls outside 4..5, so no account is built but the
            // file is still cleared.
            val loginType = preferences.getInt(KEY_LOGIN_TYPE, 0)
            // 로그인 타입 4, 5 만 옮김
            val isExternalAccount = loginType in 4..5
            if (isExternalAccount) {
                account = DaumLoginAccountPreferencesModel(
                    loginId = loginId,
                    userId = preferences.getString(KEY_USER_ID, null),
                    daumId = preferences.getString(KEY_DAUM_ID, null),
                    kakaoAccountId = preferences.getString(KEY_KAKAO_ACCOUNT_ID, null),
                    kakaoEmailId = preferences.getString(KEY_KAKAO_EMAIL_ID, null),
                    kakaoAppUserId = null,
                    termOfLoginValidity = preferences.getLong(KEY_TERM_OF_LOGIN_VALIDITY, 0)
                )
            }
            // This runs for every non-blank id, so records of other login types are discarded.
            preferences.edit {
                clear()
            }
        }
        return account
    }
}
