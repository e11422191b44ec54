package net.daum.android.dictionary.network.camera

import net.daum.android.dictionary.model.api.GenericError
import net.daum.android.dictionary.model.api.KakaoOcrApiDataContainer
import net.daum.android.dictionary.network.NetworkResponse
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Declares the OCR endpoint as a suspending Retrofit call that posts one image as multipart and
 * returns either the parsed body or a GenericError.
 */
interface OcrApiService {

    @Multipart
    @POST("ocr/v2/oneshot.json")
    suspend fun getKakaoOcrResult(
        @Header("Authorization") authorization: String,
        @Part image: MultipartBody.Part
    ): NetworkResponse<KakaoOcrApiDataContainer, GenericError>

    companion object {
        // Form field name for the image part.
        const val PARAM_IMAGE = "image"

        const val MAX_PIXEL = 2048.0F
        // 2 * 1024 * 1024 = 2,097,152 bytes.
        const val MAX_FILE_SIZE = 2 * 1024 * 1024
    }
}
