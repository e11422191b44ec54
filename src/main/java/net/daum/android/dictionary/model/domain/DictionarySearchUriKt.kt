/*
 * Builds and parses the app-web search and word URLs, so the fields of DetailResultUri and the
 * search query can be written into a URL and read back from it. Parsing reads path segments by
 * fixed position and reads query parameters by name.
 */
@file:JvmName("DictionarySearchUriKt")

package net.daum.android.dictionary.model.domain

import android.net.Uri
import androidx.core.net.toUri

import net.daum.android.dictionary.constant.Dictionary
import net.daum.android.dictionary.constant.WordCpType

internal fun buildSearchResultUrl(dictionary: Dictionary, query: String): String = Uri
    .parse("$SEARCH_BASE_URL/${dictionary.code}")
    .buildUpon()
    .apply {
        appendQueryParameter(PARAM_QUERY, query)
    }.toString()

/**
 * A cpType takes priority over forExample. For example, id abc with a cpType gives
 * .../word/abc?cpType=NAME and drops the example suffix, while a null cpType with forExample gives
 * .../word/abc/example.
 */
internal fun buildDetailResultUrl(cleanwordId: String, cpType: WordCpType?, forExample: Boolean): String =
    cpType?.let { Uri.parse("$WORD_BASE_URL/$cleanwordId?$PARAM_CP_TYPE=${it.name}").toString() }
        ?: Uri.parse("$WORD_BASE_URL/$cleanwordId${if (forExample) "/$EXAMPLE_PATH_URL" else ""}").toString()

private const val SEARCH_BASE_URL = "https://app-web.dic.daum.net/search"
private const val WORD_BASE_URL = "https://app-web.dic.daum.net/word"

private const val PARAM_DICTIONARY = "dic"
private const val PARAM_QUERY = "query"
private const val PARAM_PAGE = "page"
private const val PARAM_SUMMARY_ID = "summaryId"
private const val PARAM_CP_TYPE = "cpType"

private const val EXAMPLE_PATH_URL = "example"

/**
 * Throws if the url has too few path segments. pathSegments excludes the host, so .../word/abc
 * yields the segments word and abc.
 */
internal fun getCleanwordID(url: String): String = Uri.parse(url).pathSegments[SEARCH_URL_PATH_INDEX.CLEANWORD_ID.ordinal]

internal fun getCpType(url: String): WordCpType? = Uri.parse(url).getQueryParameter(PARAM_CP_TYPE)?.let { WordCpType.valueOf(it) }

internal fun isExample(url: String): Boolean {
    val pathSegments = Uri.parse(url).pathSegments
    return pathSegments.getOrNull(SEARCH_URL_PATH_INDEX.EXAMPLE.ordinal) == EXAMPLE_PATH_URL
}

/**
 * The last path segment must equal some Dictionary code, otherwise the !! throws.
 */
internal fun getDictionaryFromUrl(url: String): Dictionary =
    Dictionary.values().associateBy(Dictionary::code)[url.toUri().lastPathSegment]!!

internal fun getQueryFromUrl(url: String) = url.toUri().getQueryParameter(PARAM_QUERY)!!
