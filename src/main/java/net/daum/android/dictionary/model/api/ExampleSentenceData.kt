/*
 * Holds one example sentence; getAvailableText substitutes a fixed Korean notice when text is
 * null.
 */
package net.daum.android.dictionary.model.api

data class ExampleSentenceData(
        val id: String,

        val text: String?,

        val translation: String?,

        val source: String?,

        val soundUrl: String?
) {
    fun getAvailableText(): String {
        return text ?: "삭제된 예문입니다"
    }
}
