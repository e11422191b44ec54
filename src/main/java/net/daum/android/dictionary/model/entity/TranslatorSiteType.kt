/*
 * Separates default bookmark sites from user bookmark sites for WebTranslatorSiteEntity.type.
 */
package net.daum.android.dictionary.model.entity

enum class TranslatorSiteType {
    BOOKMARK_DEFAULT_SITE, BOOKMARK_USER_SITE
}
