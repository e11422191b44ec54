/*
 * Keeps the last login account as one Gson JSON string in the "DaumLoginSdk" preferences file. On
 * first access of the object, an IO coroutine copies any legacy record into this file. The mutex
 * is taken before that coroutine starts and released when it ends. So get, set and clear suspend
 * until migration is done, and after that they never interleave with each other.
 */
package net.daum.mf.login.data.account

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.daum.mf.login.daumLoginSdkConfig

/**
 * SharedPreference 데이터 관리를 위한 클래스
 */
object DaumLoginAccountPreferencesDataSource {
    private const val KEY_LAST_LOGIN_ACCOUNT = "last_login_account"
    private val preferences: SharedPreferences by lazy {
        daumLoginSdkConfig.application.getSharedPreferences("DaumLoginSdk", Context.MODE_PRIVATE)
    }

    private val mutex = Mutex()

    init {
        // On a fresh mutex this succeeds; the lock is released by the coroutine below, not by this
        // thread.
        mutex.tryLock()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Returning early when migrate finds nothing still reaches finally, so callers are
                // never left blocked.
                val account = DaumLoginAccountLegacyDataSource.migrate() ?: return@launch
                preferences.edit {
                    val json = runCatching {
                        Gson().toJson(account)
                    }.getOrNull()
                    putString(KEY_LAST_LOGIN_ACCOUNT, json)
                }
            } finally {
                mutex.unlock()
            }
        }
    }

    suspend fun getLastLoginAccount(): DaumLoginAccountPreferencesModel? {
        mutex.withLock {
            val json = preferences.getString(KEY_LAST_LOGIN_ACCOUNT, null)
            // Malformed JSON makes fromJson throw, which runCatching turns into null.
            return runCatching {
                if (!json.isNullOrBlank()) {
                    Gson().fromJson(json, DaumLoginAccountPreferencesModel::class.java)
                } else {
                    null
                }
            }.getOrNull()
        }
    }

    suspend fun setLastLoginAccount(account: DaumLoginAccountPreferencesModel?) {
        mutex.withLock {
            preferences.edit {
                val json = runCatching {
                    Gson().toJson(account)
                }.getOrNull()
                putString(KEY_LAST_LOGIN_ACCOUNT, json)
            }
        }
    }

    suspend fun clearLastLoginAccount() {
        mutex.withLock {
            preferences.edit {
                remove(KEY_LAST_LOGIN_ACCOUNT)
            }
        }
    }
}
