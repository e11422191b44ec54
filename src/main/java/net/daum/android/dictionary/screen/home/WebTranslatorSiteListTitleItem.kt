package net.daum.android.dictionary.screen.home

/**
 * Section title row of the site list; the title is the language description, e.g. "영어".
 */
data class WebTranslatorSiteListTitleItem(
    val title: String
) : WebTranslatorSiteListItem
