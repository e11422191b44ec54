/*
 * Describes a bookmarked translator site by type, name, address and language, with a creation time
 * defaulting to now.
 */
package net.daum.android.dictionary.model.entity

import java.util.Date
import net.daum.android.dictionary.constant.WebTranslatorLanguage

data class WebTranslatorSiteEntity(
    var type: TranslatorSiteType,
    var siteName: String,
    var siteUrl: String,
    var language: WebTranslatorLanguage,
    var createdAt: Date = Date(System.currentTimeMillis())
)
