/*
 * Lets Moshi map a JSON string to the WordbookUserAuthority whose code property equals it, not its
 * name; unknown codes become null.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson
import net.daum.android.dictionary.constant.WordbookUserAuthority

class WordbookUserAuthorityAdapter {

    val map: Map<String, WordbookUserAuthority> = WordbookUserAuthority.values().associateBy { it.code }

    @FromJson
    fun fromJson(code: String): WordbookUserAuthority? {
        return map[code]
    }

    companion object
}
