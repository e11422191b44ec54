// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.network.ApiFactory), written from the app's callers.
package com.kakao.sdk.network

import android.os.Handler
import android.os.Looper
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.util.KakaoJson
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Retrofit for the Kakao API. Its calls never leave the process: LocalKapi answers them, on the
 * calling thread, and the callbacks run on the main thread.
 */
object ApiFactory {
    val kapi: Retrofit by lazy {
        val client = OkHttpClient.Builder()
            .dispatcher(Dispatcher(CallingThreadExecutor()))
            .addInterceptor(LocalKapi)
            .build()
        val mainHandler = Handler(Looper.getMainLooper())
        Retrofit.Builder()
            .baseUrl("https://${KakaoSdk.hosts.kapi}/")
            .client(client)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(KakaoJson.json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    private class CallingThreadExecutor : AbstractExecutorService() {
        @Volatile private var shutdown = false
        override fun execute(command: Runnable) = command.run()
        override fun shutdown() { shutdown = true }
        override fun shutdownNow(): MutableList<Runnable> = mutableListOf<Runnable>().also { shutdown = true }
        override fun isShutdown() = shutdown
        override fun isTerminated() = shutdown
        override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
    }
}
