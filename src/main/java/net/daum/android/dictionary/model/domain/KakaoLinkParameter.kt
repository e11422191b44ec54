/*
 * Query parameter names that the link URI classes read from URLs.
 */
package net.daum.android.dictionary.model.domain

object KakaoLinkParameter {
    const val PARAM_TYPE = "type"
    const val PARAM_DICTIONARY = "dic"
    const val PARAM_HEADWORD = "headword"
    const val PARAM_LANG = "lang"
    const val PARAM_QUERY = "q"
}
