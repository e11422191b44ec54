/*
 * One bookmark entry: language code, display name, URL and optional favicon drawable.
 */
package net.daum.android.dictionary.constant

data class Bookmarks(
    val dictionary: String,
    val name: String,
    val url: String,
    val faviconDrawableId: Int? = null
)
