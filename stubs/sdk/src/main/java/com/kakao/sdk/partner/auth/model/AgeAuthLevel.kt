// Local stand-in for the Kakao SDK v2 partner part (com.kakao.sdk.partner.auth.model.AgeAuthLevel), written from the app's callers.
package com.kakao.sdk.partner.auth.model

import com.google.gson.annotations.SerializedName

/** The age check level; the serialized name is the auth_level parameter value. */
enum class AgeAuthLevel {
    @SerializedName("AUTH_LEVEL1")
    LEVEL_1,

    @SerializedName("AUTH_LEVEL2")
    LEVEL_2,
}
