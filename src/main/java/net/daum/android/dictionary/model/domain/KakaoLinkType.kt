/*
 * String constants naming the simple-card and translate link types.
 */
package net.daum.android.dictionary.model.domain

object KakaoLinkType {
    const val KAKAOLINK_SEARCH_SIMPLE_CARD = "KAKAOLINK_SEARCH_SIMPLE_CARD"
    const val KAKAOLINK_SEARCH_TRANSLATE = "KAKAOLINK_SEARCH_TRANSLATE"
}
