/*
 * Holds a KakaoTalk account's profile as read from AccountManager user data, with displayId taken
 * from the account name.
 */
package com.kakao.sdk.partner.user.sso

import android.accounts.Account
import android.accounts.AccountManager

public data class TalkUser(
    val id: String,
    val displayId: String,
    val nickname: String,
    val thumbnailUrl: String?,
    val isUnifiedTermsAgreed: Boolean,
    val isExpired: Boolean,
) {
    public companion object {

        /**
         * The extension is declared inside the companion, so callers need the companion in scope,
         * as in with(TalkUser) { account.from(manager) }.
         */
        public fun Account.from(accountManager: AccountManager): TalkUser {
            val accountName = name
            val nickname = accountManager.getUserData(this, "com.kakao.sdk.kakaotalk.key.app.user.nickname") ?: "Unknown"
            val id = accountManager.getUserData(this, "com.kakao.sdk.kakaotalk.key.user.id") ?: ""
            // A missing URL becomes an empty string, so thumbnailUrl is never null when built
            // here.
            val thumbnailUrl = accountManager.getUserData(this, "com.kakao.sdk.kakaotalk.key.thumbnail.url") ?: ""
            // Only an exact "true" or "false" parses, so a missing value or "TRUE" gives false.
            val isUnifiedTermsAgreed = accountManager.getUserData(this, "com.kakao.sdk.kakaotalk.key.unified.serviceterms.agreed")
                ?.toBooleanStrictOrNull() ?: false
            val isExpired = accountManager.getUserData(this, "com.kakao.sdk.kakaotalk.key.is.expired")
                ?.toBooleanStrictOrNull() ?: false
            return TalkUser(
                id = id,
                displayId = accountName,
                nickname = nickname,
                thumbnailUrl = thumbnailUrl,
                isUnifiedTermsAgreed = isUnifiedTermsAgreed,
                isExpired = isExpired
            )
        }
    }
}
