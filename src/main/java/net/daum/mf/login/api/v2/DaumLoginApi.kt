/*
 * Fetches a health-check flag and a login notice from the login server chosen by the phase, and
 * returns each as a Result instead of throwing. The Retrofit client is built lazily on the first
 * fetch, so constructing the class sets up no networking. Both fetches share that client and the
 * same timeout, and each logs a warning when it fails.
 */
package net.daum.mf.login.api.v2

import kotlinx.coroutines.withTimeout
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginServerHost
import net.daum.mf.login.util.DLog
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.GET

class DaumLoginApi(
    private val phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION
) {
    @Serializable
    private data class HealthCheckResponse(
        val update: Boolean
    )

    @Serializable
    data class LoginNoticeResponse(
        val noticePageUrl: String
    )

    private interface ApiService {
        @GET("/accounts/endpoint/health/v1")
        suspend fun getHealthCheck(): HealthCheckResponse

        @GET("/accounts/endpoint/notice/v1")
        suspend fun getLoginNotice(): LoginNoticeResponse
    }

    /**
     * Built once, on first access, so the first fetch pays the setup cost.
     */
    private val apiService: ApiService by lazy {
        val json = Json {
            // Extra fields in the server's JSON are skipped instead of failing decoding.
            ignoreUnknownKeys = true
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(DaumLoginServerHost(phase).run { baseUrl(daumLogin) })
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

        retrofit.create(ApiService::class.java)
    }

    suspend fun fetchNewMemberSystemFlag(): Result<Boolean> {
        return runCatching {
            // If the call runs past 3000 ms, withTimeout throws, and runCatching turns that into a
            // failure Result.
            withTimeout(FETCH_TIMEOUT_MILLIS) {
                apiService.getHealthCheck().update
            }
        }.onFailure { error ->
            DLog.w("Failed to fetch new member system flag: ${error.message}")
        }
    }

    suspend fun fetchLoginNotice(): Result<LoginNoticeResponse> {
        return runCatching {
            withTimeout(FETCH_TIMEOUT_MILLIS) {
                apiService.getLoginNotice()
            }
        }.onFailure { error ->
            DLog.w("Failed to fetch login notice: ${error.message}")
        }
    }

    companion object {
        /**
         * Applies to each fetch separately.
         */
        private const val FETCH_TIMEOUT_MILLIS = 3000L
    }
}
