// Local stand-in for the Kakao SDK v2 partner part (share validation API), written from the app's callers.
package com.kakao.sdk.partner.share

import com.kakao.sdk.share.model.ValidationResult
import kotlinx.serialization.json.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** Template validation for a partner app; JSON arguments go as their JSON text. */
interface PartnerShareApi {
    @GET("v2/api/kakaolink/talk/template/validate")
    fun validateCustom(
        @Query("target_app_key") targetAppKey: String,
        @Query("template_id") templateId: Long,
        @Query("template_args") templateArgs: JsonObject?,
        @Query("extras") extras: JsonObject?,
    ): Call<ValidationResult>

    @GET("v2/api/kakaolink/talk/template/default")
    fun validateDefault(
        @Query("target_app_key") targetAppKey: String,
        @Query("template_object") templateObject: String,
        @Query("extras") extras: JsonObject?,
    ): Call<ValidationResult>

    @GET("v2/api/kakaolink/talk/template/scrap")
    fun validateScrap(
        @Query("target_app_key") targetAppKey: String,
        @Query("request_url") requestUrl: String,
        @Query("template_id") templateId: Long?,
        @Query("template_args") templateArgs: JsonObject?,
        @Query("extras") extras: JsonObject?,
    ): Call<ValidationResult>
}
