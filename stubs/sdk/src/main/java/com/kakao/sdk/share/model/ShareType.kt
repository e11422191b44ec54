// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.share.model.ShareType), written from the app's callers.
package com.kakao.sdk.share.model

/** Which targets KakaoTalk offers: friends and chats, friends only, or chats only. */
enum class ShareType(val value: String) { FULL("full"), FRIENDS("friends"), CHATS("chats") }
