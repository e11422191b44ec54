/*
 * Builds save-word links on the web-app scheme and holds the scheme prefixes that the protocol
 * parser matches against.
 */
@file:JvmName("DictionaryProtocolUriKt")

package net.daum.android.dictionary.model.domain

import android.net.Uri

import net.daum.android.dictionary.constant.Dictionary

internal fun buildSaveWordUrl(dictionary: Dictionary, cleanwordId: String): String = Uri.parse("$WEB_APP_SCHEME_PROTOCOL$SAVE_WORD_PATH_URL").buildUpon().apply {
    appendQueryParameter(PARAM_DICTIONARY, dictionary.code)
    appendQueryParameter(PARAM_ID, cleanwordId)
}.toString()

private const val SAVE_WORD_PATH_URL = "saveWord"
private const val OPEN_EXAMPLE_PATH_URL = "openExample"
private const val SAVE_EXAMPLE_PATH_URL = "saveExample"
private const val OPEN_WORDBOOK_PATH_URL = "openWordbook"
private const val OPEN_FEEDBACK_PATH_URL = "openFeedback"
private const val LAYER_DICTIONARY_PATH_URL = "wordInfo"

private const val PARAM_DICTIONARY = "dic"
private const val PARAM_ID = "id"
private const val PARAM_WORDID = "wordId"

/**
 * These prefixes are matched with startsWith, so they must stay exact, including the trailing
 * slashes.
 */
const val INTENT_SCHEME_PROTOCOL = "intent://"
const val SEND_KAKAO_LINK_PROTOCOL = "intent:kakaolink"
const val RECEIVE_KAKAO_LINK_PROTOCOL = "kakaoYOUR_KAKAO_APP_KEY"
const val WEB_APP_SCHEME_PROTOCOL = "daumdics://"
const val APP_SCHEME_PROTOCOL = "daummldapp://"

private const val LOGIN_URL = "https://logins.daum.net/accounts/login"
private const val LOGOUT_URL = "https://logins.daum.net/accounts/logout.do"
