// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.share.ShareClient), written from the app's callers.
package com.kakao.sdk.share

import com.kakao.sdk.share.model.ShareType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ShareClient(val kakaotalkShareIntentClient: KakaotalkShareIntentClient = KakaotalkShareIntentClient.instance) {
    companion object {
        @JvmStatic
        val instance: ShareClient by lazy { ShareClient() }

        /** The "extras" of a validation request: share type and room size limit, or null when neither is set. */
        fun createSchemeParams(shareType: ShareType?, limit: Int?): JsonObject? {
            val params = buildMap {
                shareType?.let { put("share_type", JsonPrimitive(it.value)) }
                limit?.let { put("limit", JsonPrimitive(it)) }
            }
            return if (params.isEmpty()) null else JsonObject(params)
        }
    }
}
