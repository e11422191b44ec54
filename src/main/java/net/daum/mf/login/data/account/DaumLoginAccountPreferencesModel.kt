package net.daum.mf.login.data.account

import com.google.gson.annotations.SerializedName

/**
 * Shared preference 에 저장하거나 불러오기 위한 Data Model Class
 */
data class DaumLoginAccountPreferencesModel(
    @SerializedName("loginId")
    val loginId: String,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("daumId")
    val daumId: String?,
    @SerializedName("accountId")
    val kakaoAccountId: String?,
    @SerializedName("kakaoEmailId")
    val kakaoEmailId: String?,
    @SerializedName("kakaoAppUserId")
    val kakaoAppUserId: String?,
    @SerializedName("termOfLoginValidity")
    val termOfLoginValidity: Long = 0
)
