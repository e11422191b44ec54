/*
 * Fetches the login notice from the Daum login server through Retrofit with a kotlinx
 * serialization JSON converter. The Retrofit service is built on the first fetch from the host for
 * the configured phase. fetchLoginNotice wraps the call in a timeout and runCatching, so callers
 * receive a Result instead of an exception.
 */
package net.daum.mf.login.api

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

/**
 * DaumLogin 서버 호출 서비스입니다.
 */
internal class DaumLoginApi(
    private val phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION,
) {
    /**
     * Built lazily, so no Retrofit instance exists until the first fetch.
     */
    private val apiService by lazy {
        // Unknown fields in the response are ignored, so extra server fields do not cause a
        // decoding failure.
        val json = Json { ignoreUnknownKeys = true }
        Retrofit.Builder()
            .baseUrl(DaumLoginServerHost(phase).run { baseUrl(daumLogin) })
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            )
            .build()
            .create(ApiService::class.java)
    }

    /**
     * 로그인 공지 정보를 가져옵니다.
     *
     * 타임아웃은 3초로 설정되어 있습니다.
     */
    suspend fun fetchLoginNotice(): Result<LoginNoticeResponse> =
        runCatching {
            // After 3000 ms withTimeout throws, and runCatching turns that into a failed Result.
            withTimeout(FETCH_TIMEOUT_MILLIS) {
                apiService.getLoginNotice()
            }
        }.onFailure {
            // A failure is only logged here; the failed Result is still returned to the caller.
            DLog.w("Failed to fetch login notice: ${it.message}")
        }

    private interface ApiService {
        @GET("/accounts/endpoint/notice/v1")
        suspend fun getLoginNotice(): LoginNoticeResponse
    }

    /**
     * noticePageUrl has no default, so a response without it fails to decode and yields a failed
     * Result.
     */
    @Serializable
    data class LoginNoticeResponse(
        val noticePageUrl: String,
    )

    companion object {
        private const val FETCH_TIMEOUT_MILLIS = 3000L
    }
}
