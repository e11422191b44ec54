/*
 * Common type of the rows in the site list. Its from builds those rows from stored site entities.
 */
package net.daum.android.dictionary.screen.home

import net.daum.android.dictionary.constant.WebTranslatorLanguage
import net.daum.android.dictionary.model.entity.WebTranslatorSiteEntity

interface WebTranslatorSiteListItem {
    companion object {
        private val LANGUAGES = arrayOf(
            WebTranslatorLanguage.ENGLISH,
            WebTranslatorLanguage.JAPANESE,
            WebTranslatorLanguage.CHINESE
        )

        fun from(sites: List<WebTranslatorSiteEntity>): List<WebTranslatorSiteListItem> {
            val map = sites.groupBy { it.language }.mapValues { (_, entities) ->
                entities.map { entity ->
                    WebTranslatorSiteListContentItem(
                        language = entity.language,
                        name = entity.siteName,
                        url = entity.siteUrl
                    )
                }
            }

            // Emits groups in LANGUAGES order, each a header titled with the language description
            // followed by that language's sites in input order. Languages with no sites, and sites
            // in any other language, produce nothing. For example, sites JAPANESE a, ENGLISH b,
            // JAPANESE c give header(ENGLISH), b, header(JAPANESE), a, c.
            return LANGUAGES.flatMap { language ->
                when {
                    !map[language].isNullOrEmpty() -> {
                        listOf(
                            WebTranslatorSiteListTitleItem(title = language.description)
                        ) + (map[language] ?: listOf())
                    }
                    else -> listOf()
                }
            }
        }
    }
}
