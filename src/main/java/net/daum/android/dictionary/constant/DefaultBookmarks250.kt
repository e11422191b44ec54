/*
 * Holds a fixed list of default web bookmarks, each filed under a WebTranslatorLanguage code.
 * There are twelve English, seven Japanese and six Chinese entries, 25 in all. No entry passes a
 * favicon, so every faviconDrawableId stays at its null default, and every URL uses plain http.
 */
package net.daum.android.dictionary.constant

/**
 * As a Kotlin object it has a single instance, and the list is built once, when the object is
 * first accessed.
 */
object DefaultBookmarks250 {
    /**
     * listOf yields a read-only list, so callers cannot add or remove entries. Entries of one
     * language sit together, and within each group the declaration order is kept, which is the
     * order a caller sees after filtering by language code.
     */
    val list = listOf(
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "CNN", "http://edition.cnn.com/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "ESPN.com", "http://m.espn.go.com/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "FOX News", "http://www.foxnews.mobi/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "guardian", "http://m.guardian.co.uk/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "Npr", "http://www.npr.org/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "telegraph", "http://www.telegraph.co.uk/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "The Washington Post", "http://mobile.washingtonpost.com/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "Time", "http://mobile.time.com/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "코리아헤럴드", "http://m.koreaherald.com/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "한겨레", "http://english.hani.co.kr/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "조선", "http://english.chosun.com/"),
        Bookmarks(WebTranslatorLanguage.ENGLISH.code, "코리아타임즈", "http://www.koreatimes.co.kr/"),

        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "CNET", "http://m.japan.cnet.com/"),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "livedoor", "http://news.livedoor.com/lite/"),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "NHK", "http://www.nhk.or.jp/sp/"),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "TBS News", "http://news.tbs.co.jp/sp/"),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "時事", "http://i.jiji.jp/"),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "毎日", "http://sp.mainichi.jp/m/"),
        Bookmarks(WebTranslatorLanguage.JAPANESE.code, "excite", "http://a.excite.co.jp/News"),

        Bookmarks(WebTranslatorLanguage.CHINESE.code, "人民网", "http://wap.people.com.cn/"),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "CCTV", "http://wap.cntv.cn/"),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "sina.com", "http://3g.sina.com.cn/"),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "新华", "http://3g.news.cn/index"),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "百度", "http://m.baidu.com/news"),
        Bookmarks(WebTranslatorLanguage.CHINESE.code, "环球网", "http://m.huanqiu.com/"),
    )
}
