/*
 * Lets Moshi map a JSON string to the WordbookWordClassification whose code property equals it,
 * not its enum name; unknown codes become null.
 */
package net.daum.android.dictionary.network

import com.squareup.moshi.FromJson
import net.daum.android.dictionary.model.api.WordbookWordClassification

class WordbookWordClassificationAdapter {
    val map: Map<String, WordbookWordClassification> = WordbookWordClassification.values().associateBy { it.code }

    @FromJson
    fun fromJson(code: String): WordbookWordClassification? {
        return map[code]
    }

    companion object
}
