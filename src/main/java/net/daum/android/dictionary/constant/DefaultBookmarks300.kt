/*
 * Holds a fixed list of default web bookmarks, each filed under a WebTranslatorLanguage code.
 * There are four English, five Japanese and five Chinese entries, 14 in all. Unlike the list in
 * DefaultBookmarks250, every entry here passes a favicon drawable id, so faviconDrawableId is
 * never null. Most URLs use https, while the livedoor, Weibo and Baidu entries use http.
 */
package net.daum.android.dictionary.constant

import net.daum.android.dictionary.R

/**
 * As a Kotlin object it has a single instance, and the list is built once, when the object is
 * first accessed.
 */
object DefaultBookmarks300 {
    /**
     * listOf yields a read-only list kept in declaration order, grouped by language. The Weibo URL
     * is the only one without a trailing slash, so any code joining paths onto these URLs sees
     * that difference.
     */
    val list = listOf(
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "CNBC", "https://www.cnbc.com/", R.drawable.ic_favicon_cnbc_44),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "ESPN", "https://espn.go.com/", R.drawable.ic_favicon_espn_44),
        Bookmarks(
            WebTranslatorLanguage.ENGLISH.code,
            "마켓워치",
            "https://www.marketwatch.com/",
            R.drawable.ic_favicon_marketwatch_44
        ),
        Bookmarks(
            WebTranslatorLanguage.ENGLISH.code,
            "워싱턴포스트",
            "https://www.washingtonpost.com/",
            R.drawable.ic_favicon_wp_44
        ),

        Bookmarks(
            WebTranslatorLanguage.JAPANESE.code,
            "야후 재팬",
            "https://www.yahoo.co.jp/",
            R.drawable.ic_favicon_yahoo_jp_44
        ),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "NHK", "https://www.nhk.or.jp/", R.drawable.ic_favicon_nhk_44),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "TBS", "https://www.tbs.co.jp/", R.drawable.ic_favicon_tbs_44),
        Bookmarks(
            WebTranslatorLanguage.JAPANESE.code,
            "라이브도어",
            "http://www.livedoor.com/",
            R.drawable.ic_favicon_livedoor_44
        ),
        Bookmarks(
            WebTranslatorLanguage.JAPANESE.code,
            "아사히신문",
            "https://www.asahi.com/",
            R.drawable.ic_favicon_asahi_44
        ),

        Bookmarks(WebTranslatorLanguage.CHINESE.code, "웨이보", "http://weibo.com", R.drawable.ic_favicon_weibo_44),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "바이두", "http://www.baidu.com/", R.drawable.ic_favicon_baidu_44),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "유쿠", "https://www.youku.com/", R.drawable.ic_favicon_youku_44),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "시나", "https://news.sina.com.cn/", R.drawable.ic_favicon_sina_44),
        Bookmarks(
            WebTranslatorLanguage.CHINESE.code,
            "차이나뉴스",
            "https://m.chinanews.com/",
            R.drawable.ic_favicon_cns_44
        ),
    )
}
