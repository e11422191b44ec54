/*
 * Saves, reads and clears the last login account, running each call on Dispatchers.IO and copying
 * fields between DaumLoginAccount and DaumLoginAccountPreferencesModel. The repository keeps no
 * state of its own; the stored record lives in DaumLoginAccountPreferencesDataSource.
 */
package net.daum.mf.login.data.account

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.mf.login.model.DaumLoginAccount

/**
 * `DaumLoginAccountRepository`
 *
 * Dispatchers.IO 에서 [DaumLoginAccountPreferencesDataSource] 를 호출하고,
 * [DaumLoginAccountPreferencesModel] 과 [DaumLoginAccount] 사이를 변환합니다.
 */
object DaumLoginAccountRepository {

    suspend fun getLastLoginAccount(): DaumLoginAccount? {
        return withContext(Dispatchers.IO) {
            val model = DaumLoginAccountPreferencesDataSource.getLastLoginAccount()
            // A null model from the data source becomes null here, so callers get null when
            // nothing was saved; otherwise all seven fields are copied one to one.
            model?.let {
                DaumLoginAccount(
                    loginId = it.loginId,
                    userId = it.userId,
                    daumId = it.daumId,
                    kakaoAccountId = it.kakaoAccountId,
                    kakaoEmailId = it.kakaoEmailId,
                    kakaoAppUserId = it.kakaoAppUserId,
                    termOfLoginValidity = it.termOfLoginValidity,
                )
            }
        }
    }

    suspend fun setLastLoginAccount(account: DaumLoginAccount) {
        withContext(Dispatchers.IO) {
            // The field mapping is the reverse of getLastLoginAccount, so any field added to one
            // direction must be added to the other.
            val model = DaumLoginAccountPreferencesModel(
                loginId = account.loginId,
                userId = account.userId,
                daumId = account.daumId,
                kakaoAccountId = account.kakaoAccountId,
                kakaoEmailId = account.kakaoEmailId,
                kakaoAppUserId = account.kakaoAppUserId,
                termOfLoginValidity = account.termOfLoginValidity
            )
            DaumLoginAccountPreferencesDataSource.setLastLoginAccount(account = model)
        }
    }

    suspend fun removeLastLoginAccount() {
        // Like the other calls, the clear runs on Dispatchers.IO, so callers can suspend from the
        // main thread.
        withContext(Dispatchers.IO) {
            DaumLoginAccountPreferencesDataSource.clearLastLoginAccount()
        }
    }
}
