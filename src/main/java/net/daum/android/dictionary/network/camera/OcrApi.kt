/*
 * Gives one OcrApiService, created from the shared Retrofit instance on first use.
 */
package net.daum.android.dictionary.network.camera

object OcrApi {

    val retrofitService: OcrApiService by lazy {
        retrofit.create(OcrApiService::class.java)
    }
}
